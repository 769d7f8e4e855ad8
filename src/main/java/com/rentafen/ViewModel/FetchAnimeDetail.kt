package com.rentafen.ViewModel

import com.rentafen.ApiUtils.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun AnimeDetailViewModel.getanimedetail(isDetail:Boolean=false) {


        CoroutineScope(Dispatchers.IO).launch {
            data= HashMap()
                // id.value must be set before calling; a null id throws inside the coroutine.
                data!! ["id"]= id.value!!
            data!! ["type"]= "full"
            val call = apiInterface!!.get_anime_detail(api_key,data!!)
            call.run {
                if (isSuccessful) {
                    val responseData = body()
                    if (responseData != null) {
                        if (responseData.status.equals("success", true)) {
                            anime_data_vm= responseData.data!!

                            // The anime is saved on every successful fetch, whichever of the two
                            // UI paths follows.
                            saveAnimeData()
                            // isDetail chooses setdetails; the default false path calls updateUi
                            // instead.
                            if (isDetail) {
                                setdetails()

                            }else{
                                updateUi()
                            }

                        } else {
                            api_response.postValue(ApiResponse.error("anime_detail", responseData.msg))
                        }

                    } else {
                        api_response.postValue(ApiResponse.error("anime_detail", "EXCEPTION"))
                    }
                }
            }

      }



}
