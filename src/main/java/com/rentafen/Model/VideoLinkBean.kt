/*
 * Holds a video-link response as plain nullable fields: a status wrapper around a list of playable
 * entries, each carrying its own subtitle tracks, with selected flags marking the chosen entry or
 * track.
 */
package com.rentafen.Model

data class VideoLinkBean(
    var data: ArrayList<Data>? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null
) : SuperCastClass() {
    data class Data(
        var data: String? = null,
        var reffer: Map<String, String>? = null,
        var source: String? = null,
        var format: String? = null,
        var subtitles: ArrayList<Subtitles>? = null,
        var selected: Boolean = false
    )

    /**
     * Each track's type is VTT unless set otherwise.
     */
    data class Subtitles(
        var language: String? = null,
        var data: String? = null,
        var type: SubtitleType = SubtitleType.VTT,
        var selected: Boolean = false
    )
}
