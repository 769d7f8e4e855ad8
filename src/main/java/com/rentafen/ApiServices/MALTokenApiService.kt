/*
 * Requests a token by posting form fields and reports the outcome to the listener under the
 * constructor's tag. Only tag "get" builds a call; any other tag leaves it null, and Connect
 * throws at the !!.
 */
package com.rentafen.ApiServices

import android.content.Context
import com.rentafen.ApiUtils.APIInterface
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponseListner
import com.rentafen.Model.MALTokenBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MALTokenApiService(
    private val tag: String,
    private val context: Context,
    private val apiResponseListner: ApiResponseListner
) : Callback<MALTokenBean> {

    /**
     * Created at construction, so ApiClient.mal_token_client must already be set.
     */
    private val apiInterface: APIInterface =
        ApiClient.mal_token_client!!.create(APIInterface::class.java)

    fun Connect(data: HashMap<String, Any>) {

        val call: Call<MALTokenBean>? = when (tag) {

            "get" -> {
                apiInterface.get_mal_token(data)
            }
            else -> null
        }
        call!!.enqueue(this)
    }

    /**
     * A body with a null error goes to onSuccess, and a body with an error goes to onFailure with
     * its message. A missing body, as on a non-2xx status, goes to onException.
     */
    override fun onResponse(call: Call<MALTokenBean>, response: Response<MALTokenBean>) {
        val rs = response.body()
        if (rs != null) {
            if (rs.error == null) {
                apiResponseListner.onSuccess(tag,rs)
            } else {
                apiResponseListner.onFailure(tag,rs.message)
            }

        }
        else apiResponseListner.onException(tag,"EXCEPTION")
    }

    /**
     * Covers I/O and conversion failures; the throwable's message may be null.
     */
    override fun onFailure(call: Call<MALTokenBean>, t: Throwable) {
        apiResponseListner.onException(tag,t.message)
    }
}
