/*
 * Nested data classes describe a friends-list result: a top-level holder with status, message and
 * response time wraps a list of entries. Each entry pairs friendship and last-online times with a
 * user whose images come in jpg and webp forms. Every field defaults to null.
 */
package com.rentafen.Model

import androidx.annotation.Keep

@Keep
data class MALUserFriendsBean(
    var datax : List<Datax>?=null,
    var msg : String? = null,
    var response_time : String? = null,
    var status : String? = null,
) : SuperCastClass() {
    @Keep
    data class Datax(
        var friends_since: String? = null,
        var last_online: String? = null,
        var user: User? = null
    ){
        @Keep
        data class User(
            var images: Images? = null,
            var url: String? = null,
            var username: String? = null
        ){
            @Keep
            data class Images(
                var jpg: Jpg? = null,
                var webp: Webp? = null
            ){
                @Keep
                data class Jpg(
                    var image_url: String? = null
                )
                @Keep
                data class Webp(
                    var image_url: String? = null
                )
            }
        }
    }
}
