/*
 * Loads an anime list filtered by status, page by page, through the second API client, using a
 * token stored in the local database. setStatuss starts a new list at page 1, and setPagee
 * requests a given page. Both call call_api, which turns the page into an offset, posts a loading
 * state and sends the request with a Bearer token. It then posts the data with a success state, or
 * else an error state. Page 1 results go to my_anime_list_refresh_bean and later pages go to
 * my_anime_list_bean, while isloadmore tracks whether the response has a next link.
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
import com.rentafen.Databases.MALTokenDao
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class MyAnimeListViewModel  : ViewModel() {
    private val TAG = javaClass.simpleName
    private val apiInterface: ApiService
    private val malapiInterface: ApiService
    var page = 1
    var isloadmore = false
    private val mContext: Context
    private var api_key: String
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()

    var my_anime_list_bean = MutableLiveData<List<MALUserAnimeListBean.Data>>()
    var my_anime_list_refresh_bean = MutableLiveData<List<MALUserAnimeListBean.Data>>()
    /**
     * Status filter sent with every request; the default is sent as it is until setStatuss
     * replaces it.
     */
    var status = ""

    init {
        mContext = MyApplication.getApp()!!.applicationContext
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
        // Two service instances are built from different clients; the list request in call_api
        // goes through malapiInterface.
        malapiInterface = ApiClient.mal_client!!.create(ApiService::class.java)
    }

    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getMyAnimeList(): MutableLiveData<List<MALUserAnimeListBean.Data>> {
        return my_anime_list_bean
    }

    fun getRefresh(): MutableLiveData<List<MALUserAnimeListBean.Data>> {
        return my_anime_list_refresh_bean
    }

    fun setStatuss(item: String) {
        status = item
        // Resetting to page 1 sends the first response for a new status to
        // my_anime_list_refresh_bean rather than to my_anime_list_bean.
        page = 1
        call_api()
    }

    fun setPagee(item: Int) {
        page = item
        call_api()
    }

    fun call_api() {
        // Captured before launch so the offset and the refresh-or-append choice match the page
        // requested at call time.
        val currentPage = page
        viewModelScope.launch(Dispatchers.IO) {
            // The token is read from the database inside the IO coroutine, so each request uses
            // whatever token is stored at that moment; a stored token with an access_token is
            // required.
            val malTokenDao: MALTokenDao = MyApplication.getApp()!!.database!!.malTokenDao()!!
            val malToken: MALTokenBean? = malTokenDao.getmalToken()

            val no = currentPage -1
            // Pages are 1-based and 10 items long: page 1 gives offset 0, and page 3 gives
            // (3-1)*10 = 20. The limit below must stay at 10 to match this step.
            val offset = no*10

            val jsonObject = HashMap<String, Any>()
            jsonObject["status"] = status
            jsonObject["sort"] = "list_updated_at"
            jsonObject["limit"] = 10
            jsonObject["offset"] = offset
            // Requests the list_status field for each entry.
            jsonObject["fields"] = "list_status"

            // Loading and result states are tagged "my_anime_list" and posted with postValue,
            // since this block runs on Dispatchers.IO.
            api_response.postValue(ApiResponse.loading("my_anime_list"))
            val auth_token = "Bearer ${malToken!!.access_token!!}"
            val response = try {
                malapiInterface.get_mal_user_anime_list(jsonObject, auth_token)
            } catch (e: IOException) {
                // Only I/O failures are caught; they post the generic error and stop this
                // coroutine without touching the list LiveData or isloadmore.
                api_response.postValue(ApiResponse.error("my_anime_list", MyApplication.getApp()!!.getString(R.string.exception_msg)))
                return@launch
            }
            if (response.isSuccessful) {
                val body = response.body() as MALUserAnimeListBean?
                if (body != null) {
                    // A body can arrive with a successful HTTP code and still carry an error
                    // field; only a null error counts as success, and otherwise its message is
                    // reported.
                    if (body.error == null) {
                        val aDAnimeWait: SuperCastClass = body
                        // The first page replaces the list, later pages are appended
                        if (currentPage == 1) {
                            my_anime_list_refresh_bean.postValue(body.data!!)
                        } else {
                            my_anime_list_bean.postValue(body.data!!)
                        }
                        // More pages exist exactly when paging holds a next link; this is assigned
                        // before success is posted, so observers of that state see the new value.
                        isloadmore = body.paging!!.next != null

                        api_response.postValue(
                            ApiResponse.success(
                                "my_anime_list",
                                aDAnimeWait
                            )
                        )
                    } else {
                        api_response.postValue(
                            ApiResponse.error(
                                "my_anime_list",
                                body.message
                            )
                        )
                    }
                } else {
                    api_response.postValue(
                        ApiResponse.error(
                            "my_anime_list",
                            MyApplication.getApp()!!.getString(R.string.exception_msg)
                        )
                    )
                }
            } else {
                // Non-2xx HTTP responses and empty bodies both fall back to the generic
                // exception_msg string.
                api_response.postValue(
                    ApiResponse.error(
                        "my_anime_list",
                        MyApplication.getApp()!!.getString(R.string.exception_msg)
                    )
                )
            }
        }
    }
}
