/*
 * Loads pages of movie-type anime search results from the API on a background coroutine and
 * publishes them through LiveData. setPagee stores the requested page and calls call_api. call_api
 * posts a loading state and sends the search, then posts the result list with a success state, or
 * else an error state, to api_response. Page 1 results go to movie_refresh_bean and other pages go
 * to movie_bean, while isloadmore records whether the server reports a next page. The API key and
 * the service are resolved once, when the view model is created.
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
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.AnimeListBean
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class MoviesViewModel  : ViewModel() {
    private val TAG = javaClass.simpleName
    private val apiInterface: ApiService
    /**
     * Page sent by the next call_api; setPagee overwrites it before each request, and nothing here
     * advances it after a response.
     */
    var page = 1
    /**
     * True when the last successful response reported a next page; failed requests leave it
     * unchanged.
     */
    var isloadmore = false
    private val mContext: Context
    private var api_key: String
    /**
     * Receives a loading state at the start of every request, followed by a success or error
     * state, each tagged "movie".
     */
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    var movie_bean = MutableLiveData<List<DashboardBean.Data.AnimeDatax>>()
    var movie_refresh_bean = MutableLiveData<List<DashboardBean.Data.AnimeDatax>>()

    init {
        // Takes the application context, so this view model keeps no reference to an activity.
        mContext = MyApplication.getApp()!!.applicationContext
        // The API key is read from shared preferences only here, so a key saved later is not seen
        // by this instance.
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
    }

    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getMovieList(): MutableLiveData<List<DashboardBean.Data.AnimeDatax>> {
        return movie_bean
    }

    fun getRefresh(): MutableLiveData<List<DashboardBean.Data.AnimeDatax>> {
        return movie_refresh_bean
    }

    fun setPagee(item: Int) {
        page = item
        call_api()
    }

    fun call_api() {
        // Copied before launching so the request and the replace-or-append choice both use the
        // page at call time, even if setPagee changes page before the coroutine runs.
        val requestPage = page
        viewModelScope.launch(Dispatchers.IO) {
            val jsonObject = HashMap<String, Any>()
            // Request body: an empty anime query limited to 30 results, with the page and the
            // movie type nested under parameters.
            jsonObject["type"] = "anime"
            jsonObject["query"] = ""
            jsonObject["limit"] = "30"
            val p = HashMap<String,Any?>()
            p["page"] = requestPage
            p["type"] = "movie"
            jsonObject["parameters"] = p

            // postValue is used throughout because this block runs on Dispatchers.IO, where
            // setValue is not allowed.
            api_response.postValue(ApiResponse.loading("movie"))

            val response = try {
                apiInterface.search(api_key, jsonObject)
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error("movie", MyApplication.getApp()!!.getString(R.string.exception_msg)))
                return@launch
            }
            if (response.isSuccessful) {
                val body = response.body() as AnimeListBean?
                if (body != null) {
                    // The comparison ignores case, so "Success" or "SUCCESS" also count as
                    // success.
                    if (body.status.equals("success", ignoreCase = true)) {
                        val aDAnimeWait: SuperCastClass = body
                        // The first page replaces the list, later pages are appended
                        if (requestPage == 1) {
                            movie_refresh_bean.postValue(body.datax!!.data!!)
                        } else {
                            movie_bean.postValue(body.datax!!.data!!)
                        }
                        // Assigned before the success state is posted, so an observer reacting to
                        // that state reads the new value.
                        isloadmore = body.datax!!.pagination!!.has_next_page!!

                        api_response.postValue(
                            ApiResponse.success(
                                "movie",
                                aDAnimeWait
                            )
                        )
                    } else {
                        // A non-success status reports the server's own msg text.
                        api_response.postValue(
                            ApiResponse.error(
                                "movie",
                                body.msg
                            )
                        )
                    }
                } else {
                    api_response.postValue(
                        ApiResponse.error(
                            "movie",
                            MyApplication.getApp()!!.getString(R.string.exception_msg)
                        )
                    )
                }
            } else {
                // A non-2xx HTTP status gets the same generic message as a missing body.
                api_response.postValue(
                    ApiResponse.error(
                        "movie",
                        MyApplication.getApp()!!.getString(R.string.exception_msg)
                    )
                )
            }
        }
    }
}
