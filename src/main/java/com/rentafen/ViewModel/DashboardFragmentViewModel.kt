/*
 * Loads the dashboard list page by page from the API, caches it through dashboardDao and publishes
 * it through LiveData. api_dashboard reads the cache and either republishes it or calls
 * api_dashboard_refresh, which stops page jobs, resets page and dash_list, clears the cache and
 * then starts call_dashboard_api. Each page job appends its items and, while next_page is true,
 * starts the next page a second later. Only once paging ends does setdashlist publish and store
 * the list.
 */
package com.rentafen.ViewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DashboardFragmentViewModel : ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Carries only loading and error states, each tagged "dashboard".
     */
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    private val mContext: Context
    private var api_key: String
    private val apiInterface: ApiService
    private val malapiInterface: ApiService

    var dash_bean = MutableLiveData<List<DashboardBean.Data>>()
    var dash_list: ArrayList<DashboardBean.Data>? = arrayListOf()
    /**
     * Page number the next call_dashboard_api sends; reset to 1 by api_dashboard_refresh and
     * incremented once per page that reports next_page.
     */
    var page = 1
    /**
     * True once paging has ended, by the last page or by an error after some items arrived;
     * setdashlist does nothing while it is false.
     */
    private var dataSet = false
    /**
     * Each page job replaces this reference, and volatile makes the new one visible to the cancel
     * loop in api_dashboard_refresh.
     */
    @Volatile
    private var dashJob: Job? = null

    init {
        mContext = MyApplication.app!!.applicationContext
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
        malapiInterface = ApiClient.mal_client!!.create(ApiService::class.java)

    }

    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getDashboard(): MutableLiveData<List<DashboardBean.Data>> {
        return dash_bean
    }

    fun api_dashboard_refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            // dashJob is re-read on every pass because a page job may already have stored its
            // successor, so the chain stops before the reset.
            while (dashJob?.isActive == true) dashJob?.cancelAndJoin()
            page = 1
            dash_list = arrayListOf()
            //DELETE CACHE DATA
            MyApplication.app!!.database.dashboardDao()!!.deleteAll()
        }.invokeOnCompletion {
            // The first page is requested only after the old jobs are stopped and the cache is
            // cleared; this handler also runs if that job was cancelled.
            call_dashboard_api()
        }
    }


    fun call_dashboard_api() {
        dashJob = viewModelScope.launch(Dispatchers.IO) {

            val postParam = HashMap<String, Any>()
            postParam["page"] = page
            api_response.postValue(ApiResponse.loading("dashboard"))

            val response = try {
                apiInterface.dashboardNew(api_key, postParam)
            } catch (e: IOException) {
                // A failed connection takes the same path as an error status below.
                null
            }

            if (response?.isSuccessful == true) {

                if (response.body() == null) {
                    api_response.postValue(
                        ApiResponse.error(
                            "dashboard",
                            MyApplication.app!!.getString(R.string.exception_msg)
                        )
                    )
                    // Pages already fetched are still published and cached; with an empty list,
                    // only the error is posted.
                    if (dash_list!!.size > 0) {
                        dataSet = true
                        setdashlist()
                    }
                } else {
                    // Case is ignored, and a null status counts as not success.
                    if (!response.body()?.status.equals("success", true)) {
                        api_response.postValue(
                            ApiResponse.error(
                                "dashboard",
                                response.body()!!.msg
                            )
                        )
                        if (dash_list!!.size > 0) {
                            dataSet = true
                            setdashlist()
                        }
                    } else {
                        val scc = response.body() as SuperCastClass

                        for (data in response.body()!!.data!!) {
                            // Every item gets the same cache_time, addDay applied to today's
                            // dd/MM/yyyy date and 2; api_dashboard later checks the first cached
                            // row's value.
                            data.cache_time =
                                AppActivityClass.addDay(
                                    SimpleDateFormat(
                                        "dd/MM/yyyy",
                                        Locale.getDefault()
                                    ).format(
                                        Date()
                                    ), 2
                                )
                            dash_list!!.add(data)
                        }

                        // If next_page is true, dataSet is cleared and the job waits a second,
                        // then starts page+1 as a new job; for example, after page 1, page becomes
                        // 2 before the next call reads it.
                        if (response.body()!!.next_page!!) {
                            dataSet = false
                            if (page > 0) {
                                page++
                                delay(1000)
                                call_dashboard_api()
                            }
                        } else {
                            dataSet = true
                        }

                        // This call has an effect only after the last page, when dataSet is true.
                        setdashlist()

                    }
                }
            } else {
                api_response.postValue(
                    ApiResponse.error(
                        "dashboard",
                        MyApplication.app!!.getString(R.string.exception_msg)
                    )
                )
                if (dash_list!!.size > 0) {
                    dataSet = true
                    setdashlist()
                }
            }
        }
    }

    private fun setdashlist() {
        if (dataSet) {
            // Holds the highest sequence found. With sequences 1, 2 and 5, the appended end entry
            // gets 6. A null sequence throws.
            var int: Int = 0
            // This is used only when no item has a cache_time; otherwise the last non-null one
            // wins.
            var tempdate = AppActivityClass.addDay(
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(
                    Date()
                ), 2
            )
            for (data in dash_list!!) {
                if (data.sequence!! > int)
                    int = data.sequence!!
                if (data.cache_time != null)
                    tempdate = data.cache_time!!
            }
            int++
            dash_list!!.add(DashboardBean.Data(sequence = int, cache_time = tempdate))
            dash_bean.postValue(dash_list)

            //ADD LIST TO THE ROOM
            MyApplication.app!!.database.dashboardDao()!!.insertAllList(dash_list!!.toList())
        }
    }


    fun api_dashboard() {
        viewModelScope.launch(Dispatchers.IO) {

            // An empty cache gives an empty list.
            dash_list =
                ArrayList(MyApplication.app!!.database.dashboardDao()!!.getAllList())
        }.invokeOnCompletion {
            // callapi stays true when the cache is empty. With rows present, it takes nextDay's
            // result for the first row's cache_time and today's date.
            var callapi = true
            if (dash_list != null) {
                if (dash_list!!.size > 0) {
                    callapi = AppActivityClass.nextDay(
                        dash_list!!.get(0).cache_time!!,
                        SimpleDateFormat(
                            "dd/MM/yyyy",
                            Locale.getDefault()
                        ).format(
                            Date()
                        )
                    )
                }
            }

            if (callapi) {
                api_dashboard_refresh()
            } else {
                // Cached rows, including the end entry from setdashlist, are posted without any
                // page call.
                viewModelScope.launch {
                    dash_bean.postValue(
                        MyApplication.app!!.database.dashboardDao()!!.getAllList()
                    )
                }
            }

        }
    }

    fun getDataSet(): Boolean {
        return dataSet
    }

    fun setDataSet(dataSet: Boolean) {
        this.dataSet = dataSet
    }

}
