package com.rentafen.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.SuperCastClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnimeDetailViewModel : ViewModel() {
    val TAG = javaClass.simpleName

    private var data: HashMap<String, Any>? = null
    private lateinit var id: MutableLiveData<String>
    private val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    var anime_data_vm: DashboardBean.Data.AnimeDatax? = null

    var ep_data: ArrayList<EpisodeListBean.Data?>? = null
    /**
     * These are the pages of ep_data behind each selector entry, replaced on every call.
     */
    var ep_list_vm: ArrayList<ArrayList<EpisodeListBean.Data?>>? = null

    var source: String? = null

    // Merges fresh episode data into the cached list, works out the last watched episode
    // and builds the episode count selector.
    private suspend fun setepisodeData(bean: ArrayList<EpisodeListBean.Data?>?, isnew: Boolean) {
        // postValue is used because the rest runs off the main thread on Dispatchers.Default.
        api_response.postValue(ApiResponse.loading("episode_loading"))
        withContext(Dispatchers.Default) {
            Log.e(TAG, "setepisodeData: $isnew", )
            // A null bean throws. An empty one leaves the cache untouched, and nothing is posted
            // after the loading state.
            if (bean!!.size > 0) {
                var isapicall=false
                // Compared ignoring case; a null source matches a null anime_source.
                if (source.equals(anime_data_vm!!.anime_source, true)) {
                    if (isnew) {
                        if (ep_data == null|| ep_data!!.size<=0) {
                            ep_data = bean
                            saveEpisodeData(true)
                        } else {
                            if (ep_data!!.size != bean.size) {
                                // Episode counts differ, so only entries not already cached are
                                // appended, then the list is re-stamped and saved.
                                for (i in getDistinctList(ep_data!!,bean)) {
                                    ep_data!!.add(i)
                                }
                                ep_data!![0]!!.cache_time =
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    )
                                saveEpisodeData()
                                isapicall=true
                            } else {
                                ep_data!![0]!!.cache_time =
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    )
                                saveEpisodeData()
                            }
                        }
                    } else {
                        // Only the first episode's cache_time acts as the cache date for the whole
                        // list. If it is null, nothing is refetched or saved. This branch needs
                        // ep_data to be non-empty.
                        ep_data!![0]!!.cache_time?.let {
                            if (AppActivityClass.nextDay(
                                    it,
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    )
                                )
                            ) {
                                // Once the stored date is judged older than today by nextDay, the
                                // episodes are fetched again instead of the cache being
                                // re-stamped.
                                api_episode()
                            } else {
                                ep_data!![0]!!.cache_time =
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    )
                                saveEpisodeData()
                            }
                        }
                    }
                } else {
                    // The source has changed, so episodes are reloaded from the database. Link,
                    // cache_time and server_links are taken from the matching fresh entry by name,
                    // while watch progress and metadata stay as stored.
                    anime_data_vm!!.anime_source = source
                    saveAnimeData()
                    val episodeDao = MyApplication.app!!.database!!.episodeDao()!!

                    ep_data =
                        ArrayList(episodeDao.getAll(anime_data_vm!!.mal_id!!))
                    if (ep_data!!.size > 0) {
                        ep_data!!.forEachIndexed { index: Int, element: EpisodeListBean.Data? ->
                            bean.forEach {
                                if (it!!.name.equals(element!!.name!!)) {
                                    ep_data!![index] = EpisodeListBean.Data(
                                        element.id,
                                        anime_mal_id = element.anime_mal_id,
                                        sno = element.sno,
                                        link = it.link,
                                        name = element.name,
                                        title = element.title,
                                        cache_time = it.cache_time,
                                        server_links = it.server_links,
                                        duration_watch = element.duration_watch,
                                        watched = element.watched,
                                        filler = element.filler,
                                        aired = element.aired,
                                        forum_url = element.forum_url,
                                        mal_id = element.mal_id,
                                        recap = element.recap,
                                        score = element.score,
                                        title_japanese = element.title_japanese,
                                        title_romanji = element.title_romanji,
                                        url = element.url
                                    )
                                }
                            }
                            ep_data!![0]!!.cache_time =
                                SimpleDateFormat(
                                    "dd/MM/yyyy",
                                    Locale.getDefault()
                                ).format(
                                    Date()
                                )
                            saveEpisodeData()

                        }
                    } else {
                        ep_data = bean
                        saveEpisodeData(true)
                    }
                }


                // Walking backwards finds the watched episode furthest down the list, not the
                // first one. A null entry throws here.
                var from_last_watch: EpisodeListBean.Data? = null
                val iterator: ListIterator<EpisodeListBean.Data?> =
                    ep_data!!.listIterator(ep_data!!.size)
                while (iterator.hasPrevious()) {
                    val value: EpisodeListBean.Data? = iterator.previous()
                    if (value!!.watched) {
                        from_last_watch = value
                        break
                    }
                }
                var lastepno=-1
                if (from_last_watch != null) {
                    last_watched_ep_vmm=from_last_watch
                    last_watched_ep.postValue(from_last_watch)
                    // sno is preferred; otherwise the name must parse as an integer or a
                    // NumberFormatException is thrown. lastepno stays -1 when nothing is watched.
                    if(from_last_watch.sno!=null) {
                        lastepno =
                            Integer.parseInt(from_last_watch.sno.toString())
                    }else{
                        lastepno =
                            Integer.parseInt(from_last_watch.name!!)
                    }
                } else {
                    last_watched_ep.postValue(null)
                    last_watched_ep_vmm=null
                }
                ep_list_vm = ArrayList()
                val ep_count = ArrayList<EpisodeListBean.EpisodeCount?>()
                // Above 100 episodes the list is split into pages of 100; for example, 250
                // episodes give the labels "1 - 100", "101 - 200" and "201 - 250". The labels
                // assume each chunk from safeSubList holds exactly 100 entries.
                if (ep_data!!.size > 100) {
                    ep_list_vm = safeSubList(ep_data!!,100)
                    ep_list_vm!!.forEachIndexed(action = { index, arrayList ->
                        var select = false
                        if (lastepno > 0) {
                            // This marks the page that holds the last watched episode; for
                            // example, lastepno 150 selects index 1 (101 to 200). A value of zero
                            // or below selects no page.
                            select =
                                lastepno >= (index * 100) + 1 && lastepno <= (index * 100) + 100
                        }
                        ep_count.add(
                            if (((index * 100) + 100) < ep_data!!.size) {
                                EpisodeListBean.EpisodeCount(
                                    ((index * 100) + 1).toString() + " - " + ((index * 100) + 100),
                                    select
                                )
                            } else {
                                EpisodeListBean.EpisodeCount(
                                    ((index * 100) + 1).toString() + " - " + (ep_data!!.size),
                                    select
                                )
                            }
                        )
                    }
                    )


                } else if (ep_data!!.size > 20) {
                    // Between 21 and 100 episodes the pages hold 20; for example, 45 episodes give
                    // "1 - 20", "21 - 40" and "41 - 45".
                    ep_list_vm = safeSubList(ep_data!!,20)
                    ep_list_vm!!.forEachIndexed(action = { index, arrayList ->
                        var select = false
                        if (lastepno > 0) {
                            select =
                                lastepno >= (index * 20) + 1 && lastepno <= (index * 20) + 20
                        }
                        ep_count.add(
                            if (((index * 20) + 20) < ep_data!!.size) {
                                EpisodeListBean.EpisodeCount(
                                    ((index * 20) + 1).toString() + " - " + ((index * 20) + 20),
                                    select
                                )
                            } else {
                                EpisodeListBean.EpisodeCount(
                                    ((index * 20) + 1).toString() + " - " + (ep_data!!.size),
                                    select
                                )
                            }
                        )
                    }
                    )

                } else {
                        // With 20 or fewer episodes there is one page, and it is always selected.
                        ep_count.add(
                            EpisodeListBean.EpisodeCount(
                                1.toString() + " - " + (ep_data!!.size),
                                true
                            )
                        )
                    ep_list_vm!!.add(ep_data!!)
                }
                // A page the user picked earlier (index above 0) takes precedence over the last
                // watched page. An index beyond the new page count throws.
                if(ep_count_select_vm>0){
                    ep_count.get(ep_count_select_vm)!!.select=true
                }else{
                    // lastepno is -1 when nothing is watched, so this branch still runs; finding
                    // no selected page, it falls back to the first page.
                    if (lastepno != 0) {
                        var from_last_select: EpisodeListBean.EpisodeCount? = null
                        var iterator_pos =
                            ep_count.listIterator(ep_count.size)
                        while (iterator_pos.hasPrevious()) {
                            val value = iterator_pos.previous()
                            if (value!!.select!!) {
                                from_last_select = value
                                break
                            }
                        }
                        if (from_last_select != null) {
                            // The index is stored so that later rebuilds keep the same page.
                            ep_count_select_vm=ep_count.indexOf(from_last_select)
                        }else{
                            ep_count.get(0)!!.select=true
                        }
                    }else{
                        ep_count.get(0)!!.select=true
                    }
                }
                ep_count_select.postValue(ep_count_select_vm)
                episodes_count_list.postValue(ep_count!!)
                if(isapicall){
                    // Only reached when new episodes were appended; the details are fetched for
                    // the selected page, passed as index plus one.
                    api_episode_detail(ep_count_select_vm+1,true)
                }

            }

        }
    }
}
