/*
 * Tags a result with one of three states. The private constructor leaves the factories as the only
 * way to build one. As a result, success never carries a message, and loading carries neither data
 * nor message.
 */
package com.rentafen.ApiUtils

import kotlinx.coroutines.CoroutineScope

class ApiResponse<T> private constructor(val status: Status, val tag: String,
                                         val data: T?, val message: String?, val coroutineScope: CoroutineScope?=null) {

    companion object {

        fun <T> success(tag: String, data: T? = null): ApiResponse<T> {
            return ApiResponse(Status.SUCCESS,tag, data, null)
        }

        /**
         * msg is the server's text, null when it sent none; data is optional.
         */
        fun <T> error(tag: String, msg: String?, data: T? = null): ApiResponse<T> {
            return ApiResponse(Status.ERROR,tag, data, msg)
        }

        /**
         * The optional coroutine scope is set only through this factory.
         */
        fun <T> loading(tag: String,coroutineScope: CoroutineScope?=null): ApiResponse<T> {
            return ApiResponse(Status.LOADING,tag, null, null,coroutineScope)
        }

    }

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }
}
