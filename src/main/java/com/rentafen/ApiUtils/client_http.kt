/*
 * Sends GET and POST requests through one shared OkHttp client and wraps each reply in an
 * HttpResponse. get and post only build the request, and call adds the optional Referer header and
 * runs the blocking call on the IO dispatcher. The body is read once into bytes that back both
 * text and a new ResponseBody, so the reply can still be read after the response is closed.
 */
package com.rentafen.ApiUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.util.concurrent.TimeUnit

/** The HTTP client of the video host extractors: GET and POST with a referer. */
object client_http {

    private val okHttp = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS).build()

    suspend fun get(url: String, referer: String? = null): HttpResponse =
        call(Request.Builder().url(url).get(), referer)

    /** An empty form body unless one is given. */
    suspend fun post(url: String, referer: String? = null, data: Map<String, String> = mapOf()): HttpResponse {
        val form = FormBody.Builder()
        data.forEach { (k, v) -> form.add(k, v) }
        return call(Request.Builder().url(url).post(form.build()), referer)
    }

    private suspend fun call(builder: Request.Builder, referer: String?): HttpResponse =
        withContext(Dispatchers.IO) {
            if (referer != null) builder.header("Referer", referer)
            okHttp.newCall(builder.build()).execute().use { response ->
                val bytes = response.body?.bytes() ?: ByteArray(0)
                // The url comes from the final request, so after OkHttp follows redirects it is
                // the address actually fetched.
                HttpResponse(response.request.url.toString(), response.isSuccessful, response.code,
                    String(bytes), bytes.toResponseBody(response.body?.contentType()))
            }
        }

    class HttpResponse(val url: String, val isSuccessful: Boolean, val code: Int, val text: String,
                       val body: ResponseBody) {
        /**
         * Parsed only on first access, with url as the base for resolving relative links.
         */
        val document: Document by lazy { Jsoup.parse(text, url) }

        inline fun <reified T> parsed(): T = Mapper.json.decodeFromString(text)
    }
}
