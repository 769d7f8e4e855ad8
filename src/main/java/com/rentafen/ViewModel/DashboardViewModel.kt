/*
 * Keeps the dashboard's user, MAL token and MAL user state in LiveData and keeps it in step with
 * the local database and remote APIs. At construction, checkData feeds the stored MAL user and
 * token into MediatorLiveData. It also loads the stored user on IO, and on each user emission it
 * advances a once-per-day counter, recomputes the ad flags and calls api_user_data. api_user_data
 * turns the server's reply into several single-purpose LiveData that the screen observes, while
 * api_response carries loading and error states tagged by call name. An expired MAL token starts
 * api_mal_token_refresh, which stores the new token and then runs api_mal_user_detail.
 */
package com.rentafen.ViewModel

import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.MyApplication
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponse
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.NotificationBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UpdateUserBean
import com.rentafen.Model.UserBean
import com.rentafen.R
import com.google.gson.Gson
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every field below is set at construction through non-null assertions, so MyApplication, its
 * context and the "api_key" preference must already exist, or creating the ViewModel throws.
 */
class DashboardViewModel: ViewModel() {
    private val mContext = MyApplication.getApp()!!.applicationContext
    /**
     * Read once, so a later change to the "api_key" preference is not seen by this instance.
     */
    private var api_key = CommonSharedPreference.getsharedString(mContext!!, "api_key")!!
    private val apiInterface = ApiClient.client!!.create(ApiService::class.java)
    private val TAG = this.javaClass.simpleName

    /**
     * Two more clients share the same ApiService interface: one is used for the MAL user call and
     * one for the token refresh call.
     */
    private val malapiInterface = ApiClient.mal_client!!.create(ApiService::class.java)
    private val maltokenInterface = ApiClient.mal_token_client!!.create(ApiService::class.java)
    /**
     * Shared by every call here: each posts loading and error states tagged with its own TAG
     * string, so observers tell calls apart by tag. Successful replies are delivered through the
     * other LiveData, not through this one.
     */
    val api_response: MutableLiveData<ApiResponse<SuperCastClass>> = MutableLiveData()
    fun getApiResponse(): MutableLiveData<ApiResponse<SuperCastClass>> = api_response

    var user_bean = MutableLiveData<UserBean>()
    /**
     * Last value from the token source, which api_mal_token_refresh reads for its refresh_token;
     * it stays null until that source first emits.
     */
    var mal_token: MALTokenBean?=null
    var mal_token_bean = MediatorLiveData<MALTokenBean>()
    var mal_user_bean = MediatorLiveData<MALUserBean>()
    var restartApp = MutableLiveData<Boolean?>()
    var logout = MutableLiveData<Boolean?>()
    /**
     * These three values are sent by api_user_data. The setters fill them, but on a new day
     * checkData overwrites both ad flags from preferences.
     */
    var deviceId = ""
    var isadfree = false
    var isadfree_offer = false
    /**
     * Each of these carries the server's data object and is posted only when the matching
     * condition in a successful api_user_data reply holds.
     */
    var stop_app = MutableLiveData<UpdateUserBean.Data?>()
    var version_change = MutableLiveData<UpdateUserBean.Data?>()
    var clear_cache = MutableLiveData<UpdateUserBean.Data?>()
    var clear_glide = MutableLiveData<UpdateUserBean.Data?>()
    var show_popup = MutableLiveData<UpdateUserBean.Data?>()

    var nav_data = MutableLiveData<UpdateUserBean.Data?>()
    /**
     * Starts at 0, and fetch_notification posts 0 on every failure path it handles.
     */
    var notif_count = MutableLiveData<Int?>(0)


    init {
        // Sources are attached and the user flow is started once per instance, here.
        checkData()
    }

    fun getlogout(): MutableLiveData<Boolean?> = logout
    fun getrestartApp(): MutableLiveData<Boolean?> = restartApp
    fun getUserBeanLive(): MutableLiveData<UserBean> = user_bean
    fun getstopApp(): MutableLiveData<UpdateUserBean.Data?> = stop_app
    fun getversionChange(): MutableLiveData<UpdateUserBean.Data?> = version_change
    fun getclearCache(): MutableLiveData<UpdateUserBean.Data?> = clear_cache
    fun getclearGlide(): MutableLiveData<UpdateUserBean.Data?> = clear_glide
    fun getshowPopup(): MutableLiveData<UpdateUserBean.Data?> = show_popup

