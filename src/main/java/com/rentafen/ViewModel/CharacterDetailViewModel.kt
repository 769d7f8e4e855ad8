/*
 * Fetches one character's full details from the API on a background coroutine and reports the
 * outcome through two LiveData holders. call_api first posts a loading state to api_response, then
 * posts either an error state or, when the server status is "success", the first data entry to
 * char_bean followed by a success state. Observers reach both holders through the getter methods.
 * The API key and service are set once, when the view model is built.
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
import com.rentafen.Model.CharactersListBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class CharacterDetailViewModel() : ViewModel() {

    private val TAG = javaClass.simpleName
    /**
     * Application context from MyApplication, used here only to read the stored API key.
     */
    private val mContext: Context = MyApplication.app!!.applicationContext
    /**
     * Read once at construction, so a key saved later is not picked up by this instance.
     */
    private var api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
    private val apiInterface: ApiService
    /**
     * Each state posted here is tagged with the name "character_detail".
     */
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    /**
     * Holds only the first element of the response's data list, not the whole list.
     */
    var char_bean = MutableLiveData<CharactersListBean.Datax.Data>()

    init {
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
    }

    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getCharData(): MutableLiveData<CharactersListBean.Datax.Data> {
        return char_bean
    }

    /**
     * Always asks for type "full" detail. postValue is used because the work runs on
     * Dispatchers.IO, and observers see loading first, then one result state.
     */
    fun call_api(id: String) {

        viewModelScope.launch(Dispatchers.IO) {
            val name = "character_detail"
            val map_data = HashMap<String, Any>()
            map_data["id"] = id
            map_data["type"] = "full"
            api_response.postValue(ApiResponse.loading(name))

            val response = try {
                apiInterface.get_character_detail(api_key,map_data)
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error(name, MyApplication.app!!.getString(R.string.exception_msg)))
                return@launch
            }
            // A non-2xx reply, a null body and a status other than "success" each end in an error
            // state; only the last uses the server's own msg instead of the generic text.
            if (response!!.isSuccessful) {
                val apiResponse = response.body()

                if (apiResponse != null) {
                    if (apiResponse.status.equals("success", ignoreCase = true)) {
                        val res = apiResponse
                        // Posted before the success state, so char_bean already holds the item
                        // when success is reported.
                        char_bean.postValue(res.datax!!.data!![0])
                        api_response.postValue(ApiResponse.success(name, res))

                    } else {
                        api_response.postValue(ApiResponse.error(name, apiResponse.msg))
                    }
                } else {
                    api_response.postValue(
                        ApiResponse.error(
                            name,
                            MyApplication.app!!.getString(R.string.exception_msg)
                        )
                    )
                }
            } else {
                api_response.postValue(
                    ApiResponse.error(
                        name,
                        MyApplication.app!!.getString(R.string.exception_msg)
                    )
                )
            }

        }

    }

}
