package com.rentafen.ViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.Model.EpisodeListBean.Data
import com.rentafen.Model.EpisodeListBean.EpisodeCount
import com.rentafen.Model.GetAnimeIdBean
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserAnimeDeleteBean
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.MALUserAnimeUpdateBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UserBean
import com.rentafen.Model.VideoServerListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the state of one anime detail screen. The MutableLiveData fields are what the UI observes,
 * and the plain fields keep working copies for the ViewModel itself.
 */
class AnimeDetailViewModel : ViewModel() {
    private var saveJobEp: Job? = null
    private var saveJob: Job? = null
    val TAG: String = this.javaClass.simpleName
    private val mContext: Context
    var api_key: String
    val apiInterface: ApiService
    private val malapiInterface: ApiService
    val api_response: MutableLiveData<ApiResponse<SuperCastClass?>?>

    var user_bean: UserBean? = null
    var mal_user_bean: MALUserBean? = null
    var mal_token_bean: MALTokenBean? = null

    var source: String? = null
    var anime_data_vm: AnimeDatax? = null
    val anime_data: MutableLiveData<AnimeDatax?>

    var ep_count_select_vm = 0
    val animeSourceIdBean: MutableLiveData<GetAnimeIdBean?>
    var ep_count_select: MutableLiveData<Int?>
    val ep_list: MutableLiveData<ArrayList<Data?>?>
    var episodes_count_list: MutableLiveData<ArrayList<EpisodeCount?>?>
    var ep_list_update: MutableLiveData<ArrayList<Data?>?>
    var ep_data: ArrayList<Data?>? = null

    var ep_list_vm: ArrayList<ArrayList<Data?>?>? = null
    val malUserAnimeListBean: MutableLiveData<MALUserAnimeListBean?>
    var malUserAnimeUpdateBean: MutableLiveData<MALUserAnimeUpdateBean?>
    var malUserAnimeDeleteBean: MutableLiveData<MALUserAnimeDeleteBean?>
    var last_watched_ep_vmm: Data? = null
    var last_watched_ep: MutableLiveData<Data?>
    var curr_ep: String? = null
    var curr_video_link = 0
    val server_list: MutableLiveData<ArrayList<VideoServerListBean.Data?>?>
    var mal_total_ep: MutableLiveData<Int?>
    var start_video_vm = false
    var start_video: MutableLiveData<Boolean?>
    var open_mal_save: MutableLiveData<Boolean?>
    var data: HashMap<String?, Any?> = HashMap()
    var id: MutableLiveData<String?>
    var fav: MutableLiveData<Boolean?>
    var linear_layout: MutableLiveData<Boolean?> = MutableLiveData(true)
    var resume_fetcher = false
    val animeNameSearchBean: MutableLiveData<AnimeNameSearchBean?>
    val server_source: MutableLiveData<String?>
    val recommendations: MutableLiveData<ArrayList<AnimeRecommendationsBean.Data?>?>
    val characters: MutableLiveData<ArrayList<AnimeCharactersBean.Data?>?>
    val staffs: MutableLiveData<ArrayList<AnimeStaffBean.Data?>?>
    val reviews: MutableLiveData<ArrayList<AnimeReviewsBean.Data?>?>

    init {
        // Takes the application context, so nothing here holds an Activity. MyApplication.app must
        // already be set, and the "api_key" preference must exist, or the !! throws during
        // construction.
        mContext = MyApplication.app!!.applicationContext
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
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
            // Room DAO calls run on the IO dispatcher, off the main thread. A stored user row is
            // required, because user_bean!! throws if getData() returns null.
            user_bean = MyApplication.app!!.database!!.userDao()!!.getData()
            source = user_bean!!.source
            mal_user_bean = MyApplication.app!!.database!!.malUserDao()!!.getmalUser()
            mal_token_bean = MyApplication.app!!.database!!.malTokenDao()!!.getmalToken()


            // Observe LiveData
            ep_count_select.asFlow().collect { getEpCount ->
                if (!resume_fetcher) {
                    // resume_fetcher makes the page build run only once per ViewModel, and later
                    // emissions are ignored. A count of 1 or less neither builds pages nor sets
                    // the flag, so a later larger count can still trigger the build. A null count
                    // throws.
                    if (getEpCount!! > 1) {
                        resume_fetcher = true
                        ep_data = ArrayList()
                        ep_list_vm = ArrayList()
                        // Episodes are grouped into pages of 100. For example, 45 gives
                        // numTimesDataModify = 0 and one page holding episodes 1..45.
                        val remainder = getEpCount % 100
                        val numTimesDataModify = getEpCount / 100
                        if (numTimesDataModify == 0) {
                            for (i in 0..<getEpCount) {
                                val data1 = Data()
                                data1.ep_num = i + 1
                                ep_data!!.add(data1)
                            }
                            ep_list_vm!!.add(ep_data)
                        } else if (remainder > 0) {
                            // i is not reset between pages, so numbering runs on across them. Page
                            // j holds episodes 100*(j-1)+1 through 100*j, so 300 gives three
                            // pages: 1..100, 101..200 and 201..300.
                            var i = 0
                            var j = 1
                            while (j <= numTimesDataModify) {
                                ep_data = ArrayList()
                                while (i < (100 * j)) {
                                    val data1 = Data()
                                    data1.ep_num = i + 1
                                    ep_data!!.add(data1)
                                    i++
                                }
                                ep_list_vm!!.add(ep_data)
                                j++
                            }
                        } else {
                            var i = 0
                            var j = 1
                            while (j <= numTimesDataModify) {
                                ep_data = ArrayList()
                                while (i < (100 * j)) {
                                    val data1 = Data()
                                    data1.ep_num = i + 1
                                    ep_data!!.add(data1)
                                    i++
                                }
                                ep_list_vm!!.add(ep_data)
                                j++
                            }
                        }
                        CoroutineScope(Dispatchers.IO).launch {
                            val episodecount = ArrayList<EpisodeCount?>()
                            var num = 1
                            for (i in ep_list_vm!!) {
                                val episodeCount = EpisodeCount()
                                episodeCount.epCount = ("Episodes ${num}-${i!!.size + (num)}")
                                // idepCount is the first episode number of each page, giving 1,
                                // 101, 201 and so on.
                                episodeCount.idepCount = (num)
                                episodecount.add(episodeCount)
                                num += 100
                            }
                            // postValue is used because this runs on an IO thread, not the main
                            // thread.
                            episodes_count_list.postValue(episodecount)
                            // Only the first page is posted as the initial episode list, and only
                            // when at least one page exists.
                            if (episodecount.size > 0) {
                                val ep = ArrayList<Data?>()
                                var data1 = Data()

                                // Each entry is copied into a new Data that carries only ep_num,
                                // so the posted list shares no objects with ep_list_vm.
                                for (i in ep_list_vm!!.get(0)!!) {
                                        data1.ep_num = i!!.ep_num
                                    ep.add(data1)
                                    data1 = Data()
                                }
                                ep_list.postValue(ep)
                                // The same list instance goes to both ep_list and ep_list_update.
                                ep_list_update.postValue(ep)
                            }
                        }
                    }
                }
            }
        }
    }
}
