/*
 * Mutable data holder for one list entry; every property is nullable and defaults to null, so an
 * instance builds with no arguments.
 */
package com.rentafen.Model

/**
 * The trailing message and error fields sit apart from the entry fields above them.
 */
data class MALUserAnimeUpdateBean(
    var comments: String? = null,
    var is_rewatching: Boolean? = null,
    var num_episodes_watched: Int? = null,
    var num_times_rewatched: Int? = null,
    var priority: Int? = null,
    var rewatch_value: Int? = null,
    var score: Int? = null,
    var status: String? = null,
    var tags: List<Any?>? = null,
    var updated_at: String? = null

    ,
    var message: String? = null,
    var error: String? = null
) : SuperCastClass()
