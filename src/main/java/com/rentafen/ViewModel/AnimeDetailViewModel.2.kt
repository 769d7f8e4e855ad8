package com.rentafen.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.GetAnimeIdBean
import com.rentafen.Model.MALUserAnimeDeleteBean
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.MALUserAnimeUpdateBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.VideoServerListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the state of one anime detail screen. anime_data_vm is the in-memory copy that
 * saveAnimeData persists, and the LiveData fields carry results to observers. Most setters assume
 * anime_data_vm was filled by getanimedetail first.
 */
class AnimeDetailViewModel : ViewModel() {

    private var id: MutableLiveData<String>
    private val api_response:MutableLiveData<ApiResponse<SuperCastClass>>


    private val anime_data: MutableLiveData<DashboardBean.Data.AnimeDatax>
    private var anime_data_vm: DashboardBean.Data.AnimeDatax? = null

    private val animeSourceIdBean: MutableLiveData<GetAnimeIdBean>


    private var ep_count_select: MutableLiveData<Int>
    private var ep_count_select_vm: Int = 0


    private val ep_list: MutableLiveData<ArrayList<EpisodeListBean.Data>>

    private var episodes_count_list: MutableLiveData<ArrayList<EpisodeListBean.EpisodeCount>>

    private var ep_list_update: MutableLiveData<ArrayList<EpisodeListBean.Data>>


    private var ep_data: ArrayList<EpisodeListBean.Data>? = null

    private val malUserAnimeListBean: MutableLiveData<MALUserAnimeListBean>
    private var malUserAnimeUpdateBean: MutableLiveData<MALUserAnimeUpdateBean>
    private var malUserAnimeDeleteBean: MutableLiveData<MALUserAnimeDeleteBean>
    private var last_watched_ep: MutableLiveData<EpisodeListBean.Data>

    private val server_list: MutableLiveData<ArrayList<VideoServerListBean.Data>>

    private var mal_total_ep: MutableLiveData<Int>

    private var start_video: MutableLiveData<Boolean>
    private var start_video_vm: Boolean = false

    private var curr_ep: String? = null

    private var fav: MutableLiveData<Boolean>

    private var linear_layout: MutableLiveData<Boolean>


    private val animeNameSearchBean: MutableLiveData<AnimeNameSearchBean>

    private var open_mal_save: MutableLiveData<Boolean>

    private val server_source: MutableLiveData<String>

    private val recommendations: MutableLiveData<ArrayList<AnimeRecommendationsBean.Data>>
    private val characters: MutableLiveData<ArrayList<AnimeCharactersBean.Data>>
    private val staffs: MutableLiveData<ArrayList<AnimeStaffBean.Data>>
    private val reviews: MutableLiveData<ArrayList<AnimeReviewsBean.Data>>

    init {
        api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
        id = MutableLiveData<String>()

        ep_list = MutableLiveData<ArrayList<EpisodeListBean.Data>>()

        episodes_count_list = MutableLiveData<ArrayList<EpisodeListBean.EpisodeCount>>()

        ep_count_select = MutableLiveData<Int>()



        anime_data = MutableLiveData<DashboardBean.Data.AnimeDatax>()

        animeSourceIdBean = MutableLiveData<GetAnimeIdBean>()

        ep_list_update = MutableLiveData<ArrayList<EpisodeListBean.Data>>()


        malUserAnimeListBean = MutableLiveData<MALUserAnimeListBean>()
        malUserAnimeUpdateBean = MutableLiveData<MALUserAnimeUpdateBean>()
        malUserAnimeDeleteBean = MutableLiveData<MALUserAnimeDeleteBean>()


        start_video = MutableLiveData<Boolean>()
        fav = MutableLiveData<Boolean>()
        animeNameSearchBean = MutableLiveData<AnimeNameSearchBean>()

        last_watched_ep = MutableLiveData<EpisodeListBean.Data>()
        mal_total_ep = MutableLiveData<Int>()
        server_list = MutableLiveData<ArrayList<VideoServerListBean.Data>>()
        server_source = MutableLiveData<String>()
        open_mal_save = MutableLiveData<Boolean>()
        linear_layout = MutableLiveData<Boolean>()

        recommendations = MutableLiveData<ArrayList<AnimeRecommendationsBean.Data>>()
        characters = MutableLiveData<ArrayList<AnimeCharactersBean.Data>>()
        staffs = MutableLiveData<ArrayList<AnimeStaffBean.Data>>()
        reviews = MutableLiveData<ArrayList<AnimeReviewsBean.Data>>()
    }

