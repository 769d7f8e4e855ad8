package com.rentafen.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.MyApplication
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.MALUserAnimeUpdateBean
import com.rentafen.Model.MALUserBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimeDetailViewModel : ViewModel() {
    val updating_detail_dash:MutableLiveData<Boolean> = MutableLiveData()
    val external_start_mal_update:MutableLiveData<Boolean> = MutableLiveData()
    val external_start_error:MutableLiveData<Boolean> = MutableLiveData()
    val read_episode:MutableLiveData<Boolean> = MutableLiveData()
    val re_open_activity:MutableLiveData<Boolean> = MutableLiveData()

    var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
    var curr_ep:String? = null
    var resume_fetcher:Boolean = false
    var last_watched_ep:MutableLiveData<EpisodeListBean.Data> = MutableLiveData()
    private var start_video_vm:Boolean = false
    var ep_data: ArrayList<EpisodeListBean.Data>? = null
    lateinit var ep_list_update: MutableLiveData<ArrayList<EpisodeListBean.Data>>
    var ep_list_vm:ArrayList<ArrayList<EpisodeListBean.Data>>? = null
    var ep_count_select_vm:Int = 0
    lateinit var malUserAnimeUpdateBean: MutableLiveData<MALUserAnimeUpdateBean>
    lateinit var start_video: MutableLiveData<Boolean>
    lateinit var open_mal_save: MutableLiveData<Boolean>
    var data: HashMap<String, Any>? = null
    private var mal_user_bean:MALUserBean? = null
    private lateinit var linear_layout: MutableLiveData<Boolean>

    private fun openvideoActivity() {

        if (mal_user_bean!=null && anime_data_vm!!.mal_update!=null ) {

            if(anime_data_vm!!.mal_update!!) {

                start_video_vm = true
               // curr_ep is a position in ep_data; the episode number comes from sno, or else from
               // the name parsed as an Int.
               val episode = if (ep_data!![curr_ep!!.toInt()].sno !=null)
                    ep_data!![curr_ep!!.toInt()].sno!!
                else
                    ep_data!![curr_ep!!.toInt()].name!!.toInt()

                // The score falls back to 0 when there is no update bean or no score.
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
            // A MAL user with no mal_update choice is asked to save first, and the video does not
            // start.
            open_mal_save.postValue(true)
        else{
            start_video_vm = true
            start_video.postValue(true)
        }


    }

    fun resume_last_ep(){

        // Searching the reversed list returns the watched episode nearest the end.
        val EpVM = ep_data!!.asReversed().find { it.watched == true }
        if(EpVM!=null) {

            val gson = Gson()
            val EpVMJson = gson.toJson(EpVM)
            select_episode(EpVMJson)
        }


    }

    fun  resumecase() {
        start_video_vm = false

            viewModelScope.launch(Dispatchers.IO) {
                // The database query runs on the IO dispatcher, and server_source is posted only
                // when a stored row exists.
                val dataX = MyApplication.app!!.database!!.animeDao()!!.find(anime_data_vm!!.mal_id!!)
                if(dataX!=null)
                server_source.postValue(dataX.server_source)
                // With no braces, only the postValue depends on dataX; this check runs either way.
                if(!resume_fetcher)
                updata()

            }

    }

    // Keeps the cached episode lists in step with the watched flags stored in the episode table.
    private suspend fun updata(){

            // The flow built from LiveData keeps emitting on every change to the episode table, so
            // this collect stays suspended for as long as the scope lives.
            MyApplication.app!!.database!!.episodeDao()!!.getEpisodeLive(anime_data_vm!!.mal_id!!).asFlow().collect {

                last_watched_ep.postValue(it.asReversed().find { it.watched==true })

                val newData = arrayListOf<EpisodeListBean.Data>()

                it.forEach{
                    // Episodes are matched by name within the selected page only, and replaced
                    // only when the watched flag differs.
                    ep_list_vm!![ep_count_select_vm].forEachIndexed { index, data ->
                        if(data.name!! == it.name.toString())
                            if(data.watched!=it.watched) {
                                newData.add(it)
                                ep_list_vm!![ep_count_select_vm][index] = it

                                // The name match is exact and case-sensitive, and the same episode
                                // is then overwritten in the full list.
                                val x = ep_data!!.find{ x -> x.name.equals(data.name,false) }

                                val searchindex = ep_data!!.indexOf(x)


                                ep_data!![searchindex] = it

                            }
                     }

                }


                ep_list_update.postValue(ep_list_vm!![ep_count_select_vm])

            }



        resume_fetcher = true


    }

    fun change_layout(){
        // linear_layout must already be initialised and hold a value, or this throws.
        linear_layout.postValue(!linear_layout.value!!)
    }

    /**
     * Two empty lists compare equal.
     */
    fun List<*>.deepEquals(other: List<*>): Boolean = size == other.size
                            &&  mapIndexed{ index, data ->  data == other[index]  }.all { s-> s == true }
}
