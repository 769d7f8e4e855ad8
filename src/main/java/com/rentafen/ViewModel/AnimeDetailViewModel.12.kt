package com.rentafen.ViewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentafen.Activities.AppActivityClass
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.VideoServerListBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Response

class AnimeDetailViewModel : ViewModel() {

    private lateinit var api_response: MutableLiveData<ApiResponse<SuperCastClass>>
    internal lateinit var apiInterface: ApiService
    internal lateinit var api_key: String
    private var ep_data: ArrayList<EpisodeListBean.Data>? = null
    private var anime_data_vm: DashboardBean.Data.AnimeDatax? = null
    private var source: String? = null
    private var curr_ep: String? = null
    private var curr_video_link: Int = 0
    /** this is for server list **/
    private lateinit var data: HashMap<String, Any>

    /**
     * Loads the server list for one episode id, stores it on the current episode and then opens
     * the player, fetches a play link or shows the list.
     */
    private suspend fun api_server_list(id: String) {
        data = HashMap()
        data["id"] = id
        api_response.postValue(ApiResponse.loading("fetching_server"))
        val response: Response<VideoServerListBean>? =
                if (anime_data_vm!!.rating != null) {
                    // The "Rx - Hentai" rating wins over source. Otherwise only "gogo" and "zoro"
                    // make a request, and any other source gives null.
                    if (anime_data_vm!!.rating.equals("Rx - Hentai")) {
                        apiInterface.hentaimama_video_server_list(api_key, data)
                    } else if (source.equals("gogo")) {
                        apiInterface.go_video_server_list(api_key, data)
                    } else if (source.equals("zoro")) {
                        apiInterface.zoro_video_server_list(api_key, data)
                    } else {
                        null
                    }
                } else {
                    if (source.equals("gogo")) {
                        apiInterface.go_video_server_list(api_key, data)
                    } else if (source.equals("zoro")) {
                        apiInterface.zoro_video_server_list(api_key, data)
                    } else {
                        null
                    }
                }

        // A non-successful HTTP response posts nothing after the loading state.
        if (response!!.isSuccessful) {
            val s = response.body()
            if (s != null) {
                if (s.status.equals("success", true)) {
                    if (s.data != null && s.data?.size!! > 0) {
                        // curr_ep, parsed as an integer, is the index into ep_data. The list and
                        // today's date are stored on that episode.
                        ep_data?.get(curr_ep!!.toInt())!!.server_links = s
                        ep_data?.get(curr_ep!!.toInt())!!.cache_time = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())

                        // With a preferred server source, the first matching entry is marked
                        // selected and becomes curr_video_link. With no match, curr_video_link
                        // keeps its earlier value and the list is shown.
                        if (anime_data_vm!!.server_source != null) {
                            val data: VideoServerListBean.Data? =
                                    s.data!!.firstOrNull { j_data -> j_data!!.source.equals(anime_data_vm!!.server_source) }
                            if (data != null) {
                                data.select = true
                                curr_video_link = s.data?.indexOf(data)!!
                            }
                            // Saved before the link checks, so the selection and cache date
                            // persist even if the method returns early.
                            saveEpisodeData()

                            if (data != null) {
                                if (ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!![curr_video_link]!!.cache_time != null) {
                                    showserverlist(ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!!)

                                    // A stored play link is reused only when nextDay is false for
                                    // its cache date against today. Otherwise a fresh link is
                                    // requested.
                                    if (
                                            !AppActivityClass.nextDay(
                                                    ep_data!![curr_ep!!.toInt()]!!
                                                            .server_links!!.data!![curr_video_link]!!.cache_time!!,
                                                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                                                            .format(Date())
                                            )
                                    ) {
                                        if (ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!![curr_video_link]!!.play_link != null) {

                                            // Entries without a format get "default" before the
                                            // player opens.
                                            ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!![curr_video_link]!!.play_link!!.data!!.forEach {
                                                if (it!!.format == null) {
                                                    it.format = "default"
                                                }
                                            }

                                            openvideoActivity()
                                        } else {
                                            // An empty link ends the call without posting any
                                            // further state.
                                            if (TextUtils.isEmpty(data.link!!)) {
                                                return
                                            } else {
                                                api_video_link(data.link!!)
                                            }
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(data.link!!)) {
                                            return
                                        } else {
                                            api_video_link(data.link!!)
                                        }
                                    }
                                } else {
                                    if (TextUtils.isEmpty(data.link!!)) {
                                        return
                                    } else {
                                        api_video_link(data.link!!)
                                    }
                                }
                            } else {
                                showserverlist(ep_data!![curr_ep!!.toInt()]!!.server_links!!.data!!)
                            }
                        } else {
                            // With no preferred source, the full list is shown so a server can be
                            // picked.
                            showserverlist(s.data!!)
                            saveEpisodeData()
                        }

                    } else {
                        // A "success" status with empty data is still reported as a failure.
                        api_response.postValue(ApiResponse.error("fetching_server", "Oops!! can't fetch Server Links, Try again after some time.", null))
                    }
                } else {
                    // Two posts in a row: postValue dispatches only the latest pending value, so
                    // an observer may see only the second.
                    api_response.postValue(ApiResponse.error("fetching_server", "Oops!! can't fetch Server Links, Try again after some time.", null))
                    api_response.postValue(ApiResponse.error("fetching_server", s.msg))
                }
            } else {
                api_response.postValue(ApiResponse.error("fetching_server", "Oops!! can't fetch Server Links, Try again after some time.", null))
                api_response.postValue(ApiResponse.error("fetching_server", "EXCEPTION"))
            }
        }
    }


}
