/*
 * Declares the Retrofit endpoints. Each path is relative to the base URL of the client that
 * creates the interface. Each method returns an unstarted Call that the caller must enqueue or
 * execute.
 */
package com.rentafen.ApiUtils

import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserAnimeDeleteBean
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.MALUserAnimeUpdateBean
import com.rentafen.Model.MALUserBean
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface APIInterface {

    /**
     * Map entries are sent as a form-encoded request body.
     */
    @FormUrlEncoded
    @POST("token")
    fun get_mal_token(
        @FieldMap body: HashMap<String, Any>
    ): Call<MALTokenBean>

    /**
     * Query map entries become URL parameters, and the Authorization value is sent exactly as
     * given, so the caller builds the full header value.
     */
    @GET("users/@me/animelist")
    fun get_mal_user_anime_list(
        @QueryMap data: HashMap<String, Any>,
        @Header("Authorization") auth_header:String,
        ):Call<MALUserAnimeListBean>

    /**
     * Every map entry is sent as a header, so any authorization travels inside this map.
     */
    @GET("users/@me")
    fun get_mal_user_info(
        @HeaderMap data: HashMap<String, Any>,
        ):Call<MALUserBean>

    /**
     * Same path and method as the next declaration, but this one sends no body.
     */
    @PATCH("anime/{anime_id}/my_list_status")
    fun mal_get_user_anime_update(
        @Path("anime_id")anime_id:String,
        @Header("Authorization") auth_header:String
    ):Call<MALUserAnimeUpdateBean>
    @FormUrlEncoded
    @PATCH("anime/{anime_id}/my_list_status")
    fun mal_update_user_anime_update(
        @Path("anime_id")anime_id:String,
        @Header("Authorization") auth_header:String,
        @FieldMap body:HashMap<String, Any>
    ):Call<MALUserAnimeUpdateBean>
    @DELETE("anime/{anime_id}/my_list_status")
    fun mal_delete_user_anime_update(
        @Path("anime_id")anime_id:String,
        @Header("Authorization") auth_header:String
    ):Call<MALUserAnimeDeleteBean>



}
