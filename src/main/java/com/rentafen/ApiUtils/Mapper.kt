package com.rentafen.ApiUtils

import kotlinx.serialization.json.Json

/** The JSON reader for the scraped pages and video host APIs. */
object Mapper {
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }
}
