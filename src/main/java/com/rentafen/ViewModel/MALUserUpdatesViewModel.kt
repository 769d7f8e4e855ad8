/*
 * Fetches the stored user's anime update list from the backend and publishes it through LiveData.
 * call_api runs on the IO dispatcher with a fixed type of "userupdates" and posts a loading state.
 * It then calls mal_user_updates with the api key read once at construction. It ends with either
 * the anime list plus a success state, or an error state, on api_response. The getters return the
 * same LiveData objects the public fields hold.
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
import com.rentafen.Model.MALUserUpdatesBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class MALUserUpdatesViewModel : ViewModel() {


    private val TAG = javaClass.simpleName
    private val mContext: Context
    private var api_key: String
    private val apiInterface: ApiService
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    /**
     * Receives the datax.anime list of a successful response; it is not reset on error, so
     * observers keep the last list.
     */
    var mal_user_update_bean = MutableLiveData<ArrayList<MALUserUpdatesBean.Datax.Anime>>()


    init {
        mContext = MyApplication.app!!.applicationContext
        // Throws at construction if no api key is saved.
        api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!

        apiInterface = ApiClient.client!!.create(ApiService::class.java)
    }


    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getMALUserUpdate(): MutableLiveData<ArrayList<MALUserUpdatesBean.Datax.Anime>> {
        return mal_user_update_bean
    }




    fun call_api() {


        viewModelScope.launch(Dispatchers.IO) {

            val serviceName = "mal_user_updates"
            // Needs a stored user with a name; otherwise the !! throws inside the coroutine.
            val malUser = MyApplication.app!!.database!!.malUserDao()!!.getmalUser()!!
            val input = HashMap<String, Any>()
            input.put("user_name", malUser.name!!)
            input.put("type", "userupdates")

            api_response.postValue(ApiResponse.loading(serviceName))


            // A network IOException becomes an error state and ends the coroutine; other exception
            // types are not caught here.
            val response = try {
                apiInterface.mal_user_updates(api_key, input)
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error(serviceName, MyApplication.app!!.getString(R.string.exception_msg)))
                return@launch
            }


            if (response!!.isSuccessful) {

                val mal_user_update = response.body()

                if (mal_user_update != null) {

                    // Case-insensitive match; any other status posts the server's msg as the
                    // error.
                    if (mal_user_update.status.equals("success", true)) {


                        // The list is posted before the success state; the !! throws if a success
                        // response lacks datax or anime.
                        mal_user_update_bean.postValue(mal_user_update.datax!!.anime!!)
                        api_response.postValue(ApiResponse.success(serviceName, mal_user_update))

                    } else {
                        api_response.postValue(ApiResponse.error(serviceName, mal_user_update.msg))
                    }


                } else {
                    api_response.postValue(ApiResponse.error(serviceName, MyApplication.app!!.getString(R.string.exception_msg)))
                }


            } else {
                // A non-2xx HTTP code gets the same generic message as a null body or a network
                // failure.
                api_response.postValue(ApiResponse.error(serviceName, MyApplication.app!!.getString(R.string.exception_msg)))
            }


        }


    }



}
