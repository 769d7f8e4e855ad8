/*
 * Pairs a URL with the headers to send with it as a Serializable value. The get factory returns
 * null for a null URL.
 */
package com.rentafen.ApiUtils

import java.io.Serializable

data class FileUrl(val url: String, val headers: Map<String, String> = mapOf()) : Serializable {
    companion object {
        fun get(url: String?, headers: Map<String, String> = mapOf()): FileUrl? {
            if (url == null) {
                return null
            }
            return FileUrl(url,headers)
        }
    }
}
