/*
 * Turns a page URL into one playable link. It fetches the page and takes a pass_md5 path and a
 * token from its text. It then fetches that path with the host as referer and appends the token
 * and the current time to the reply.
 */
package com.rentafen.Helpers.extractors

import android.net.Uri
import com.rentafen.Activities.AppActivityClass
import com.rentafen.ApiUtils.client_http
import com.rentafen.Model.VideoLinkBean
import java.util.Date

class DoodStream() {


    suspend fun extract(server: String): ArrayList<VideoLinkBean.Data> {
        val servers = arrayListOf<VideoLinkBean.Data>()
        try {
            val host = "https://" + Uri.parse(server).host!!
            val response = client_http.get(server).text
            // If either marker is absent, the !! throws and the catch returns an empty list.
            val pattern = AppActivityClass.findBetween(response, "/pass_md5/", "'")!!
            val token = AppActivityClass.findBetween(response, "token=", "&")!!
            val link = client_http.get("${host}/pass_md5/${pattern}", referer = host).text
            val trueLink = "$link?token=$token&expiry=${Date().time}"
            servers.add(
                VideoLinkBean.Data(
                    trueLink,
                    reffer = mapOf("Referer" to host), "Dood", format = "720", null
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return servers
    }
}
