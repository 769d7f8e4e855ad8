/*
 * Models a paged anime list: message and status sit outside, while dashboard anime items and
 * pagination counters are nested inside.
 */
package com.rentafen.Model

import java.util.ArrayList

/**
 * No parameter has a default, so every field must be passed, even as null.
 */
data class AnimeListBean(
    var datax: Datax?,
    var msg: String?,
    var status: String?
) : SuperCastClass() {

    data class Datax(
        var `data`: ArrayList<DashboardBean.Data.AnimeDatax>?,
        var pagination: Pagination?
    ) {

        data class Pagination(
            var current_page: Int?,
            var has_next_page: Boolean?,
            var items: Items?,
            var last_visible_page: Int?
        ) {

            data class Items(
                var count: Int?,
                var per_page: Int?,
                var total: Int?
            )
        }
    }
}
