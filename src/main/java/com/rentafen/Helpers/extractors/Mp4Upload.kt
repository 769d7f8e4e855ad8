/*
 * Fetches a page and takes the first script src value as a single 720 link carrying its host, or
 * returns an empty list if anything throws.
 */
package com.rentafen.Helpers.extractors

import com.rentafen.ApiUtils.client_http
import com.rentafen.Model.VideoLinkBean

class Mp4Upload {

    suspend fun extract(server: String): ArrayList<VideoLinkBean.Data> {

        var videoList: ArrayList<VideoLinkBean.Data> = ArrayList()
        try {
            val res = client_http.get(server)
            val document = res.document

            val script = document.select("script").html()
            // If the src marker is absent, substringAfter returns all the script text unchanged.
            val source = script.substringAfter("src: \"").substringBefore("\"")
            val host = source.substringAfter("https://").substringBefore("/")

            videoList.add(VideoLinkBean.Data(source,
                mapOf("host" to host),
                "MP4Upload",
                "720"))



        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videoList
    }


}
