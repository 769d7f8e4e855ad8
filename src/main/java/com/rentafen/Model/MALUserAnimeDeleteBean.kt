package com.rentafen.Model

/**
 * The reply to deleting an anime from the MyAnimeList list: an empty JSON array when it is gone.
 */
class MALUserAnimeDeleteBean : ArrayList<Any?>()
