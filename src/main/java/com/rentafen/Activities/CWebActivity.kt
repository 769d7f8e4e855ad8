/*
 * Activity that loads the page at the "url" intent extra in a WebView with JavaScript enabled,
 * titled from the "title" extra. The inherited progress dialog covers the screen from before
 * loading until the WebViewClient reports the page visible or the main frame failing.
 */
package com.rentafen.Activities

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rentafen.Model.SuperCastClass
import com.rentafen.databinding.ActivityCwebBinding

class CWebActivity : AppActivityClass(){
    private lateinit var binding : ActivityCwebBinding
    private var TAG : String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCwebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        setTitleR(intent.getStringExtra("title"))
        // Dismissed in onPageCommitVisible when the page first becomes visible, or in
        // onReceivedError when the main page fails to load.
        prg!!.show()
        binding.webView.apply {
            settings.javaScriptEnabled=true
        }
        binding.webView.webViewClient = object : WebViewClient(){
            override fun onPageCommitVisible(view: WebView, url: String?) {
                super.onPageCommitVisible(view, url)
                prg!!.dismiss()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Errors for sub-resources such as images are ignored, so the dialog stays until
                // the main page commits or itself fails.
                if (request.isForMainFrame) {
                    prg!!.dismiss()
                }
            }
        }
        // Throws if the launching intent carries no "url" extra; the client is attached before
        // this call so its callbacks see the first load.
        binding.webView.loadUrl(intent.getStringExtra("url")!!)

    }

    /**
     * Required by the base class and listener interface; nothing in this activity registers itself
     * as a click or API listener.
     */
    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String?, obj: SuperCastClass?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(tag: String?, response: String?) {
        TODO("Not yet implemented")
    }

    override fun onFailure(tag: String?, error: String?) {
        TODO("Not yet implemented")
    }

    override fun onException(tag: String?, exception: String?) {
        TODO("Not yet implemented")
    }

}
