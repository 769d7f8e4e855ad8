package com.rentafen.ViewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.AppActivityClass
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.SuperCastClass
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnimeDetailViewModel : ViewModel() {

    private val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    private var ep_data: ArrayList<EpisodeListBean.Data>? = null
    private var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
    private var curr_ep: String? = null
    private var curr_video_link: Int = 0

    fun select_episode(qty: String) {

        val ep_d = Gson().fromJson(qty, EpisodeListBean.Data::class.java)
        // sno is 1-based, and curr_ep holds the 0-based index into ep_data as a string: sno 3
        // gives "2". Without sno, name must parse as an integer ("5" gives "4"), or toInt throws.
        if (ep_d.sno != null) {
            curr_ep = (ep_d.sno!! - 1).toString()
        } else {
            curr_ep = (ep_d.name!!.toInt() - 1).toString()
        }

        // Loading is posted before any branch, so observers see it even when cached data is used
        // and no request follows.
        api_response.postValue(ApiResponse.loading("server_loading"))

        var link = ""

        if (ep_data!![curr_ep!!.toInt()].cache_time != null) {
            val currentDay = SimpleDateFormat(
                "dd/MM/yyyy",
                Locale.getDefault()
            ).format(Date())
            // Today's date as "dd/MM/yyyy" in the default locale is checked against the cached
            // time. A true result means the episode's own link is fetched again instead of its
            // stored servers.
            val isnextday = AppActivityClass.nextDay(
                ep_data!![curr_ep!!.toInt()].cache_time!!,
                currentDay
            )
            if (isnextday) {
                link = ep_d.link!!
            } else {
                if (ep_data!![curr_ep!!.toInt()].server_links != null) {
                    val activeLink = ep_data!![curr_ep!!.toInt()].server_links!!.data!!.firstOrNull { it.select }
                    if (activeLink != null) {
                        // This is the index of the first entry with the same link as the selected
                        // one.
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
                            if (isnextday) {
                                link = activeLink.link!!
                            } else {
                                if (anime_data_vm!!.server_source != null) {
                                    if (ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link != null) {
                                        for (lk in ep_data!![curr_ep!!.toInt()].server_links!!.data!![curr_video_link].play_link!!.data!!) {
                                            // Missing formats become "default" in the stored list
                                            // itself before the video screen opens.
                                            if (lk.format == null) {
                                                lk.format = "default"
                                            }
                                        }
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
                        showserverlist(ep_data!![curr_ep!!.toInt()].server_links!!.data!!)
                    }
                } else {
                    link = ep_d.link!!
                }
            }
        } else {
            link = ep_d.link!!
        }
        // Branches that reuse cached play links or only show the server list leave link empty, so
        // no server request is made.
        if (!TextUtils.isEmpty(link)) {
            viewModelScope.launch(Dispatchers.IO) {
                api_server_list(link)
            }
        }
    }

}
