/*
 * Loads the anime genre list for a screen. It serves the list from the local database while the
 * cached rows are fresh, and otherwise fetches it from the API and stores it again. api_genre
 * reads the cache and, once that read finishes, uses the first row's cache_time to decide whether
 * to refresh. api_genre_refresh clears the table and only then calls call_genre_api. Genres reach
 * observers through genre_bean, while loading and error states go through api_response.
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
import com.rentafen.Model.GenreBean
import com.rentafen.Model.GenreBean.Data
import com.rentafen.Model.SuperCastClass
import com.rentafen.R

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Response

class GenreFragmentViewModel : ViewModel() {
    private val TAG = javaClass.simpleName
    private val mContext: Context
    private val apiInterface: ApiService
    private val malapiInterface: ApiService
    private val api_response: MutableLiveData<ApiResponse<SuperCastClass>> =
            MutableLiveData<ApiResponse<SuperCastClass>>()
    var genre_bean: MutableLiveData<List<Data>> = MutableLiveData<List<Data>>()
    /**
     * Read from shared preferences once, at construction; the !! makes construction throw if no
     * "api_key" is stored.
     */
    private var api_key: String

    /**
     * Working list shared by the coroutines below: api_genre fills it from the cache,
     * api_genre_refresh empties it, and call_genre_api appends fetched rows to it, so the emptying
     * must come before appending.
     */
    var genre_list: ArrayList<Data>? = ArrayList<Data>()

    init {
        mContext = MyApplication.app!!.applicationContext
        api_key = CommonSharedPreference.Companion.getsharedString(mContext, "api_key")!!
        apiInterface = ApiClient.client!!.create(ApiService::class.java)
        malapiInterface = ApiClient.mal_client!!.create(ApiService::class.java)
    }

    /**
     * Returns the same LiveData as getApiResponse.
     */
    fun getApi_response(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return this.api_response
    }

    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> {
        return this.api_response
    }

    fun getGenre(): MutableLiveData<List<Data>> {
        return genre_bean
    }

    fun api_genre() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(2000)
            genre_list = ArrayList<Data>(
                    MyApplication.app!!.database!!.genreDao()!!.getAllList()
            )
        }.invokeOnCompletion {
            // refresh when there is no cached data or the cache has expired
            var status_check: Boolean = true
            // status_check stays true when the list is null or empty, so an empty cache always
            // triggers a refresh.
            if (genre_list != null) {
                if (genre_list!!.size > 0) {
                    // Only the first row's cache_time is checked, since call_genre_api stamps
                    // every row of a batch the same way.
                    val cache_chk = genre_list!!.get(0).cache_time!!
                    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                    val todayDate: String = formatter.format(Date())
                    status_check = AppActivityClass.Companion.nextDay(cache_chk, todayDate)
                }
            }
            // A true result from nextDay means a refresh; otherwise the table is read again and
            // posted as is.
            if (status_check == true) {
                api_genre_refresh()
            } else {
                viewModelScope.launch {
                    genre_bean.postValue(
                            MyApplication.app!!.database!!.genreDao()!!.getAllList()
                    )
                }
            }
        }
    }

    fun api_genre_refresh() {

        // The delete runs in its own job, and the fetch starts from invokeOnCompletion, so the old
        // rows are gone before the new ones are inserted.
        viewModelScope.launch(Dispatchers.IO) {
            genre_list = ArrayList<Data>()
            MyApplication.app!!.database!!.genreDao()!!.deleteAll()//delete all data
        }.invokeOnCompletion {
            call_genre_api()
        }
    }

    fun call_genre_api() {
        viewModelScope.launch(Dispatchers.IO) {
            // Query fields sent with the key; filter and limit go as empty strings and page is
            // fixed at 1.
            val field_hashmap: HashMap<String, Any> = HashMap<String, Any>()
            field_hashmap.put("type", "anime")
            field_hashmap.put("filter", "")
            field_hashmap.put("limit", "")
            field_hashmap.put("page", 1)

            // Observers see the loading state, tagged "genre", before the network call starts.
            api_response.postValue(ApiResponse.loading("genre"))

            // Only an IOException is turned into an error state; the coroutine then returns
            // without touching the list or database.
            val response: Response<GenreBean> = try {
                apiInterface.genre(api_key, field_hashmap)
            } catch (e: IOException) {
                api_response.postValue(
                        ApiResponse.Companion.error(
                                "genre",
                                (MyApplication.app!!.getString(R.string.exception_msg))
                        )
                )
                return@launch
            }

            if (response.isSuccessful) {
                val res: GenreBean? = response.body()
                if (res != null) {
                    if (res.status.equals("success", ignoreCase = true)) {
                        for (x in res.datax!!) {
                            var todayDate: String = ""

                            //current date time
                            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                            // Rebuilds today's dd/MM/yyyy string for each item.
                            todayDate = formatter.format(Date())

                            //adding 2 days to current date
                            x.cache_time = AppActivityClass.Companion.addDay(todayDate, 2)
                            genre_list!!.add(x)
                        }
                        // Observers get the list before it is stored; a successful fetch posts no
                        // success state to api_response.
                        genre_bean.postValue(genre_list)
                        MyApplication.app!!.database!!.genreDao()!!.insertAllList(
                                genre_list!!.toList()
                        )
                    } else {
                        // A body whose status is not "success" (ignoring case) surfaces the
                        // server's msg.
                        api_response.postValue(ApiResponse.Companion.error("genre", res.msg))
                    }
                } else {
                    // A missing body and a failed HTTP status both fall back to the generic
                    // exception_msg string.
                    api_response.postValue(
                            ApiResponse.Companion.error(
                                    "genre",
                                    (MyApplication.app!!.getString(R.string.exception_msg))
                            )
                    )
                }
            } else {
                api_response.postValue(
                        ApiResponse.Companion.error(
                                "genre",
                                (MyApplication.app!!.getString(R.string.exception_msg))
                        )
                )
            }
        }
    }
}
