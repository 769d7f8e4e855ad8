/*
 * Fetches the notification list on the IO dispatcher, reports loading and error states through
 * api_response, and publishes the resulting list through notification_bean. A successful response
 * is merged with a JSON copy cached in shared preferences under "notification". When the cached
 * and fresh list sizes differ, ids not yet cached are flagged isnew and put first, cached ids
 * missing from the response are dropped, and the merged bean is saved back. Otherwise the response
 * replaces the cache. Each failure path posts an error and an empty list, and the init block reads
 * the api key and builds the service clients at construction.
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
import com.rentafen.Model.NotificationBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel : ViewModel() {

    private val TAG = javaClass.simpleName
    private val mContext: Context = MyApplication.getApp()!!.applicationContext
    private var api_key: String
    private val apiInterface: ApiService
    private val malapiInterface: ApiService
    val api_response: MutableLiveData<ApiResponse<SuperCastClass>> = MutableLiveData<ApiResponse<SuperCastClass>>()
    /**
     * Each failure path posts an empty list, so observers clear the old list instead of keeping
     * it.
     */
    var notification_bean: MutableLiveData<List<NotificationBean.Data>> = MutableLiveData<List<NotificationBean.Data>>()

    val apiResponse: MutableLiveData<ApiResponse<SuperCastClass>>
        get() = api_response

    fun fetch_notification() {
        viewModelScope.launch(Dispatchers.IO) {
            val key = "notification"
            val map = HashMap<String, Any>()
            // Loading is posted before the request so observers can show progress; postValue is
            // needed because this runs off the main thread.
            api_response.postValue(ApiResponse.loading("notification"))
            val response = try {
                apiInterface.getnotifications(api_key, map)
            } catch (e: Exception) {
                e.printStackTrace()
                api_response.postValue(ApiResponse.error(key, MyApplication.getApp()!!.getString(R.string.exception_msg)))
                notification_bean.postValue(ArrayList())
                // Returning here keeps the success handling below from running on a response that
                // was never received.
                return@launch
            }

            if (response.isSuccessful) {
                val bean = response.body() as NotificationBean?
                if (bean != null) {
                    if (bean.status.equals("success", ignoreCase = true)) {
                        val gson_noti: Gson?
                        var noti_bean: NotificationBean? = null
                        // The merge only runs when a cached copy exists; the first successful
                        // fetch takes the outer else branch and stores the response as it is.
                        if (!TextUtils.isEmpty(CommonSharedPreference.getsharedString(mContext, "notification"))) {
                            gson_noti = Gson()
                            noti_bean = gson_noti.fromJson<NotificationBean>(
                                    CommonSharedPreference.getsharedString(mContext, "notification"),
                                    NotificationBean::class.java)
                            // Equal sizes count as no change. For example, a cache of ids 1,2,3
                            // and a response of 2,3,4 match in size, so the response replaces the
                            // cache and nothing is flagged new.
                            if (noti_bean!!.data!!.size != bean.data!!.size) {
                                // Mark items not yet stored as new and put them first
                                for (data in bean.data!!) {
                                    val finalNoti_bean = noti_bean
                                    // For example, a cache of 1,2 and a response of 1,2,3 give id
                                    // 3 isnew = true and put it at index 0, giving 3,1,2.
                                    if (noti_bean.data!!.find { it!!.id == data!!.id } == null) {
                                        data!!.isnew = true
                                        finalNoti_bean.data!!.add(0, data)
                                    }
                                }
                                // Collect stored items that are no longer in the response
                                val list: MutableList<NotificationBean.Data> = ArrayList()
                                // Items just prepended come from the response, so this pass never
                                // selects them for removal.
                                for (data in noti_bean.data!!) {
                                    if (bean.data!!.find { it!!.id == data!!.id } == null) {
                                        try {
                                            list.add(data!!)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                // To avoid ConcurrentModificationException
                                for (removedItem in list) {
                                    // Removal happens after the scan so the list is not changed
                                    // while it is being iterated.
                                    noti_bean.data!!.remove(removedItem)
                                }
                                notification_bean.postValue(noti_bean.data)
                                val json_noti = Gson().toJson(noti_bean)
                                // The merged bean is saved with its isnew flags, so the next fetch
                                // compares against this list.
                                CommonSharedPreference.setsharedString(mContext, key, json_noti)
                            } else {
                                notification_bean.postValue(bean.data as MutableList<NotificationBean.Data>?)
                                val json_noti = Gson().toJson(bean)
                                CommonSharedPreference.setsharedString(mContext, key, json_noti)
                            }
                        } else {
                            notification_bean.postValue(bean.data as MutableList<NotificationBean.Data>?)
                            val json_noti = Gson().toJson(bean)
                            CommonSharedPreference.setsharedString(mContext, key, json_noti)
                        }
                    } else {
                        // A status other than "success" passes the server's own msg to observers.
                        api_response.postValue(ApiResponse.error(key, bean.msg!!))
                        notification_bean.postValue(ArrayList())
                    }
                } else {
                    api_response.postValue(ApiResponse.error(key, MyApplication.getApp()!!.getString(R.string.exception_msg)))
                    notification_bean.postValue(ArrayList())
                }
            } else {
                api_response.postValue(ApiResponse.error(key, MyApplication.getApp()!!.getString(R.string.exception_msg)))
                notification_bean.postValue(ArrayList())
            }
        }

    }



    init {
        // The key is read once, so a key stored later is not seen by this instance.
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
        malapiInterface = ApiClient.mal_client!!.create(ApiService::class.java)
    }
}
