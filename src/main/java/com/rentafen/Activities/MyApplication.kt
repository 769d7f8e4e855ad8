/*
 * Holds process-wide user state for the app: onCreate stores a static reference to itself, opens
 * the database, and then reads the user row in a background coroutine. The first read fills
 * user_bean once. The live query keeps feeding user_bean_live and no_record_icon. updateUserData
 * writes whatever user_bean currently holds back to the database.
 */
package com.rentafen.Activities

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.rentafen.Databases.DataBase
import com.rentafen.Model.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyApplication : Application(){

    private val TAG = this::class.java.simpleName


    var user_bean:MutableLiveData<UserBean>
    var user_bean_live:MutableLiveData<UserBean>
    lateinit var database:DataBase

    var no_record_icon:String?

    init {

        no_record_icon=null

        user_bean=MutableLiveData()
        // postValue delivers on the main thread, so value stays null until that dispatch runs.
        user_bean.postValue(UserBean())

        user_bean_live=MutableLiveData()
        user_bean_live.postValue(UserBean())
    }


    override fun onCreate() {
        super.onCreate()
        // getApp returns null until this line runs.
        app= this
        database=DataBase.getDatabase(applicationContext)

        GlobalScope.launch{
            // This is a one-time snapshot; later database changes reach only user_bean_live.
            user_bean.postValue(database.userDao().getData())

            // Mirror every stored user update and keep the user's no-record icon in sync
            database.userDao().getDataLive().asFlow().collect{
                user_bean_live.postValue(it)

                if(it!=null){
                    if (it.user!=null){

                        // TextUtils.isEmpty treats null and "" alike, so both clear the icon.
                        if (!TextUtils.isEmpty(it.user!!.no_record_icon)){
                            no_record_icon=it.user!!.no_record_icon
                        }else{
                            no_record_icon=null
                        }
                    }else{
                        no_record_icon=null
                    }
                }else{
                    no_record_icon=null
                }

            }

        }

    }

    fun getnoRecordIcon(): String? {

        return no_record_icon
    }


    fun getUserBean(): UserBean {
        return user_bean.value!!
    }

    fun getUserBeanLive(): LiveData<UserBean> {
        return user_bean_live
    }


    fun updateUserData(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch(Dispatchers.IO){

            // The write runs on IO and is cancelled when the caller's lifecycle ends.
            database.userDao().update(user_bean.value!!)

        }
    }


    companion object {
        @JvmField
        var app: MyApplication? = null

        fun getApp(): MyApplication? {
            return app
        }
    }
}
