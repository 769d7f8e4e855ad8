/*
 * Keeps an ad-free status screen in step with the stored user row: each time the row's live data
 * emits, it fills the animation, the message and the "tries of needed" counter, and picks a title
 * from two preference flags. The submit button is visible only in the "off" state. Tapping it asks
 * RewardedAd to load, with a callback that shows the no_ad toast.
 */
package com.rentafen.Activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.SuperCastClass
import com.rentafen.R
import com.rentafen.ads.RewardedAd
import com.rentafen.databinding.ActivityAdFreeOfferBinding

/** Shows the ad-free state kept in the preferences; only the server's answer changes it (DashboardViewModel). */
class AdFreeOfferActivity : AppActivityClass() {
    private lateinit var binding: ActivityAdFreeOfferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdFreeOfferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        setTitleR(getString(R.string.ad_free))
        binding.btnSubmit.setOnClickListener(this)
        // The observer runs again on every emission of the user row, so a null bean or user still
        // renders, with 0 needed views and 0 days.
        MyApplication.getApp()!!.database.userDao().getDataLive().observe(this) { bean ->
            val user = bean?.user
            if (!TextUtils.isEmpty(user?.ad_free_gif)) loadImage(mContext!!, binding.iconAdFree, user!!.ad_free_gif)
            val need = user?.ad_free_count ?: 0
            // This is read only when the row emits, so a change to this counter alone does not
            // refresh the text while the screen is open.
            val tries = CommonSharedPreference.getsharedInt(this, "reward_ad_count_tries")
            binding.txtMsg.text = getString(R.string.ad_free_msg, need, user?.ad_free_days ?: 0)
            binding.txtAdCount.text = getString(R.string.ad_free_count, tries, need)
            // ad_disable is checked first, so with both flags true the title is ad_free_on, not
            // ad_free_today.
            val title = when {
                CommonSharedPreference.getsharedBoolean(this, "ad_disable") -> R.string.ad_free_on
                CommonSharedPreference.getsharedBoolean(this, "reward_ad_disable") -> R.string.ad_free_today
                else -> R.string.ad_free_off
            }
            binding.txtTitle.text = getString(title)
            // Comparing against the chosen resource id ties the button to the else branch only.
            binding.btnSubmit.visibility = if (title == R.string.ad_free_off) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_submit) RewardedAd.load(this) { toast(this, getString(R.string.no_ad)) }
    }

    override fun onSuccess(tag: String, obj: SuperCastClass) {}

    override fun onSuccess(tag: String, response: String) {}

    override fun onFailure(tag: String, error: String?) {}

    override fun onException(tag: String, exception: String?) {}
}
