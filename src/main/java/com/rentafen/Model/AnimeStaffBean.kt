/*
 * Holds a staff response for an anime: a list of entries, each pairing one person, with an image
 * link, id, name and url, with that person's positions, plus the response's message, time and
 * status.
 */
package com.rentafen.Model

import java.util.ArrayList

data class AnimeStaffBean(
    var data: ArrayList<Data>? = null,
    var msg: Any? = null,
    var response_time: String? = null,
    var status: String? = null
) : SuperCastClass() {
    data class Data(
        var id: Int? = null,
        var anime_mal_id: Int?,
        var person: Person? = null,
        var positions: ArrayList<String>? = null
    ) {
        data class Person(
            var images: Images? = null,
            var mal_id: Int? = null,
            var name: String? = null,
            var url: String? = null
        ) {
            data class Images(
                var jpg: Jpg? = null
            ) {
                data class Jpg(
                    var image_url: String? = null
                )
            }
        }
    }
}
