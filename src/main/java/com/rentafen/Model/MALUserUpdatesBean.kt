/*
 * Holds a user-updates response as a tree of mutable data classes: the top level has status,
 * message, response time and a Datax payload, which splits into lists of Anime and Manga updates,
 * each pointing to an Entry with jpg and webp image URLs. Every property is nullable and defaults
 * to null, so an instance can be built empty and filled field by field, and any level may be
 * absent. Anime and Manga declare their own Entry, Images, Jpg and Webp types of identical shape,
 * so a value from one branch cannot be assigned to the other.
 */
package com.rentafen.Model

import java.util.ArrayList

/**
 * As a data class, its equals, hashCode and copy cover only these four constructor properties, not
 * anything inherited from SuperCastClass.
 */
data class MALUserUpdatesBean(
    var datax: Datax? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null
) : SuperCastClass() {
    /**
     * Either list can be null rather than empty, so readers must check both.
     */
    data class Datax(
        var anime: ArrayList<Anime>? = null,
        var manga: ArrayList<Manga>? = null
    ) {
        /**
         * Carries chapter and volume counts next to the episode counts.
         */
        data class Anime(
            var date: String? = null,
            var entry: Entry? = null,
            var episodes_seen: Int? = null,
            var episodes_total: Int? = null,
            var score: Int? = null,
            var status: String? = null,
            var chapters_read: Int? = null,
            var chapters_total: Int? = null,
            var volumes_read: Int? = null,
            var volumes_total: Int? = null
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
                
                    data class Webp(
                        var image_url: String? = null,
                        var large_image_url: String? = null,
                        var small_image_url: String? = null
                    )
                }
            }
        }
        
        /**
         * Unlike Anime, it has no episode fields.
         */
        data class Manga(
            var chapters_read: Int? = null,
            var chapters_total: Int? = null,
            var date: String? = null,
            var entry: Entry? = null,
            var score: Int? = null,
            var status: String? = null,
            var volumes_read: Int? = null,
            var volumes_total: Int? = null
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
                
                    data class Webp(
                        var image_url: String? = null,
                        var large_image_url: String? = null,
                        var small_image_url: String? = null
                    )
                }
            }
        }
    }
}
