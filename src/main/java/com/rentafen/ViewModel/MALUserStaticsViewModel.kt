/*
 * Fetches statistics and an about text for the user stored in the local database, and exposes them
 * through LiveData. call_api runs on the IO dispatcher and posts a loading state. It then calls
 * mal_user_statistics with the api key read at construction. It ends by posting either a data
 * value plus a success state, or an error state, to api_response. A "statistics" call chains
 * itself: after posting the statistics it waits one second and issues an "about" call, whose text
 * goes to the about LiveData.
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
import com.rentafen.Model.MALUserStatisticsBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

class MALUserStaticsViewModel : ViewModel() {


    private val TAG = javaClass.simpleName
    private val mContext: Context
    private var api_key: String
    private val apiInterface: ApiService
    /**
     * Single status stream for every request of this view model; each state is tagged
     * "mal_user_statics", so the statistics call and the chained about call share one tag.
     */
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    var mal_user_statics_bean = MutableLiveData<MALUserStatisticsBean>()
    var mal_user_about_bean = MutableLiveData<String>()


    init {
        mContext = MyApplication.app!!.applicationContext
        // Read once at construction; the !! throws if no api key was saved, so the view model must
        // not be created before it is stored.
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!

        apiInterface = ApiClient.client!!.create(ApiService::class.java)
    }


    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getMALUserStatics(): MutableLiveData<MALUserStatisticsBean> {
        return mal_user_statics_bean
    }

    fun getMALUserAbout():MutableLiveData<String>
    {
        return mal_user_about_bean
    }


    /**
     * Only exactly "statistics" (case-sensitive) fills the statistics LiveData; any other value
     * fills the about LiveData from datax.about.
     */
    fun call_api(type: String) {


        viewModelScope.launch(Dispatchers.IO) {

            val serviceName = "mal_user_statics"
            // Needs a stored user with a name; otherwise the !! throws inside the coroutine.
            val malUser = MyApplication.app!!.database!!.malUserDao()!!.getmalUser()!!
            val input = HashMap<String, Any>()
            input.put("user_name", malUser.name!!)
            input.put("type", type)

            // postValue is used throughout because this coroutine runs off the main thread.
            api_response.postValue(ApiResponse.loading(serviceName))


            // Only IOException becomes an error state and ends the coroutine; other exception
            // types are not caught here.
            val response = try {
                apiInterface.mal_user_statistics(api_key, input)
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error(serviceName, MyApplication.app!!.getString(R.string.exception_msg)))
                return@launch
            }


            if (response!!.isSuccessful) {

                val mal_user_statics = response.body()

                if (mal_user_statics != null) {

                    // Status is compared ignoring case, so "Success" also passes.
                    if (mal_user_statics.status.equals("success", true)) {


                        if (!type.equals("statistics")) {
                            mal_user_about_bean.postValue(mal_user_statics.datax!!.about)
                        } else {

                            mal_user_statics_bean.postValue(mal_user_statics)
                            // after the statistics, load the profile's about text
                            delay(1000)
                            // This starts a new coroutine, so the current one goes on at once to
                            // post its own success. For example, a statistics call yields the
                            // statistics first, then its success state and the about call's
                            // loading state in no fixed order, and then the about text.
                            call_api("about")
                        }

                        api_response.postValue(ApiResponse.success(serviceName, mal_user_statics))


                    } else {
                        api_response.postValue(ApiResponse.error(serviceName, mal_user_statics.msg))
                    }


                } else {
                    api_response.postValue(ApiResponse.error(serviceName, MyApplication.app!!.getString(R.string.exception_msg)))
                }


            } else {
                api_response.postValue(ApiResponse.error(serviceName, MyApplication.app!!.getString(R.string.exception_msg)))
            }


        }


    }



}
