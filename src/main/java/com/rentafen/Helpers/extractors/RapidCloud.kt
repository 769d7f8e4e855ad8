package com.rentafen.Helpers.extractors

import com.rentafen.ApiUtils.client_http
import com.rentafen.Model.VideoLinkBean

class RapidCloud {
    /**
     * Reads the host page's <source src> elements; errors are printed and give an empty list.
     */
    suspend fun extract(url: String): ArrayList<VideoLinkBean.Data> {
        val videoList = ArrayList<VideoLinkBean.Data>()
        try {
            client_http.get(url).document.select("source[src]").forEach {
                videoList.add(VideoLinkBean.Data(it.absUrl("src"), mapOf("Referer" to url), "RapidCloud", it.attr("label").ifEmpty { "default" }))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videoList
    }
}
