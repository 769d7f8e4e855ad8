package com.rentafen.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.MALTokenBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimeDetailViewModel : ViewModel() {
    var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
    var mal_token_bean: MALTokenBean? = null
    private val malapiInterface : ApiService
    var data: HashMap<String, Any> = HashMap()

    private suspend fun api_user_all_AnimeList()
    {
        val page = 0
        val limit = 10
        val offset = 0
        withContext(Dispatchers.IO)
        {
            // withContext waits for this async child, so the function returns only after the
            // request finishes.
            async{  userAllAnimeListRequest(page,limit,offset)  }
        }
    }

    suspend fun getuserAnimeDataApi()
    {
        data = HashMap()
        withContext(Dispatchers.IO)
        {
            val tag = "get_user_anime_update"
            // Needs id and mal_token_bean with access_token set; otherwise the !! throws inside
            // the coroutine.
            val response = malapiInterface.mal_get_user_anime_update(id.value!!,header = "Bearer ${mal_token_bean!!.access_token!!}")
            if (response.isSuccessful)
            {
                val scc = response.body()
                if (scc != null)
                {
                    if (scc.error == null)
                    {
                        // The score is copied into the held anime before saveAnimeData, so the
                        // saved copy carries the server's value.
                        anime_data_vm!!.mal_score = scc.score
                        // postValue, not setValue, because this block runs on Dispatchers.IO, off
                        // the main thread.
                        malUserAnimeUpdateBean.postValue(scc)
                        saveAnimeData()
                    }
                    else
                    {
                        // A response can be successful yet carry an error; observers of
                        // api_response tell calls apart by the tag.
                        api_response.postValue(ApiResponse.error(tag, scc.message))
                    }
                }
                else {
                    api_response.postValue(ApiResponse.error(tag, "EXCEPTION"))
                }
            }
        }
    }

    fun updateanime(status:String, score:Int?, num_watched_episodes:Int, is_rewatching:Boolean, priority:Int, num_times_rewatched:Int,
                    rewatch_value:Int, tags:ArrayList<String>, comments:String)
    {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            api_anime_update( status,  score,  num_watched_episodes,  is_rewatching,  priority,  num_times_rewatched,
                rewatch_value,  tags,  comments)
        }
    }

    private suspend fun api_anime_update(status:String, score:Int?, num_watched_episodes:Int, is_rewatching:Boolean, priority:Int, num_times_rewatched:Int,
                                         rewatch_value:Int, tags:ArrayList<String>, comments:String)
    {
        withContext(Dispatchers.IO)
        {
            val tag = "anime_update"
            // A fresh map per call keeps keys from an earlier update out of this request.
            data = HashMap()
            data.put("status", status)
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

            // The optional score key is sent only when present, so the body is the map built
            // above, whose size varies.
            val response = malapiInterface.mal_update_user_anime_update(id.value!!,header = "Bearer ${mal_token_bean!!.access_token!!}", data)
            if (response.isSuccessful)
            {
                val scc = response.body()
                if (scc != null)
                {
                    if (scc.error == null)
                    {
                        malUserAnimeUpdateBean.postValue(scc)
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

    fun removeanime()
    {
        viewModelScope.launch {
            api_delete_anime()
        }
    }

}
