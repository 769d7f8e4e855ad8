/*
 * Mutable data holder for a user profile, with every property nullable and defaulting to null.
 */
package com.rentafen.Model

/**
 * Message and error trail the profile fields, as in the other bean.
 */
data class MALUserBean(
	var birthday:String? = null,
	var gender:String? = null,
	var id:Int? = null,
	var joined_at:String? = null,
	var location:String? = null,
	var name:String? = null,
	var picture:String? = null
		,
	var message:String? = null,
	var error:String? = null): SuperCastClass()
