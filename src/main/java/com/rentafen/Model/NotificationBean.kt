/*
 * Holds a notification list response: status, message, response time and a nullable list of
 * entries.
 */
package com.rentafen.Model

data class NotificationBean(
        var data     : ArrayList<Data>? = null,
        var msg      : String?   = null,
        var response_time   : String?   = null,
        var status  : String?   = null
) : SuperCastClass() {
    /**
     * Each entry field is nullable with a default, so an entry can be built empty; isnew starts
     * false.
     */
    data class Data(
            var anime_id: String? = null,
            var bigtext: Boolean? = null,
            var clickaction: Boolean? = null,
            var created_on: String? = null,
            var failed: String? = null,
            var id: Int? = null,
            var image: String? = null,
            var message: String? = null,
            var receiver: String? = null,
            var subtitle: String? = null,
            var title: String? = null,
            var isnew : Boolean ?= false
    )

}