    fun getnavData(): MutableLiveData<UpdateUserBean.Data?> = nav_data
    fun getMALTokenBean(): MutableLiveData<MALTokenBean> = mal_token_bean
    fun getMALUserBean(): MutableLiveData<MALUserBean> = mal_user_bean

    fun setdeviceId(deviceId: String){
        this.deviceId = deviceId
    }

    fun setisadfree(isadfree: Boolean){
        this.isadfree = isadfree
    }

    fun setisadfree_offer(isadfree_offer: Boolean){
        this.isadfree_offer = isadfree_offer
    }

    /**
     * The token check runs in the token source, so only while something observes getMALTokenBean().
     */
    fun checkData(){
        // Sources feed the LiveData the getters handed out (replacing them left observers on the old objects)
        mal_user_bean.addSource(MyApplication.getApp()!!.database!!.malUserDao()!!.getmalUsers()) { res -> mal_user_bean.value = res }
        // Refresh the MAL token once its stored expiry date has passed
        mal_token_bean.addSource(MyApplication.getApp()!!.database!!.malTokenDao()!!.getmalTokens()) { res ->
            mal_token = res
            // A null token row skips the refresh, but the mediator still receives the null below.
            res?.let {
                val date_tomorrow = it.expiry_date
                val date_today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                // A true result starts a refresh in its own coroutine; the current row is
                // published below without waiting for it.
                val is_date_passed = AppActivityClass.nextDay(date_tomorrow!!,date_today)
                if(is_date_passed){
                    api_mal_token_refresh()
                }
            }
            mal_token_bean.value = res
        }
        // Runs on IO because the DAO calls here are blocking; the flow keeps collecting until
        // viewModelScope is cancelled.
        viewModelScope.launch (
            context = Dispatchers.IO,block = {
                user_bean.postValue(MyApplication.getApp()!!.database!!.userDao()!!.getData())
                user_bean.asFlow().collect { item ->
                    if (item == null) {
                        // A null emission, meaning no stored user, skips both the day check and
                        // the server call.
                        return@collect
                    }
                    val date_tomorrow = user_bean.value!!.date_check!!
                    val date_today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                    val is_date_passed = AppActivityClass.nextDay(date_tomorrow,date_today)
                    // This branch runs at most once per calendar day, because date_check is reset
                    // to today and saved before the next emission.
                    if(is_date_passed){
                        // Example: a stored day of 3 becomes 4 and is persisted, which passes the
                        // greater-than-3 test below.
                        var update_day = user_bean.value!!.day!!
                        update_day++
                        user_bean.value!!.day = update_day
                        user_bean.value!!.date_check = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                        MyApplication.getApp()!!.database!!.userDao()!!.update(user_bean.value!!)
                        // From the fourth counted day on, rating_shown is set to mirror
                        // visit_store.
                        if(update_day > 3){
                            if(!CommonSharedPreference.getsharedBoolean(mContext!!, "visit_store")){
                                CommonSharedPreference.setsharedBoolean(mContext, "rating_shown",false)
                            }else{
                                CommonSharedPreference.setsharedBoolean(mContext, "rating_shown",true)

                            }
                        }
                        // The saved reward date uses a 12-hour hh pattern. Once one or more whole
                        // days have passed since it, the reward ad lock, try count and saved date
                        // are all reset.
                        if(!TextUtils.isEmpty(CommonSharedPreference.getsharedString(mContext!!, "reward_ad_count_date"))){
                            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss")
                            val date = simpleDateFormat.parse(CommonSharedPreference.getsharedString(mContext, "reward_ad_count_date"))
                            val savedmillis = date.time
                            val millis = Date().time
                            val dayCount = AppActivityClass.getDayCountBetween(millis,savedmillis)
                            if(dayCount > 0){
                                CommonSharedPreference.setsharedBoolean(mContext, "reward_ad_disable",false)
                                CommonSharedPreference.setsharedInt(mContext, "reward_ad_count_tries",0)
                                CommonSharedPreference.setsharedString(mContext, "reward_ad_count_date","")
                            }
                        }
                        // Both ad flags become true if either ad_disable or reward_ad_disable is
                        // set, and both become false only when neither is set.
                        if(!CommonSharedPreference.getsharedBoolean(mContext!!, "ad_disable"))
                        {
                            if(!CommonSharedPreference.getsharedBoolean(mContext, "reward_ad_disable"))
                            {
                                isadfree = false
                                isadfree_offer = false
                            }else{
                                isadfree = true
                                isadfree_offer = true
                            }
                        }
                        else{
                            isadfree = true
                            isadfree_offer = true
                        }
                    }
                    // Runs on every non-null emission, not only on a new day; because it is
                    // awaited inside collect, the next emission waits for it.
                    api_user_data()
                }
            })
    }

