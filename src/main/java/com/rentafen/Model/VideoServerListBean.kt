/*
 * Describes a server-list response whose entries pair a server link and source with an optional
 * nested VideoLinkBean for playback, plus a select flag.
 */
package com.rentafen.Model

data class VideoServerListBean(
    var data: ArrayList<Data>? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null
) : SuperCastClass() {
    data class Data(
        var sno: Int? = null,
        var link: String? = null,
        var source: String? = null,
        var play_link: VideoLinkBean? = null,
        var cache_time: String? = null,
        var select: Boolean = false
    )
}
