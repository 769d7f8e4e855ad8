package com.rentafen.ApiUtils

import com.rentafen.Model.SuperCastClass

/**
 * Results come as a parsed model or a raw JSON string. A body error goes to onFailure, and no body
 * or a failed call goes to onException.
 */
interface ApiResponseListner {
    fun onSuccess(tag:String,superCastClass: SuperCastClass)
    fun onSuccess(tag:String,jsonObject: String)
    fun onFailure(tag:String,message: String?)
    fun onException(tag:String,message: String?)

}
