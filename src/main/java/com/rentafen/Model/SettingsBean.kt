/*
 * Settings entry with nullable icon, title and message, an image URL, and a flag that starts
 * unselected.
 */
package com.rentafen.Model

data class SettingsBean(
    var icon : Int? = null,
    var title : String? = null,
    var msg : String? = null,
    var img_url : String = "",
    var select : Boolean = false
) : SuperCastClass()
