/*
 * Holds a user's anime list response as nested data classes: entries pairing progress with an
 * anime, a paging link, and status and error text.
 */
package com.rentafen.Model

data class MALUserAnimeListBean(
    var data: ArrayList<Data>? = null,
    var paging: Paging? = null,
    var error: String? = null,
    var message: String? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null
): SuperCastClass() {
    /**
     * One list entry; isload starts as false, while every other field here starts as null.
     */
    data class Data(
        var list_status: ListStatus? = null,
        var node: Node? = null,
        var isload: Boolean? = false
    ) {
        data class ListStatus(
            var is_rewatching: Boolean? = null,
            var num_episodes_watched: Int? = null,
            var num_watched_episodes: Int? = null,
            var score: Int? = null,
            var status: String? = null,
            var updated_at: String? = null
        )

        data class Node(
            var id: Int? = null,
            var main_picture: MainPicture? = null,
            var title: String? = null
        ) {
            data class MainPicture(
                var large: String? = null,
                var medium: String? = null
            )
        }
    }

    /**
     * next holds the link to the following page, and stays null when none is set.
     */
    data class Paging(
        var next: String? = null
    )
}