    /**
     * setValue must run on the main thread. id is set before the coroutine starts so
     * getanimedetail reads the new id.
     */
    fun setmalid(item: String, isDetail: Boolean) {
        id.value = item
        viewModelScope.launch(Dispatchers.IO) {
            getanimedetail(isDetail)
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setep_count_select(item: Int) {
        ep_count_select.value = item
    }

    fun setanime_name_select(item: AnimeNameSearchBean.Data) {
        // postValue lets this loading state be set from any thread.
        api_response.postValue(ApiResponse.loading("fetching_anime_search"))
        // Clearing the episode list and the selected count makes the episode fetch for the newly
        // chosen title start from empty.
        ep_data = null
        ep_count_select_vm = 0
        // Needs anime_data_vm already loaded by getanimedetail, with images, jpg,
        // animeSourceIdBean and data all present, or these lines throw.
        anime_data_vm!!.images!!.jpg!!.image_url = item.img!!
        anime_data_vm!!.images!!.jpg!!.large_image_url = item.img!!
        anime_data_vm!!.animeSourceIdBean!!.data!!.img = item.img
        anime_data_vm!!.animeSourceIdBean!!.data!!.link = item.link
        anime_data_vm!!.animeSourceIdBean!!.data!!.title = item.title
        viewModelScope.launch {
            api_episode(true)
        }
        saveAnimeData()
    }

    fun setmal_save(save: Boolean) {
        if (save) {
            // Saving the choice first keeps the stored entry in step with the MAL decision before
            // the update is sent.
            anime_data_vm!!.mal_update = true
            saveAnimeData()
            start_video_vm = true
            // curr_ep is used as an index into ep_data, not as an episode number, so it must be in
            // range and ep_data must be loaded. The episode number comes from sno, or else from
            // the name parsed as an integer, which throws if the name is not numeric.
            val sno = if (ep_data!![curr_ep!!.toInt()].sno != null) {
                ep_data!![curr_ep!!.toInt()].sno!!
            } else {
                ep_data!![curr_ep!!.toInt()].name!!.toInt()
            }

            // Keeps the score from the last update response; without a response or a score it
            // sends 0.
            val score = if (malUserAnimeUpdateBean.value != null && malUserAnimeUpdateBean.value!!.score != null) {
                malUserAnimeUpdateBean.value!!.score!!
            } else {
                0
            }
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
            // Declining skips the MAL update and starts the video at once by posting true.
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

    /**
     * Only this getter hands out a read-only LiveData; the others return the mutable holders, so
     * observers can also write to them.
     */
    fun getEpisodes(): LiveData<ArrayList<EpisodeListBean.Data>> {
        return ep_list
    }


    fun getEpisodesCountList(): MutableLiveData<ArrayList<EpisodeListBean.EpisodeCount>> {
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

    /**
     * Uses setValue, so callers must be on the main thread.
     */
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
     * Besides posting the source, it is written into the stored anime so it survives reloads;
     * needs anime_data_vm loaded.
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
        // id must hold a numeric string; toInt throws on anything else.
        val db = MyApplication.app!!.database!!
        // A stored entry is used as is; the fallback runs only when nothing is found for this id.
        val offlineData = db.animeDao()!!.find(id.value!!.toInt())

        if (offlineData != null) {
            anime_data_vm = offlineData
            if (isDetail) {
                setdetails()
            } else {
                updateUi()
            }
        } else {
            withContext(Dispatchers.IO) {
                animeDetailFallback(isDetail)
            }
        }
    }
}
