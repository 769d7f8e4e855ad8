package com.rentafen.Helpers.extractors

import com.rentafen.ApiUtils.client_http
import com.rentafen.Model.VideoLinkBean

class StreamSB {
    /**
     * Reads the host page's <source src> elements; errors are printed and give an empty list.
     */
    suspend fun extract(videoUrl: String): ArrayList<VideoLinkBean.Data> {
        val videoList = ArrayList<VideoLinkBean.Data>()
        try {
            client_http.get(videoUrl).document.select("source[src]").forEach {
                videoList.add(VideoLinkBean.Data(it.absUrl("src"), mapOf("Referer" to videoUrl), "StreamSB", it.attr("label").ifEmpty { "default" }))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videoList
    }
}