    /**
     * Builds the update request from the current user, device id and ad flags, and sends it. On a
     * "success" status it stores the server's data as the user's user object and fans it out to
     * the single-purpose LiveData.
     */
    suspend fun api_user_data() {
        withContext(context = Dispatchers.IO,block = {
            val TAG = "update_user"
            var days = 0
            if(user_bean.value!!.day != null){
                // A missing day counter is sent as 0.
                days = user_bean.value!!.day!!
            }
            val params = HashMap<String, Any>()
            params["status"] = "success"
            params["device_id"] = deviceId
            params["version"] = "2.0.1"
            params["ad_free"] = isadfree
            params["ad_free_offer"] = isadfree_offer
            params["created_on"] = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
            params["fcm_token"] = CommonSharedPreference.getsharedString(MyApplication.getApp()!!.applicationContext, "fcm_token")!!
            params["days"] = days
            if(user_bean.value!!.user != null){
                // Each true flag overwrites status, so the last true one wins in the order
                // clear_glide, clear_cache, show_popup. For example, clear_glide and show_popup
                // both true sends status "show_popup".
                if(user_bean.value!!.user!!.clear_glide != null && user_bean.value!!.user!!.clear_glide!!){
                    params["clear_glide"] = true
                    params["status"] = "clear_glide"
                }else{
                    params["clear_glide"] = false
                }
                if(user_bean.value!!.user!!.clear_cache != null && user_bean.value!!.user!!.clear_cache!!){
                    params["clear_cache"] = true
                    params["status"] = "clear_cache"
                }else{
                    params["clear_cache"] = false
                }
                if(user_bean.value!!.user!!.show_popup != null && user_bean.value!!.user!!.show_popup!!){
                    params["show_popup"] = true
                    params["status"] = "show_popup"
                }else{
                    params["show_popup"] = false
                }
            }
            api_response.postValue(ApiResponse.loading(TAG))
            val response = try {
                // Only IOException becomes an error state; any other exception from the call
                // propagates out of this function.
                apiInterface.update_user(api_key, params)
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error(TAG, MyApplication.getApp()!!.getString(R.string.exception_msg)))
                return@withContext
            }
            if (response.isSuccessful) {
                val superCastClass = response.body()
                if (superCastClass == null) {
                    val exception_msg = MyApplication.getApp()!!.getString(R.string.exception_msg)
                    api_response.postValue(ApiResponse.error(TAG,exception_msg))
                    return@withContext
                }
                if (superCastClass.status.equals("success", ignoreCase = true)) {
                    // Replacing the stored user object means the flags sent on the next call
                    // reflect what the server last returned.
                    user_bean.value!!.user = superCastClass.data
                    MyApplication.getApp()!!.database!!.userDao()!!.update(user_bean.value!!)
                    // nav_data is posted on every successful reply, before any of the conditional
                    // signals.
                    nav_data.postValue(superCastClass.data)

                    if (superCastClass.data!!.show_popup!!) {
                        show_popup.postValue(superCastClass.data)
                    }
                    if (superCastClass.data!!.stopapp!!) {
                        stop_app.postValue(superCastClass.data)
                    }
                    // The version signal fires whenever the two server fields differ, in either
                    // direction.
                    if (superCastClass.data!!.version!! != superCastClass.data!!.app_version!!) {
                        version_change.postValue(superCastClass.data)
                    }
                    if(superCastClass.data!!.clear_glide != null && superCastClass.data!!.clear_glide!!){
                        clear_glide.postValue(superCastClass.data)
                        // Glide's clearMemory must run on the main thread, hence the switch away
                        // from IO.
                        withContext(Dispatchers.Main) { Glide.get(mContext!!).clearMemory() }
                    }
                    if(superCastClass.data!!.clear_cache != null && superCastClass.data!!.clear_cache!!){
                        clear_cache.postValue(superCastClass.data)
                        // A clear_cache reply also deletes every row through the anime DAO before
                        // clearing Glide's memory.
                        MyApplication.getApp()!!.database!!.animeDao()!!.deleteAll()
                        withContext(Dispatchers.Main) { Glide.get(mContext!!).clearMemory() }
                    }
                    // ad_free sets both ad locks and resets the reward counters; ad_free_offer
                    // below sets only the reward lock.
                    if(superCastClass.data!!.ad_free!!){
                        CommonSharedPreference.setsharedBoolean(mContext!!, "ad_disable",true)
                        CommonSharedPreference.setsharedBoolean(mContext, "reward_ad_disable",true)
                        CommonSharedPreference.setsharedInt(mContext, "reward_ad_count_tries",0)
                        CommonSharedPreference.setsharedString(mContext, "reward_ad_count_date","")
                    }
                    if(superCastClass.data!!.ad_free_offer!!){
                        CommonSharedPreference.setsharedBoolean(mContext!!, "reward_ad_disable",true)
                        CommonSharedPreference.setsharedInt(mContext, "reward_ad_count_tries",0)
                        CommonSharedPreference.setsharedString(mContext, "reward_ad_count_date","")
                    }
                } else {
                    api_response.postValue(ApiResponse.error(TAG,superCastClass.msg))
                }
            }
        })
    }

    /**
     * Needs mal_token to be set, since its refresh_token is read with a non-null assertion.
     */
    fun api_mal_token_refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val TAG = "mal_token_refresh"
            val params = HashMap<String, Any>()
            // Client credentials come from preferences and must be present, or the assertions
            // throw inside the coroutine.
            params["client_id"] = CommonSharedPreference.getsharedString(mContext!!, "MAL_CLIENT_ID")!!
            params["client_secret"] = CommonSharedPreference.getsharedString(mContext,"MAL_CLIENT_SECRET_KEY")!!
            params["grant_type"] = "refresh_token"
            params["refresh_token"] = mal_token!!.refresh_token!!

            api_response.postValue(ApiResponse.loading(TAG))
            val response = try {
                maltokenInterface.get_mal_token(params)
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error(TAG, MyApplication.getApp()!!.getString(R.string.exception_msg)))
                return@launch
            }
            if (response.isSuccessful) {
                val superCastClass = response.body()
                if (superCastClass == null) {
                    val exception_msg =
                        MyApplication.getApp()!!.getString(R.string.exception_msg)
                    api_response.postValue(ApiResponse.error(TAG, exception_msg))
                    return@launch
                }
                // A non-null error field counts as failure even though the HTTP call succeeded.
                if (superCastClass.error != null) {
                    api_response.postValue(ApiResponse.error(TAG, superCastClass.message))
                    return@launch
                }
                // Stored expiry is set two days ahead of the token's real lifetime
                val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                // expires_in is in seconds and converted to whole days, then 2 days are
                // subtracted. Example: 2592000 seconds gives 30 days, so the stored expiry is 28
                // days after today.
                val date_added =
                    AppActivityClass.addDay(date, TimeUnit.SECONDS.toDays(superCastClass.expires_in!!.toLong()).toInt()-2)
                superCastClass.expiry_date = date_added
                // Upserting makes the token source emit again with the new expiry, which the
                // mediator checks once more.
                MyApplication.getApp()!!.database!!.malTokenDao()!!.upsert(superCastClass)
                // The MAL user detail is fetched only after the new token has been stored.
                api_mal_user_detail(superCastClass.access_token!!)
            }
        }
    }

    /**
     * Sends the token as a Bearer Authorization entry. On success it stores the MAL user and asks
     * for an app restart; on an empty or error body it removes both the MAL user and the token.
     */
    suspend fun api_mal_user_detail(code: String) {
        withContext(context = Dispatchers.IO,block = {
            val TAG = "mal_user_detail"
            val params = HashMap<String, Any>()
            params["Authorization"] = "Bearer $code"
            api_response.postValue(ApiResponse.loading(TAG))
            val response = try {
                malapiInterface.get_mal_user_info(params)
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error(TAG, MyApplication.getApp()!!.getString(R.string.exception_msg)))
                return@withContext
            }
            if (response.isSuccessful) {
                val superCastClass = response.body()
                if (superCastClass == null) {
                    val exception_msg = MyApplication.getApp()!!.getString(R.string.exception_msg)
                    api_response.postValue(ApiResponse.error(TAG,exception_msg))
                    MyApplication.getApp()!!.database!!.malUserDao()!!.delete_mal_user()
                } else if (superCastClass.error == null) {
                    MyApplication.getApp()!!.database!!.malUserDao()!!.upsert(superCastClass)
                    // restartApp is posted only here, and the early return keeps the stored token.
                    restartApp.postValue(true)
                    return@withContext
                } else {
                    val exception_msg =
                        MyApplication.getApp()!!.getString(R.string.exception_msg)
                    api_response.postValue(ApiResponse.error(TAG, exception_msg))
                    MyApplication.getApp()!!.database!!.malUserDao()!!.delete_mal_user()
                }
                // Reached only after an empty body or an error body; a non-2xx reply deletes
                // nothing.
                MyApplication.getApp()!!.database!!.malTokenDao()!!.delete_mal_token()
            }
        })

    }

    /**
     * Removes the stored MAL user and token, all WebView cookies and web storage.
     * invokeOnCompletion posts logout however the job ends, including failure or cancellation.
     */
    fun logoutMal() {
        viewModelScope.launch(context = Dispatchers.IO,block = {
            MyApplication.getApp()!!.database!!.malUserDao()!!.delete_mal_user()
            MyApplication.getApp()!!.database!!.malTokenDao()!!.delete_mal_token()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            WebStorage.getInstance().deleteAllData()
        }).invokeOnCompletion { logout.postValue(true) }
    }

    /**
     * Fetches the server's notification list and posts in notif_count how many of its ids are
     * absent from the list saved as JSON under the "notification" preference.
     */
    fun fetch_notification(){
        viewModelScope.launch(Dispatchers.IO) {
            val TAG = "notification"
            val params = HashMap<String, Any>()
            api_response.postValue(ApiResponse.loading(TAG))
            val response = try {
                apiInterface.getnotifications(api_key, params)
            } catch (e: IOException) {
                api_response.postValue(ApiResponse.error(TAG, MyApplication.getApp()!!.getString(R.string.exception_msg)))
                notif_count.postValue(0)
                return@launch
            }
            if (response.isSuccessful) {
                val superCastClass = response.body()
                if (superCastClass == null) {
                    val exception_msg = MyApplication.getApp()!!.getString(R.string.exception_msg)
                    api_response.postValue(ApiResponse.error(TAG,exception_msg))
                    notif_count.postValue(0)
                    return@launch
                }
                if (superCastClass.status.equals("success", ignoreCase = true)) {
                    // With no saved list, the count is 0 rather than the full server list.
                    if(!TextUtils.isEmpty(CommonSharedPreference.getsharedString(mContext!!, "notification"))){
                        val gson = Gson()
                        val json = CommonSharedPreference.getsharedString(mContext, "notification")
                        val obj = gson.fromJson(json, NotificationBean::class.java)
                        // Equal sizes post 0 without comparing ids. Example: 3 saved and 5 from
                        // the server, with 2 new ids, posts 2.
                        if(obj.data!!.size != superCastClass.data!!.size){
                            // Count notifications not present in the stored list
                            var count = 0
                            for(bean in superCastClass.data!!){
                                val data_ = obj.data!!.find { data ->
                                    data!!.id == bean!!.id
                                }
                                if(data_ == null){
                                    count++
                                }
                            }
                            notif_count.postValue(count)
                        }else{
                            notif_count.postValue(0)
                        }
                    }else{
                        notif_count.postValue(0)
                    }
                } else {
                    api_response.postValue(ApiResponse.error(TAG,superCastClass.msg))
                    notif_count.postValue(0)
                }
            }
        }
    }
}
