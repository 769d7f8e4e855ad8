package com.rentafen.ViewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnimeDetailViewModel(anime_data: DashboardBean.Data.AnimeDatax) : ViewModel() {
    val TAG = javaClass.simpleName
    lateinit var api_key: String
    lateinit var apiInterface: ApiService
    private val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    private lateinit var data: HashMap<String, Any?>
    private var saveJob: Job? = null
    private var saveJobEp: Job? = null

    //Common
    private lateinit var id: MutableLiveData<String>
    private var anime_data_vm: DashboardBean.Data.AnimeDatax? = anime_data




    /**
     * Returns the rows on success and an empty list otherwise, so callers cannot tell a failure
     * from no data. A non-success body status posts its msg to api_response, a missing body posts
     * "EXCEPTION", and a non-2xx response posts nothing.
     */
    private suspend fun api_recommendations(): ArrayList<AnimeRecommendationsBean.Data>? {
        // Each call replaces the shared request map, so getData() returns only the most recent
        // request's parameters.
        data = HashMap<String, Any?>()
        // If id holds no value, toString() sends the text "null" as the id. id, api_key and
        // apiInterface must all be assigned before any api_ call, or the lateinit access throws.
        data["id"] = id.value.toString()
        data["type"] = "recommendations"
        val api = "anime_recommendations"
        var response = apiInterface.get_anime_recommendations(api_key, data)
        if (response.isSuccessful) {
            response.body()?.let {
                // The "success" match ignores case.
                if (it.status.equals("success", true)) {
                    val sc = it as SuperCastClass
                    // Each row is stamped with this anime's mal_id before the insert, so the
                    // stored rows are tied to this anime.
                    it.data!!.forEach {
                        it!!.anime_mal_id = anime_data_vm!!.mal_id
                    }
                    MyApplication.app!!.database!!.animeRecomDao()!!.insertAllList(it.data)
                    return it.data
                } else {
                    // postValue is used because this suspend function may run off the main thread.
                    api_response.postValue(ApiResponse.error(api, it.msg!!.toString()))
                }
            } ?: api_response.postValue(ApiResponse.error(api, "EXCEPTION"))
        }
        return arrayListOf()
    }

    private suspend fun api_characters(): ArrayList<AnimeCharactersBean.Data>? {
        data = HashMap<String, Any?>()
        data["id"] = id.value.toString()
        data["type"] = "characters"
        val api = "anime_characters"
        var response = apiInterface.get_anime_characters(api_key, data)
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status.equals("success", true)) {
                    val sc = it as SuperCastClass
                    it.data!!.forEach {
                        it!!.anime_mal_id = anime_data_vm!!.mal_id
                    }
                    MyApplication.app!!.database!!.animeCharDao()!!.insertAllList(it.data)
                    return it.data
                } else {
                    api_response.postValue(ApiResponse.error(api, it.msg!!.toString()))
                }
            } ?: api_response.postValue(ApiResponse.error(api, "EXCEPTION"))
        }
        return arrayListOf()
    }

    private suspend fun api_staffs(): ArrayList<AnimeStaffBean.Data>? {
        data = HashMap<String, Any?>()
        data["id"] = id.value.toString()
        data["type"] = "staff"
        val api = "anime_staffs"
        var response = apiInterface.get_anime_staff(api_key, data)
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status.equals("success", true)) {
                    val sc = it as SuperCastClass
                    it.data!!.forEach {
                        it!!.anime_mal_id = anime_data_vm!!.mal_id
                    }
                    MyApplication.app!!.database!!.animeStaffDao()!!.insertAllList(it.data)
                    return it.data
                } else {
                    api_response.postValue(ApiResponse.error(api, it.msg!!.toString()))
                }
            } ?: api_response.postValue(ApiResponse.error(api, "EXCEPTION"))
        }
        return arrayListOf()
    }

    private suspend fun api_reviews(): ArrayList<AnimeReviewsBean.Data>? {
        data = HashMap<String, Any?>()
        data["id"] = id.value.toString()
        data["type"] = "reviews"
        val api = "anime_reviews"
        var response = apiInterface.get_anime_reviews(api_key, data)
        if (response.isSuccessful) {
            response.body()?.let {
                if (it.status.equals("success", true)) {
                    val sc = it as SuperCastClass
                    it.data!!.forEach {
                        it!!.anime_mal_id = anime_data_vm!!.mal_id
                    }
                    MyApplication.app!!.database!!.animeReviewDao()!!.insertAllList(it.data)
                    return it.data
                } else {
                    api_response.postValue(ApiResponse.error(api, it.msg!!.toString()))
                }
            } ?: api_response.postValue(ApiResponse.error(api, "EXCEPTION"))
        }
        return arrayListOf()
    }


    internal fun saveAnimeData() {
        // Only the latest upsert is kept. Cancellation is cooperative, so an upsert already under
        // way may still complete.
        saveJob?.cancel() // ✅ if task is running, cancel it
        // Dispatchers.IO keeps the database write off the main thread.
        saveJob = viewModelScope.launch(Dispatchers.IO) {
                MyApplication.app!!.database!!.animeDao()!!.upsert(getAnime_data_vm()!!)
                Log.e(TAG, "saveAnimeData: upsert db")
        }
    }

    private fun saveEpisodeData(fresh_start: Boolean = false) {
        // Same latest-wins rule as saveAnimeData, applied to episode saves.
        saveJobEp?.cancel() // ✅ if task is running, cancel it
        saveJobEp = viewModelScope.launch(Dispatchers.IO) {
            saveEpisodeDataBody(fresh_start, this@AnimeDetailViewModel)
        }
    }


    fun getAnime_data_vm(): DashboardBean.Data.AnimeDatax? {
        return anime_data_vm
    }

    /**
     * Throws if no api_ call has run yet, because data is lateinit.
     */
    fun getData(): HashMap<String, Any?> {
        return data
    }
}
