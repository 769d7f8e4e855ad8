/*
 * Fetches the user record, sending each map entry as a request header, and reports to the listener
 * under the tag. Only tag "user" builds a call.
 */
package com.rentafen.ApiServices

import android.content.Context
import com.rentafen.ApiUtils.APIInterface
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponseListner
import com.rentafen.Model.MALUserBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MALUserInfoApiService(
    private val tag: String,
    private val context: Context,
    private val apiResponseListner: ApiResponseListner
) : Callback<MALUserBean> {

    /**
     * Uses mal_client, which must be set before construction.
     */
    private val apiInterface: APIInterface =
        ApiClient.mal_client!!.create(APIInterface::class.java)

    fun Connect(data: HashMap<String, Any>) {

        val call: Call<MALUserBean>? = when (tag) {

            "user" -> {
                apiInterface.get_mal_user_info(data)
            }
            else -> null
        }
        call!!.enqueue(this)
    }

    override fun onResponse(call: Call<MALUserBean>, response: Response<MALUserBean>) {
        val rs = response.body()
        if (rs != null) {
            if (rs.error == null) {
                apiResponseListner.onSuccess(tag,rs)
            } else {
                // Unlike the token service, a server error is reported with fixed text rather than
                // the body's message.
                apiResponseListner.onFailure(tag,"error occured")
            }

        }
        else apiResponseListner.onException(tag,"EXCEPTION")
    }

    override fun onFailure(call: Call<MALUserBean>, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }
}
