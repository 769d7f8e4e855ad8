/*
 * Pairs a title with an untyped list of items, both required and read-only.
 */
package com.rentafen.Model

data class TitleRecyclerBean(
    val data: List<Any>,
    val title: String
) : SuperCastClass()
