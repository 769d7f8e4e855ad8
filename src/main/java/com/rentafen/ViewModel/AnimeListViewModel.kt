/*
 * Builds request parameters for an anime list from the current slug, page and filter fields, calls
 * one of several ApiService endpoints on an IO coroutine, and publishes the outcome through
 * LiveData. Every filter setter resets page to 1 and reissues the request, while setPagee requests
 * a later page for load-more. Page-1 results go to anime_refresh_bean and later pages go to
 * anime_bean. api_response carries loading, success or error states tagged with the slug. setSlugg
 * does not trigger a request, so it must be called before any setter or call_api.
 */
package com.rentafen.ViewModel

import android.content.Context
import android.text.TextUtils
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
import retrofit2.Response
import java.io.IOException

class AnimeListViewModel : ViewModel() {
    var dataSet = false
    private val TAG = AnimeListViewModel::class.java.simpleName
    private val mContext: Context
    /**
     * Read once in init from shared preferences and passed to every endpoint call.
     */
    private var api_key = ""
    private val apiInterface: ApiService
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    var anime_bean = MutableLiveData<List<DashboardBean.Data.AnimeDatax>>()
        get() = field
    var slug = ""
    var page = 1
    /**
     * Copied from the response's has_next_page after each successful call, so it reflects only the
     * most recent page fetched.
     */
    var isloadmore = false
    /**
     * Receives only page-1 results, whereas anime_bean receives page 2 and later, so observers can
     * tell a fresh list from an additional page.
     */
    var anime_refresh_bean = MutableLiveData<List<DashboardBean.Data.AnimeDatax>>()
        get() = field
    var searchString = ""
    /**
     * An empty value leaves the matching key out of the nested parameters map for search and genre
     * requests.
     */
    var spnStatus = ""
    var spnScore = ""
    var spnType = ""
    var spnOrderby = ""
    var genre = ""
    val apiResponse: MutableLiveData<ApiResponse<SuperCastClass>>
        get() = api_response

    /*getting anime list from web api */
    val animeList: MutableLiveData<List<DashboardBean.Data.AnimeDatax>>
        get() = anime_bean

    /*getting refresh data anime list from web api */
    val refresh: MutableLiveData<List<DashboardBean.Data.AnimeDatax>>
        get() = anime_refresh_bean

    fun setSlugg(item: String) {
        slug = item
    }

    /*search calling*/
    fun setsearchString(item: String) {
        searchString = item
        // Resetting to 1 routes the new result to anime_refresh_bean instead of appending it as a
        // later page.
        page = 1
        call_api()
    }

    /*spinner calling*/
    fun setspnStatus(item: String) {
        spnStatus = item
        page = 1
        call_api()
    }

    fun setspnScore(item: String) {
        spnScore = item
        page = 1
        call_api()
    }

    fun setspnType(item: String) {
        spnType = item
        page = 1
        call_api()
    }

    fun setspnOrderby(item: String) {
        spnOrderby = item
        page = 1
        call_api()
    }

    /*genre calling*/
    fun setgenre(item: String) {
        genre = item
        page = 1
        call_api()
    }

    /*load more*/
    fun setPagee(page: Int) {
        // This method does not check isloadmore before requesting.
        this.page = page
        call_api()
    }

