/*
 * Loads a paged character list from the API and routes each page to one of two LiveData holders.
 * setPagee stores a page number and starts call_api, which posts a loading state and then fetches
 * that page on Dispatchers.IO. A successful page 1 goes to char_refresh_bean and any other page to
 * char_bean, and isloadmore takes the server's has_next_page flag. Failures post an error state to
 * api_response, and observers reach each holder through its getter.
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

class CharacterListViewModel() : ViewModel() {

    private val TAG = javaClass.simpleName
    private val mContext: Context = MyApplication.app!!.applicationContext
    private var api_key = CommonSharedPreference.getsharedString(mContext, "api_key")!!
    private val apiInterface: ApiService
    val api_response = MutableLiveData<ApiResponse<SuperCastClass>>()
    /**
     * Receives the raw data list of each successful page other than page 1, exactly as the server
     * returned it.
     */
    var char_bean = MutableLiveData<List<CharactersListBean.Datax.Data?>>()
    /**
     * Only changed by setPagee or direct assignment; call_api never advances it.
     */
    var page = 1
    /**
     * Receives only the results of page 1.
     */
    var char_refresh_bean = MutableLiveData<List<CharactersListBean.Datax.Data?>>()
    /**
     * Starts false and keeps its old value after any error.
     */
    var isloadmore = false
    init {
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
    }

    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return api_response
    }

    fun getCharList(): MutableLiveData<List<CharactersListBean.Datax.Data?>> {
        return char_bean
    }
    fun getRefresh(): MutableLiveData<List<CharactersListBean.Datax.Data?>> {
        return char_refresh_bean
    }
    /**
     * For example, setPagee(3) sets page to 3 and requests it at once, so its data arrives in
     * char_bean.
     */
    fun setPagee(page:Int){
        this.page=page
        call_api()
    }

    fun call_api() {
        val reqPage = page
        viewModelScope.launch(Dispatchers.IO) {
            val name = "characters"
            val map_data = HashMap<String, Any>()
            // page is read once when call_api is called, and that value is used for the request
            // and for routing the result.
            map_data["page"] = reqPage
            map_data["type"] = "characters"
            api_response.postValue(ApiResponse.loading(name))
            // Any exception from the call, not only an I/O failure, becomes the generic error
            // state and ends the coroutine.
            val response = try { apiInterface.characters_list(api_key,map_data) } catch (e: Exception) {
                api_response.postValue(ApiResponse.error(name, MyApplication.app!!.getString(R.string.exception_msg)))
                return@launch
            }
            // A non-2xx reply, a null body and a non-success status all post an error state, and
            // only the last passes the server's msg.
            if (response!!.isSuccessful) {
                val apiResponse = response.body()

                if (apiResponse != null) {
                    if (apiResponse.status.equals("success", ignoreCase = true)) {
                        val res = apiResponse
                        // the first page replaces the list, later pages are appended
                        if(reqPage==1){
                            char_refresh_bean.postValue(res.datax!!.data!!)
                        }else{
                            char_bean.postValue(res.datax!!.data!!)
                        }
                        // Updated before the success state is posted, so it reflects the page that
                        // state reports.
                        isloadmore = res.datax!!.pagination!!.has_next_page!!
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
                api_response.postValue(ApiResponse.error(name, MyApplication.app!!.getString(R.string.exception_msg)))
            }

        }

    }

}
