/*
 * Holds a genre list reply: status, message, response time and the genre entries, with every
 * property defaulting to null.
 */
package com.rentafen.Model

data class GenreBean(
    var datax: ArrayList<Data>? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null
): SuperCastClass() {
    /**
     * One genre entry, in which any field may be absent.
     */
    data class Data(
            var count: Int? = null,
            var id: Int? = null,
            var mal_id: Int? = null,
            var name: String? = null,
            var url: String? = null,
            var cache_time: String? = null
    )
}
