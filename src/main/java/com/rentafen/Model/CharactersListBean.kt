/*
 * Describes a paged list of characters as a tree of mutable, nullable data classes. The top level
 * carries a message, response time and status; Datax holds the character entries; each entry nests
 * its anime and manga appearances and its voice actors. Nested classes reuse short names such as
 * Images, Jpg and Anime, and each reference resolves to the nearest enclosing declaration. So
 * equal names at different depths are distinct types with different fields. The classes only hold
 * data, with equality, hashing and copying generated from their constructor properties.
 */
package com.rentafen.Model

import java.util.ArrayList

/**
 * Every property defaults to null, so an empty instance can be built and then filled field by
 * field.
 */
data class CharactersListBean(

    var datax: Datax? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null
) : SuperCastClass() {

    data class Datax(
        var data: ArrayList<Data?>? = null,
        var pagination: AnimeListBean.Datax.Pagination? = null
    ) {

        /**
         * Within Data, the name Images means the Images class declared directly inside Data, whose
         * jpg has only image_url, not the three-size variant nested under Anime and Manga.
         */
        data class Data(
            var about: String? = null,
            var anime: ArrayList<Anime?>? = null,
            var favorites: Int? = null,
            var images: Images? = null,
            var mal_id: Int? = null,
            var manga: ArrayList<Manga?>? = null,
            var name: String? = null,
            var name_kanji: String? = null,
            var nicknames: ArrayList<String?>? = null,
            var url: String? = null,
            var voices: ArrayList<Voice?>? = null,
            var isload: Boolean? = false
        ) {
            /**
             * Pairs a role with the inner Anime; the anime property resolves to the nested Anime
             * class rather than this wrapper, so title, url and images sit one level down.
             */
            data class Anime(
                var anime: Anime? = null,
                var role: String? = null
            ) {
                data class Anime(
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

                        data class Webp(
                            var image_url: String? = null,
                            var large_image_url: String? = null,
                            var small_image_url: String? = null
                        )
                    }
                }
            }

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

            /**
             * Same layout as the Anime wrapper: a role plus an inner Manga that carries title, url
             * and three-size images.
             */
            data class Manga(
                var manga: Manga? = null,
                var role: String? = null
            ) {
                data class Manga(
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

                        data class Webp(
                            var image_url: String? = null,
                            var large_image_url: String? = null,
                            var small_image_url: String? = null
                        )
                    }
                }
            }

            /**
             * Each voice entry pairs a language with a person whose images offer only a jpg
             * image_url.
             */
            data class Voice(
                var language: String? = null,
                var person: Person? = null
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

        /**
         * Unlike every other class here, these parameters have no defaults, so each constructor
         * call must pass all four values, writing null explicitly where one is unknown.
         */
        data class Pagination(
            var current_page: Int?,
            var has_next_page: Boolean?,
            var items: Items?,
            var last_visible_page: Int?
        ) {
            data class Items(
                var count: Int?,
                var per_page: Int?,
                var total: Int?
            )
        }
    }
}
