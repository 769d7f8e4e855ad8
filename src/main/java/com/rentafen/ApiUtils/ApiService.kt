/*
 * Declares a Retrofit service in which each suspend function is one HTTP call, returning the raw
 * Response so callers can check the status code and the body themselves. Most calls POST a body
 * built from a HashMap and send an "api_key" header. A smaller group at the end works differently:
 * it sends form fields, header maps or query maps and authenticates with an Authorization header
 * instead of api_key. All paths are relative, so they resolve against the base URL of whichever
 * Retrofit instance creates the service. Several functions share one path and differ only in the
 * model the reply is decoded into.
 */
package com.rentafen.ApiUtils

import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeDetailBean
import com.rentafen.Model.AnimeListBean
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.CharactersListBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeDetailBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.GenreBean
import com.rentafen.Model.GetAnimeIdBean
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserAnimeDeleteBean
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.MALUserAnimeUpdateBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.MALUserStatisticsBean
import com.rentafen.Model.MALUserUpdatesBean
import com.rentafen.Model.NotificationBean
import com.rentafen.Model.RapidCloudKeyBean
import com.rentafen.Model.UpdateUserBean
import com.rentafen.Model.VideoLinkBean
import com.rentafen.Model.VideoServerListBean

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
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

/**
 * Retrofit generates the implementation from these annotations. Because every function is suspend,
 * each must be called from a coroutine.
 */
interface ApiService {

