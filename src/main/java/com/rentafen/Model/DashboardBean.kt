/*
 * Holds one page of grouped item lists as mutable data classes. DashboardBean carries the status,
 * the message and the paging fields, each Data block holds a titled list of AnimeDatax entries,
 * and each entry nests its dates, images, trailer and link lists as smaller data classes. Every
 * property is a var and every one except fav is nullable, so any field may be absent and callers
 * must null-check before use. No methods are declared here beyond those a data class generates.
 */
package com.rentafen.Model

/**
 * Every constructor parameter has a default, so DashboardBean() builds an empty instance. page and
 * next_page are the only paging state kept here, and nothing in this class advances them.
 */
data class DashboardBean(
    var data: ArrayList<Data> ?= null,
    var msg: String ?= null,
    var status: String ?= null,
    var next_page: Boolean ?= null,
    var page: Int ?= null,
) : SuperCastClass() {
    /**
     * isload and showmore default to false rather than null. They are constructor vars of a data
     * class, so they take part in equals and hashCode. Flipping one after a Data is stored in a
     * HashSet, or used as a map key, leaves that object unreachable by lookup.
     */
    data class Data(
        var id: Int ?= null,
        var block_pattern: Int ?= null,
        var sequence: Int ?= null,
        var datax: ArrayList<AnimeDatax> ?= null,
        var title: String ?= null,
        var slug: String ?= null,
        var isload: Boolean ?= false,
        var showmore: Boolean ?= false,
        var cache_time: String?=null,
    ) {
        /**
         * fav is the only non-nullable property and defaults to false. explicit_genres and themes
         * are typed ArrayList<Any>, so their elements carry no declared shape and must be cast
         * before use. score is a Double while mal_score is an Int, so comparing them needs a
         * conversion first.
         */
        data class AnimeDatax(
            var aired: Aired ?= null,
            var airing: Boolean ?= null,
            var approved: Boolean ?= null,
            var background: String ?= null,
            var broadcast: Broadcast ?= null,
            var demographics: ArrayList<Demographic> ?= null,
            var duration: String ?= null,
            var episodes: Int ?= null,
            var mal_total_ep: Int ?= null,
            var mal_score: Int ?= null,
            var explicit_genres: ArrayList<Any> ?= null,
            var external: ArrayList<External> ?= null,
            var favorites: Int ?= null,
            var genres: ArrayList<Genre> ?= null,
            var images: Images ?= null,
            var licensors: ArrayList<Licensor> ?= null,
            var mal_id: Int ?= null,
            var members: Int ?= null,
            var popularity: Int ?= null,
            var producers: ArrayList<Producer> ?= null,
            var rank: Int ?= null,
            var rating: String ?= null,
            var relations: ArrayList<Relation> ?= null,
            var score: Double ?= null,
            var scored_by: Int ?= null,
            var season: String ?= null,
            var source: String ?= null,
            var status: String ?= null,
            var streaming: ArrayList<Streaming> ?= null,
            var studios: ArrayList<Studio> ?= null,
            var synopsis: String ?= null,
            var theme: Theme ?= null,
            var themes: ArrayList<Any> ?= null,
            var title: String ?= null,
            var title_english: String ?= null,
            var title_japanese: String ?= null,
            var title_synonyms: ArrayList<String> ?= null,
            var titles: ArrayList<Title> ?= null,
            var trailer: Trailer ?= null,
            var type: String ?= null,
            var url: String ?= null,
            var year: String ?= null,
            var isload: Boolean ?= false,
            var anime_source: String ?= null,
            var server_source: String ?= null,
            var animeSourceIdBean: GetAnimeIdBean ?= null,
            var animeNameSearchBean: AnimeNameSearchBean ?= null,
            var mal_update: Boolean ?= null,
            var fav: Boolean= false,
            var name: String?= null,
            var name_kanji: String?= null,
            var nicknames: ArrayList<String>?= null,
            var about: String?= null,
            var watched: String?= null,
        ) {
            data class Aired(
                var from: String ?= null,
                var prop: Prop ?= null,
                var string: String ?= null
            ) {
                /**
                 * From and To declare the same three fields but are separate classes. A data
                 * class's equals first checks the other object's type, so From(1, 4, 2020) never
                 * equals To(1, 4, 2020).
                 */
                data class Prop(
                    var from: From ?= null,
                    var to: To ?= null
                ) {
                    data class From(
                        var day: Int ?= null,
                        var month: Int ?= null,
                        var year: Int ?= null
                    )

                    data class To(
                        var day: Int ?= null,
                        var month: Int ?= null,
                        var year: Int ?= null
                    )
                }
            }

            // day, time, timezone and string are independent strings, and nothing here keeps the
            // combined string in step with the separate parts.
            data class Broadcast(
                var day: String ?= null,
                var string: String ?= null,
                var time: String ?= null,
                var timezone: String ?= null
            )

            // Demographic, Genre, Licensor, Producer, Studio and Relation.Entry all carry mal_id,
            // name, type and url, yet each is its own type. A function that takes one of them
            // cannot accept another without a conversion.
            data class Demographic(
                var mal_id: Int ?= null,
                var name: String ?= null,
                var type: String ?= null,
                var url: String ?= null
            )

            data class External(
                var name: String ?= null,
                var url: String ?= null
            )

            data class Genre(
                var mal_id: Int ?= null,
                var name: String ?= null,
                var type: String ?= null,
                var url: String ?= null
            )

            // jpg and webp each hold the same three URL sizes, and either may be null on its own,
            // so code choosing an image must check both.
            data class Images(
                var jpg: Jpg ?= null,
                var webp: Webp ?= null
            ) {
                data class Jpg(
                    var image_url: String ?= null,
                    var large_image_url: String ?= null,
                    var small_image_url: String ?= null
                )

                data class Webp(
                    var image_url: String ?= null,
                    var large_image_url: String ?= null,
                    var small_image_url: String ?= null
                )
            }

            data class Licensor(
                var mal_id: Int ?= null,
                var name: String ?= null,
                var type: String ?= null,
                var url: String ?= null
            )

            data class Producer(
                var mal_id: Int ?= null,
                var name: String ?= null,
                var type: String ?= null,
                var url: String ?= null
            )

            // entry may be null as well as empty, and both cases mean no linked items for this
            // relation string.
            data class Relation(
                var entry: ArrayList<Entry> ?= null,
                var relation: String ?= null
            ) {
                data class Entry(
                    var mal_id: Int ?= null,
                    var name: String ?= null,
                    var type: String ?= null,
                    var url: String ?= null
                )
            }

            data class Streaming(
                var name: String ?= null,
                var url: String ?= null
            )

            data class Studio(
                var mal_id: Int ?= null,
                var name: String ?= null,
                var type: String ?= null,
                var url: String ?= null
            )

            data class Theme(
                var endings: ArrayList<String> ?= null,
                var openings: ArrayList<String> ?= null
            )

            data class Title(
                var title: String ?= null,
                var type: String ?= null
            )

            // Inside Trailer the name Images resolves to the nested class below. So trailer.images
            // has five size URLs and is a different type from the entry's jpg/webp Images.
            data class Trailer(
                var embed_url: String ?= null,
                var images: Images ?= null,
                var url: String ?= null,
                var youtube_id: String ?= null
            ) {
                data class Images(
                    var image_url: String ?= null,
                    var large_image_url: String ?= null,
                    var maximum_image_url: String ?= null,
                    var medium_image_url: String ?= null,
                    var small_image_url: String ?= null
                )
            }
        }
    }
}
