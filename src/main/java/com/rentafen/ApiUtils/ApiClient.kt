package com.rentafen.ApiUtils

import com.rentafen.Activities.MyApplication
import com.rentafen.BuildConfig
import com.rentafen.Helpers.CommonSharedPreference.Companion.getsharedString
import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The three Retrofit clients: the app's backend (base from the "base_url" preference that the
 * splash screen stores), MyAnimeList API v2 and MyAnimeList OAuth. The MAL bases are settings
 * (system properties rentafen.mal.url / rentafen.mal.token.url) with the BuildConfig values as
 * defaults. Each client is built on first use after its base changes.
 */
object ApiClient {

    val malUrl: String get() = System.getProperty("rentafen.mal.url") ?: BuildConfig.MAL_URL
    val malTokenUrl: String get() = System.getProperty("rentafen.mal.token.url") ?: BuildConfig.MAL_TOKEN_URL

    private val built = HashMap<String, Retrofit>()

    private fun retrofit(base: String?): Retrofit? {
        if (base.isNullOrEmpty()) return null
        return synchronized(built) {
            built.getOrPut(base) {
                // Callbacks on the main thread, as Retrofit does by itself on a device
                Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
            }
        }
    }

    val client: Retrofit?
        get() = retrofit(MyApplication.getApp()?.let { getsharedString(it, "base_url") })

    val mal_client: Retrofit?
        get() = retrofit(malUrl)

    val mal_token_client: Retrofit?
        get() = retrofit(malTokenUrl)
}