  /**
   * The HashMap body is serialized by the converter registered on the Retrofit instance. The key
   * travels as a header named exactly "api_key", never inside the body.
   */
  @POST("getRapidKey")
  suspend fun rapid_cloud_key(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<RapidCloudKeyBean>

  @POST("upcoming_season")
  suspend fun upcoming_season(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<AnimeListBean>

  @POST("current_season")
  suspend fun season_current(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<AnimeListBean>


  @POST("top")
  suspend fun top_anime(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<AnimeListBean>

  @POST("update_id")
  suspend fun update_user(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<UpdateUserBean>

  @POST("schedule")
  suspend fun schedule(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<AnimeListBean>

  @POST("slug_handle")
  suspend fun slug_handle(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<AnimeListBean>

  @POST("dashboard")
  suspend fun dashboardNew(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<DashboardBean>

  @POST("genre")
  suspend fun genre(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<GenreBean>

  @POST("search")
  suspend fun search(@Header("api_key") api_key:String,@Body bean: HashMap<String,Any>):Response<AnimeListBean>

  /**
   * This posts to the same "top" path as top_anime with the same arguments, so only the body map
   * contents can make the server reply with characters rather than anime.
   */
  @POST("top")
  suspend fun characters_list(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<CharactersListBean>

  /**
   * This function and the four below it, plus get_episode_detail, all post to "anime_detail" with
   * identical signatures. Whatever selects details, recommendations, characters, reviews, staff or
   * episode data has to be carried in the body map.
   */
  @POST("anime_detail")
  suspend fun get_anime_detail(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<AnimeDetailBean>

  @POST("anime_detail")
  suspend fun get_anime_recommendations(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<AnimeRecommendationsBean>

  @POST("anime_detail")
  suspend fun get_anime_characters(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<AnimeCharactersBean>

  @POST("anime_detail")
  suspend fun get_anime_reviews(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<AnimeReviewsBean>

  @POST("anime_detail")
  suspend fun get_anime_staff(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<AnimeStaffBean>

  @POST("char_detail")
  suspend fun get_character_detail(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<CharactersListBean>

  /**
   * The prefixed search, animeid, episodelist and links endpoints come in three parallel sets.
   * Within each step the sets share one signature and one response model, so a caller can switch
   * sets by switching functions alone.
   */
  @POST("go_search")
  suspend fun go_search(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<AnimeNameSearchBean>

  @POST("zoro_search")
  suspend fun zoro_search(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<AnimeNameSearchBean>

  @POST("hentaimama_search")
  suspend fun hentaimama_search(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<AnimeNameSearchBean>

  @POST("go_animeid")
  suspend fun go_animeid(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<GetAnimeIdBean>

  @POST("zoro_animeid")
  suspend fun zoro_animeid(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<GetAnimeIdBean>

  @POST("hentaimama_animeid")
  suspend fun hentaimama_animeid(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<GetAnimeIdBean>

  @POST("go_episodelist")
  suspend fun go_episodelist(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<EpisodeListBean>

  @POST("zoro_episodelist")
  suspend fun zoro_episodelist(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<EpisodeListBean>

  @POST("hentaimama_episodelist")
  suspend fun hentaimama_episodelist(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<EpisodeListBean>



  @POST("anime_detail")
  suspend fun get_episode_detail(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<EpisodeDetailBean>

  @POST("go_links")
  suspend fun go_video_server_list(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<VideoServerListBean>



  @POST("zoro_links")
  suspend fun zoro_video_server_list(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<VideoServerListBean>


  @POST("hentaimama_links")
  suspend fun hentaimama_video_server_list(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<VideoServerListBean>


  /**
   * Unlike the links calls, this one has no prefixed variants, so the body map is all that tells
   * the server which entry to resolve.
   */
  @POST("video_link")
  suspend fun get_video_link(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<VideoLinkBean>



  // user_animelist
  @POST("user_animelist")
  suspend fun user_all_anime_list(@Header("api_key") api_key:String, @Body bean: HashMap<String,Any>):Response<MALUserAnimeListBean>

  //mal
  @FormUrlEncoded
  @POST("token")
  suspend fun get_mal_token(@FieldMap bean:HashMap<String,Any>):Response<MALTokenBean>

  /**
   * Every entry in the map is sent as a request header, with its value converted through toString,
   * so the caller puts the credentials in this map.
   */
  @GET("users/@me")
  suspend fun get_mal_user_info(@HeaderMap bean: HashMap<String, Any>):Response<MALUserBean>

  /**
   * Map entries become query parameters. The Authorization string is sent unchanged, so any scheme
   * prefix must already be part of it.
   */
  @GET("users/@me/animelist")
  suspend fun get_mal_user_anime_list(@QueryMap bean: HashMap<String, Any>,@Header("Authorization") auth_header: String):Response<MALUserAnimeListBean>

  @POST("getnotifications")
  suspend fun getnotifications(@Header("api_key") api_key: String, @Body bean: HashMap<String,Any>):Response<NotificationBean>


  /**
   * This shares the "user_detail" path with mal_user_updates below, and the two differ only in the
   * model they decode.
   */
  @POST("user_detail")
  suspend fun mal_user_statistics(@Header("api_key") api_key: String,@Body bean: HashMap<String, Any>):Response<MALUserStatisticsBean>

  @POST("user_detail")
  suspend fun mal_user_updates(@Header("api_key") api_key: String,@Body bean: HashMap<String, Any>):Response<MALUserUpdatesBean>

  /**
   * This PATCH goes to the same path as mal_update_user_anime_update but sends no fields.
   */
  @PATCH("anime/{anime_id}/my_list_status")
  suspend fun mal_get_user_anime_update(@Path("anime_id") anime_id: String,@Header("Authorization") auth_header: String):Response<MALUserAnimeUpdateBean>

  /**
   * This removes the list entry for anime_id, authenticated only by the Authorization header.
   */
  @DELETE("anime/{anime_id}/my_list_status")
  suspend fun mal_delete_user_anime_update(@Path("anime_id") anime_id: String,@Header("Authorization") auth_header: String):Response<MALUserAnimeDeleteBean>

  /**
   * FormUrlEncoded is needed for FieldMap. Each map value is sent through toString as a form
   * field.
   */
  @FormUrlEncoded
  @PATCH("anime/{anime_id}/my_list_status")
  suspend fun mal_update_user_anime_update(@Path("anime_id") anime_id: String,@Header("Authorization") auth_header: String, @FieldMap bean: HashMap<String,Any>):Response<MALUserAnimeUpdateBean>

}
