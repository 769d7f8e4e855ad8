/*
 * Describes a user profile response as a tree of data classes. A top-level envelope holding msg,
 * response_time and status wraps datax, which wraps data, the profile itself, with favorites,
 * images, statistics and updates branching from it. Every property is a nullable var with no
 * default, so each one must be passed at construction and readers must null-check at every level,
 * as in datax?.data?.statistics?.anime?.mean_score. Names such as Anime and Images repeat at
 * different depths as separate types.
 */
package com.rentafen.Model

data class MALUserFullDataBean(
    var datax: Datax?,
    var msg: String?,
    var response_time: String?,
    var status: String?


) {

    /**
     * Holds only the profile, so the profile sits two levels below the envelope.
     */
    data class Datax(
        var data: Data?

    ) {

        /**
         * about is typed Any?, so callers must check its runtime type before using it.
         */
        data class Data(
            var about: Any?,
            var birthday: String?,
            var favorites: Favorites?,
            var gender: String?,
            var images: Images?,
            var joined: String?,
            var last_online: String?,
            var location: String?,
            var mal_id: Int?,
            var statistics: Statistics?,
            var updates: Updates?,
            var url: String?,
            var username: String?

        )
        {

            /**
             * Only anime is typed; characters, manga and people are List<Any>? and need casts to
             * read.
             */
            data class Favorites(
                var anime: List<Anime>?,
                var characters: List<Any>?,
                var manga: List<Any>?,
                var people: List<Any>?

            )
            {
                /**
                 * The images property here resolves to the nested Anime.Images, not Data.Images,
                 * because Kotlin picks the innermost visible declaration.
                 */
                data class Anime(
                    var images: Images?,
                    var mal_id: Int?,
                    var start_year: Int?,
                    var title: String?,
                    var type: String?,
                    var url: String?


                )
                {
                    /**
                     * Each format carries three URL sizes, unlike the profile picture types, which
                     * carry only image_url.
                     */
                    data class Images(
                        var jpg: Jpg?,
                        var webp: Webp?

                    )
                    {
                        data class Jpg(
                            var image_url: String?,
                            var large_image_url: String?,
                            var small_image_url: String?

                        )

                        data class Webp(
                            var image_url: String?,
                            var large_image_url: String?,
                            var small_image_url: String?

                        )
                    }
                }
            }

            /**
             * Profile picture URLs; Jpg and Webp here expose only image_url.
             */
            data class Images(
                var jpg: Jpg?,
                var webp: Webp?

            )

            {
                data class Jpg(
                    var image_url: String?

                )

                data class Webp(
                    var image_url: String?

                )
            }

            /**
             * Anime and Manga here are distinct from the like-named types under Favorites and
             * Updates.
             */
            data class Statistics(
                var anime: Anime?,
                var manga: Manga?


            )


            {


                /**
                 * days_watched and mean_score are Double, while the other counters are Int.
                 */
                data class Anime(
                    var completed: Int?,
                    var days_watched: Double?,
                    var dropped: Int?,
                    var episodes_watched: Int?,
                    var mean_score: Double?,
                    var on_hold: Int?,
                    var plan_to_watch: Int?,
                    var rewatched: Int?,
                    var total_entries: Int?,
                    var watching: Int?

                )


                /**
                 * Every field is Int, including days_read and mean_score, unlike their Double
                 * counterparts in Statistics.Anime.
                 */
                data class Manga(
                    var chapters_read: Int?,
                    var completed: Int?,
                    var days_read: Int?,
                    var dropped: Int?,
                    var mean_score: Int?,
                    var on_hold: Int?,
                    var plan_to_read: Int?,
                    var reading: Int?,
                    var reread: Int?,
                    var total_entries: Int?,
                    var volumes_read: Int?

                )
            }

            /**
             * manga is List<Any>?, so only anime updates have a typed shape.
             */
            data class Updates(
                var anime: List<Anime>?,
                var manga: List<Any>?

            )


            {

                /**
                 * episodes_seen and episodes_total are separate nullable counts, so a progress
                 * ratio needs both to be non-null and total to be non-zero.
                 */
                data class Anime(
                    var date: String?,
                    var entry: Entry?,
                    var episodes_seen: Int?,
                    var episodes_total: Int?,
                    var score: Int?,
                    var status: String?

                )
                {

                    /**
                     * images resolves to Entry.Images below, not to the other Images types in this
                     * file.
                     */
                    data class Entry(
                        var images: Images?,
                        var mal_id: Int?,
                        var title: String?,
                        var url: String?

                    )
                    {
                        /**
                         * Same shape as Favorites.Anime.Images but a separate type, so values of
                         * one can't be assigned to the other.
                         */
                        data class Images(
                            var jpg: Jpg?,
                            var webp: Webp?

                        )
                        {
                            data class Jpg(
                                var image_url: String?,
                                var large_image_url: String?,
                                var small_image_url: String?

                            )
                            data class Webp(
                                var image_url: String?,
                                var large_image_url: String?,
                                var small_image_url: String?

                            )
                        }
                    }
                }

            }

        }

    }

}
