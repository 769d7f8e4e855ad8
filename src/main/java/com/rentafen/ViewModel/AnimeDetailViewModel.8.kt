package com.rentafen.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimeDetailViewModel : ViewModel() {
    lateinit var apiInterface: ApiService
    var api_key: String? = null
    val ep_list: MutableLiveData<ArrayList<EpisodeListBean.Data>> = MutableLiveData()
    var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
    var ep_list_vm: ArrayList<ArrayList<EpisodeListBean.Data>>? = null
    var data: HashMap<String, Any> = HashMap()
    var ep_data: ArrayList<EpisodeListBean.Data>? = null

    var source: String? = null
    val animeNameSearchBean: MutableLiveData<AnimeNameSearchBean> =
        MutableLiveData(AnimeNameSearchBean())
    var ep_count_select_vm: Int = 0

    var id: MutableLiveData<String>? = null

    /**
     * Fills the selected page of ep_list_vm with MAL episode details, using stored data when it
     * already has them and the network otherwise. If the page's first entry already has a mal_id
     * and ep_change is false, nothing is fetched or posted.
     */
    private fun api_episode_detail(page: Int, ep_change: Boolean = false) {
        var api_ep: Boolean = ep_change
        // Episodes without MAL details: reuse stored details if the local copy already has them
        if(ep_list_vm!![ep_count_select_vm][0].mal_id ==null){
            var localdata: EpisodeListBean.Data? = null
            for (value in ep_data!!){
                if(value.name == ep_list_vm!![ep_count_select_vm][0].name) {
                    localdata = value
                    break
                }
            }
            // A stored copy with a mal_id means the details were fetched before, so the page is
            // patched locally and the request is skipped.
            if(localdata!!.mal_id!=null){
                for(value in ep_data!!){
                    for((c,value1) in ep_list_vm!![ep_count_select_vm].withIndex()){
                        // Page entries are matched by their name equal to the stored mal_id as
                        // text, the same key the network path uses.
                        if(value1.name!! == value.mal_id.toString()){
                            ep_list_vm!![ep_count_select_vm][c] = value
                        }
                    }
                }
                ep_list.postValue(ep_list_vm!![ep_count_select_vm])
                api_ep = false
            } else {
                api_ep = true
            }
        }
        if(api_ep) {
            viewModelScope.launch(Dispatchers.IO) {
                // A new map per call, so parameters from an earlier request never carry over. The
                // body is {"id": mal_id, "type": "episodes", "parameters": {"page": page}}.
                data = HashMap()
                data["id"] = anime_data_vm!!.mal_id.toString()
                data["type"] = "episodes"

                val ep = HashMap<String, Any>()
                ep["page"] = page

                data["parameters"] = ep

                val response = apiInterface.get_episode_detail(api_key, data)
                // Only a successful HTTP response is handled; any other status posts nothing.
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
                            // Reloads every stored episode for this anime so that local fields
                            // (link, watched, duration_watch) survive the merge and only the MAL
                            // fields come from the response.
                            ep_data =
                                ArrayList(MyApplication.app!!.database!!.episodeDao()!!
                                    .getAll(anime_data_vm!!.mal_id!!))
                            for ((i, ep_data) in ep_data!!.withIndex()) {
                                for (episode_res in scc.data!!) {
                                    if (episode_res.mal_id.toString() == ep_data.name!!) {
                                        // The loop variable shadows the property, so the qualified
                                        // name is needed to write into the list rather than the
                                        // loop copy.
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
                            // Page entries with no matching merged episode keep their old value.
                            for (ep_data in ep_data!!) {
                                for ((i, v) in ep_list_vm!![ep_count_select_vm].withIndex()) {
                                    if (v.name!! == ep_data.mal_id.toString()) {
                                        ep_list_vm!![ep_count_select_vm][i] = ep_data
                                    }
                                }
                            }
                            ep_list.postValue(ep_list_vm!![ep_count_select_vm])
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

    fun anime_name_search() {
        var api_call = true
        // A cached search result is reused only when its source equals the current source;
        // otherwise the search runs on the IO dispatcher.
        if ((anime_data_vm!!.animeNameSearchBean != null)) {
            if (anime_data_vm!!.animeNameSearchBean!!.source != null) {
                if (anime_data_vm!!.animeNameSearchBean!!.source!! == source) {
                    animeNameSearchBean.postValue(anime_data_vm!!.animeNameSearchBean!!)
                    api_call = false
                }
            }
        }
        if (api_call) {
            viewModelScope.launch(Dispatchers.IO) {
                api_anime_name_search()
            }
        }
    }

}
