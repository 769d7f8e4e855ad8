/*
 * Holds one user's playback, layout and list settings, with the account record nested as
 * UpdateUserBean.Data.
 */
package com.rentafen.Model

/**
 * Every property is a nullable var defaulting to null, so an empty instance can be built and
 * filled field by field; equals, hashCode and copy compare all twenty-one properties.
 */
data class UserBean(
    var id: Int? = null,
    var always_continue: Boolean? = null,
    var auto_play: Boolean? = null,
    var auto_select_server: Boolean? = null,
    var date_check: String? = null,
    var day: Int? = null,
    var double_tap: Boolean? = null,
    var episode_with_mal:Boolean?=null,
    var fav: ArrayList<String>? = null,
    var first_time: String? = null,
    var focus_pause: Boolean? = null,
    var gesture: Boolean? = null,
    var linear_layout: Boolean? = null,
    var pip: Boolean? = null,
    var recent: ArrayList<String>? = null,
    var seek_time: Float? = null,
    var skip_time: String? = null,
    var source: String? = null,
    var user: UpdateUserBean.Data? = null,
    var video_info: Boolean? = null,
    var watch_percentage: Float? = null
)
