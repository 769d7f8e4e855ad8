/*
 * Holds a reply made of a status, a message, a response time and a nested Data record of per-user
 * and app settings, such as ad-free counters, icon and GIF strings, version and download fields.
 * Every property is a nullable var, so readers must handle any field being null, and values can be
 * changed after construction.
 */
package com.rentafen.Model

/**
 * As a data class, its generated equals, hashCode, toString and copy cover only these four
 * constructor properties; the data field is compared through Data's own generated equals.
 */
data class UpdateUserBean(
    var data: Data?,
    var msg: String?,
    var response_time: String?,
    var status: String?
) : SuperCastClass() {

    /**
     * A nested class rather than an inner one, so it holds no reference to an outer instance and
     * is named UpdateUserBean.Data from outside; its generated copy can change one of its
     * thirty-nine fields while keeping the rest.
     */
    data class Data(
        var ad_free: Boolean?,
        var ad_free_count: Int?,
        var ad_free_days: Int?,
        var ad_free_gif: String?,
        var ad_free_offer: Boolean?,
        var btn_txt: String?,
        var clear_cache: Boolean?,
        var clear_glide: Boolean?,
        var created_on: String?,
        var days: String?,
        var device_id: String?,
        var dismiss: Boolean?,
        var fcm_token: String?,
        var gogo_icon: String?,
        var header_icon: String?,
        var last_login: String?,
        var load_more_gif: String?,
        var loading_gif: String?,
        var msg: String?,
        var nav_bg: String?,
        var no_record_icon: String?,
        var rate_app_gif: String?,
        var show_offer: Boolean?,
        var show_secret: Boolean?,
        var splash_gif: String?,
        var status: String?,
        var stopapp: Boolean?,
        var show_popup: Boolean?,
        var swipe_refresh_gif: String?,
        var title: String?,
        var url: String?,
        var user_id: Int?,
        var version: String?,
        var zoro_icon: String?,
        var app_version: String?,
        var show_download: Boolean?,
        var download_url: String?,
        var discord: String?,
        var website_url: String?
    )
}
