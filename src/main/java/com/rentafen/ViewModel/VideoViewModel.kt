/*
 * Drives the video player screen: it loads an anime and its episodes from the app database, turns
 * the chosen episode into a list of servers and then into playable streams, and publishes each
 * step through LiveData for the screen to observe. setmalid must run first because it fills
 * anime_data_vm and ep_data. After that the screen sets curr_ep and calls fetching_link,
 * open_server_list or select_server, which lead to api_server_list, then api_video_link, and
 * finally startplayer posting to start_video. Fetched server lists and play links are cached
 * inside ep_data with a dd/MM/yyyy cache_time and written back to the database. They are reused
 * unless AppActivityClass.nextDay returns true for the stored date against today's date.
 */
package com.rentafen.ViewModel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.ApiUtils.client_http
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Helpers.extractors.DoodStream
import com.rentafen.Helpers.extractors.FPlayer
import com.rentafen.Helpers.extractors.GogoCDN
import com.rentafen.Helpers.extractors.HentaiMama
import com.rentafen.Helpers.extractors.Mp4Upload
import com.rentafen.Helpers.extractors.RapidCloud
import com.rentafen.Helpers.extractors.StreamSB
import com.rentafen.Helpers.extractors.StreamTape
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.GetAnimeIdBean
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.MALUserAnimeUpdateBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UserBean
import com.rentafen.Model.VideoLinkBean
import com.rentafen.Model.VideoServerListBean
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class VideoViewModel : ViewModel() {

    private val TAG: String = VideoViewModel::class.java.simpleName
    /**
     * Taken from the application object when the ViewModel is built, so MyApplication.app must
     * already be set by then; the application context is used rather than an activity context.
     */
    private val mContext: Context = MyApplication.app!!.applicationContext

    private var user_bean: UserBean? = null
    private var mal_user_bean: MALUserBean? = null
    private var mal_token_bean: MALTokenBean? = null
    /**
     * Read once at construction and passed with every apiInterface server-list request; if the
     * preference lookup yields null, construction fails at the !!.
     */
    private var api_key: String = CommonSharedPreference.getsharedString(mContext, "api_key")!!
    /**
     * Two Retrofit services built from different clients: apiInterface serves the server-list
     * endpoints, and malapiInterface is used only by api_anime_update.
     */
    private val apiInterface: ApiService = ApiClient.client!!.create(ApiService::class.java)
    private val malapiInterface: ApiService = ApiClient.mal_client!!.create(ApiService::class.java)
    /**
     * Shared channel for loading and error states from every fetch. The first argument of each
     * ApiResponse is a tag such as server_loading, fetching_server, fetching_video_link,
     * fembed_video_link or anime_update, which tells the observer which step it came from.
     */
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()

    val anime_data = MutableLiveData<DashboardBean.Data.AnimeDatax>()
    val animeSourceIdBean = MutableLiveData<GetAnimeIdBean>()
    /**
     * Index into the current episode's server_links.data of the server being played. startplayer
     * and the default argument of api_video_link read it, so it must point at a real entry before
     * either runs.
     */
    var curr_video_link = 0

    /**
     * Episodes of the anime, indexed by curr_ep. Each entry also carries its cached server_links,
     * cache_time and per-server play_link. It stays null until getanimedetail finds at least one
     * stored episode, and every link method dereferences it with !!.
     */
    var ep_data: ArrayList<EpisodeListBean.Data?>? = null
    var ep_list_vm: ArrayList<ArrayList<EpisodeListBean.Data>>? = null
    var ep_list_update = MutableLiveData<ArrayList<EpisodeListBean.Data?>?>()
    val malUserAnimeListBean = MutableLiveData<MALUserAnimeListBean>()
    var malUserAnimeUpdateBean = MutableLiveData<MALUserAnimeUpdateBean>()
    var ep_count_select: MutableLiveData<Int>
    var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
    /**
     * Index of the playing episode in ep_data, set by the screen through setcurr_ep. The fetch
     * methods read it when called and also as a default argument.
     */
    var curr_ep: Int? = null
    var ep_count_select_vm = 0
    /**
     * When true, api_server_list posts a loading state first. After fetching, it only marks the
     * matching server and republishes server_list instead of going on to fetch a video link.
     */
    var changingServer: Boolean = false
    var last_watched_ep = MutableLiveData<EpisodeListBean.Data>()
    /**
     * Copied from the stored user by the coroutine started in init; api_server_list picks the gogo
     * or zoro endpoint by this value.
     */
    var source: String? = null

    val server_list = MutableLiveData<ArrayList<VideoServerListBean.Data?>>()
    var mal_total_ep = MutableLiveData<Int?>()
    var start_video = MutableLiveData<VideoLinkBean.Data>()
    /**
     * Request map shared by api_video_link and api_anime_update; each of them replaces it with a
     * new HashMap before filling it.
     */
    var data = HashMap<String, Any>()
    /**
     * MAL id of the anime as a string, set by setmalid. getanimedetail parses it with toInt, and
     * api_anime_update passes it as the first argument of the update call.
     */
    var id = MutableLiveData<String?>()
    val server_source = MutableLiveData<String?>()
    val features = MutableLiveData<HashMap<String?, Any?>>()
    var features_vm: HashMap<String?, Any?> = HashMap()
    /**
     * Handles of the latest database writes; saveAnimeData and saveEpisodeData cancel the previous
     * job before launching the next.
     */
    private var saveJob: Job? = null
    private var saveJobEp: Job? = null

    init {
        ep_count_select = MutableLiveData<Int>()
        ep_count_select.postValue(0)
        // Load the stored user and MAL session in the background
        viewModelScope.launch(Dispatchers.IO) {
            user_bean = MyApplication.app!!.database!!.userDao()!!.getData()
            // Read only here, so a change of source in the stored user takes effect the next time
            // the ViewModel is created.
            source = user_bean!!.source

            mal_user_bean = MyApplication.app!!.database!!.malUserDao()!!.getmalUser()
            mal_token_bean = MyApplication.app!!.database!!.malTokenDao()!!.getmalToken()
        }
    }

    /**
     * The get functions return the LiveData objects themselves, so the observers and the ViewModel
     * share the same instances.
     */
    fun getdata(): MutableLiveData<DashboardBean.Data.AnimeDatax> {
        return anime_data
    }

    fun getfeatures(): MutableLiveData<HashMap<String?, Any?>> {
        return features
    }

    fun getmalUserAnime(): MutableLiveData<MALUserAnimeUpdateBean> {
        return malUserAnimeUpdateBean
    }

    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getserverSource(): MutableLiveData<String?> {
        return server_source
    }

    fun getstartVideo(): MutableLiveData<VideoLinkBean.Data> {
        return start_video
    }

    fun getserver_list(): MutableLiveData<ArrayList<VideoServerListBean.Data?>> {
        return server_list
    }

    fun setcurr_ep(item: Int) {
        curr_ep = item
    }

    fun setchangingServer(item: Boolean) {
        changingServer = item
    }

    /**
     * Entry point for the screen. The id is set synchronously so that getanimedetail can read it;
     * the anime and its episodes are then loaded on Dispatchers.Default.
     */
    fun setmalid(item: String) {
        id.value = item
        viewModelScope.launch(Dispatchers.Default) {
            getanimedetail()
            // The empty IO job serves only for its completion callback. It is launched after
            // getanimedetail has returned, so the feature map is built once the anime and episode
            // data are in place.
            viewModelScope.launch(Dispatchers.IO) {
            }.invokeOnCompletion {
                viewModelScope.launch(Dispatchers.IO) {
                    // The player settings, as VideoActivityInitView reads them, once the episodes are loaded
                    val u = MyApplication.app!!.database!!.userDao()!!.getData()
                    // The keys are the names the observer looks up. The values come from a fresh
                    // read of the user row rather than from user_bean, so they reflect the stored
                    // settings at this moment.
                    features_vm = hashMapOf<String?, Any?>("skip_time" to u.skip_time, "pip" to u.pip, "seek_time" to u.seek_time,
                        "gesture" to u.gesture, "double_tap" to u.double_tap, "video_info" to u.video_info,
                        "auto_play" to u.auto_play, "always_continue" to u.always_continue,
                        "focus_pause" to u.focus_pause, "watch_percentage" to u.watch_percentage)
                    features.postValue(features_vm)
                }
            }
        }
    }

    fun setcurr_video_link(item: Int) {
        curr_video_link = item
    }

    /**
     * Reads the anime row by the numeric id and publishes it together with its server_source, then
     * loads its episodes by mal_id. A non-numeric id makes toInt throw. When no episodes are
     * stored, ep_data keeps its previous value, which is null on a first load.
     */
    private suspend fun getanimedetail() {
        anime_data_vm = MyApplication.app!!.database!!.animeDao()!!.find(id.value!!.toInt())
        anime_data.postValue(anime_data_vm)
        server_source.postValue(anime_data_vm!!.server_source)
        val episodeListBeans = MyApplication.app!!.database!!.episodeDao()!!.getAll(anime_data_vm!!.mal_id!!)
        if (episodeListBeans!!.isNotEmpty()) {
            ep_data = ArrayList(episodeListBeans)
        }
    }

    /**
     * Shows the servers of the current episode. If the episode has no cache_time, or nextDay
     * returns true for it against today's date, the list is fetched again from the episode link.
     * Otherwise the cached server_links are posted straight to server_list, with a fetch only when
     * none are stored. For example, an episode cached earlier with nextDay false and server_links
     * set shows its servers with no network call.
     */
    fun open_server_list() {
        var source_link = ""
        val tmp = ep_data!![curr_ep!!]
        if (tmp!!.cache_time != null) {
            if (AppActivityClass.nextDay(
                    ep_data!![curr_ep!!]!!.cache_time!!, SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                )
            ) {
                source_link = ep_data!![curr_ep!!]!!.link!!
            } else {
                if (ep_data!![curr_ep!!]!!.server_links != null) {
                    server_list.postValue(ArrayList<VideoServerListBean.Data?>(ep_data!![curr_ep!!]!!.server_links!!.data!!))
                } else {
                    source_link = ep_data!![curr_ep!!]!!.link!!
                }
            }
        } else {
            source_link = ep_data!![curr_ep!!]!!.link!!
        }
        // source_link stays empty when cached servers were posted, so no request is made in that
        // case.
        if (!TextUtils.isEmpty(source_link)) {
            viewModelScope.launch(Dispatchers.IO) {
                api_server_list(source_link)
            }
        }
    }

    /**
     * Receives the chosen server as JSON and finds its position in the current episode's servers
     * by comparing links. The JSON must therefore carry a link that exists in server_links.
     */
    fun select_server(item_s: String) {
        val item = Gson().fromJson(item_s, VideoServerListBean.Data::class.java)
        curr_video_link = ep_data!![curr_ep!!]!!.server_links!!.data!!.indexOfFirst { it!!.link == item.link }
        // The chosen server's source becomes the anime's preferred server_source, which
        // api_server_list and preloadEpisode try first. It is saved with the anime row together
        // with the episode list.
        anime_data_vm!!.server_source = ep_data!![curr_ep!!]!!.server_links!!.data!![curr_video_link]!!.source
        server_source.postValue(anime_data_vm!!.server_source)
        viewModelScope.launch(Dispatchers.IO) {
            saveAnimeData()
            saveEpisodeData()
        }
        // Applies the same cache rule as open_server_list, one level down. A cached play_link that
        // nextDay does not mark starts the player at once; otherwise the server's link goes to
        // api_video_link.
        var source_link = ""
        val tmp = ep_data!![curr_ep!!]
        if (tmp!!.server_links!!.data!![curr_video_link]!!.cache_time != null) {
            if (AppActivityClass.nextDay(
                    ep_data!![curr_ep!!]!!.server_links!!.data!![curr_video_link]!!.cache_time!!,
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                )
            ) {
                source_link = ep_data!![curr_ep!!]!!.server_links!!.data!![curr_video_link]!!.link!!
            } else {
                if (ep_data!![curr_ep!!]!!.server_links!!.data!![curr_video_link]!!.play_link != null) {
                    startplayer()
                } else {
                    source_link = item.link!!
                }
            }
        } else {
            source_link = item.link!!
        }
        if (!TextUtils.isEmpty(source_link)) {
            viewModelScope.launch(Dispatchers.IO) {
                api_video_link(source_link)
            }
        }
    }

    /**
     * Fetches the server list for an episode link and stores it in ep_data[ep_c]. ep_c defaults to
     * curr_ep, but preloadEpisode passes the next index. The ep_c == curr_ep checks below keep
     * results for another episode from touching server_list, curr_video_link or the player.
     */
    private suspend fun api_server_list(server_source: String, ep_c: Int = curr_ep!!) {
        if (changingServer) api_response.postValue(ApiResponse.loading("server_loading"))
        val data = HashMap<String, Any>()
        data["id"] = server_source
        val data_response: Response<VideoServerListBean>? = try {
            // The anime's rating string is checked first and selects the hentaimama endpoint;
            // otherwise the user's source chooses between gogo and zoro.
            if (anime_data_vm!!.rating != null && anime_data_vm!!.rating!!.equals("Rx - Hentai")) {
                apiInterface.hentaimama_video_server_list(api_key, data)
            } else {
                if (source == "gogo") {
                    apiInterface.go_video_server_list(api_key, data)
                } else if (source == "zoro") {
                    apiInterface.zoro_video_server_list(api_key, data)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            // A network or parsing failure ends here with one error post, and the cache is left
            // unchanged.
            e.printStackTrace()
            api_response.postValue(
                ApiResponse.error(
                    "fetching_server",
                    "Oops!! can't fetch Server Links, Try again after some time.",
                    null
                )
            )
            return
        }
        if (data_response!!.isSuccessful) {
            val scc = data_response.body()
            if (scc != null) {
                // The status is compared without regard to case, so success, Success and SUCCESS
                // all pass.
                if (scc.status.equals("success", ignoreCase = true)) {
                    if (scc.data != null && scc.data!!.size > 0) {
                        // The fresh list replaces any cached one, and the episode gets today's
                        // date as cache_time. The whole episode list is saved right away.
                        ep_data!![ep_c]!!.server_links = scc
                        ep_data!![ep_c]!!.cache_time =
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                        saveEpisodeData()
                        var source_link = ""
                        var input_ = 0
                        // While changing server, the server whose source equals the anime's
                        // server_source is marked selected and the list is shown again.
                        // source_link stays empty, so no video link is fetched.
                        if (changingServer) {
                            var input = ep_data!![ep_c]!!.server_links!!.data!!.firstOrNull {
                                it!!.source == anime_data_vm!!.server_source
                            }
                            if (input != null) {
                                ep_data!![ep_c]!!.server_links!!.data!![ep_data!![ep_c]!!.server_links!!.data!!.indexOf(
                                    input
                                )]!!.select = true
                            }
                            if (ep_c == curr_ep!!) server_list.postValue(ArrayList<VideoServerListBean.Data?>(ep_data!![ep_c]!!.server_links!!.data!!))
                        } else {
                            // Otherwise the server matching the preferred source is used, or index
                            // 0 when none matches. For example, servers A, B, C with preferred
                            // source B give input_ 1.
                            val input = ep_data!![ep_c]!!.server_links!!.data!!.firstOrNull {
                                it!!.source == anime_data_vm!!.server_source
                            }
                            if (input != null) input_ = ep_data!![ep_c]!!.server_links!!.data!!.indexOf(input)
                            if (ep_c == curr_ep!!) curr_video_link = input_
                            // The chosen server follows the same cache rule. A cached play_link
                            // that nextDay does not mark is played directly, and only for the
                            // current episode; anything else fetches from the server's link.
                            if (ep_data!![ep_c]!!.server_links!!.data!![input_]!!.cache_time != null) {
                                if (AppActivityClass.nextDay(
                                        ep_data!![ep_c]!!.server_links!!.data!![input_]!!.cache_time!!,
                                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                                    )
                                ) {
                                    source_link = ep_data!![ep_c]!!.server_links!!.data!![input_]!!.link!!
                                } else {
                                    if (ep_data!![ep_c]!!.server_links!!.data!![input_]!!.play_link != null) {
                                        if (ep_c == curr_ep!!) startplayer()
                                    } else {
                                        source_link =
                                            ep_data!![ep_c]!!.server_links!!.data!![input_]!!.link!!
                                    }
                                }
                            } else {
                                source_link = ep_data!![ep_c]!!.server_links!!.data!![input_]!!.link!!
                            }
                        }
                        if (!TextUtils.isEmpty(source_link)) {
                            // input_ is passed explicitly, so the streams are stored on this
                            // episode and server even if curr_ep or curr_video_link change
                            // meanwhile.
                            api_video_link(source_link, ep_c, input_)
                        }
                    } else {
                        api_response.postValue(
                            ApiResponse.error(
                                "fetching_server",
                                "Oops!! can't fetch Server Links, Try again after some time.",
                                null
                            )
                        )
                    }
                } else {
                    api_response.postValue(
                        ApiResponse.error(
                            "fetching_server",
                            "Oops!! can't fetch Server Links, Try again after some time.",
                            null
                        )
                    )
                    api_response.postValue(ApiResponse.error("fetching_server", scc.msg!!))
                }
            } else {
                api_response.postValue(
                    ApiResponse.error(
                        "fetching_server",
                        "Oops!! can't fetch Server Links, Try again after some time.",
                        null
                    )
                )
                api_response.postValue(ApiResponse.error("fetching_server", "EXCEPTION"))
            }
        } else {
            api_response.postValue(
                ApiResponse.error(
                    "fetching_server",
                    "Oops!! can't fetch Server Links, Try again after some time.",
                    null
                )
            )
        }
    }

    /**
     * Resolves a server link into playable streams and caches them as that server's play_link with
     * today's date. The player starts when the episode is the current one. The substring checks
     * run in order and the first match wins, so a link containing both sb and mp4 goes to
     * StreamSB. A link that matches none gives an empty list and a fetching_video_link error.
     */
    private suspend fun api_video_link(link: String, ep_c: Int = curr_ep!!, input_: Int = curr_video_link) {
        data = HashMap()
        data["link"] = link
        // Pick the extractor by the host found in the link
        val data_response: ArrayList<VideoLinkBean.Data> = when {
            link.contains("rapid") || link.contains("megacloud") -> {
                RapidCloud().extract(link)
            }
            link.contains("sb") || link.contains("sss") -> {
                StreamSB().extract(link)
            }
            link.contains("streamta") -> {
                StreamTape().extract(link)
            }
            link.contains("gogo") || link.contains("goload") || link.contains("playgo") || link.contains(
                "anihdplay"
            ) || link.contains("playtaku") || link.contains("taku") -> {
                GogoCDN().extract(link)
            }
            link.contains("fplayer") || link.contains("fembed") -> {
                FPlayer().extract(link)
            }
            link.contains("dood") -> {
                DoodStream().extract(link)
            }
            link.contains("mp4") -> {
                Mp4Upload().extract(link)
            }
            link.contains("hentaimama") -> {
                HentaiMama().extract(link)
            }
            else -> {
                ArrayList()
            }
        }

        // ep_c and input_ are fixed when the call starts. A preload for the next episode therefore
        // writes into that episode's server entry rather than the one being played.
        if (data_response.size > 0) {
            ep_data!![ep_c]!!.server_links!!.data!![input_]!!.play_link =
                VideoLinkBean(data_response, "success", null, "success")
            ep_data!![ep_c]!!.server_links!!.data!![input_]!!.cache_time =
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
            // startplayer reads curr_video_link, not input_. When ep_c is the current episode and
            // the call came from api_server_list, curr_video_link was already set to input_ there.
            if (ep_c == curr_ep!!) startplayer()
            saveEpisodeData()
        } else {
            api_response.postValue(
                ApiResponse.error(
                    "fetching_video_link",
                    "Oops!! Server Can't get video Link, Try again after some time.",
                    null
                )
            )
        }
    }

    /**
     * Calls the host's source API by replacing /v/ in the url with /api/source/, with the original
     * url sent as referer; for example, a url ending in /v/abc is posted to /api/source/abc. When
     * the JSON reply has success true and a data array, each element becomes a VideoLinkBean.Data
     * built from its file and label. Every other outcome posts a fembed_video_link error and
     * returns an empty list.
     */
    suspend fun api_fembed(url: String): ArrayList<VideoLinkBean.Data> {
        val tt = url.replace("/v/", "/api/source/")
        try {
            val doc = client_http.post(tt, referer = url)
            if (doc.isSuccessful) {
                val response = JSONObject(doc.body.string())
                // A missing success key makes the lookup throw, and a non-Boolean value fails the
                // cast; both end in the catch below.
                return if (response["success"] as Boolean) {
                    when (val ss = response["data"]) {
                        is JSONArray -> {
                            val deob = ArrayList<VideoLinkBean.Data>()
                            for (l in 0 until ss.length()) {
                                val ll = ss.getJSONObject(l)
                                deob.add(
                                    VideoLinkBean.Data(
                                        ll.optString("file"),
                                        mapOf(),
                                        "Xstreamcdn",
                                        ll.optString("label"),
                                        null,
                                        false
                                    )
                                )
                            }
                            deob
                        }
                        else -> {
                            api_response.postValue(
                                ApiResponse.error(
                                    "fembed_video_link",
                                    "Oops!! Server Can't get video Link, Try again after some time."
                                )
                            )
                            ArrayList()
                        }
                    }
                } else {
                    api_response.postValue(
                        ApiResponse.error(
                            "fembed_video_link",
                            "Oops!! Server Can't get video Link, Try again after some time."
                        )
                    )
                    ArrayList()
                }
            } else {
                api_response.postValue(
                    ApiResponse.error(
                        "fembed_video_link",
                        "Oops!! Server Can't get video Link, Try again after some time."
                    )
                )
                return ArrayList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            api_response.postValue(
                ApiResponse.error(
                    "fembed_video_link",
                    "Oops!! Server Can't get video Link, Try again after some time."
                )
            )
            return ArrayList()
        }
    }

    fun preloadEpisode() {
        // Fetch the links of the next episode ahead of time
        val ep_count = curr_ep!! + 1
        // The next episode is fetched while it exists: with 10 episodes, curr_ep 8 preloads
        // episode index 9, the last; curr_ep 9 has nothing after it.
        if (ep_count < ep_data!!.size) {
            var source_link = ""
            var play_link = ""
            var input_ = 0
            // The next episode follows the same rule as the current one. A missing cache_time, or
            // one that nextDay marks, refetches its server list; otherwise a server is picked from
            // its cached list.
            val t = ep_data!![ep_count]
            if (t!!.cache_time != null) {
                if (AppActivityClass.nextDay(
                        ep_data!![ep_count]!!.cache_time!!,
                        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                    )
                ) {
                    source_link = ep_data!![ep_count]!!.link!!
                } else if (ep_data!![ep_count]!!.server_links != null) {
                    // The anime's server_source is preferred, then the server with the same sno as
                    // the one now playing. For example, if the playing server has sno 2 and no
                    // next-episode server shares the preferred source, the next episode's server
                    // with sno 2 is used.
                    var input = ep_data!![ep_count]!!.server_links!!.data!!.firstOrNull { p -> p!!.source == anime_data_vm!!.server_source }
                    if (input == null) input = ep_data!![ep_count]!!.server_links!!.data!!.firstOrNull { p -> p!!.sno == ep_data!![curr_ep!!]!!.server_links!!.data!![curr_video_link]!!.sno }
                    input_ = ep_data!![ep_count]!!.server_links!!.data!!.indexOf(input)
                    if (input!!.cache_time != null) {
                        if (AppActivityClass.nextDay(
                                input.cache_time!!,
                                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                            )
                        ) {
                            play_link = input.link!!
                        } else {
                            // A server that already has a play_link and is not marked by nextDay
                            // sets nothing, so nothing is fetched for it.
                            if (input.play_link == null) {
                                play_link = input.link!!
                            }
                        }
                    } else {
                        play_link = input.link!!
                    }
                } else {
                    source_link = ep_data!![ep_count]!!.link!!
                }
            } else {
                source_link = ep_data!![ep_count]!!.link!!
            }
            // Each branch above sets at most one of the two links, so either a server-list fetch
            // or a video-link fetch is launched, never both. Both pass ep_count, so the results
            // land on the next episode.
            if (!TextUtils.isEmpty(source_link)) {
                viewModelScope.launch(Dispatchers.IO) {
                    api_server_list(source_link, ep_count)
                }
            }
            if (!TextUtils.isEmpty(play_link)) {
                viewModelScope.launch(Dispatchers.IO) {
                    api_video_link(play_link, ep_count, input_)
                }
            }
        }
    }

    /**
     * Sends watch progress to MAL only when a MAL user is stored. The anime's mal_score is sent as
     * the score; the rewatch fields go as false or 0, and the tags and notes as empty.
     */
    fun updateanime(status: String, num_watched_episodes: Int) {
        viewModelScope.launch {
            if (mal_user_bean != null) {
                api_anime_update(
                    status,
                    anime_data_vm!!.mal_score,
                    num_watched_episodes,
                    false,
                    0,
                    0,
                    0,
                    ArrayList(),
                    ""
                )
            }
        }
    }

    /**
     * Builds the request map from its arguments, leaving score out when it is null. score_count
     * fills num_watched_episodes. The request carries the stored access token in a Bearer header,
     * and the reply goes either to malUserAnimeUpdateBean or to an anime_update error.
     */
    private suspend fun api_anime_update(
        status: String,
        score: Int?,
        score_count: Int,
        isRewatching: Boolean,
        priority: Int,
        rewatch_count: Int,
        rewatch_value: Int,
        tags_list: ArrayList<String>,
        notes: String
    ) {
        withContext(Dispatchers.IO) {
            data = HashMap()
            data["status"] = status
            if (score != null) data["score"] = score
            data["num_watched_episodes"] = score_count
            data["is_rewatching"] = isRewatching
            data["priority"] = priority
            data["num_times_rewatched"] = rewatch_count
            data["rewatch_value"] = rewatch_value
            data["tags"] = tags_list
            data["comments"] = notes
            val data_response = try {
                malapiInterface.mal_update_user_anime_update(id.value!!, "Bearer " + mal_token_bean!!.access_token!!, data)
            } catch (e: Exception) {
                e.printStackTrace()
                api_response.postValue(ApiResponse.error("anime_update", "EXCEPTION"))
                // return@withContext leaves the IO block, which is the whole body of the method.
                return@withContext
            }
            if (data_response!!.isSuccessful) {
                val malAnimeListBean: MALUserAnimeUpdateBean? = data_response.body()
                if (malAnimeListBean != null) {
                    if (malAnimeListBean.error == null) {
                        malUserAnimeUpdateBean.postValue(malAnimeListBean)
                    } else {
                        api_response.postValue(ApiResponse.error("anime_update", malAnimeListBean.message!!))
                    }
                } else {
                    api_response.postValue(ApiResponse.error("anime_update", "EXCEPTION"))
                }
            } else {
                api_response.postValue(ApiResponse.error("anime_update", "EXCEPTION"))
            }
        }
    }

    suspend fun updateRecent() {
        // Move the current anime to the end of the recent list
        if (user_bean!!.recent!!.contains(anime_data_vm!!.mal_id.toString())) {
            user_bean!!.recent!!.remove(anime_data_vm!!.mal_id.toString())
            user_bean!!.recent!!.add(anime_data_vm!!.mal_id.toString())
            MyApplication.app!!.database!!.userDao()!!
                .update(user_bean)
        } else {
            user_bean!!.recent!!.add(anime_data_vm!!.mal_id.toString())
            MyApplication.app!!.database!!.userDao()!!
                .update(user_bean)
        }
    }

    /**
     * Starts playback of the current episode, using cached data where possible. Unlike
     * preloadEpisode, it looks first for the server with the same sno as the one at
     * curr_video_link and only then for the anime's preferred source.
     */
    fun fetching_link() {
        var source_link = ""
        var play_link = ""
        val tmp = ep_data!![curr_ep!!]
        if (tmp!!.cache_time != null) {
            if (AppActivityClass.nextDay(
                    ep_data!![curr_ep!!]!!.cache_time!!,
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                )
            ) {
                source_link = ep_data!![curr_ep!!]!!.link!!
            } else if (ep_data!![curr_ep!!]!!.server_links != null) {
                var input = ep_data!![curr_ep!!]!!.server_links!!.data!!.firstOrNull { p -> p!!.sno == ep_data!![curr_ep!!]!!.server_links!!.data!![curr_video_link]!!.sno }
                if (input == null) input = ep_data!![curr_ep!!]!!.server_links!!.data!!.firstOrNull { p -> p!!.source == anime_data_vm!!.server_source }
                if (input!!.cache_time != null) {
                    if (AppActivityClass.nextDay(
                            input.cache_time!!,
                            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                        )
                    ) {
                        play_link = input.link!!
                    } else if (input.play_link != null) {
                        // A cached play_link that nextDay does not mark starts the player
                        // directly, with no network call.
                        startplayer()
                    } else {
                        play_link = input.link!!
                    }
                } else {
                    play_link = input.link!!
                }
            } else {
                source_link = ep_data!![curr_ep!!]!!.link!!
            }
        } else {
            source_link = ep_data!![curr_ep!!]!!.link!!
        }
        if (!TextUtils.isEmpty(source_link)) {
            viewModelScope.launch(Dispatchers.IO) {
                api_server_list(source_link)
            }
        }
        // No episode or server index is passed here, so the defaults apply: curr_ep and
        // curr_video_link.
        if (!TextUtils.isEmpty(play_link)) {
            viewModelScope.launch(Dispatchers.IO) {
                api_video_link(play_link)
            }
        }
    }

    /**
     * Marks only the current server as selected, then posts the last stream of its play_link to
     * start_video; if an extractor returned three streams, the one at index 2 is played. A missing
     * play_link or an empty stream list throws inside the try and is only logged, so nothing is
     * posted.
     */
    private fun startplayer() {
        ep_data!![curr_ep!!]!!
            .server_links!!
            .data!!
            .forEach { it!!.select = false }
        ep_data!![curr_ep!!]!!.server_links!!.data!![curr_video_link]!!.select = true
        try {
            start_video.postValue(
                ep_data!![curr_ep!!]!!
                    .server_links!!
                    .data!![curr_video_link]!!
                    .play_link!!.data!![ep_data!![curr_ep!!]!!
                    .server_links!!
                    .data!![curr_video_link]!!
                    .play_link!!.data!!.lastIndex]
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Upserts the anime row on IO, after cancelling the previous anime write.
     */
    private suspend fun saveAnimeData() {
        if (saveJob != null) saveJob!!.cancel()
        saveJob = viewModelScope.launch(Dispatchers.IO) {
            MyApplication.app!!.database!!.animeDao()!!.upsert(anime_data_vm!!)
        }
    }

    /**
     * Writes every episode in ep_data, with its cached server lists and play links, in one
     * insertAllList call. It keeps no job handle, so the cancelling in saveEpisodeData does not
     * reach it.
     */
    fun saveAnimeDataOnStop() {
        viewModelScope.launch(Dispatchers.IO) {
            MyApplication.app!!.database!!.episodeDao()!!.insertAllList(ep_data!! as List<EpisodeListBean.Data>)
        }
    }

    /**
     * Called after each cache change in api_server_list and api_video_link. Each write carries the
     * whole current list, and the previous pending job is cancelled before the new one is
     * launched.
     */
    private fun saveEpisodeData() {
        if (saveJobEp != null) saveJobEp!!.cancel()
        saveJobEp = viewModelScope.launch(Dispatchers.IO) {
            MyApplication.app!!.database!!.episodeDao()!!.insertAllList(ep_data!! as List<EpisodeListBean.Data>)
        }
    }
}
