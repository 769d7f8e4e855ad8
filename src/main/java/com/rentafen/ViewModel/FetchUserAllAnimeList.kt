package com.rentafen.ViewModel

import com.rentafen.ApiUtils.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun AnimeDetailViewModel.api_user_all_AnimeList(page: Int = 0, limit: Int = 1000, offset: Int = 0) {
    CoroutineScope(Dispatchers.IO).launch {
        // A new map on each call, so keys set by an earlier request are not sent again.
        data= HashMap()
        data!! ["user_name"]= mal_user_bean!!.name
        // Paged request when a page is given, otherwise fetch up to 1000 entries at once
        if (page > 0) {

            data!!["limit"]= limit
            data!!["offset"]= offset
        } else {
            data!!["limit"]= 1000
        }

        val call = apiInterface!!.user_all_anime_list(api_key,data!!)
        call!!.run {
            if (isSuccessful) {
                val responseData = body()
                if (responseData != null) {
                    if (responseData.status.equals("success", true)) {
                        malUserAnimeListBean.postValue(responseData!!)
                        // The user's per-anime data is fetched only if this anime's id appears in
                        // the list; otherwise the update bean is set to null.
                        var data=responseData!!.data!!.find { it!!.node!!.id==id.value!!.toInt() }
                        if (data!=null){

                            getuserAnimeDataApi()
                        }else{
                            malUserAnimeUpdateBean.postValue(null)
                        }

                    } else {
                        // The list is cleared before the server's error message is posted.
                        malUserAnimeListBean.postValue(null)
                        api_response.postValue(ApiResponse.error("user_all_anime_list", responseData!!.msg))
                    }

                } else {
                    api_response.postValue(ApiResponse.error("user_all_anime_list", "EXCEPTION"))
                }
            }
        }

    }



}
