/*
 * Holds one anime lookup reply with an optional image, link and title, and every property defaults
 * to null.
 */
package com.rentafen.Model

data class GetAnimeIdBean(
    var data: Data? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null
): SuperCastClass() {
    data class Data(
        var img: String? = null,
        var link: String? = null,
        var title: String? = null
    )
}
