/*
 * Holds a user's anime and manga statistics as nested data classes, with the payload under datax
 * alongside message, response-time and status strings.
 */
package com.rentafen.Model

/**
 * Every property is nullable and defaults to null, so the no-argument constructor works and any
 * field absent from the source stays null.
 */
data class MALUserStatisticsBean (

	var datax : Datax? = null,
    var msg : String? = null,
	var response_time : String? = null,
	var status : String? = null

) : SuperCastClass() {
	data class Datax (

		var anime : Anime? = null,
		var manga : Manga? = null,
		var about : String? = null

	) {
		data class Anime (

			var completed : Int? = null,
			var days_watched : Double? = null,
			var dropped : Int? = null,
			var episodes_watched : Int? = null,
			var mean_score : Double? = null,
			var on_hold : Int? = null,
			var plan_to_watch : Int? = null,
			var rewatched : Int? = null,
			var total_entries : Int? = null,
			var watching : Int? = null

		)
		/**
		 * mean_score is an Int here, whereas Anime uses a Double.
		 */
		data class Manga (

			var chapters_read : Int? = null,
			var completed : Int? = null,
			var days_read : Double? = null,
			var dropped : Int? = null,
			var mean_score : Int? = null,
			var on_hold : Int? = null,
			var plan_to_read : Int? = null,
			var reading : Int? = null,
			var reread : Int? = null,
			var total_entries : Int? = null,
			var volumes_read : Int? = null

		)
	}

}
