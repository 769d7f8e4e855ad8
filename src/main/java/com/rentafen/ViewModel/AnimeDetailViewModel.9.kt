package com.rentafen.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class AnimeDetailViewModel : ViewModel() {

    private val api_response: MutableLiveData<ApiResponse<SuperCastClass>>
    private var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
    private val animeNameSearchBean: MutableLiveData<AnimeNameSearchBean>
    private var data: HashMap<String, Any>? = null
    private var source: String?=null
    private var fav: MutableLiveData<Boolean>
    private var user_bean: UserBean?=null
    private var api_key: String
    private val apiInterface: ApiService

    private suspend fun api_anime_name_search() {
        var api_response_post: Response<AnimeNameSearchBean> ?= null
        // A fresh map is built per call; the title goes under the "id" key.
        data = HashMap()
        data!!["id"] = anime_data_vm!!.title
        // Rated titles use their own search endpoint, otherwise the selected source decides
        if (anime_data_vm!!.rating == "Rx - Hentai") {
            api_response_post = apiInterface.hentaimama_search(api_key, data)
        } else if (source == "gogo") {
            api_response_post = apiInterface.go_search(api_key, data)
        } else if (source == "zoro") {
            api_response_post = apiInterface.zoro_search(api_key, data)
        }
        // A non-successful HTTP response posts nothing to either LiveData.
        if (api_response_post!!.isSuccessful) {
            val post = api_response_post.body()
            if (post != null) {
                if (post.status.equals("success", ignoreCase = true)) {
                    // The result is tagged with its source and attached to the anime data before
                    // saveAnimeData runs.
                    post.source =source
                    animeNameSearchBean.postValue(post)
                    anime_data_vm!!.setAnimeNameSearchBean(post)
                    saveAnimeData()
                } else {
                    api_response.postValue(ApiResponse.error("anime_episode", post.msg))
                }
            } else {
                api_response.postValue(ApiResponse.error("anime_episode", "EXCEPTION"))
            }
        }
    }

    fun mark_fav() {
        // The flag is toggled and posted before the database work, so observers see the change at
        // once; the list sync then runs on the IO dispatcher.
        anime_data_vm!!.fav = !anime_data_vm!!.fav
        fav.postValue(anime_data_vm!!.fav)
        viewModelScope.launch (Dispatchers.IO){
            val fav_list = getUser_bean()!!.fav
            // The list changes only when it disagrees with the new flag, so an id is never added
            // twice or removed when absent. Ids are stored as mal_id strings.
            if (fav_list!!.contains(getAnime_data_vm()!!.mal_id.toString()) && !getAnime_data_vm()!!.fav){
                fav_list.remove(getAnime_data_vm()!!.mal_id.toString())
                getUser_bean()!!.fav = fav_list
                MyApplication.app!!.database!!.userDao()!!.update(getUser_bean())
            }else if (!fav_list.contains(getAnime_data_vm()!!.mal_id.toString()) && getAnime_data_vm()!!.fav){
                fav_list.add(getAnime_data_vm()!!.mal_id.toString())
                getUser_bean()!!.fav = fav_list
                MyApplication.app!!.database!!.userDao()!!.update(getUser_bean())
            }
        }
    }

}
