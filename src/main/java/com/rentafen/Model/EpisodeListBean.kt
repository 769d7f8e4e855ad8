/*
 * Data classes holding an episode-list response: nullable per-episode records plus message, status
 * and timing strings, and an episode-range selection entry.
 */
package com.rentafen.Model

data class EpisodeListBean(
		var data: ArrayList<Data>? = null,
		var msg: String? = null,
		var response_time: String? = null,
		var cache_time: String? = null,
		var status: String? = null
): SuperCastClass() {

	/**
	 * Only anime_mal_id has no default, so every constructor call must pass it; duration_watch
	 * starts at 0 and watched at false.
	 */
	data class Data(
			var id: Int? = null,
			var anime_mal_id: Int?,
			var sno: Int? = null,
			var link: String? = null,
			var name: String? = null,
			var title: String? = null,
			var cache_time: String? = null,
			var server_links: VideoServerListBean? = null,
			var duration_watch: Long = 0,
			var watched: Boolean = false,
			var filler: Boolean? = null,
			var aired: String? = null,
			var forum_url: String? = null,
			var mal_id: Int? = null,
			var recap: Boolean? = null,
			var score: Double? = null,
			var title_japanese: String? = null,
			var title_romanji: String? = null,
			var url: String? = null
	)

	/**
	 * select defaults to false rather than null.
	 */
	data class EpisodeCount(
		var ep_range: String? = null,
		var select: Boolean? = false
	)

}
