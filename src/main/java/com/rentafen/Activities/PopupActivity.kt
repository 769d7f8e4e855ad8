/*
 * Shows a popup screen built from the launching intent's extras: an optional banner image, an HTML
 * body or a remote page in a WebView, and a button whose label comes from the extras. The shared
 * progress dialog `prg` is shown before anything loads and is dismissed once the page first
 * becomes visible, on a main-frame load error, or at once when there is no web content. Tapping
 * the button either opens the "url_popup" link or restarts the app at SplashActivity on a cleared
 * task. In both cases the popup then finishes.
 */
package com.rentafen.Activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.databinding.ActivityPopupBinding

class PopupActivity : AppActivityClass() {
    private lateinit var binding: ActivityPopupBinding
    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext must be set before initView, because loadImage and onClick dereference it with
        // !!.
        mContext = this@PopupActivity
        initView()
    }

    private fun initView() {

        intent.extras?.let { bundle ->
            val extrasList = bundle.keySet()?.map {
                it to (intent.extras?.get(it) ?: "null")
            }
        }


        // Each branch below must end with the dialog dismissed: by the WebViewClient callbacks
        // when a page loads, or directly when no web content is given.
        prg!!.show()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                prg!!.dismiss()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only a main-frame failure dismisses the dialog. A failed subresource, such as
                // one image, leaves the dialog up until the page commits.
                if (request!!.isForMainFrame) {
                    prg!!.dismiss()
                }
            }
        }
        // The activity is the listener, so taps are routed to onClick.
        binding.btnSubmit.setOnClickListener(this)
        if (!TextUtils.isEmpty(intent.getStringExtra("img"))) {
            binding.bannerImg.visibility = View.VISIBLE
            loadImage(mContext!!, binding.bannerImg, intent.getStringExtra("img"))
        } else {
            binding.bannerImg.visibility = View.GONE
        }

        // "data" takes precedence, so if both "data" and "data_url" are present, only the inline
        // HTML is shown.
        if (intent.getStringExtra("data") != null) {
            binding.webView.visibility = View.VISIBLE
            // With a null base URL the HTML loads as about:blank, so relative links inside it have
            // no site to resolve against.
            binding.webView.loadDataWithBaseURL(
                null,
                intent.getStringExtra("data")!!,
                "text/html",
                "UTF-8",
                null
            )
        } else if (intent.getStringExtra("data_url") != null) {
            binding.webView.visibility = View.VISIBLE
            binding.webView.loadUrl(intent.getStringExtra("data_url")!!)
        } else {
            binding.webView.visibility = View.GONE
            // No load starts here, so no WebViewClient callback would ever dismiss the dialog.
            prg!!.dismiss()
        }
        // Without a "btn" extra, the button keeps its label from the layout.
        if (intent.getStringExtra("btn") != null) {
            binding.btnSubmit.text = intent.getStringExtra("btn")
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_submit -> {
                if (intent.getStringExtra("url_popup") != null) {
                    openLinks(mContext!!, intent.getStringExtra("url_popup")!!)
                } else {
                    // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
                    // SplashActivity starts as the only screen.
                    val intent = Intent(mContext!!, SplashActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext!!.startActivity(intent)
                }
                // The popup closes after either action.
                finish()
            }
        }
    }

    override fun onSuccess(tag: String, response: SuperCastClass) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String, response: String) {
        TODO("Not yet implemented")
    }

    override fun onFailure(failureStatusCode: String, value: String) {
        TODO("Not yet implemented")
    }

    override fun onException(failureStatusCode: String, value: String) {
        TODO("Not yet implemented")
    }


}
