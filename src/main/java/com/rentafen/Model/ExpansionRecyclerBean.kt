/*
 * Pairs a title string with a list of objects of any type.
 */
package com.rentafen.Model

data class ExpansionRecyclerBean (
		var data: List<Any>,
		var title: String
): SuperCastClass()
