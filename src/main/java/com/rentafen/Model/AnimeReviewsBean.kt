/*
 * Mutable nested data classes hold a status-wrapped list of reviews with scores and user images;
 * nearly every property is nullable and defaults to null.
 */
package com.rentafen.Model

import java.util.ArrayList

/**
 * Both the list and its entries are nullable, so reading an entry takes two null checks.
 */
data class AnimeReviewsBean(
	var data: ArrayList<Data?>? = null,
	var msg: Any? = null,
	var response_time: String? = null,
	var status: String? = null
):SuperCastClass() {

	/**
	 * anime_mal_id is the only property here without a default, so every Data constructor call
	 * must pass it, even as null.
	 */
	data class Data(
		var anime_mal_id: Int?,
		var date: String? = null,
		var episodes_watched: Int? = null,
		var mal_id: Int? = null,
		var review: String? = null,
		var scores: Scores? = null,
		var type: String? = null,
		var url: String? = null,
		var user: User? = null,
		var votes: Int? = null
	) {

		data class Scores(
			var animation: Int? = null,
			var character: Int? = null,
			var enjoyment: Int? = null,
			var overall: Int? = null,
			var sound: Int? = null,
			var story: Int? = null
		)

		data class User(
			var images: Images? = null,
			var url: String? = null,
			var username: String? = null
		) {

			/**
			 * Each image format is its own one-field class holding an image_url.
			 */
			data class Images(
				var jpg: Jpg? = null,
				var webp: Webp? = null
			) {

				data class Jpg(
					var image_url: String? = null
				)

				data class Webp(
					var image_url: String? = null
				)
			}
		}
	}
}
