/*
 * Holds name-search results as title, link and image entries, alongside message, status, response
 * time and source strings.
 */
package com.rentafen.Model

import java.util.ArrayList

data class AnimeNameSearchBean(
    var `data`: ArrayList<Data>? = null,
    var msg: String? = null,
    var response_time: String? = null,
    var status: String? = null,
    var source: String? = null

) : SuperCastClass() {

    data class Data(
        var img: String? = null,
        var link: String? = null,
        var title: String? = null
    )
}