    /*Calling anime list api*/
    fun call_api() {
        viewModelScope.launch(Dispatchers.IO){
            // Captured at launch so the result is routed by the page actually requested, even if a
            // setter changes page while the call is in flight.
            val currentPage = page
            val params = HashMap<String, Any>()
            // Every slug sends page and slug, and slugs without a branch below send only these
            // two.
            params["page"] = page
            params["slug"] = slug
            if (slug == "top_anime") {
                params["type"] = "anime"
                params["subtype"] = ""
                params["filter"] = ""
            } else if (slug == "schedule") {
                params["day"] = "monday"
            } else if (slug == "search") {
                params["type"] = "anime"
                params["query"] = searchString
                params["limit"] = "20"
                // Filters are nested under "parameters", e.g. page 1 with spnStatus "airing" and
                // the other filters empty gives {page=1, status=airing}.
                val params2 = HashMap<String, Any>()
                params2["page"] = page
                if (!TextUtils.isEmpty(spnStatus)) {
                    params2["status"] = spnStatus
                }
                if (!TextUtils.isEmpty(spnScore)) {
                    params2["score"] = spnScore
                }
                if (!TextUtils.isEmpty(spnType)) {
                    params2["type"] = spnType
                }
                if (!TextUtils.isEmpty(spnOrderby)) {
                    params2["order_by"] = spnOrderby
                }
                params["parameters"] = params2
            } else if (slug == "genre") {
                params["type"] = "anime"
                params["query"] = ""
                params["limit"] = "30"
                val params2 = HashMap<String, Any>()
                params2["page"] = page
                // Throws NumberFormatException when genre is empty or not numeric, so the genre
                // slug needs setgenre called with a number first.
                params2["genres"] = genre.toInt()
                if (!TextUtils.isEmpty(spnStatus)) {
                    params2["status"] = spnStatus
                }
                if (!TextUtils.isEmpty(spnScore)) {
                    params2["score"] = spnScore
                }
                if (!TextUtils.isEmpty(spnType)) {
                    params2["type"] = spnType
                }
                if (!TextUtils.isEmpty(spnOrderby)) {
                    params2["order_by"] = spnOrderby
                }
                params["parameters"] = params2
            } else if (slug == "upcoming_season") {
                params["page"] = page
            } else if (slug == "upcoming_anime") {
                params["type"] = "anime"
                params["subtype"] = "tv"
                params["filter"] = "upcoming"
            }
            // Loading is posted before the request, so observers see it even when the call fails.
            api_response.postValue(ApiResponse.loading(slug))
            var response: Response<*>? = null
            try {
            // The movie and current_season slugs get no parameters beyond page and slug, because
            // neither has a branch above.
            if (slug == "current_season") {
                response = apiInterface.season_current(api_key, params)
            } else if (slug == "top_anime" || slug == "upcoming_anime") {
                response = apiInterface.top_anime(api_key, params)
            } else if (slug == "schedule") {
                response = apiInterface.schedule(api_key, params)
            } else if (slug == "search" || slug == "genre" || slug == "movie") {
                response = apiInterface.search(api_key, params)
            } else if (slug == "upcoming_season") {
                response = apiInterface.upcoming_season(api_key, params)
            } else {
                response = apiInterface.slug_handle(api_key, params)
            }
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error(slug, MyApplication.app!!.getString(R.string.exception_msg)))
                return@launch
            }
            if (response!!.isSuccessful) {
                // The body is cast to AnimeListBean for every endpoint, so each endpoint's
                // response is read with the same shape.
                val anime_admin_bean = response.body() as AnimeListBean?
                if (anime_admin_bean != null) {
                    // The status text is compared case-insensitively, and any other value forwards
                    // the server's msg as the error.
                    if (anime_admin_bean.status.equals("success", ignoreCase = true)) {
                        if (currentPage == 1) {
                            anime_refresh_bean.postValue(anime_admin_bean.datax!!.data!!)
                        } else {
                            anime_bean.postValue(anime_admin_bean.datax!!.data!!)
                        }
                        isloadmore = anime_admin_bean.datax!!.pagination!!.has_next_page!!
                        // The same bean is also sent upcast to SuperCastClass, so observers of
                        // api_response can read it as well.
                        api_response.postValue(ApiResponse.success(slug, anime_admin_bean as SuperCastClass?))
                    } else {
                        api_response.postValue(ApiResponse.error(slug, anime_admin_bean.msg))
                    }
                } else {
                    api_response.postValue(ApiResponse.error(slug, MyApplication.app!!.getString(R.string.exception_msg)))
                }
            } else {
                // A non-2xx response gets the same generic message as a null body.
                api_response.postValue(ApiResponse.error(slug, MyApplication.app!!.getString(R.string.exception_msg)))
            }

        }

    }

    /**
     * Runs after the property initializers above and needs MyApplication.app to be set already.
     */
    init {
        mContext = MyApplication.app!!.applicationContext
        api_key = ""
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
        // Throws if the stored api_key is absent, because of the non-null assertion.
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
    }
}
