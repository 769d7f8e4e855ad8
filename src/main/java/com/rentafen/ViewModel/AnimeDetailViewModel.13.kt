package com.rentafen.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Helpers.extractors.DoodStream
import com.rentafen.Helpers.extractors.FPlayer
import com.rentafen.Helpers.extractors.GogoCDN
import com.rentafen.Helpers.extractors.HentaiMama
import com.rentafen.Helpers.extractors.Mp4Upload
import com.rentafen.Helpers.extractors.RapidCloud
import com.rentafen.Helpers.extractors.StreamSB
import com.rentafen.Helpers.extractors.StreamTape
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.VideoLinkBean
import com.rentafen.Model.VideoServerListBean
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AnimeDetailViewModel : ViewModel() {
    private val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    private val server_list = MutableLiveData<ArrayList<VideoServerListBean.Data>>()
    private var data: HashMap<String, Any>? = null
    private lateinit var curr_ep: String
    private lateinit var ep_data: ArrayList<EpisodeListBean.Data>
    private lateinit var anime_data_vm: DashboardBean.Data.AnimeDatax
    private var curr_video_link: Int = 0
    private var source: String? = null

    private fun showserverlist(data: ArrayList<VideoServerListBean.Data>){
        if(anime_data_vm.server_source != null){
            var check = -1
            // curr_ep must parse as an Int index into ep_data, or toInt() throws
            // NumberFormatException.
            for((i,data1) in ep_data[curr_ep.toInt()].server_links.data.withIndex()){
                if(data1.source == anime_data_vm.server_source){
                    check = i
                    break
                }
                else{
                    check = -1
                }
            }
            // Only the first server whose source equals server_source is marked as selected.
            if(check > -1) {
                ep_data[curr_ep.toInt()].server_links.data[check].select = true
            }
                server_list.postValue(data)

        }else {
            // With no preferred source, every server is left unselected.
            for (data1 in ep_data[curr_ep.toInt()].server_links.data) {
                data1.select = false
            }
            server_list.postValue(data)
        }

    }

    private suspend fun api_video_link(id: String,coroutineScope: CoroutineScope? = null) {
        data = HashMap()
        data!!["link"] = id
        api_response.postValue(ApiResponse.loading("fetching_video_link",coroutineScope))

        val key = "fetching_video_link"
        val ok = "Oops!! Server Can't get video Link, Try again after some time."

        // The extractor is chosen from the host named in the link
        var links: ArrayList<VideoLinkBean.Data> = arrayListOf()
        // Branches are tried in order and the first substring match wins, so a link containing
        // both "sb" and "gogo" goes to StreamSB. If nothing matches, links stays empty and the
        // error below is posted.
        when{
            id.contains("rapid") || id.contains("megacloud") -> links = RapidCloud().extract(id)
            id.contains("sb") || id.contains("sss") -> links = StreamSB().extract(videoUrl = id)
            id.contains("streamta") -> links = StreamTape().extract(id)
            id.contains("gogo") || id.contains("goload") || id.contains("playgo")
                    || id.contains("anihdplay") || id.contains("playtaku") || id.contains("taku")  ->  links = GogoCDN().extract(id)
            id.contains("fplayer") || id.contains("fembed") ->  links = FPlayer().extract(id)
            id.contains("dood") ->  links = DoodStream().extract(id)
            // "mp4" is a loose match, so it is tested after the more specific hosts.
            id.contains("mp4") ->  links = Mp4Upload().extract(id)
            id.contains("hentaimama") ->  links = HentaiMama().extract(id)
        }
        if (links.size > 0) {
            for (data1 in links) {
                // A missing format becomes "default" so every link carries a format string.
                if (data1.format == null) {
                    data1.format = "default"
                }
            }
            // curr_video_link indexes the server whose link was extracted.
            ep_data[curr_ep.toInt()].server_links.data[curr_video_link].play_link = VideoLinkBean(links, "success",null,"success")
            // Day-level stamp in the default locale, formatted as dd/MM/yyyy.
            ep_data[curr_ep.toInt()].server_links.data[curr_video_link].cache_time = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
                Date()
            )
            // play_link and cache_time are set first so the saved data includes them.
            saveEpisodeData()
            openvideoActivity()
        } else {
            api_response.postValue(ApiResponse.error(
                key,
                ok,
                null
            ))
        }

    }
}
