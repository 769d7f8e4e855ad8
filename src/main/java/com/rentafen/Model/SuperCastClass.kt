/*
 * Empty open base class; the model beans extend it to share one common supertype.
 */
package com.rentafen.Model

open class SuperCastClass {
}
