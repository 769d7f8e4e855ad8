/*
 * Fetches the file list behind a /v/ page URL from its source API and turns each entry into a link
 * tagged Xstreamcdn, with the label as the format. Json and Data give the shape the reply is
 * parsed into.
 */
package com.rentafen.Helpers.extractors

import com.rentafen.ApiUtils.client_http
import com.rentafen.Model.VideoLinkBean
import kotlinx.serialization.Serializable

class FPlayer {
    suspend fun extract(server: String): ArrayList<VideoLinkBean.Data> {
        val servers = arrayListOf<VideoLinkBean.Data>()
        try {
            // For example, .../v/abc is posted as .../api/source/abc, with the page as referer.
            val response =
                client_http.post(server.replace("/v/", "/api/source/"), referer = server).parsed<Json>()
            // A failed reply or any exception yields an empty list.
            if (response.success) {
                response.data!!.forEach {
                    servers.add(
                        VideoLinkBean.Data(
                            it.file,
                            reffer = mapOf(),
                            source = "Xstreamcdn",
                            format = it.label,
                        )
                    )
                }
            }
        }catch (e:Exception){}
        return servers
    }

    @Serializable
    private data class Data(val file: String, val label: String)

    @Serializable
    private data class Json(val success: Boolean, val data: List<Data>?)

}
