/*
 * Builds the favorites list from local storage. fetch_fav reads the user record and the cached
 * anime list from the app database on the IO dispatcher. It keeps only anime whose mal_id matches
 * an entry in the user's fav list, reverses the order, adds a watched-progress label to each, and
 * posts the result to fav_bean. Before any of that, it posts loading to api_response.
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
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteViewModel : ViewModel() {
    private val mContext: Context = MyApplication.app!!.applicationContext
    private val apiInterface: ApiService = ApiClient.client!!.create(ApiService::class.java)
    private val malapiInterface: ApiService = ApiClient.mal_client!!.create(ApiService::class.java)

    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    var fav_bean = MutableLiveData<List<DashboardBean.Data.AnimeDatax>?>()
    private val TAG = javaClass.simpleName
    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> = api_response

    fun getFav(): MutableLiveData<List<DashboardBean.Data.AnimeDatax>?> = fav_bean

    internal fun getCommonList(
        mainList: ArrayList<DashboardBean.Data.AnimeDatax>,
        newList: ArrayList<String>
    ): ArrayList<DashboardBean.Data.AnimeDatax> {
        val refinedList: List<DashboardBean.Data.AnimeDatax> =
            mainList.filter { anime -> newList.any { it == anime.mal_id.toString() } }
        val list: ArrayList<DashboardBean.Data.AnimeDatax> = ArrayList<DashboardBean.Data.AnimeDatax>(refinedList)
        return list
    }

    fun fetch_fav() {
        api_response.postValue(ApiResponse.loading("fav"))
        viewModelScope.launch(Dispatchers.IO) {
            var user = MutableLiveData<UserBean?>(MyApplication.getApp()!!.database!!.userDao()!!.getData())
            // With zero favorites, null is posted instead of a list and the anime table is never
            // queried.
            if (user.value!!.fav!!.size <= 0) {
                fav_bean.postValue(null)
                return@launch
            }
            var animeList: List<DashboardBean.Data.AnimeDatax>? = MyApplication.app!!.database!!.animeDao()!!.getAll()

            if (animeList.isNullOrEmpty()) {
                fav_bean.postValue(null)
                return@launch

            }
            var list: ArrayList<DashboardBean.Data.AnimeDatax> = ArrayList(animeList)
            list = getCommonList(list, user.value!!.fav!!)
            // For cache order A, B, C with all three favorited, the posted order is C, B, A.
            fav_bean.postValue(setwatched(animeDatax = list.reversed()))

        }

    }

    // Marks each anime with the position of its last watched episode out of the stored episodes.
    suspend  fun setwatched(animeDatax: List<DashboardBean.Data.AnimeDatax>): List<DashboardBean.Data.AnimeDatax> {

        animeDatax.forEach {
            var newList=MyApplication.app!!.database!!.episodeDao()!!.getAll(it.mal_id!!)!!
            // Anime with no stored episodes keep their existing watched value.
            if (newList.isNotEmpty()) {
                val lastWatched = newList.lastOrNull { it!!.watched }
                // With five episodes and the last watched one at index 2, this gives "Watched - 3
                // / 5"; with none watched, indexOf(null) is -1, giving "Watched - 0 / 5".
                it.watched = "Watched - ${newList.indexOf(lastWatched) + 1} / " + newList.size
            }
        }
        return animeDatax
    }
}
