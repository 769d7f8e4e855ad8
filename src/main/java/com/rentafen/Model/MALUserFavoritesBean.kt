/*
 * Holds a user's favorites response: status, message and response time strings, plus a nested
 * payload with lists of favorite anime, characters, manga and people. Every property is a nullable
 * var that defaults to null, so each class can be built with no arguments and any field may be
 * missing.
 */
package com.rentafen.Model

data class MALUserFavoritesBean(
        var datax: Datax? = null,
        var msg: String? = null,
        var response_time: String? = null,
        var status: String? = null
): SuperCastClass() {
    /**
     * The anime list is a mutable ArrayList while the others are read-only Lists; manga and people
     * hold Any, so their elements have no typed fields.
     */
    data class Datax(
            var anime: ArrayList<Anime>? = null,
            var characters: List<Character>? = null,
            var manga: List<Any>? = null,
            var people: List<Any>? = null
    ) {
        data class Anime(
                var images: Images? = null,
                var mal_id: Int? = null,
                var start_year: Int? = null,
                var title: String? = null,
                var type: String? = null,
                var url: String? = null
        ) {
            /**
             * Each format offers three URL sizes; a size can be null independently of the others.
             */
            data class Images(
                    var jpg: Jpg? = null,
                    var webp: Webp? = null
            ) {
                data class Jpg(
                        var image_url: String? = null,
                        var large_image_url: String? = null,
                        var small_image_url: String? = null
                )

                data class Webp(
                        var image_url: String? = null,
                        var large_image_url: String? = null,
                        var small_image_url: String? = null
                )
            }
        }

        data class Character(
                var images: Images? = null,
                var mal_id: Int? = null,
                var name: String? = null,
                var url: String? = null
        ) {
            /**
             * Unlike Anime.Images, jpg here carries only image_url and webp adds small_image_url,
             * so the two Images types are not interchangeable.
             */
            data class Images(
                    var jpg: Jpg? = null,
                    var webp: Webp? = null
            ) {
                data class Jpg(
                        var image_url: String? = null
                )

                data class Webp(
                        var image_url: String? = null,
                        var small_image_url: String? = null
                )
            }
        }
    }
}
