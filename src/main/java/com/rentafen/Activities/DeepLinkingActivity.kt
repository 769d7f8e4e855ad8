/*
 * Sends an incoming launch on to the right screen and then closes itself, so this activity never
 * stays on the back stack. It first checks the launching intent's data URI for the query keys id,
 * url and popup, in that order. If there is no URI, it checks the string extras for the same keys
 * in the same order. A match opens AnimeDetailActivity, hands a link to openLinks, or opens
 * PopupActivity. Each path, including the one where nothing matches, ends with finish().
 */
package com.rentafen.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.rentafen.Model.SuperCastClass
import com.rentafen.databinding.ActivityDeepLinkingBinding

class DeepLinkingActivity : AppActivityClass() {
    private lateinit var binding: ActivityDeepLinkingBinding
    private var TAG = javaClass.simpleName

    /**on create method of the activity it will call first*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // mContext must be assigned before initView runs, because every branch there force-unwraps
        // it.
        mContext = this
        initView()
    }

    /**routes the incoming link or extras to the matching screen*/

    private fun initView() {

        // When a URI is present the extras are never read, even if the URI carries none of the
        // three keys; in that case the activity only finishes.
        if (intent.data != null) {
            // The order of the checks decides the route: a link such as ?id=5&url=x opens the
            // detail screen with id "5", and its url is ignored.
            if (intent.data!!.getQueryParameter("id") != null) {
                // This local intent hides the activity's own intent property, which is why the
                // following lines read the incoming one through getIntent().
                val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                intent.putExtra("id", getIntent().data!!.getQueryParameter("id")!!.toString())
                clearStack(intent)
                mContext!!.startActivity(intent)
                finish()
            } else if (intent.data!!.getQueryParameter("url") != null) {
                openLinks(mContext!!, intent.data!!.getQueryParameter("url")!!)
                finish()
            } else if (intent.data!!.getQueryParameter("popup") != null) {
                // The popup value only selects this branch and is not forwarded. The six other
                // parameters are copied across unchanged, and any of them may be null.
                val intent = Intent(mContext!!, PopupActivity::class.java)
                intent.putExtra("img", getIntent().data!!.getQueryParameter("img"))
                intent.putExtra("data", getIntent().data!!.getQueryParameter("data"))
                intent.putExtra("data_url", getIntent().data!!.getQueryParameter("data_url"))
                intent.putExtra("btn", getIntent().data!!.getQueryParameter("btn"))
                intent.putExtra("dismiss", getIntent().data!!.getQueryParameter("dismiss"))
                intent.putExtra("url_popup", getIntent().data!!.getQueryParameter("url_popup"))
                clearStack(intent)
                mContext!!.startActivity(intent)
                finish()
            } else {
                finish()
            }
        } else if (getIntent().getStringExtra("id") != null) {
            val intent1 = Intent(mContext!!, AnimeDetailActivity::class.java)
            intent1.putExtra("id", getIntent().getStringExtra("id")!!.toString())
            clearStack(intent1)
            mContext!!.startActivity(intent1)
            finish()
        } else if (getIntent().getStringExtra("url") != null) {
            openLinks(mContext!!, getIntent().getStringExtra("url")!!)
            finish()
        } else if (getIntent().getStringExtra("popup") != null) {
            val intent = Intent(mContext!!, PopupActivity::class.java)
            intent.putExtra("img", getIntent().getStringExtra("img"))
            intent.putExtra("data", getIntent().getStringExtra("data"))
            intent.putExtra("data_url", getIntent().getStringExtra("data_url"))
            intent.putExtra("btn", getIntent().getStringExtra("btn"))
            intent.putExtra("dismiss", getIntent().getStringExtra("dismiss"))
            intent.putExtra("url_popup", getIntent().getStringExtra("url_popup"))
            clearStack(intent)
            mContext!!.startActivity(intent)
            finish()
        } else {
            // With no URI and none of the three extras, nothing is opened.
            finish()
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onSuccess(requestType: String?, response: String?) {
        TODO("Not yet implemented")
    }

    override fun onSuccess(requestType: String?, response: SuperCastClass?) {

    }

    override fun onFailure(requestType: String?, error: String?) {
        TODO("Not yet implemented")
    }

    override fun onException(requestType: String?, error: String?) {
        TODO("Not yet implemented")
    }
}
