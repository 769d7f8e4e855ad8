package com.rentafen.ViewModel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Helpers.extractors.DoodStream
import com.rentafen.Helpers.extractors.FPlayer
import com.rentafen.Helpers.extractors.GogoCDN
import com.rentafen.Helpers.extractors.HentaiMama
import com.rentafen.Helpers.extractors.Mp4Upload
import com.rentafen.Helpers.extractors.RapidCloud
import com.rentafen.Helpers.extractors.StreamSB
import com.rentafen.Helpers.extractors.StreamTape
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.EpisodeListBean.EpisodeCount
import com.rentafen.Model.GetAnimeIdBean
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserAnimeDeleteBean
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.MALUserAnimeUpdateBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UserBean
import com.rentafen.Model.VideoLinkBean
import com.rentafen.Model.VideoServerListBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Every coroutine here is launched in viewModelScope, so pending network calls, database writes
 * and the two long-running collectors stop when the ViewModel is cleared.
 */
class AnimeDetailViewModel : ViewModel() {
    /**
     * Holds the latest episode-table write. saveEpisodeData cancels it and then joins it before
     * the next write starts, so a newer snapshot of ep_data is written after the older job has
     * ended.
     */
    private var saveJobEp: Job? = null
    /**
     * Holds the latest anime upsert. saveAnimeData cancels it before launching a new one, and the
     * new job reads anime_data_vm only when it runs, so it writes the record as it is at that
     * moment.
     */
    private var saveJob: Job? = null
    // Completes once init has read the user, MAL user and MAL token rows; the anime load waits for it.
    private val dbLoaded = CompletableDeferred<Unit>()
    /**
     * Log tag taken from the runtime class name.
     */
    val TAG: String = this.javaClass.simpleName
    /**
     * Application context taken from MyApplication, so it does not hold on to any activity; it is
     * only used to read the shared preference below.
     */
    private val mContext: Context
    /**
     * Read once in init and passed as the first argument of every apiInterface request; the
     * malapiInterface requests send a bearer token instead.
     */
    var api_key: String
    /**
     * Client for the app's own backend: anime id lookup, episode lists, server lists, details,
     * search and the user's full anime list.
     */
    val apiInterface: ApiService
    /**
     * Second client used only for the per-anime MAL status calls (get, update, delete), each sent
     * with "Bearer " plus the stored access token.
     */
    private val malapiInterface: ApiService
    /**
     * One channel for loading, success and error states of all requests. The first argument of
     * each state is a key such as "episode_loading" or "fetching_server", which lets the observer
     * tell the requests apart.
     */
    val api_response: MutableLiveData<ApiResponse<SuperCastClass>>

    /**
     * Filled from the database in init and null until then. updateUi and mark_fav read its fav
     * list and layout flag with !!, so the user row must exist.
     */
    var user_bean: UserBean? = null
    /**
     * Null when no MAL user row exists. updateUi, openvideoActivity and the list request check it
     * before any MAL call is made.
     */
    var mal_user_bean: MALUserBean? = null
    var mal_token_bean: MALTokenBean? = null

    /**
     * Copied from user_bean in init. The code compares it with "gogo" and "zoro" to pick
     * endpoints, and with the record's anime_source to notice a source switch.
     */
    var source: String? = null
    /**
     * Working copy of the anime record. Methods change it in place and persist it through
     * saveAnimeData; anime_data only receives it when it is posted.
     */
    var anime_data_vm: AnimeDatax? = null
    /**
     * The same object as anime_data_vm, posted after it has been loaded or fetched.
     */
    val anime_data: MutableLiveData<AnimeDatax>

    /**
     * Index of the selected page in ep_list_vm. setanime_name_select resets it to 0, and
     * setepisodeData treats only values above 0 as a page chosen earlier.
     */
    var ep_count_select_vm = 0
    val animeSourceIdBean: MutableLiveData<GetAnimeIdBean>
    /**
     * Posting a page index here makes the collector started in init show that page.
     */
    var ep_count_select: MutableLiveData<Int>
    /**
     * The page of episodes currently shown. It is posted as null when the anime has no status, no
     * source link or an empty episode list.
     */
    val ep_list: MutableLiveData<ArrayList<EpisodeListBean.Data>>
    /**
     * Range labels for the page picker, for example "1 - 100" and "101 - 250". Exactly one label
     * carries select = true after setepisodeData.
     */
    var episodes_count_list: MutableLiveData<ArrayList<EpisodeCount?>>
    /**
     * The current page, reposted by updata whenever the stored watched flags change.
     */
    var ep_list_update: MutableLiveData<ArrayList<EpisodeListBean.Data>>
    /**
     * Full episode list of the anime on the current source. select_episode indexes it with
     * curr_ep, which is the episode number minus one, so the list must be in episode order
     * starting at 1.
     */
    var ep_data: ArrayList<EpisodeListBean.Data>? = null

    /**
     * ep_data split into pages. With 20 or fewer episodes the only page is ep_data itself, so
     * changes made through a page also change ep_data.
     */
    var ep_list_vm: ArrayList<ArrayList<EpisodeListBean.Data>>? = null
    val malUserAnimeListBean: MutableLiveData<MALUserAnimeListBean>
    var malUserAnimeUpdateBean: MutableLiveData<MALUserAnimeUpdateBean>
    var malUserAnimeDeleteBean: MutableLiveData<MALUserAnimeDeleteBean>
    /**
     * Last episode with watched set, searched from the end of ep_data; null when none is watched.
     */
    var last_watched_ep_vmm: EpisodeListBean.Data? = null
    var last_watched_ep: MutableLiveData<EpisodeListBean.Data>
    /**
     * Index into ep_data kept as a string, set by select_episode as episode number minus one; for
     * example episode 5 gives "4".
     */
    var curr_ep: String? = null
    /**
     * Index of the chosen server inside the current episode's server_links.data. It is found by
     * matching links, so it is -1 when no entry matches.
     */
    var curr_video_link = 0
    val server_list: MutableLiveData<ArrayList<VideoServerListBean.Data>>
    var mal_total_ep: MutableLiveData<Int>
    /**
     * Value that api_anime_update posts to start_video after a successful MAL update. Callers set
     * it to true before the update, and resumecase sets it to false so that a late response does
     * not start playback.
     */
    var start_video_vm = false
    var start_video: MutableLiveData<Boolean>
    /**
     * Posted true when a MAL user exists but the anime has no mal_update choice yet; the screen
     * answers through setmal_save.
     */
    var open_mal_save: MutableLiveData<Boolean>
    /**
     * Request body shared by the request builders. Each builder assigns a new map, so after
     * overlapping requests it holds only the parameters of the last one.
     */
    var data: HashMap<String, Any> = HashMap()
    /**
     * MAL id of the anime as a string. It is set by setmalid and turned into an Int with toInt for
     * database lookups, so it must be numeric.
     */
    var id: MutableLiveData<String>
    var fav: MutableLiveData<Boolean>
    /**
     * Starts as true so the layout has a value before updateUi posts the user's stored setting;
     * change_layout reads it with !!.
     */
    var linear_layout: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Set by updata so that resumecase starts the episode-table collector only once per ViewModel.
     */
    var resume_fetcher = false
    val animeNameSearchBean: MutableLiveData<AnimeNameSearchBean>
    /**
     * The server source preferred for this anime, posted from the stored record and changed by
     * setserverSource and select_server.
     */
    val server_source: MutableLiveData<String>
    val recommendations: MutableLiveData<ArrayList<AnimeRecommendationsBean.Data>>
    val characters: MutableLiveData<ArrayList<AnimeCharactersBean.Data>>
    val staffs: MutableLiveData<ArrayList<AnimeStaffBean.Data>>
    val reviews: MutableLiveData<ArrayList<AnimeReviewsBean.Data>>
    val updating_detail_dash:MutableLiveData<Boolean> = MutableLiveData()
    val external_start_mal_update:MutableLiveData<Boolean> = MutableLiveData()
    val external_start_error:MutableLiveData<Boolean> = MutableLiveData()
    val read_episode:MutableLiveData<Boolean> = MutableLiveData()
    val re_open_activity:MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Every LiveData field is assigned before the coroutine below starts, because that coroutine
     * collects ep_count_select.
     */
    init {
        // MyApplication.app must already be set when the ViewModel is created; otherwise !! throws
        // here.
        mContext = MyApplication.app!!.applicationContext
        // The api_key preference must exist; a missing value throws at the !!.
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
        // ApiClient.client and mal_client must both be built before this ViewModel is created.
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
        malapiInterface = ApiClient.mal_client!!.create(ApiService::class.java)
        api_response = MutableLiveData()
        anime_data = MutableLiveData()
        animeSourceIdBean = MutableLiveData()
        ep_count_select = MutableLiveData()
        ep_list = MutableLiveData()
        episodes_count_list = MutableLiveData()
        ep_list_update = MutableLiveData()
        malUserAnimeListBean = MutableLiveData()
        malUserAnimeUpdateBean = MutableLiveData()
        malUserAnimeDeleteBean = MutableLiveData()
        last_watched_ep = MutableLiveData()
        server_list = MutableLiveData()
        mal_total_ep = MutableLiveData()
        start_video = MutableLiveData()
        open_mal_save = MutableLiveData()
        id = MutableLiveData()
        fav = MutableLiveData()
        animeNameSearchBean = MutableLiveData()
        server_source = MutableLiveData()
        recommendations = MutableLiveData()
        characters = MutableLiveData()
        staffs = MutableLiveData()
        reviews = MutableLiveData()

        // Fetch data in a background thread
        viewModelScope.launch(Dispatchers.IO) {
            // Room queries must not run on the main thread, so the three reads happen inside this
            // IO coroutine.
            user_bean = MyApplication.app!!.database!!.userDao()!!.getData()
            // Requires a stored user row; without one, user_bean is null and the !! throws before
            // dbLoaded completes, which leaves setmalid waiting.
            source = user_bean!!.source
            // The MAL user and token rows may be null when no MAL account has been stored; later
            // steps check mal_user_bean before using them.
            mal_user_bean = MyApplication.app!!.database!!.malUserDao()!!.getmalUser()
            mal_token_bean = MyApplication.app!!.database!!.malTokenDao()!!.getmalToken()
            // Completed only after all three reads, so getanimedetail and everything after it see
            // user_bean, source and the MAL rows already set.
            dbLoaded.complete(Unit)


            // Observe LiveData
            // Each emission is a page index into ep_list_vm (posted by setepisodeData and
            // setep_count_select); EpCountCollector shows that page.
            ep_count_select.asFlow().collect(EpCountCollector(this@AnimeDetailViewModel))
        }
    }


