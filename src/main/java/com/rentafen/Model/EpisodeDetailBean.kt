/*
 * Holds an episode-detail response: a list of per-episode entries with titles, air info, score and
 * flags, plus the message, time and status.
 */
package com.rentafen.Model

import java.util.ArrayList

data class EpisodeDetailBean(
    var data: ArrayList<Data>? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null
) : SuperCastClass() {
    /**
     * All fields default to null, so an entry can be built empty; filler and recap are nullable,
     * so null stays distinct from false.
     */
    data class Data(
        var aired: String? = null,
        var filler: Boolean? = null,
        var forum_url: String? = null,
        var mal_id: Int? = null,
        var recap: Boolean? = null,
        var score: Double? = null,
        var title: String? = null,
        var title_japanese: String? = null,
        var title_romanji: String? = null,
        var url: String? = null
    )
}
