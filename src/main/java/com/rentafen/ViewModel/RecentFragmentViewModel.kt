/*
 * Loads the user's recently viewed anime for a screen and lets the user drop entries from that
 * history. fetch_recents reads a JSON array of id strings from the user table and keeps only the
 * stored anime whose mal_id is in that array. It orders them by that array, reverses the result
 * and adds episode progress before posting it to recent_bean. removeAnime posts the removed id to
 * removed_pos and writes the shortened id list back to the stored user record. Both run their
 * database work on the IO dispatcher inside viewModelScope.
 */
package com.rentafen.ViewModel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.Model.SuperCastClass
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentFragmentViewModel : ViewModel() {
    private val TAG = javaClass.simpleName
    private val mContext: Context = MyApplication.app!!.applicationContext
    private val apiInterface = ApiClient.client!!.create(ApiService::class.java)
    private val malapiInterface = ApiClient.mal_client!!.create(ApiService::class.java)

    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    var recent_bean = MutableLiveData<List<DashboardBean.Data.AnimeDatax>>()
    fun getRecent() : MutableLiveData<List<DashboardBean.Data.AnimeDatax>> {
        return recent_bean
    }

    var removed_pos = MutableLiveData<String>()

    fun removeAnime(bean: DashboardBean.Data.AnimeDatax) {
        viewModelScope.launch(Dispatchers.IO) {
            val gson = Gson()
            val userDao = MyApplication.app!!.database.userDao()!!
            // The recent list is stored as a JSON array string, so it is parsed into ids before
            // editing, and remove below drops only the first matching id.
            val removedata = gson.fromJson(userDao.getRecent(), Array<String>::class.java).toList()
            val customizedlist = ArrayList<String>(removedata)

            removed_pos.postValue("${bean.mal_id}")
            customizedlist.remove("${bean.mal_id}")

            val backupData = userDao.getData()!!
            backupData.recent = customizedlist
            userDao.update(backupData)
        }
    }

    // Keeps only the entries of mainList whose mal_id appears in newList
    internal fun getCommonList(
        mainList: ArrayList<DashboardBean.Data.AnimeDatax>,
        newList: ArrayList<String>
    ): ArrayList<DashboardBean.Data.AnimeDatax> {
        // Every entry is checked against every id, and the result keeps mainList's order, not
        // newList's.
        return ArrayList<DashboardBean.Data.AnimeDatax>(mainList.filter { strr ->
            newList.any { strr2 ->
                strr!!.mal_id.toString() == strr2!!
            }
        })
    }
    fun fetch_recents() {
        // The loading state is posted before the background read starts.
        api_response.postValue(ApiResponse.loading("recent"))
        viewModelScope.launch(Dispatchers.IO) {
            val gson = Gson()
            val userDao = MyApplication.app!!.database!!.userDao()!!
            val data = userDao.getRecent()
            val dataList = gson.fromJson(data, Array<String>::class.java).toList()
            // An empty id array, a null anime list or an empty one all post null rather than an
            // empty list, so observers of recent_bean must handle null.
            if (dataList.size > 0) {
                val dao = MyApplication.app!!.database.animeDao()!!
                val watchList = dao.getAll()
                if (watchList != null) {
                    if (watchList.size > 0) {
                        val customizedlist: ArrayList<String> = ArrayList(dataList)
                        val mainDataList = ArrayList(watchList)
                        val common_list = getCommonList(mainDataList, customizedlist)
                        val list1 = ArrayList(common_list)

                        if (list1.size > 1) {
                            // Sorting by each id's index in the stored array restores history
                            // order, so ids ["5","9","2"] give 5, 9, 2, and the reversal below
                            // turns that into 2, 9, 5.
                            list1.sortBy { customizedlist.indexOf(it.mal_id.toString()) }
                        }

                        recent_bean.postValue(setwatched(list1.reversed()))
                    } else {
                        recent_bean.postValue(null) // returnn an empty value
                    }
                } else {
                    recent_bean.postValue(null) // returnn an empty value
                }
            } else {
                recent_bean.postValue(null) // returnn an empty value
            }
        }
    }

    // Labels each anime with the position of its last watched episode
    suspend fun setwatched(animeDatax : List<AnimeDatax>) : List<AnimeDatax> {
        val dao = MyApplication.app!!.database!!.episodeDao()!!
        // Entries are changed in place and the same list is returned, and anime with no stored
        // episodes keep their existing watched value.
        animeDatax.forEach {
            val watch_Episodes = dao.getAll(it!!.mal_id!!)
            if (watch_Episodes!!.isNotEmpty()) {
                // This is the position of the last episode flagged watched, or -1 when none is, so
                // with 12 episodes and the fourth last watched the label reads "Watched - 4 / 12",
                // and with none it reads "Watched - 0 / 12".
                val lastWatchedIndex =
                    watch_Episodes.lastOrNull { episodeDatax -> episodeDatax!!.watched }?.let {
                        watch_Episodes.indexOf(
                            it
                        )
                    } ?: -1
                it.watched =
                    "Watched - ${lastWatchedIndex + 1} / ${watch_Episodes.size}"
            }
        }
        return animeDatax
    }

}