    /**
     * Entry point of the screen. isDetail picks setdetails over updateUi once the record is
     * loaded.
     */
    fun setmalid(item: String, isDetail: Boolean) {
        // Uses setValue, so this must be called on the main thread; the id is set before the
        // coroutine starts and is therefore ready when getanimedetail reads it.
        id.value = item
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends until init has read the database rows; it returns at once if that has
            // already happened.
            dbLoaded.await()
            getanimedetail(isDetail)
        }
    }

    /**
     * setValue, so main thread only; each new index reaches the collector started in init.
     */
    fun setep_count_select(item: Int) {
        ep_count_select.value = item
    }

    /**
     * Applies a search result the user picked as the anime's match on the current source, then
     * reloads the episodes from its link.
     */
    fun setanime_name_select(item: AnimeNameSearchBean.Data) {
        // This loading state stays until api_episode posts success with the same key.
        api_response.postValue(ApiResponse.loading("fetching_anime_search"))
        // Clearing ep_data makes setepisodeData treat the fetched list as fresh; on the same
        // source it replaces the stored episodes (saveEpisodeData(true) deletes them first) and
        // does not merge by sno.
        ep_data = null
        ep_count_select_vm = 0
        // anime_data_vm and its images and animeSourceIdBean must already be set, otherwise these
        // !! throw; the image, link and title of the match are copied in.
        anime_data_vm!!.images!!.jpg!!.image_url = item.img!!
        anime_data_vm!!.images!!.jpg!!.large_image_url = item.img!!
        anime_data_vm!!.animeSourceIdBean!!.data!!.img = item.img
        anime_data_vm!!.animeSourceIdBean!!.data!!.link = item.link
        anime_data_vm!!.animeSourceIdBean!!.data!!.title = item.title
        // Launched on the main dispatcher; api_episode moves its work to IO itself.
        viewModelScope.launch {
            // true makes api_episode post success for "fetching_anime_search" once episodes
            // arrive.
            api_episode(true)
        }
        // Runs in its own IO job and does not wait for the episode fetch, so the new link is
        // stored even when the episode request fails.
        saveAnimeData()
    }

    /**
     * Answer to open_mal_save. true stores the choice and sends a "watching" update; playback
     * starts when api_anime_update succeeds and posts start_video_vm. false stores the choice and
     * starts playback at once.
     */
    fun setmal_save(save: Boolean) {
        if (save) {
            anime_data_vm!!.mal_update = true
            saveAnimeData()
            start_video_vm = true
            // The episode number is sno when present, otherwise the name parsed as an Int. For
            // example curr_ep "4" with ep_data[4].sno 5 sends 5 watched episodes; a name that is
            // not numeric makes toInt throw.
            val sno = if (ep_data!![curr_ep!!.toInt()].sno != null) {
                ep_data!![curr_ep!!.toInt()].sno!!
            } else {
                ep_data!![curr_ep!!.toInt()].name!!.toInt()
            }

            // Keeps the score from the last fetched MAL status so that the update does not change
            // it; 0 when no status has been loaded.
            val score = if (malUserAnimeUpdateBean.value != null && malUserAnimeUpdateBean.value!!.score != null) {
                malUserAnimeUpdateBean.value!!.score!!
            } else {
                0
            }
            // Rewatch, priority, tags and comments are sent as false, 0, empty and "".
            updateanime(
                "watching",
                score,
                sno,
                false,
                0,
                0,
                0,
                ArrayList<String>(),
                ""
            )
        } else {
            // Stores the choice, so openvideoActivity later starts playback directly without
            // asking again.
            anime_data_vm!!.mal_update = false
            saveAnimeData()
            start_video_vm = true
            start_video.postValue(true)
        }
    }


    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getdata(): MutableLiveData<DashboardBean.Data.AnimeDatax> {
        return anime_data
    }

    fun getfav(): MutableLiveData<Boolean> {
        return fav
    }

    fun getlinearLayout(): MutableLiveData<Boolean> {
        return linear_layout
    }

    fun getanimeIdBean(): MutableLiveData<GetAnimeIdBean> {
        return animeSourceIdBean
    }

    fun getEpisodes(): LiveData<ArrayList<EpisodeListBean.Data>> {
        return ep_list
    }


    fun getEpisodesCountList(): MutableLiveData<ArrayList<EpisodeListBean.EpisodeCount?>> {
        return episodes_count_list
    }

    fun getEpisodesCount(): MutableLiveData<Int> {
        return ep_count_select
    }

    fun getEpisodesUpdates(): MutableLiveData<ArrayList<EpisodeListBean.Data>> {
        return ep_list_update
    }

    fun getlast_watched_ep(): MutableLiveData<EpisodeListBean.Data> {
        return last_watched_ep
    }

    fun setmaltotalEp(item: Int) {
        mal_total_ep.value = item
    }

    fun getmaltotalEp(): MutableLiveData<Int> {
        return mal_total_ep
    }

    fun getmalUserList(): MutableLiveData<MALUserAnimeListBean> {
        return malUserAnimeListBean
    }

    fun getmalUserAnime(): MutableLiveData<MALUserAnimeUpdateBean> {
        return malUserAnimeUpdateBean
    }

    fun getmalUserAnimeDelete(): MutableLiveData<MALUserAnimeDeleteBean> {
        return malUserAnimeDeleteBean
    }

    fun getanimeSearchName(): MutableLiveData<AnimeNameSearchBean> {
        return animeNameSearchBean
    }

    fun getserver_list(): MutableLiveData<ArrayList<VideoServerListBean.Data>> {
        return server_list
    }

    fun getopen_mal_save(): MutableLiveData<Boolean> {
        return open_mal_save
    }

    fun getstartVideo(): MutableLiveData<Boolean> {
        return start_video
    }

    /**
     * postValue can be called from any thread; the stored server_source later decides which server
     * api_server_list and showserverlist preselect.
     */
    fun setserverSource(item: String) {
        server_source.postValue(item)
        anime_data_vm!!.server_source = item
        saveAnimeData()
    }

    fun getserverSource(): MutableLiveData<String> {
        return server_source
    }

    fun getrecommendations(): MutableLiveData<ArrayList<AnimeRecommendationsBean.Data>> {
        return recommendations
    }

    fun getcharacters(): MutableLiveData<ArrayList<AnimeCharactersBean.Data>> {
        return characters
    }

    fun getstaffs(): MutableLiveData<ArrayList<AnimeStaffBean.Data>> {
        return staffs
    }

    fun getreviews(): MutableLiveData<ArrayList<AnimeReviewsBean.Data>> {
        return reviews
    }

    // Loads the stored anime for the current id; without a stored entry the fallback runs on IO.
    private suspend fun getanimedetail(isDetail: Boolean) {
        // A missing database or animeDao makes the !! throw here.
        val db = MyApplication.app!!.database!!
        // id.value must be numeric; toInt throws otherwise.
        val offlineData = db.animeDao()!!.find(id.value!!.toInt())

        // A stored record is used as it is, and the API is only asked when no record exists for
        // this id.
        if (offlineData != null) {
            anime_data_vm = offlineData
            if (isDetail) {
                setdetails()
            } else {
                updateUi()
            }
        } else {
            // animeDetailFallback only launches its own coroutine, so this block returns before
            // the request finishes.
            withContext(Dispatchers.IO) {
                animeDetailFallback(isDetail)
            }
        }
    }

    // Serves cached lists from the database first and only calls the API for the empty ones.
    suspend fun setdetails() {
        // The stored record is posted first so the header shows before any list loads.
        anime_data.postValue(anime_data_vm)
        var flag_recom = false
        var flag_char = false
        var flag_staff = false
        var flag_review = false

        // Each list is read by mal_id from its own table, and api_recommendations and the others
        // stamp the same mal_id before inserting.
        val recommendations_dao =
            MyApplication.app!!.database!!.animeRecomDao()!!.getAll(
                anime_data_vm!!.mal_id!!
            )
        // A non-empty cached list is shown at once and its flag skips the API call below.
        if (recommendations_dao!!.size > 0) {
            recommendations.postValue(ArrayList(recommendations_dao))
            flag_recom = true
        } else api_response.postValue(ApiResponse.loading("recom_loading"))
        val characters_dao =
            MyApplication.app!!.database!!.animeCharDao()!!.getAll(
                anime_data_vm!!.mal_id!!
            )
        if (characters_dao!!.size > 0) {
            characters.postValue(ArrayList(characters_dao))
            flag_char = true
        } else api_response.postValue(ApiResponse.loading("char_loading"))
        val staffs_dao =
            MyApplication.app!!.database!!.animeStaffDao()!!.getAll(
                anime_data_vm!!.mal_id!!
            )
        if (staffs_dao!!.size > 0) {
            staffs.postValue(ArrayList(staffs_dao))
            flag_staff = true
        } else api_response.postValue(ApiResponse.loading("staff_loading"))
        val reviews_dao =
            MyApplication.app!!.database!!.animeReviewDao()!!.getAll(
                anime_data_vm!!.mal_id!!
            )
        if (reviews_dao!!.size > 0) {
            reviews.postValue(ArrayList(reviews_dao))
            flag_review = true
        } else api_response.postValue(ApiResponse.loading("review_loading"))
        // The missing lists are fetched one after another, each awaited in turn. A failed request
        // returns an empty list, which is posted as well.
        if (!flag_recom) recommendations.postValue(api_recommendations())
        if (!flag_char) characters.postValue(api_characters())
        if (!flag_staff) staffs.postValue(api_staffs())
        // Both branches save the record once the lists are done.
        if (!flag_review) {
            reviews.postValue(api_reviews())
            saveAnimeData()
        } else {
            saveAnimeData()
        }
    }

   /**
    * user_bean and anime_data_vm must be set before this runs.
    * Otherwise the !! access throws.
    */
   suspend fun updateUi() {
      anime_data.postValue(anime_data_vm)

      // The MAL total episode count comes from the record's episode count, else the size of
      // ep_data, else -1. For example episodes null and 30 cached episodes give 30; nothing known
      // gives -1.
      if (mal_user_bean != null) {
              if(anime_data_vm!!.episodes!=null){
                 val ep=anime_data_vm!!.episodes!!
                 mal_total_ep.postValue(ep)
                 anime_data_vm!!.mal_total_ep = anime_data_vm!!.episodes!!
              }else{
                 if(ep_data!=null){
                    val ep=ep_data!!.size
                    mal_total_ep.postValue(ep)
                    anime_data_vm!!.mal_total_ep = ep
                 }else{
                    mal_total_ep.postValue(-1)
                    anime_data_vm!!.mal_total_ep = -1
                 }
              }

         // Starts the user list request without waiting for its response.
         api_user_all_AnimeList()
      }
      // Posts the stored server source so the screen shows it before any server list loads.
      server_source.postValue(anime_data_vm!!.server_source)

      // the anime is a favourite when the user's list holds its mal id
      val user_fav = user_bean!!.fav!!
      // fav holds MAL ids as strings. For example fav ["21", "5114"] and mal_id 21 make "21" match
      // and the anime a favourite; an empty list always gives false.
      anime_data_vm!!.fav = if (user_fav.size > 0) user_fav.contains(anime_data_vm!!.mal_id.toString()) else false
      fav.postValue(anime_data_vm!!.fav)
      // user_bean.linear_layout must not be null.
      linear_layout.postValue(user_bean!!.linear_layout!!)

      // Chooses how episodes load, checked in this order: first the record's status, then the
      // source, then the stored source id.
      when {
         // A record without status gets a null episode list and no source lookup.
         anime_data_vm!!.status == null -> {
            ep_list.postValue(null)
         }
         // The record was resolved on a different source, so the anime is looked up again on the
         // current one. The comparison ignores case.
         !source.equals(anime_data_vm!!.anime_source, true) -> {
            api_anime_id()
         }
         // Same source but no stored match yet, so the source id is resolved first.
         anime_data_vm!!.animeSourceIdBean==null -> {
            api_anime_id()

         }
         else -> {
            // Reuses the stored match and the stored episodes without a lookup.
            animeSourceIdBean.postValue(anime_data_vm!!.animeSourceIdBean)

            // Reads the stored episodes of this anime; an empty result posts no episode list from
            // this branch.
            val ep = MyApplication.app!!.database!!.episodeDao()
               .getAll(anime_data_vm!!.mal_id!!)
            if (ep.isNotEmpty()) {
                  ep_data = ArrayList(ep)
                  // isnew false makes setepisodeData check the cache date and fetch again on a new
                  // day.
                  setepisodeData(ep_data!!, false)
            }
         }
      }
   }

   //-------------------------------------------------------------------------------------------fetch-------------------

   private suspend fun api_anime_id() {
      // The whole lookup runs on IO.
      withContext(Dispatchers.IO) {

         // Assigns a new shared request map.
         data = hashMapOf()
         // The anime is looked up by its title, and title must be non-null.
         data["id"] = anime_data_vm!!.title!!

         // The rating "Rx - Hentai" always uses the hentaimama endpoint; otherwise "gogo" uses the
         // gogo endpoint and any other source uses the zoro one. For example source "zoro" with
         // rating "PG-13" calls zoro_animeid.
         val call: Response<*> =
            if (anime_data_vm!!.rating != null)
               if (anime_data_vm!!.rating == "Rx - Hentai")
                  apiInterface.hentaimama_animeid(api_key, data)
               else if (source == "gogo")
                  apiInterface.go_animeid(api_key, data)
               else apiInterface.zoro_animeid(api_key,data)
            else {
               if (source == "gogo")
                  apiInterface.go_animeid(api_key, data)
               else
                  apiInterface.zoro_animeid(api_key,data)
            }

         // When the HTTP status is not successful, nothing is posted and the loading state stays
         // as it is.
         if (call.isSuccessful) {
            // The response type is Response<*>, so the body is cast to GetAnimeIdBean.
            val bean: GetAnimeIdBean? = call.body() as GetAnimeIdBean?
            if (bean != null) {
               if (bean.status.equals("success", true)) {
                  // A success without data is shown as an error of the "anime_id" request.
                  if (bean.data == null)
                     api_response.postValue(
                        ApiResponse.error(
                           "anime_id",
                           "Can't find anime, on this source"
                        )
                     )
                  else {
                     // A match without a link is treated as having no episodes.
                     if (bean.data!!.link == null) {
                           ep_list.postValue(null)
                     } else {
                        // The match is posted, kept on the record and saved before the episode
                        // list is requested with its link.
                        animeSourceIdBean.postValue(bean)
                        anime_data_vm!!.animeSourceIdBean = bean

                        saveAnimeData()
                        // Runs inside this IO block and posts its own loading and error states.
                        api_episode()
                     }
                  }
               } else api_response.postValue(ApiResponse.error("anime_id", bean.msg))
            } else {
                  api_response.postValue(
                     ApiResponse.error(
                        "anime_id",
                        "Can't find anime, on this source"
                     )
                  );
            }
         }
      }
   }

    /**
     * Starts the user's list request and returns without waiting for the response.
     */
    private suspend fun api_user_all_AnimeList()
    {
        // Page 0 makes userAllAnimeListRequest ignore limit and offset and ask for up to 1000
        // entries in one call.
        val page = 0
        val limit = 10
        val offset = 0
        withContext(Dispatchers.IO)
        {
            // userAllAnimeListRequest launches its own coroutine, so the async here finishes as
            // soon as that launch is queued.
            async{  userAllAnimeListRequest(page,limit,offset)  }
        }
    }

    /**
     * Loads the user's MAL status for this anime. Called only after the user list showed the anime
     * on it.
     */
    suspend fun getuserAnimeDataApi()
    {
        data = HashMap()
        withContext(Dispatchers.IO)
        {
            val tag = "get_user_anime_update"
            // Requires a stored token with an access_token; otherwise the !! throws inside the IO
            // block.
            val response = malapiInterface.mal_get_user_anime_update(id.value!!,auth_header = "Bearer ${mal_token_bean!!.access_token!!}")
            if (response.isSuccessful)
            {
                val scc = response.body()
                if (scc != null)
                {
                    // A body that carries an error field is reported with its message and leaves
                    // the stored score as it is.
                    if (scc.error == null)
                    {
                        // The score is stored on the record and the status posted; the posted
                        // status later supplies the score for watch updates.
                        anime_data_vm!!.mal_score = scc.score
                        malUserAnimeUpdateBean.postValue(scc)
                        saveAnimeData()
                    }
                    else
                    {
                        api_response.postValue(ApiResponse.error(tag, scc.message))
                    }
                }
                else {
                    api_response.postValue(ApiResponse.error(tag, "EXCEPTION"))
                }
            }
        }
    }

    /**
     * Public entry for MAL status updates; it runs on the main dispatcher and api_anime_update
     * moves the request to IO.
     */
    fun updateanime(status:String, score:Int?, num_watched_episodes:Int, is_rewatching:Boolean, priority:Int, num_times_rewatched:Int,
                    rewatch_value:Int, tags:ArrayList<String>, comments:String)
    {
        viewModelScope.launch {
            api_anime_update( status,  score,  num_watched_episodes,  is_rewatching,  priority,  num_times_rewatched,
                rewatch_value,  tags,  comments)
        }
    }

    /**
     * Sends a full status update for this anime and, when it succeeds, posts start_video_vm so
     * that playback starts only when the caller asked for it.
     */
    private suspend fun api_anime_update(status:String, score:Int?, num_watched_episodes:Int, is_rewatching:Boolean, priority:Int, num_times_rewatched:Int,
                                         rewatch_value:Int, tags:ArrayList<String>, comments:String)
    {
        withContext(Dispatchers.IO)
        {
            val tag = "anime_update"
            data = HashMap()
            data.put("status", status)
            // A null score is left out of the body, so the stored score is not sent.
            if(score!=null) {
                data.put("score", score)
            }
            data.put("num_watched_episodes", num_watched_episodes)
            data.put("is_rewatching", is_rewatching)
            data.put("priority", priority)
            data.put("num_times_rewatched", num_times_rewatched)
            data.put("rewatch_value", rewatch_value)
            data.put("tags", tags)
            data.put("comments", comments)

            // The anime id goes in the path and the token in the header; the map is the body.
            val response = malapiInterface.mal_update_user_anime_update(id.value!!,auth_header = "Bearer ${mal_token_bean!!.access_token!!}", data)
            if (response.isSuccessful)
            {
                val scc = response.body()
                if (scc != null)
                {
                    if (scc.error == null)
                    {
                        // On success the returned status replaces the stored one, so later updates
                        // keep its score.
                        malUserAnimeUpdateBean.postValue(scc)
                        // An error response posts only to api_response, so start_video stays
                        // unposted on that path.
                        start_video.postValue(start_video_vm)
                    }
                    else
                    {
                        api_response.postValue(ApiResponse.error(tag, scc.message))
                    }
                }
                else {
                    api_response.postValue(ApiResponse.error(tag, "EXCEPTION"))
                }
            }
        }
    }

    /**
     * Launches the delete on the main dispatcher; api_delete_anime moves the request to IO.
     */
    fun removeanime()
    {
        viewModelScope.launch {
            api_delete_anime()
        }
    }


    /**
     * Fetches the episode list for the stored source link and passes it to setepisodeData as new
     * data.
     */
    @SuppressLint("SimpleDateFormat")
    private suspend fun api_episode(isnameSearch: Boolean = false){
        withContext(Dispatchers.IO){
            val api = "anime_episode"
            // Assigns a new shared request map.
            data = hashMapOf()
            // The anime must already have a source match with a link; every !! on the way throws
            // otherwise.
            data["id"] = anime_data_vm!!.animeSourceIdBean!!.data!!.link!!

            val scc: EpisodeListBean?
            val response: Response<EpisodeListBean>?
            when {
                // The rating "Rx - Hentai" takes the hentaimama endpoint first; otherwise only
                // "gogo" and "zoro" have an endpoint, and any other source leaves response null.
                anime_data_vm!!.rating != null && anime_data_vm!!.rating == "Rx - Hentai" -> response = apiInterface.hentaimama_episodelist(api_key, data)
                source == "gogo" -> response = apiInterface.go_episodelist(api_key, data)
                source == "zoro" -> response = apiInterface.zoro_episodelist(api_key, data)
                else->response = null
            }
            // When the HTTP status is not successful, nothing is posted for this request.
            if(response!!.isSuccessful){
                scc = response.body()
                if(scc!=null){
                    if (scc.status.equals("success",true)) {
                        if(scc.data == null){
                            ep_list.postValue(null)
                        }else{
                            if(scc.data!!.size > 0){

                                // The cache date has day precision in dd/MM/yyyy form, and
                                // AppActivityClass.nextDay later compares it with today in the
                                // same form.
                                val cache_date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())

                                // Each episode is stamped with the anime's mal_id, which the
                                // episode table is queried by, and with today's date.
                                for(i in scc.data!!){
                                    i.anime_mal_id = anime_data_vm!!.mal_id
                                    i.cache_time = cache_date
                                }

                                // isnew true lets setepisodeData merge the list with the cached
                                // one or replace it.
                                setepisodeData(scc.data,true)

                                // Closes the loading state that setanime_name_select posted.
                                if(isnameSearch){
                                    api_response.postValue(ApiResponse.success("fetching_anime_search", null))
                                }

                            }else{ ep_list.postValue(null) }
                        }
                    }else{
                        // A body whose status is not success is reported with the server's msg.
                        api_response.postValue(ApiResponse.error(api,scc.msg))
                    }
                }else{
                    api_response.postValue(ApiResponse.error(api,"EXCEPTION"))
                }
            }

        }
    }

    /**
     * Removes the anime from the user's MAL list and clears the local score when the delete
     * succeeds.
     */
    @SuppressLint("NullSafeMutableLiveData")
    private suspend fun api_delete_anime(){
        withContext(Dispatchers.IO){
            val api = "anime_delete"
            data = hashMapOf()

            // Requires the stored MAL token; id.value is the anime id in the path.
            val response = malapiInterface.mal_delete_user_anime_update(id.value!!,"Bearer ${mal_token_bean!!.access_token!!}")

            if(response.isSuccessful){
                val bean = response.body()
                if(bean != null){
                    // Only an empty response object counts as a successful delete; then the local
                    // score and list status are cleared and the anime data saved.
                    if(bean.size==0){
                        // The local score is cleared and saved so the record no longer shows a MAL
                        // score.
                        anime_data_vm!!.mal_score = null
                        // Posting null clears the stored status, so later watch updates send score
                        // 0.
                        malUserAnimeUpdateBean.postValue(null)
                        malUserAnimeDeleteBean.postValue(bean)
                        saveAnimeData()
                    }else{api_response.postValue(ApiResponse.error(api, "Some Error Occured")) }
                }else{api_response.postValue(ApiResponse.error(api, "EXCEPTION"))}
            }
        }
    }

    /**
     * Splits a list into consecutive chunks of at most size elements. For example 45 episodes with
     * size 20 give [0,20), [20,40) and [40,45); an empty list gives no chunks. size must be
     * positive, and the callers pass only 100 or 20.
     */
    fun safeSubList(origList: ArrayList<EpisodeListBean.Data>, size: Int): ArrayList<ArrayList<EpisodeListBean.Data>> {
        val splitList: ArrayList<ArrayList<EpisodeListBean.Data>> = ArrayList()
        val newList: ArrayList<EpisodeListBean.Data> = ArrayList()
        var fromIndex = 0
        // toIndex may pass the end of the list; minOf below clamps it for the last chunk.
        var toIndex = size
        while (fromIndex < origList.size) {
            // Each chunk is a new ArrayList, so replacing an element in a chunk does not replace
            // it in origList, even though both hold the same element objects.
            splitList.add(ArrayList<EpisodeListBean.Data>(origList.subList(fromIndex, minOf(toIndex, origList.size))))
            fromIndex = toIndex
            toIndex += size
        }
        return splitList
    }

    /**
     * Returns the elements of newList whose sno appears nowhere in oldList, in newList order. For
     * example old sno 1..12 and new sno 1..13 give only sno 13. A null sno matches another null
     * sno.
     */
    internal fun getDistinctList(
        oldList: ArrayList<EpisodeListBean.Data>,
        newList: ArrayList<EpisodeListBean.Data>
    ): ArrayList<EpisodeListBean.Data> {
        val filtered = ArrayList<EpisodeListBean.Data>()
        for (element in newList) {
            var found: EpisodeListBean.Data? = null
            // Searches oldList from the end for each new element, so the cost grows with the
            // product of both sizes.
            val it = oldList.listIterator(oldList.size)
            while (it.hasPrevious()) {
                val x = it.previous()
                if (x.sno == element.sno) {
                    found = x
                    break
                }
            }
            if (found == null) {
                filtered.add(element)
            }
        }
        return filtered
    }


    // Merges fresh episode data into the cached list, works out the last watched episode
    // and builds the episode count selector.
    private suspend fun setepisodeData(bean: ArrayList<EpisodeListBean.Data>?, isnew: Boolean) {
        // Posted before the work moves to the Default dispatcher, so the loading state shows at
        // once.
        api_response.postValue(ApiResponse.loading("episode_loading"))
        withContext(Dispatchers.Default) {
            Log.e(TAG, "setepisodeData: $isnew", )
            // An empty list, or an empty cached list passed in, changes nothing and posts no
            // pages, and the loading state stays.
            if (bean!!.size > 0) {
                var isapicall=false
                // Same source as the stored episodes: the fresh list is merged with the cache or
                // the cache date is checked. A different source rebuilds the list from the table.
                if (source.equals(anime_data_vm!!.anime_source, true)) {
                    if (isnew) {
                        // Nothing cached yet, so the fetched list is taken as it is and the table
                        // is cleared before insert.
                        if (ep_data == null|| ep_data!!.size<=0) {
                            ep_data = bean
                            saveEpisodeData(true)
                        } else {
                            // Only a size change counts as new episodes. For example 12 cached and
                            // 13 fetched append the one with sno 13, and isapicall then asks for
                            // MAL details of the selected page.
                            if (ep_data!!.size != bean.size) {
                                for (i in getDistinctList(ep_data!!,bean)) {
                                    ep_data!!.add(i)
                                }
                                // The first episode's cache_time stands for the whole list's fetch
                                // date.
                                ep_data!![0]!!.cache_time =
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    )
                                saveEpisodeData()
                                isapicall=true
                            } else {
                                ep_data!![0]!!.cache_time =
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    )
                                saveEpisodeData()
                            }
                        }
                    } else {
                        // Not new data: when the stored date is before today, api_episode fetches
                        // again and comes back here with isnew true. A null date skips both
                        // branches.
                        ep_data!![0]!!.cache_time?.let {
                            if (AppActivityClass.nextDay(
                                    it,
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    )
                                )
                            ) {
                                // Suspends until the fetch and its own setepisodeData pass are
                                // done; the pages below are then built again from ep_data.
                                api_episode()
                            } else {
                                ep_data!![0]!!.cache_time =
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    )
                                saveEpisodeData()
                            }
                        }
                    }
                } else {
                    // The source changed: the record takes the new source before the stored
                    // episodes are remapped.
                    anime_data_vm!!.anime_source = source
                    saveAnimeData()
                    val episodeDao = MyApplication.app!!.database!!.episodeDao()!!

                    // The stored episodes are the base, so watched flags, durations and MAL
                    // details survive a source switch.
                    ep_data =
                        ArrayList(episodeDao.getAll(anime_data_vm!!.mal_id!!))
                    if (ep_data!!.size > 0) {
                        ep_data!!.forEachIndexed { index: Int, element: EpisodeListBean.Data? ->
                            bean.forEach {
                                // Matching is by episode name. A matched stored episode takes
                                // link, cache_time and server_links from the fresh list and keeps
                                // everything else.
                                if (it!!.name.equals(element!!.name!!)) {
                                    ep_data!![index] = EpisodeListBean.Data(
                                        element.id,
                                        anime_mal_id = element.anime_mal_id,
                                        sno = element.sno,
                                        link = it.link,
                                        name = element.name,
                                        title = element.title,
                                        cache_time = it.cache_time,
                                        server_links = it.server_links,
                                        duration_watch = element.duration_watch,
                                        watched = element.watched,
                                        filler = element.filler,
                                        aired = element.aired,
                                        forum_url = element.forum_url,
                                        mal_id = element.mal_id,
                                        recap = element.recap,
                                        score = element.score,
                                        title_japanese = element.title_japanese,
                                        title_romanji = element.title_romanji,
                                        url = element.url
                                    )
                                }
                            }

                        }
                        ep_data!![0]!!.cache_time =
                            SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.getDefault()
                            ).format(
                                Date()
                            )
                        saveEpisodeData()
                    } else {
                        // No stored episodes for the new source, so the fetched list replaces the
                        // table.
                        ep_data = bean
                        saveEpisodeData(true)
                    }
                }


                // Searches from the end, so the highest watched index wins; for example watched
                // episodes 3 and 57 give 57.
                var from_last_watch: EpisodeListBean.Data? = null
                val iterator: ListIterator<EpisodeListBean.Data?> =
                    ep_data!!.listIterator(ep_data!!.size)
                while (iterator.hasPrevious()) {
                    val value: EpisodeListBean.Data? = iterator.previous()
                    if (value!!.watched) {
                        from_last_watch = value
                        break
                    }
                }
                var lastepno=-1
                if (from_last_watch != null) {
                    last_watched_ep_vmm=from_last_watch
                    last_watched_ep.postValue(from_last_watch)
                    // The watched episode's number is sno when present, else its name parsed as an
                    // Int; lastepno stays -1 when nothing is watched.
                    if(from_last_watch.sno!=null) {
                        lastepno =
                            Integer.parseInt(from_last_watch.sno.toString())
                    }else{
                        lastepno =
                            Integer.parseInt(from_last_watch.name!!)
                    }
                } else {
                    last_watched_ep.postValue(null)
                    last_watched_ep_vmm=null
                }
                // Rebuilt on every pass, so the pages always reflect the current ep_data.
                ep_list_vm = ArrayList()
                val ep_count = ArrayList<EpisodeListBean.EpisodeCount?>()
                // Page size depends on the count: more than 100 episodes use pages of 100, 21 to
                // 100 use pages of 20, and 20 or fewer use one page.
                if (ep_data!!.size > 100) {
                    // For example 250 episodes give three pages labelled "1 - 100", "101 - 200"
                    // and "201 - 250".
                    ep_list_vm = safeSubList(ep_data!!,100)
                    ep_list_vm!!.forEachIndexed(action = { index, arrayList ->
                        var select = false
                        if (lastepno > 0) {
                            // A page is selected when lastepno lies in its range; lastepno 57
                            // selects index 0 (1 to 100).
                            select =
                                lastepno >= (index * 100) + 1 && lastepno <= (index * 100) + 100
                        }
                        ep_count.add(
                            if (((index * 100) + 100) < ep_data!!.size) {
                                // The upper bound is used while it is below the episode count;
                                // otherwise the count itself. For example 100 episodes and index 0
                                // give "1 - 100", because 100 < 100 is false and the count is
                                // used.
                                EpisodeListBean.EpisodeCount(
                                    ((index * 100) + 1).toString() + " - " + ((index * 100) + 100),
                                    select
                                )
                            } else {
                                EpisodeListBean.EpisodeCount(
                                    ((index * 100) + 1).toString() + " - " + (ep_data!!.size),
                                    select
                                )
                            }
                        )
                    }
                    )


                } else if (ep_data!!.size > 20) {
                    // For example 45 episodes give pages labelled "1 - 20", "21 - 40" and "41 -
                    // 45".
                    ep_list_vm = safeSubList(ep_data!!,20)
                    ep_list_vm!!.forEachIndexed(action = { index, arrayList ->
                        var select = false
                        if (lastepno > 0) {
                            // lastepno 23 selects index 1, since 23 lies between 21 and 40.
                            select =
                                lastepno >= (index * 20) + 1 && lastepno <= (index * 20) + 20
                        }
                        ep_count.add(
                            if (((index * 20) + 20) < ep_data!!.size) {
                                // For example index 1 of 45 episodes gives "21 - 40", because 40 <
                                // 45.
                                EpisodeListBean.EpisodeCount(
                                    ((index * 20) + 1).toString() + " - " + ((index * 20) + 20),
                                    select
                                )
                            } else {
                                // The last page ends at the episode count; index 2 of 45 gives "41
                                // - 45".
                                EpisodeListBean.EpisodeCount(
                                    ((index * 20) + 1).toString() + " - " + (ep_data!!.size),
                                    select
                                )
                            }
                        )
                    }
                    )

                } else {
                        // A single page is always selected and shows "1 - n".
                        ep_count.add(
                            EpisodeListBean.EpisodeCount(
                                1.toString() + " - " + (ep_data!!.size),
                                true
                            )
                        )
                    // The page is ep_data itself, not a copy.
                    ep_list_vm!!.add(ep_data!!)
                }
                // A page chosen earlier keeps its selection. For example index 2 marks the third
                // label, which must exist in the rebuilt list, otherwise get throws.
                if(ep_count_select_vm>0){
                    ep_count.get(ep_count_select_vm)!!.select=true
                }else{
                    // With no watched episode lastepno is -1, no label is selected, and the
                    // fallback below picks the first page.
                    if (lastepno != 0) {
                        var from_last_select: EpisodeListBean.EpisodeCount? = null
                        var iterator_pos =
                            ep_count.listIterator(ep_count.size)
                        while (iterator_pos.hasPrevious()) {
                            val value = iterator_pos.previous()
                            if (value!!.select!!) {
                                from_last_select = value
                                break
                            }
                        }
                        // The selected page index becomes the one to show; without a selected
                        // label the first page is used.
                        if (from_last_select != null) {
                            ep_count_select_vm=ep_count.indexOf(from_last_select)
                        }else{
                            ep_count.get(0)!!.select=true
                        }
                    }else{
                        ep_count.get(0)!!.select=true
                    }
                }
                // Posting the index makes the collector from init show that page, and the labels
                // follow with their selection marks.
                ep_count_select.postValue(ep_count_select_vm)
                episodes_count_list.postValue(ep_count!!)
                // New episodes were appended, so MAL details are requested for the selected page.
                if(isapicall){
                    // The page number passed is the page index plus one.
                    api_episode_detail(ep_count_select_vm+1,true)
                }

            }

        }
    }

    /**
     * Fills the selected page with MAL episode details. It takes them from ep_data when the stored
     * copy has them, and otherwise asks the API for that page. ep_change forces the request even
     * when the page already has details.
     */
    internal fun api_episode_detail(page: Int, ep_change: Boolean = false) {
        // Starts from ep_change; the check below may turn it on or off.
        var api_ep: Boolean = ep_change
        // Episodes without MAL details: reuse stored details if the local copy already has them
        if(ep_list_vm!![ep_count_select_vm][0].mal_id ==null){
            // Looks up the stored copy of the page's first episode by name; one must exist, since
            // the !! below throws otherwise.
            var localdata: EpisodeListBean.Data? = null
            for (value in ep_data!!){
                if(value.name == ep_list_vm!![ep_count_select_vm][0].name) {
                    localdata = value
                    break
                }
            }
            // The stored copy already has MAL details, so they are copied into the page without a
            // request.
            if(localdata!!.mal_id!=null){
                for(value in ep_data!!){
                    for((c,value1) in ep_list_vm!![ep_count_select_vm].withIndex()){
                        // An episode's name holds its episode number, matched with the MAL episode
                        // id; for example the name "7" matches mal_id 7.
                        if(value1.name!! == value.mal_id.toString()){
                            ep_list_vm!![ep_count_select_vm][c] = value
                        }
                    }
                }
                // The filled page is posted and the request is skipped.
                ep_list.postValue(ep_list_vm!![ep_count_select_vm])
                api_ep = false
            } else {
                // No stored details either, so the API is asked.
                api_ep = true
            }
        }
        // When the first episode already has MAL details and ep_change is false, nothing is
        // requested or posted.
        if(api_ep) {
            viewModelScope.launch(Dispatchers.IO) {
                // Assigns a new shared request map.
                data = HashMap()
                data["id"] = anime_data_vm!!.mal_id.toString()
                data["type"] = "episodes"

                val ep = HashMap<String, Any>()
                // The page number travels inside a nested "parameters" map.
                ep["page"] = page

                // The body is id, type "episodes" and the nested parameters.
                data["parameters"] = ep

                // When the HTTP status is not successful, nothing is posted.
                val response = apiInterface.get_episode_detail(api_key, data)
                if (response!!.isSuccessful) {
                    val scc = response.body()
                    if (scc == null) {
                        api_response.postValue(
                            ApiResponse.error(
                                "anime_episode", "EXCEPTION"
                            )
                        )
                    } else {
                        if (scc.status.equals("success", true)) {
                            // ep_data is reloaded from the table first, so the merge starts from
                            // the stored copy with its latest watched flags.
                            ep_data =
                                ArrayList(MyApplication.app!!.database!!.episodeDao()!!
                                    .getAll(anime_data_vm!!.mal_id!!))
                            // The loop variable shadows the field, so the field is written through
                            // this@AnimeDetailViewModel.
                            for ((i, ep_data) in ep_data!!.withIndex()) {
                                for (episode_res in scc.data!!) {
                                    // Matching is by name against the detail's mal_id. The new
                                    // entry keeps id, link, server links, cache date, duration and
                                    // watched flag, and takes title, filler, aired, score and the
                                    // other detail fields from the response.
                                    if (episode_res.mal_id.toString() == ep_data.name!!) {
                                        this@AnimeDetailViewModel.ep_data!![i] = EpisodeListBean.Data(
                                            ep_data.id,
                                            ep_data.anime_mal_id,
                                            ep_data.sno,
                                            ep_data.link,
                                            ep_data.name,
                                            episode_res.title,
                                            ep_data.cache_time,
                                            ep_data.server_links,
                                            ep_data.duration_watch,
                                            ep_data.watched,
                                            episode_res.filler,
                                            episode_res.aired,
                                            episode_res.forum_url,
                                            episode_res.mal_id,
                                            episode_res.recap,
                                            episode_res.score,
                                            episode_res.title_japanese,
                                            episode_res.title_romanji,
                                            episode_res.url
                                        )
                                    }
                                }
                            }
                            // The merged episodes replace their page entries with the same name
                            // rule, so the page shows the new titles.
                            for (ep_data in ep_data!!) {
                                for ((i, v) in ep_list_vm!![ep_count_select_vm].withIndex()) {
                                    if (v.name!! == ep_data.mal_id.toString()) {
                                        ep_list_vm!![ep_count_select_vm][i] = ep_data
                                    }
                                }
                            }
                            // The page is posted before the save, so the screen does not wait for
                            // the database write.
                            ep_list.postValue(ep_list_vm!![ep_count_select_vm])
                            // Writes the merged ep_data into the episode table.
                            saveEpisodeData()
                        } else {
                            api_response.postValue(
                                ApiResponse.error(
                                    "anime_episode",
                                    scc.msg
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Shows anime search results for the current source, reusing the stored results when they were
     * saved for that same source.
     */
    fun anime_name_search() {
        var api_call = true
        // Stored results are reused only when their source tag equals the current source; any
        // other case requests new ones.
        if ((anime_data_vm!!.animeNameSearchBean != null)) {
            if (anime_data_vm!!.animeNameSearchBean!!.source != null) {
                if (anime_data_vm!!.animeNameSearchBean!!.source!! == source) {
                    animeNameSearchBean.postValue(anime_data_vm!!.animeNameSearchBean!!)
                    api_call = false
                }
            }
        }
        // Only runs when no stored results fit the current source.
        if (api_call) {
            viewModelScope.launch(Dispatchers.IO) {
                api_anime_name_search()
            }
        }
    }


    /**
     * Searches the current source by title and stores the result on the record with its source
     * tag.
     */
    private suspend fun api_anime_name_search() {
        var api_response_post: Response<AnimeNameSearchBean> ?= null
        data = HashMap()
        data!!["id"] = anime_data_vm!!.title!!
        // Rated titles use their own search endpoint, otherwise the selected source decides
        if (anime_data_vm!!.rating == "Rx - Hentai") {
            // The rating check comes first, so a title with that rating uses the hentaimama search
            // on any source.
            api_response_post = apiInterface.hentaimama_search(api_key, data)
        } else if (source == "gogo") {
            api_response_post = apiInterface.go_search(api_key, data)
        } else if (source == "zoro") {
            api_response_post = apiInterface.zoro_search(api_key, data)
        }
        // Any source other than "gogo" or "zoro", without that rating, leaves the response null.
        // An unsuccessful HTTP status posts nothing.
        if (api_response_post!!.isSuccessful) {
            val post = api_response_post.body()
            if (post != null) {
                if (post.status.equals("success", ignoreCase = true)) {
                    // The source tag is what anime_name_search later compares before reusing these
                    // results.
                    post.source =source
                    animeNameSearchBean.postValue(post)
                    anime_data_vm!!.animeNameSearchBean = post
                    saveAnimeData()
                } else {
                    api_response.postValue(ApiResponse.error("anime_episode", post.msg))
                }
            } else {
                api_response.postValue(ApiResponse.error("anime_episode", "EXCEPTION"))
            }
        }
    }

    /**
     * Toggles the favourite at once and then brings the user row's fav list into line with it.
     */
    fun mark_fav() {
        // Flipped and posted before the write, so the screen updates without waiting for the
        // database.
        anime_data_vm!!.fav = !anime_data_vm!!.fav
        fav.postValue(anime_data_vm!!.fav)
        viewModelScope.launch (Dispatchers.IO){
            val fav_list = user_bean!!.fav
            // fav_list is the user_bean's own list and is changed in place. The row is written
            // only when list and flag disagree, so a list that already agrees causes no write.
            if (fav_list!!.contains(anime_data_vm!!.mal_id.toString()) && !anime_data_vm!!.fav){
                fav_list.remove(anime_data_vm!!.mal_id.toString())
                user_bean!!.fav = fav_list
                MyApplication.app!!.database!!.userDao()!!.update(user_bean!!)
            }else if (!fav_list.contains(anime_data_vm!!.mal_id.toString()) && anime_data_vm!!.fav){
                // The mal_id is stored as a string, the same form updateUi checks.
                fav_list.add(anime_data_vm!!.mal_id.toString())
                user_bean!!.fav = fav_list
                MyApplication.app!!.database!!.userDao()!!.update(user_bean!!)
            }
        }
    }


    /**
     * Handles a tapped episode, passed as JSON, and decides between opening cached play links,
     * showing the cached server list, and fetching the server list again.
     */
    fun select_episode(qty: String) {

        // The episode is rebuilt from JSON, so ep_d is a copy; all changes below go to
        // ep_data[curr_ep].
        val ep_d = Gson().fromJson(qty, EpisodeListBean.Data::class.java)
        // curr_ep is the episode number minus one, taken from sno or the name. For example sno 5
        // gives "4" and indexes ep_data[4].
        if (ep_d.sno != null) {
            curr_ep = (ep_d.sno!! - 1).toString()
        } else {
            curr_ep = (ep_d.name!!.toInt() - 1).toString()
        }

        api_response.postValue(ApiResponse.loading("server_loading"))

        var link = ""

        // An episode without a cache date has never loaded servers, so its link is used to fetch
        // them.
        if (ep_data!![curr_ep!!.toInt()].cache_time != null) {
            val currentDay = SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            ).format(Date())
            // Cache dates have day precision, so servers fetched on an earlier day are fetched
            // again.
            val isnextday = AppActivityClass.nextDay(
                ep_data!![curr_ep!!.toInt()].cache_time!!,
                currentDay
            )
            // Date rolled over: the episode's own link fetches a new server list.
            if (isnextday) {
                link = ep_d.link!!
            } else {
                // Same day with stored servers: the selected server decides what happens; with no
                // stored servers the episode link is used.
                if (ep_data!![curr_ep!!.toInt()].server_links != null) {
                    // The selected server is the first entry with select set.
                    val activeLink = ep_data!![curr_ep!!.toInt()].server_links!!.data!!.firstOrNull { it.select }
                    // With a selected server its index becomes curr_video_link, the stored list is
                    // shown, and that server's own cache date decides whether its play links can
                    // be used.
                    if (activeLink != null) {
                        curr_video_link =
                            ep_data!![curr_ep!!.toInt()].server_links!!.data!!.indexOfFirst { it.link == activeLink.link }
                        showserverlist(ep_data!![curr_ep!!.toInt()].server_links!!.data!!)
                        if (ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].cache_time != null) {
                            val currentDay = SimpleDateFormat(
                                "dd/MM/yyyy",
                                Locale.getDefault()
                            ).format(Date())
                            val isnextday = AppActivityClass.nextDay(
                                ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].cache_time!!,
                                currentDay
                            )
                            // The server's links are from an earlier day, so link is set to the
                            // server's link for the request below.
                            if (isnextday) {
                                link = activeLink.link!!
                            } else {
                                if (anime_data_vm!!.server_source != null) {
                                    if (ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link != null) {
                                        for (lk in ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link!!.data!!) {
                                            // Every play link gets a format, using "default" when
                                            // none was given.
                                            if (lk.format == null) {
                                                lk.format = "default"
                                            }
                                        }
                                        // Cached play links from today start playback without any
                                        // request, and link stays empty.
                                        viewModelScope.launch(Dispatchers.IO) {
                                            openvideoActivity()
                                        }
                                    } else {
                                        link = activeLink.link!!
                                    }
                                }
                            }
                        } else {
                            link = activeLink.link!!
                        }
                    } else {
                        // No server selected: the stored list is shown for the user to choose and
                        // nothing is fetched.
                        showserverlist(ep_data!![curr_ep!!.toInt()].server_links!!.data!!)
                    }
                } else {
                    // No stored servers: the episode's own link is used to fetch them.
                    link = ep_d.link!!
                }
            }
        } else {
            link = ep_d.link!!
        }
        // An empty link means playback has already started or the user has to choose a server, so
        // no request is made.
        if (!TextUtils.isEmpty(link)) {
            viewModelScope.launch(Dispatchers.IO) {
                api_server_list(link)
            }
        }
    }


    /**
     * Handles a server the user picked, passed as JSON: it remembers the server's source as the
     * preferred one, then plays cached links from today or extracts new ones from the server link.
     */
    fun select_server(item_s: String) {
        val item: VideoServerListBean.Data = Gson().fromJson(item_s, VideoServerListBean.Data::class.java)

        // The server is found by its link in the current episode's stored list; a link that is not
        // listed gives -1.
        curr_video_link = ep_data!![curr_ep!!.toInt()].server_links!!.data!!.indexOfFirst {
            it.link == item.link
        }
        // The picked server's source becomes the anime's preferred source and is shown.
        anime_data_vm!!.server_source = ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].source
        server_source.postValue(anime_data_vm!!.server_source)
        // Both records are saved before playback, so the choice remains after the screen closes.
        saveAnimeData()
        saveEpisodeData()
        val today =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        // An empty link means playback starts directly from the cached play links
        val link = if (ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].cache_time == null || AppActivityClass.nextDay(
                ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].cache_time!!,
                today
            )
        ) {
            // No cache date, or one from an earlier day, means new play links are extracted from
            // the item's link.
            item.link!!
        } else if (ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link == null) {
            // No stored play links, so they are extracted.
            item.link!!
        } else {
            // Same-day play links are reused: formats get "default" and playback starts, and the
            // empty string skips extraction.
            val play_link = ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link
            for (data in play_link!!.data!!) {
                if (data.format == null) {
                    data.format = "default"
                }
            }
            viewModelScope.launch(Dispatchers.IO) {
                openvideoActivity()
            }
            ""
        }


        // Only a non-empty link starts extraction.
        if (!TextUtils.isEmpty(link))

            viewModelScope.launch(Dispatchers.IO) {
                // Passes this coroutine's scope along with the loading state.
                api_video_link(link, this)
            }

    }




    /**
     * Fetches the server list for an episode link, stores it on the current episode with today's
     * date, and, when a preferred source is known, goes on to play or extract its link. Runs on
     * the caller's dispatcher.
     */
    private suspend fun api_server_list(id: String) {
        data = HashMap()
        data["id"] = id
        api_response.postValue(ApiResponse.loading("fetching_server"))
        // Same endpoint rule as api_anime_id: the rating "Rx - Hentai" goes to hentaimama, then
        // "gogo" and "zoro"; any other source gives null.
        val response: Response<VideoServerListBean>? =
                if (anime_data_vm!!.rating != null) {
                    if (anime_data_vm!!.rating.equals("Rx - Hentai")) {
                        apiInterface.hentaimama_video_server_list(api_key, data)
                    } else if (source.equals("gogo")) {
                        apiInterface.go_video_server_list(api_key, data)
                    } else if (source.equals("zoro")) {
                        apiInterface.zoro_video_server_list(api_key, data)
                    } else {
                        null
                    }
                } else {
                    if (source.equals("gogo")) {
                        apiInterface.go_video_server_list(api_key, data)
                    } else if (source.equals("zoro")) {
                        apiInterface.zoro_video_server_list(api_key, data)
                    } else {
                        null
                    }
                }

        // When the HTTP status is not successful, nothing is posted.
        if (response!!.isSuccessful) {
            val s = response.body()
            if (s != null) {
                if (s.status.equals("success", true)) {
                    // An empty server list is reported as an error and nothing is stored.
                    if (s.data != null && s.data?.size!! > 0) {
                        // The servers and today's date are stored on ep_data[curr_ep], so curr_ep
                        // must still point at the episode that asked.
                        ep_data?.get(curr_ep!!.toInt())!!.server_links = s
                        ep_data?.get(curr_ep!!.toInt())!!.cache_time = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())

                        // A preferred source picks its server automatically; without one the user
                        // chooses from the list.
                        if (anime_data_vm!!.server_source != null) {
                            // The first server whose source equals the preferred one is marked
                            // selected and its index becomes curr_video_link.
                            val data: VideoServerListBean.Data? =
                                    s.data!!.firstOrNull { j_data -> j_data!!.source.equals(anime_data_vm!!.server_source) }
                            if (data != null) {
                                data.select = true
                                curr_video_link = s.data?.indexOf(data)!!
                            }
                            // Saved before any extraction, so the server list is kept even when
                            // extraction fails.
                            saveEpisodeData()

                            if (data != null) {
                                // The newly fetched server has no cache date of its own, so the
                                // extraction branch below is the one normally taken.
                                if (ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!![curr_video_link]!!.cache_time != null) {
                                    showserverlist(ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!!)

                                    if (
                                            !AppActivityClass.nextDay(
                                                    ep_data!![curr_ep!!.toInt()]!!
                                                            .server_links!!.data!![curr_video_link]!!.cache_time!!,
                                                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                                                            .format(Date())
                                            )
                                    ) {
                                        // Play links from today are reused with a "default" format
                                        // filled in.
                                        if (ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!![curr_video_link]!!.play_link != null) {

                                            ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!![curr_video_link]!!.play_link!!.data!!.forEach {
                                                if (it!!.format == null) {
                                                    it.format = "default"
                                                }
                                            }

                                            // Runs in this coroutine, so any MAL update it starts
                                            // goes through updateanime.
                                            openvideoActivity()
                                        } else {
                                            // A preferred server without a link stops here and
                                            // posts nothing more.
                                            if (TextUtils.isEmpty(data.link!!)) {
                                                return
                                            } else {
                                                api_video_link(data.link!!)
                                            }
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(data.link!!)) {
                                            return
                                        } else {
                                            api_video_link(data.link!!)
                                        }
                                    }
                                } else {
                                    if (TextUtils.isEmpty(data.link!!)) {
                                        return
                                    } else {
                                        api_video_link(data.link!!)
                                    }
                                }
                            } else {
                                // No server matches the preferred source, so the whole list is
                                // shown for the user to choose.
                                showserverlist(ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!!)
                            }
                        } else {
                            // No preferred source: the list is shown and saved.
                            showserverlist(s.data!!)
                            saveEpisodeData()
                        }

                    } else {
                        // Also used when the body is a success but holds no servers.
                        api_response.postValue(ApiResponse.error("fetching_server", "Oops!! can't fetch Server Links, Try again after some time.", null))
                    }
                } else {
                    // Both states are posted one after another. LiveData.postValue may deliver
                    // only the last value when several are posted before the main thread runs, so
                    // the server's msg can replace the first message.
                    api_response.postValue(ApiResponse.error("fetching_server", "Oops!! can't fetch Server Links, Try again after some time.", null))
                    api_response.postValue(ApiResponse.error("fetching_server", s.msg))
                }
            } else {
                api_response.postValue(ApiResponse.error("fetching_server", "Oops!! can't fetch Server Links, Try again after some time.", null))
                api_response.postValue(ApiResponse.error("fetching_server", "EXCEPTION"))
            }
        }
    }



    /**
     * Posts a server list with the preferred source marked selected. It marks the entry in the
     * current episode's stored list, so the list passed in must be that same list for the mark to
     * show.
     */
    private fun showserverlist(data: ArrayList<VideoServerListBean.Data>){
        // With a preferred source, the first matching entry gets select = true; other entries keep
        // their flags.
        if(anime_data_vm!!.server_source != null){
            // Remains -1 when no entry matches, and then nothing is marked.
            var check = -1
            for((i,data1) in ep_data!![curr_ep!!.toInt()].server_links!!.data!!.withIndex()){
                if(data1.source == anime_data_vm!!.server_source){
                    check = i
                    break
                }
                else{
                    check = -1
                }
            }
            // For example a stored list with sources A, B, C and a preferred source B marks index
            // 1.
            if(check > -1) {
                ep_data!![curr_ep!!.toInt()].server_links!!.data!![check].select = true
            }
                server_list.postValue(data)

        }else {
            // Without a preferred source every select flag is cleared, so the user has to choose.
            for (data1 in ep_data!![curr_ep!!.toInt()].server_links!!.data!!) {
                data1.select = false
            }
            server_list.postValue(data)
        }

    }

    /**
     * Extracts playable links from a server link, stores them on the current server with today's
     * date, and starts playback; no result posts an error.
     */
    private suspend fun api_video_link(id: String,coroutineScope: CoroutineScope? = null) {
        data = HashMap()
        data!!["link"] = id
        // The loading state carries the caller's scope, which is null when none was given.
        api_response.postValue(ApiResponse.loading("fetching_video_link",coroutineScope))

        val key = "fetching_video_link"
        val ok = "Oops!! Server Can't get video Link, Try again after some time."

        // The extractor is chosen from the host named in the link
        var links: ArrayList<VideoLinkBean.Data> = arrayListOf()
        when{
            // The first matching branch wins, so the order of these checks matters; for example a
            // link containing both "rapid" and "mp4" goes to the first extractor.
            id.contains("rapid") || id.contains("megacloud") -> links = RapidCloud().extract(id)
            id.contains("sb") || id.contains("sss") -> links = StreamSB().extract(videoUrl = id)
            id.contains("streamta") -> links = StreamTape().extract(id)
            id.contains("gogo") || id.contains("goload") || id.contains("playgo")
                    || id.contains("anihdplay") || id.contains("playtaku") || id.contains("taku")  ->  links = GogoCDN().extract(id)
            id.contains("fplayer") || id.contains("fembed") ->  links = FPlayer().extract(id)
            id.contains("dood") ->  links = DoodStream().extract(id)
            id.contains("mp4") ->  links = Mp4Upload().extract(id)
            id.contains("hentaimama") ->  links = HentaiMama().extract(id)
        }
        // A link that matches no host, or an extractor that returns nothing, leaves the list empty
        // and posts the error below.
        if (links.size > 0) {
            for (data1 in links) {
                if (data1.format == null) {
                    data1.format = "default"
                }
            }
            // The links are wrapped with status "success" and stored on the server at
            // curr_video_link, so curr_ep and curr_video_link must still describe the chosen
            // server.
            ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link = VideoLinkBean(links, "success",null,"success")
            ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].cache_time = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
                Date()
            )
            saveEpisodeData()
            // Playback starts only after the save has been launched; the save runs on its own job.
            openvideoActivity()
        } else {
            // The error carries a null third argument, like the server-list errors.
            api_response.postValue(ApiResponse.error(
                key,
                ok,
                null
            ))
        }

    }

    /**
     * Decides how playback starts from the MAL state: with a MAL user and mal_update true it sends
     * a "watching" update first; with mal_update false it starts at once; with no choice stored it
     * asks through open_mal_save; with no MAL user it starts at once.
     */
    private fun openvideoActivity() {

        // mal_update is a nullable Boolean, so null, true and false are three separate cases.
        if (mal_user_bean!=null && anime_data_vm!!.mal_update!=null ) {

            // The update sends the current episode number; start_video is posted when the response
            // succeeds.
            if(anime_data_vm!!.mal_update!!) {

                start_video_vm = true
               // The episode number is sno, else the name parsed as an Int. For example
               // ep_data[curr_ep] with sno 12 sends 12 watched episodes.
               val episode = if (ep_data!![curr_ep!!.toInt()].sno !=null)
                    ep_data!![curr_ep!!.toInt()].sno!!
                else
                    ep_data!![curr_ep!!.toInt()].name!!.toInt()

                // The score is kept from the loaded MAL status, or 0 when there is none.
                updateanime(
                    "watching", if(malUserAnimeUpdateBean.value!=null) if(malUserAnimeUpdateBean.value!!.score!=null) malUserAnimeUpdateBean.value!!.score!! else 0 else 0
                    , episode, false, 0, 0, 0, ArrayList(), ""
                )
            }
            else{
                start_video_vm = true
                start_video.postValue(true)
            }
        }
        else if(mal_user_bean!=null && anime_data_vm!!.mal_update == null)
            // The screen is expected to answer through setmal_save, which then starts playback.
            open_mal_save.postValue(true)
        else{
            // Without a MAL user no update is sent.
            start_video_vm = true
            start_video.postValue(true)
        }


    }

    /**
     * Replays the last watched episode through select_episode, the same path as a tap; with no
     * watched episode nothing happens.
     */
    fun resume_last_ep(){

        // asReversed is a reversed view, so find returns the watched episode with the highest
        // index.
        val EpVM = ep_data!!.asReversed().find { it.watched == true }
        if(EpVM!=null) {

            val gson = Gson()
            val EpVMJson = gson.toJson(EpVM)
            // select_episode expects JSON, so the episode is serialised first.
            select_episode(EpVMJson)
        }


    }

    /**
     * Called when the screen resumes: it stops a late MAL response from starting playback, reloads
     * the stored server source, and starts watched-flag syncing once.
     */
    fun  resumecase() {
        // api_anime_update posts start_video_vm, so false keeps an update that finishes now from
        // starting playback.
        start_video_vm = false

            viewModelScope.launch(Dispatchers.IO) {
                // Reads the stored record so the server source shown matches what select_server
                // saved.
                val dataX = MyApplication.app!!.database!!.animeDao()!!.find(anime_data_vm!!.mal_id!!)
                if(dataX!=null)
                server_source.postValue(dataX.server_source)
                // updata collects for as long as the scope lives, so resume_fetcher keeps a second
                // collector from starting.
                if(!resume_fetcher)
                updata()

            }

    }

    // Keeps the cached episode lists in step with the watched flags stored in the episode table.
    private suspend fun updata(){
        // Set before collecting, because collect does not return while the table is observed.
        resume_fetcher = true

            // Each emission is the full stored episode list of this anime, sent again whenever the
            // table changes.
            MyApplication.app!!.database!!.episodeDao()!!.getEpisodeLive(anime_data_vm!!.mal_id!!).asFlow().collect {

                // The last watched episode is taken from the end of the stored list; null when
                // none is watched.
                last_watched_ep.postValue(it.asReversed().find { it.watched==true })

                val newData = arrayListOf<EpisodeListBean.Data>()

                it.forEach{
                    // Entries of the current page are matched to stored episodes by name.
                    ep_list_vm!![ep_count_select_vm].forEachIndexed { index, data ->
                        if(data.name!! == it.name.toString())
                            // Only entries whose watched flag changed are replaced, in both the
                            // page and ep_data.
                            if(data.watched!=it.watched) {
                                newData.add(it)
                                ep_list_vm!![ep_count_select_vm][index] = it

                                // The position in ep_data is found by name again; ep_data must
                                // hold that episode, because indexOf gives -1 otherwise.
                                val x = ep_data!!.find{ x -> x.name.equals(data.name,false) }

                                val searchindex = ep_data!!.indexOf(x)


                                ep_data!![searchindex] = it

                            }
                     }

                }


                // The page is posted on every emission, changed or not.
                ep_list_update.postValue(ep_list_vm!![ep_count_select_vm])

            }



        resume_fetcher = true


    }

    /**
     * Flips the layout flag; value must already be set, and the field starts as true.
     */
    fun change_layout(){
        linear_layout.postValue(!linear_layout.value!!)
    }

    fun List<*>.deepEquals(other: List<*>): Boolean = size == other.size
                            &&  mapIndexed{ index, data ->  data == other[index]  }.all { s-> s == true }

    private suspend fun api_recommendations(): ArrayList<AnimeRecommendationsBean.Data>? {
        // Each call replaces the shared request map, so data returns only the most recent
        // request's parameters.
        data = HashMap<String, Any>()
        // If id holds no value, toString() sends the text "null" as the id.
        data["id"] = id.value.toString()
        data["type"] = "recommendations"
        val api = "anime_recommendations"
        // Each list request is awaited by setdetails before the next one starts.
        var response = apiInterface.get_anime_recommendations(api_key, data)
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status.equals("success", true)) {
                    val sc = it as SuperCastClass
                    it.data!!.forEach {
                        // Each item is stamped with the anime's mal_id, which the table is queried
                        // by in setdetails.
                        it!!.anime_mal_id = anime_data_vm!!.mal_id
                    }
                    // Stored before returning, so the next visit is served from the database.
                    MyApplication.app!!.database!!.animeRecomDao()!!.insertAllList(it.data!!)
                    return it.data
                } else {
                    api_response.postValue(ApiResponse.error(api, it.msg!!.toString()))
                }
            } ?: api_response.postValue(ApiResponse.error(api, "EXCEPTION"))
        }
        // Any failure, including an unsuccessful HTTP status, returns an empty list, which
        // setdetails posts.
        return arrayListOf()
    }

    private suspend fun api_characters(): ArrayList<AnimeCharactersBean.Data>? {
        data = HashMap<String, Any>()
        data["id"] = id.value.toString()
        data["type"] = "characters"
        val api = "anime_characters"
        // Same pattern as api_recommendations, with type "characters" and its own table.
        var response = apiInterface.get_anime_characters(api_key, data)
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status.equals("success", true)) {
                    val sc = it as SuperCastClass
                    it.data!!.forEach {
                        it!!.anime_mal_id = anime_data_vm!!.mal_id
                    }
                    MyApplication.app!!.database!!.animeCharDao()!!.insertAllList(it.data!!)
                    return it.data
                } else {
                    api_response.postValue(ApiResponse.error(api, it.msg!!.toString()))
                }
            } ?: api_response.postValue(ApiResponse.error(api, "EXCEPTION"))
        }
        return arrayListOf()
    }

    private suspend fun api_staffs(): ArrayList<AnimeStaffBean.Data>? {
        data = HashMap<String, Any>()
        data["id"] = id.value.toString()
        data["type"] = "staff"
        val api = "anime_staffs"
        var response = apiInterface.get_anime_staff(api_key, data)
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status.equals("success", true)) {
                    val sc = it as SuperCastClass
                    it.data!!.forEach {
                        it!!.anime_mal_id = anime_data_vm!!.mal_id
                    }
                    MyApplication.app!!.database!!.animeStaffDao()!!.insertAllList(it.data!!)
                    return it.data
                } else {
                    api_response.postValue(ApiResponse.error(api, it.msg!!.toString()))
                }
            } ?: api_response.postValue(ApiResponse.error(api, "EXCEPTION"))
        }
        return arrayListOf()
    }

    private suspend fun api_reviews(): ArrayList<AnimeReviewsBean.Data>? {
        data = HashMap<String, Any>()
        data["id"] = id.value.toString()
        data["type"] = "reviews"
        val api = "anime_reviews"
        var response = apiInterface.get_anime_reviews(api_key, data)
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status.equals("success", true)) {
                    val sc = it as SuperCastClass
                    it.data!!.forEach {
                        it!!.anime_mal_id = anime_data_vm!!.mal_id
                    }
                    // Null entries are dropped before insert and before return, so the stored and
                    // returned lists match.
                    MyApplication.app!!.database!!.animeReviewDao()!!.insertAllList(it.data!!.filterNotNull())
                    return ArrayList(it.data!!.filterNotNull())
                } else {
                    api_response.postValue(ApiResponse.error(api, it.msg!!.toString()))
                }
            } ?: api_response.postValue(ApiResponse.error(api, "EXCEPTION"))
        }
        // Empty on any failure, like the other list requests.
        return arrayListOf()
    }


    /**
     * Upserts the current anime_data_vm on IO, after cancelling the previous save job.
     */
    internal fun saveAnimeData() {
        saveJob?.cancel() // ✅ if task is running, cancel it
        saveJob = viewModelScope.launch(Dispatchers.IO) {
                // anime_data_vm is read when the job runs, not when it is launched, so the latest
                // state gets written.
                MyApplication.app!!.database!!.animeDao()!!.upsert(anime_data_vm!!)
                Log.e(TAG, "saveAnimeData: upsert db")
        }
    }

    /**
     * Writes ep_data to the episode table; fresh_start first deletes this anime's stored episodes.
     */
    private fun saveEpisodeData(fresh_start: Boolean = false) {
        // The previous job is kept so that the new one can wait for it.
        val previous = saveJobEp
        previous?.cancel() // ✅ if task is running, cancel it
        saveJobEp = viewModelScope.launch(Dispatchers.IO) {
            // Waits for the previous job to end, whether cancelled or finished, before writing.
            previous?.join()
            saveEpisodeDataBody(fresh_start)
        }
    }

    /**
     * Fetches the full anime record when none is stored, saves it, and continues with setdetails
     * or updateUi like the stored path.
     */
    private fun animeDetailFallback(isDetail:Boolean=false) {


            viewModelScope.launch(Dispatchers.IO) {
                // Assigns a new shared request map with the id and type "full".
                data= HashMap()
                    data!! ["id"]= id.value!!
                data!! ["type"]= "full"
                // When the HTTP status is not successful, nothing is posted.
                val call = apiInterface!!.get_anime_detail(api_key,data!!)
                call.run {
                    if (isSuccessful) {
                        val responseData = body()
                        if (responseData != null) {
                            if (responseData.status.equals("success", true)) {
                                // The fetched record becomes the working copy before it is saved
                                // or shown.
                                anime_data_vm= responseData.data!!

                                saveAnimeData()
                                // The same branch as getanimedetail takes for a stored record.
                                if (isDetail) {
                                    setdetails()

                                }else{
                                    updateUi()
                                }

                            } else {
                                api_response.postValue(ApiResponse.error("anime_detail", responseData.msg))
                            }

                        } else {
                            api_response.postValue(ApiResponse.error("anime_detail", "EXCEPTION"))
                        }
                    }
                }

          }



    }

    /**
     * Fetches the user's MAL list, posts it, and loads the anime's status when the anime is on the
     * list.
     */
    private fun userAllAnimeListRequest(page: Int = 0, limit: Int = 1000, offset: Int = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            // A map of its own on each call: requests running at the same time rebuild the shared one.
            val data = HashMap<String, Any>()
            // Requires a MAL user with a name; the name identifies whose list is fetched.
            data!! ["user_name"]= mal_user_bean!!.name!!
            // Paged request when a page is given, otherwise fetch up to 1000 entries at once
            if (page > 0) {

                // A page above 0 sends limit and offset; page 0, which api_user_all_AnimeList
                // passes, always sends limit 1000 without an offset.
                data!!["limit"]= limit
                data!!["offset"]= offset
            } else {
                data!!["limit"]= 1000
            }

            // When the HTTP status is not successful, nothing is posted.
            val call = apiInterface!!.user_all_anime_list(api_key,data!!)
            call!!.run {
                if (isSuccessful) {
                    val responseData = body()
                    if (responseData != null) {
                        if (responseData.status.equals("success", true)) {
                            malUserAnimeListBean.postValue(responseData!!)
                            // Looks for an entry whose node id equals this anime's id; id.value
                            // must be numeric.
                            var data=responseData!!.data!!.find { it!!.node!!.id==id.value!!.toInt() }
                            if (data!=null){

                                // On the list, so the user's status and score for it are fetched.
                                getuserAnimeDataApi()
                            }else{
                                // Not on the list: null clears any earlier status, so updates
                                // later send score 0.
                                malUserAnimeUpdateBean.postValue(null)
                            }

                        } else {
                            // A failed list is posted as null along with the error message.
                            malUserAnimeListBean.postValue(null)
                            api_response.postValue(ApiResponse.error("user_all_anime_list", responseData!!.msg))
                        }

                    } else {
                        api_response.postValue(ApiResponse.error("user_all_anime_list", "EXCEPTION"))
                    }
                }
            }

        }



    }

    /**
     * Runs inside saveEpisodeData's job on IO.
     */
    private suspend fun saveEpisodeDataBody(fresh_start:Boolean=false) {


        run {
            // A fresh start removes every stored episode of this anime, so episodes from a
            // replaced list do not stay in the table.
            if (fresh_start) {
                MyApplication.app!!.database!!.episodeDao()!!.deleteAll(anime_data_vm!!.mal_id!!)
            }
            // A copy of ep_data is inserted, so changes to ep_data during the insert do not reach
            // this write.
            MyApplication.app!!.database!!.episodeDao()!!.insertAllList(ArrayList(ep_data!!))

            Log.e(TAG, "saveAnimeData: upsert db Ep", )
        }

    }
}
