/*
 * Scrapes a server page for playable video links tagged "Hentai Mama". A direct video>source URL
 * is used when present. Otherwise the JavaScript "sources: [ ... ]," array is cut from the raw
 * page text, its keys are quoted, and it is decoded into ResponseElement values. On any exception
 * the trace is printed and whatever was collected is returned, which may be an empty list.
 */
package com.rentafen.Helpers.extractors

import com.rentafen.Activities.AppActivityClass
import com.rentafen.ApiUtils.Mapper
import com.rentafen.ApiUtils.client_http
import com.rentafen.Model.VideoLinkBean
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

class HentaiMama {

    suspend fun extract(server: String): ArrayList<VideoLinkBean.Data> {

        var videoList: ArrayList<VideoLinkBean.Data> = ArrayList()

        try {
            var doc =
                    client_http.get(server)
            var directUrl = doc.document.selectFirst("video>source")?.attr("src")


            if (directUrl != null) {
                videoList.add(VideoLinkBean.Data(directUrl, emptyMap(), "Hentai Mama", "720"))

            } else {
                val data = doc.text


                var sources =
                        AppActivityClass.findBetween(data,
                                "sources: [", "],")


                // A null here means the markers were not found, so the list stays empty.
                if (sources != null) {
                    // Quote the unquoted JS object keys so the array parses as JSON
                    val preLinks = "[" + sources.replace("type:", "\"type\":").replace("file:", "\"file\":")+"]"
                    // For example, {type:"hls",file:"u"} is wrapped as [{"type":"hls","file":"u"}]
                    // before it is decoded.
                    var links: List<ResponseElement> = Mapper.json.decodeFromString(preLinks)
                    videoList.addAll(links.map { link ->
                        if (link.type == "hls") {
                            VideoLinkBean.Data(
                                link.file,
                                emptyMap(),
                                "Hentai Mama",
                                "default"
                            )
                        } else {
                            VideoLinkBean.Data(link.file, emptyMap(), "Hentai Mama", "720")
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return videoList

    }

    /**
     * Both fields are required, so an entry that lacks either one makes decoding throw into the
     * catch.
     */
    @Serializable
    data class ResponseElement(val type:String,val file:String)
}
