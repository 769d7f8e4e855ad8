/*
 * Runs a browser-based OAuth authorization-code login with PKCE parameters inside a WebView, then
 * exchanges the returned code for a token and fetches the user's profile. initView builds the
 * authorize URL from a random state and verifier, and the WebViewClient watches redirects for one
 * that starts with the stored redirect URI. On a match it calls callgetAccessTokenApi, whose "get"
 * response in onSuccess caches and stores the token and then calls getuserInfoApi. The "user"
 * response caches and stores the profile, returns RESULT_OK and closes the activity, so each step
 * depends on the previous callback.
 */
package com.rentafen.Activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.rentafen.ApiServices.MALTokenApiService
import com.rentafen.ApiServices.MALUserInfoApiService
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiResponseListner
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.databinding.ActivityMalLoginBinding
import com.google.gson.Gson
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MALLoginActivity : AppActivityClass(), ApiResponseListner {

    private lateinit var binding:ActivityMalLoginBinding
    private var TAG = javaClass.simpleName
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMalLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        setTitleR("Login")
        // This progress dialog is dismissed by onPageFinished once the authorize page has loaded.
        prg!!.show()
        binding.webView.clearCache(true)
        binding.webView.clearFormData()
        binding.webView.clearHistory()
        binding.webView.clearSslPreferences()
        // The same returned string goes into the authorize URL as code_challenge and later into
        // the token request as code_verifier, so both requests must use this one value held in the
        // closure.
        val codeChallenge = generatecodechallenge()
        // Captured by the WebViewClient below and compared against the state query parameter of
        // the redirect.
        val state = generateState()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient(){
             override fun shouldOverrideUrlLoading(view: WebView,request: WebResourceRequest): Boolean {
                 Log.d(TAG, "Redirecting to: " + request.url)
                 var urll = request.url
                 val url = urll.toString()
                 // A prefix match on the stored redirect URI, so any path or query after it still
                 // counts as the callback.
                 if (url.startsWith(CommonSharedPreference.getsharedString(mContext!!,"url")!!)) {
                     val code =  urll.getQueryParameter("code")
                     // If "code" parameter is present in the redirect URL
                     if (code != null && urll.getQueryParameter("state") == state) {
                         // Hides the WebView so the redirect page is not shown while the token
                         // request runs.
                         view.visibility = View.GONE
                         callgetAccessTokenApi(code,codeChallenge)
                     }
                 }
                 // Returns false for every URL, so the WebView still loads the redirect itself
                 // even after the token request has started.
                 return false
             }
            override fun onPageFinished(view: WebView?, url: String?) {
                prg!!.dismiss()
                super.onPageFinished(view, url)
            }
        }
        val redirectUri = CommonSharedPreference.getsharedString(mContext!!,"url")!!
        val clientId = CommonSharedPreference.getsharedString(mContext!!,"MAL_CLIENT_ID")!!
        // Values are inserted without URL encoding; state and the verifier use URL-safe Base64, so
        // they contain only characters that are safe in a query string.
        val authUrl = "${ApiClient.malTokenUrl}authorize?response_type=code&redirect_uri=$redirectUri&client_id=$clientId&code_challenge=$codeChallenge&state=$state"
        binding.webView.loadUrl(authUrl)
    }

    /**
     * 32 random bytes encode to 43 URL-safe characters with no padding and no line breaks.
     */
    private fun generateState(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    /**
     * Returns the Base64 form of 64 random bytes, an 86-character URL-safe string.
     */
    private fun generatecodechallenge(): String {
        val sr = SecureRandom()
        val code = ByteArray(64)
        sr.nextBytes(code)
        val verifier = Base64.encodeToString(code,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val bytes = verifier.toByteArray(Charsets.UTF_8)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        val challenge = Base64.encodeToString(digest,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        Log.e(TAG, "generatecodechallenge: code_challenge= $challenge")
        return verifier
    }

    override fun onClick(view: View) {
        TODO("Not yet implemented")
    }
    /**
     * The "get" tag passed to the service is what onSuccess uses to recognise the token response.
     */
    private fun callgetAccessTokenApi(code: String, code_verifier: String) {
        val param = HashMap<String, Any>()
        param["client_id"] = CommonSharedPreference.getsharedString(mContext!!,"MAL_CLIENT_ID")!!
        param["client_secret"] = CommonSharedPreference.getsharedString(mContext!!,"MAL_CLIENT_SECRET_KEY")!!
        param["redirect_uri"] = CommonSharedPreference.getsharedString(mContext!!,"url")!!
        param["grant_type"] = "authorization_code"
        param["code"] = code
        param["code_verifier"] = code_verifier
        MALTokenApiService("get", mContext!!, this)
            .Connect(param)
    }
    private fun callgetRefreshAccessTokenApi(code: String, code_verifier: String) {
        val param = HashMap<String, Any>()
        param["client_id"] = CommonSharedPreference.getsharedString(mContext!!,"MAL_CLIENT_ID")!!
        param["grant_type"] = "refresh_token"
        param["refresh_token"] = code
        MALTokenApiService("get", mContext!!, this)
            .Connect(param)
    }
    /**
     * Shows progress again, since onSuccess dismissed it before starting this request.
     */
    private fun getuserInfoApi(code: String) {
        prg!!.show()
        val param = HashMap<String, Any>()
        param["Authorization"] = "Bearer $code"
        MALUserInfoApiService("user", mContext!!, this)
            .Connect(param)
    }
    /**
     * Each callback first dismisses the progress dialog, then branches on the service tag,
     * ignoring case.
     */
    override fun onSuccess(type: String, superCastClass: SuperCastClass?) {
        prg!!.dismiss()
       if(type.equals("get",true)){
           val superCastClass = superCastClass as MALTokenBean
           // toDays truncates, so an expires_in of 2678400 seconds gives 31 days, while 86399
           // seconds gives 0.
           val expTime = TimeUnit.SECONDS.toDays(superCastClass.expires_in!!.toLong()).toInt()
           val currentDate = java.text.SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(java.util.Date())
           // With 31 days, addDay receives 29, so the stored expiry date comes two days before the
           // token's stated lifetime.
           superCastClass.expiry_date = currentDate.addDay(expTime - 2)
           setCache(mContext!!,"mal_token",Gson().toJson(superCastClass))
           // The database write runs on the IO dispatcher and is not awaited, so the user info
           // request starts at once.
           lifecycleScope.launch(Dispatchers.IO) {
               MyApplication.Companion.app!!.database!!.malTokenDao()!!.upsert(superCastClass)
           }
           getuserInfoApi(superCastClass.access_token!!)
       }
        if(type.equals("user",true)){
            val superCastClass = superCastClass as MALUserBean
            setCache(mContext!!,"mal_user_info",Gson().toJson(superCastClass))
            Log.e(TAG, "onSuccess: ${Gson().toJson(superCastClass)}")
            lifecycleScope.launch(Dispatchers.IO) {
                MyApplication.Companion.app!!.database!!.malUserDao()!!.upsert(superCastClass)
            }
            toast(mContext!!,"Logged In as ${superCastClass.name}")
            // Only the "user" branch sets RESULT_OK and finishes, so the caller sees success only
            // after both requests succeed.
            setResult(RESULT_OK)
            finish()
        }
    }
    override fun onSuccess(type: String, jsonObject: String?) {
        prg!!.dismiss()
    }
    /**
     * Failures show a dialog and leave the activity open; any WebView hidden after a redirect
     * stays hidden.
     */
    override fun onFailure(type: String, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onFailure: $message")
        showDialog(mContext!!,message,"Message!!")
    }
    /**
     * Exceptions are only logged, with no dialog.
     */
    override fun onException(type: String, message: String?) {
        prg!!.dismiss()
        Log.d(TAG, "onException: $message")
    }
}
