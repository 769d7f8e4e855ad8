package com.rentafen.ViewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.VideoServerListBean
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimeDetailViewModel : ViewModel() {
    private var ep_data: java.util.ArrayList<EpisodeListBean.Data>? = ArrayList()
    private var curr_ep: String? = null
    private var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
    var curr_video_link: Int = 0

    val server_source = MutableLiveData<String>()

    fun select_server(item_s: String) {
        val item: VideoServerListBean.Data = Gson().fromJson(item_s, VideoServerListBean.Data::class.java)

        // The selected link must exist in the current episode's server list; otherwise the index
        // is -1 and the lookup below fails. The episode index comes from parsing curr_ep, which
        // must be numeric and in range.
        curr_video_link = ep_data!![curr_ep!!.toInt()].server_links!!.data!!.indexOfFirst {
            it.link == item.link
        }
        anime_data_vm!!.server_source = ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].source
        server_source.postValue(anime_data_vm!!.server_source)
        // Saved before any link resolution, so the chosen server persists.
        saveAnimeData()
        saveEpisodeData()
        // This date format must match stored cache_time values, since nextDay compares them as
        // strings.
        val today =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        // An empty link means playback starts directly from the cached play links
        val link = if (ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].cache_time == null || AppActivityClass.nextDay(
                ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].cache_time!!,
                today
            )
        ) {
            // A missing cache_time, or nextDay reporting true, means cached play links are not
            // reused, so the link is resolved again.
            item.link!!
        } else if (ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link == null) {
            item.link!!
        } else {
            val play_link = ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link
            // Null formats become "default" before the player opens.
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


        if (!TextUtils.isEmpty(link))

            viewModelScope.launch(Dispatchers.IO) {
                api_video_link(link, this)
            }

    }



}
