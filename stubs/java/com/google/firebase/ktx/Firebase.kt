// Stand-in for Firebase's ktx entry object (com.google.firebase.ktx.Firebase), not served here.
package com.google.firebase.ktx

object Firebase
