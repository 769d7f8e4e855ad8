/*
 * Wraps one dashboard anime item plus message and status; every field defaults to null.
 */
package com.rentafen.Model

data class AnimeDetailBean(
    var `data`: DashboardBean.Data.AnimeDatax? = null,
    var msg: String? = null,
    var status: String? = null
) : SuperCastClass()
