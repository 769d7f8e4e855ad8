/*
 * Models a recommendations response as nested data classes: a list of Data, each wrapping one
 * Entry whose Images hold jpg and webp URL sets.
 */
package com.rentafen.Model

import java.util.ArrayList

data class AnimeRecommendationsBean(

    var data: ArrayList<AnimeRecommendationsBean.Data>? = null,
    var msg: Any? = null,
    var response_time: String? = null,
    var status: String? = null
    ) : SuperCastClass() {
    /**
     * anime_mal_id alone has no default, so every Data constructor call must pass it, even as
     * null.
     */
    data class Data(
        var id: Int? = null,
        var anime_mal_id: Int?,
        var entry: AnimeRecommendationsBean.Data.Entry? = null,
        var url: String? = null,
        var votes: Int? = null
    ) {
        data class Entry(
            var images: Images? = null,
            var mal_id: Int? = null,
            var title: String? = null,
            var url: String? = null
        ) {
            data class Images(
                var jpg: Jpg? = null,
                var webp: Webp? = null
            ) {
                data class Jpg(
                    var image_url: String? = null,
                    var large_image_url: String? = null,
                    var small_image_url: String? = null
                )

                /**
                 * Same fields as Jpg but a distinct type, so the two are not interchangeable.
                 */
                data class Webp(
                    var image_url: String? = null,
                    var large_image_url: String? = null,
                    var small_image_url: String? = null
                )
            }
        }
    }
}
