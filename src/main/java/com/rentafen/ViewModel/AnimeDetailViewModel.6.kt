package com.rentafen.ViewModel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.GetAnimeIdBean
import com.rentafen.Model.MALTokenBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class AnimeDetailViewModel : ViewModel(){

    var data: HashMap<String,Any> = HashMap()
    var mal_token_bean : MALTokenBean? = null
    internal var api_key: String? = null
    var anime_data_vm : DashboardBean.Data.AnimeDatax? = null
    val animeSourceIdBean: MutableLiveData<GetAnimeIdBean> = MutableLiveData()
    private lateinit var malapiInterface: ApiService

    private lateinit var apiInterface: ApiService

    @SuppressLint("SimpleDateFormat")
    private suspend fun api_episode(isnameSearch: Boolean = false){
        withContext(Dispatchers.IO){
            val api = "anime_episode"
            // A fresh map per call, so keys from an earlier request are never sent.
            data = hashMapOf()
            data["id"] = anime_data_vm!!.animeSourceIdBean!!.data!!.link

            val scc: EpisodeListBean?
            val response: Response<EpisodeListBean>?
            when {
                // The rating check comes first, so this endpoint wins whatever the source is.
                anime_data_vm!!.rating != null && anime_data_vm!!.rating == "Rx - Hentai" -> response = apiInterface.hentaimama_episodelist(api_key, data)
                source == "gogo" -> response = apiInterface.go_episodelist(api_key, data)
                source == "zoro" -> response = apiInterface.zoro_episodelist(api_key, data)
                else->response = null
            }
            if(response!!.isSuccessful){
                scc = response.body()
                if(scc!=null){
                    // The status is compared ignoring case.
                    if (scc.status.equals("success",true)) {
                        if(scc.data == null){
                            ep_list.postValue(null)
                        }else{
                            // An empty list is posted as null, the same as missing data.
                            if(scc.data!!.size > 0){

                                // One date string for the whole batch, so every episode in it
                                // shares the same cache_time.
                                val cache_date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())

                                for(i in scc.data!!){
                                    i.anime_mal_id = anime_data_vm!!.mal_id
                                    i.cache_time = cache_date
                                }

                                setepisodeData(scc.data,true)

                                // Posted only after the episodes are stored, so a listener can
                                // move on to the next step.
                                if(isnameSearch){
                                    api_response.postValue(ApiResponse.success("fetching_anime_search", null))
                                }

                            }else{ ep_list.postValue(null) }
                        }
                    }else{
                        api_response.postValue(ApiResponse.error(api,scc.msg))
                    }
                }else{
                    api_response.postValue(ApiResponse.error(api,"EXCEPTION"))
                }
            }

        }
    }

    @SuppressLint("NullSafeMutableLiveData")
    private suspend fun api_delete_anime(){
        withContext(Dispatchers.IO){
            val api = "anime_delete"
            data = hashMapOf()

            val response = malapiInterface.mal_delete_user_anime_update(id.value!!,"Bearer ${mal_token_bean!!.access_token!!}")

            if(response.isSuccessful){
                val bean = response.body()
                if(bean != null){
                    // Only an empty response object counts as a successful delete; then the local
                    // score is cleared and the anime data saved.
                    if(bean.size()==0){
                        anime_data_vm!!.score = null
                        malUserAnimeDeleteBean.postValue(bean)
                        saveAnimeData()
                    }else{api_response.postValue(ApiResponse.error(api, "Some Error Occured")) }
                }else{api_response.postValue(ApiResponse.error(api, "EXCEPTION"))}
            }
        }
    }

    fun safeSubList(origList: ArrayList<EpisodeListBean.Data>, size: Int): ArrayList<ArrayList<EpisodeListBean.Data>> {
        val splitList: ArrayList<ArrayList<EpisodeListBean.Data>> = ArrayList()
        val newList: ArrayList<EpisodeListBean.Data> = ArrayList()
        var fromIndex = 0
        var toIndex = size
        while (fromIndex < origList.size) {
            // Splits into consecutive chunks of at most size items; the last chunk holds the rest.
            // With 25 items and size 10 the chunks are [0,10), [10,20), [20,25). size must be
            // above zero, since zero never advances the loop.
            splitList.add(ArrayList<EpisodeListBean.Data>(origList.subList(fromIndex, minOf(toIndex, origList.size))))
            fromIndex = toIndex
            toIndex += size
        }
        return splitList
    }

    internal fun getDistinctList(
        oldList: ArrayList<EpisodeListBean.Data>,
        newList: ArrayList<EpisodeListBean.Data>
    ): ArrayList<EpisodeListBean.Data> {
        val filtered = ArrayList<EpisodeListBean.Data>()
        // Keeps each new element whose sno is not already in oldList; duplicates within newList
        // are all kept.
        for (element in newList) {
            var found: EpisodeListBean.Data? = null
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

}
