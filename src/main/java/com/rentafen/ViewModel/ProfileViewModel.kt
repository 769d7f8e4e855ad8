/*
 * Exposes the stored MAL user from the app database as LiveData. Collection starts when the model
 * is created, and each value the DAO emits is posted to mal_user_bean. It runs in viewModelScope,
 * so it stops when the model is cleared.
 */
package com.rentafen.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.rentafen.Activities.MyApplication
import com.rentafen.Model.MALUserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    private val TAG = javaClass.simpleName
    var mal_user_bean: MutableLiveData<MALUserBean> = MutableLiveData<MALUserBean>()

    val userBean: MutableLiveData<MALUserBean>
        get() = mal_user_bean

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val mal_user_beans = MyApplication.getApp()!!.database!!.malUserDao()!!.getmalUsers().asFlow()
            mal_user_beans.collect { p ->
                mal_user_bean.postValue(p)
            }
        }
    }
}
