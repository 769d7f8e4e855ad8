/*
 * Shows the settings list with the app version and applies the choices picked in it. Two database
 * observers drive the screen: the user row feeds user_bean and the list layout, and the stored MAL
 * user decides which row set setRows builds. Row and source clicks arrive in onAdapterClick as a
 * tag plus a JSON SettingsBean. They change user_bean in memory, and updateUser writes it back on
 * the IO dispatcher. The icons under the list open web pages whose addresses come from the user
 * row or a shared preference.
 */
package com.rentafen.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.rentafen.Adapters.SettingsAdapter
import com.rentafen.Adapters.SourceAdapter
import com.rentafen.BuildConfig
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.SettingsBean
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UserBean
import com.rentafen.R
import com.rentafen.databinding.ActivitySettingsBinding
import com.rentafen.databinding.PopupCommonListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsActivity : AppActivityClass(), AdapterClickListener {
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Stays null until the user observer first delivers; until then layout and source clicks save
     * nothing.
     */
    private var user_bean: UserBean? = null
    private var adapter: SettingsAdapter? = null
    /**
     * Holds the most recent source dialog so that a source_select click can dismiss it.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        setTitleR("Settings")
        binding.txtVersion.text = "Version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"
        binding.iconDiscord.setOnClickListener(this)
        binding.iconWebsite.setOnClickListener(this)
        binding.iconDonate.setOnClickListener(this)
        val db = MyApplication.getApp()!!.database
        db.userDao().getDataLive().observe(this) { bean ->
            user_bean = bean
            // The adapter can still be null here; setRows then reads the layout from user_bean
            // itself, so either order of the two observers ends with the stored layout.
            adapter?.changeLinearLayout(bean?.linear_layout ?: true)
        }
        // The MAL rows follow the stored MAL user, so login and logout redraw the list.
        db.malUserDao().getmalUsers().observe(this) { mal -> setRows(mal != null) }
    }

    private fun setRows(mal: Boolean) {
        // Titles and icons are read by the same index, so each icon array must be at least as long
        // as its title array; a missing icon gives resource id 0.
        val titles = resources.getStringArray(if (mal) R.array.arr_setting_mal else R.array.arr_setting)
        val icons = resources.obtainTypedArray(if (mal) R.array.arr_setting_icon_mal else R.array.arr_setting_icon)
        val list = ArrayList<SettingsBean?>()
        for (i in titles.indices) list.add(SettingsBean(icons.getResourceId(i, 0), titles[i]))
        // The TypedArray must be recycled once its ids have been read.
        icons.recycle()
        // A new adapter is built on every call, so the layout flag held by the old one is lost and
        // has to be set again; it defaults to linear when there is no user row.
        adapter = SettingsAdapter(this, list)
        adapter!!.lay = user_bean?.linear_layout ?: true
        binding.recyclerView.adapter = adapter
    }

    private fun openWeb(title: String, url: String?) {
        // Also skips the literal text "null", not only a null or empty address.
        if (TextUtils.isEmpty(url) || url == "null") return
        startActivity(Intent(this, CWebActivity::class.java).putExtra("title", title).putExtra("url", url))
    }

    private fun showSources() {
        val keys = resources.getStringArray(R.array.arr_source)
        val titles = resources.getStringArray(R.array.arr_source_title)
        val list = ArrayList<SettingsBean?>()
        for (i in keys.indices) {
            // Any key other than "gogo" takes zoro_icon.
            val icon = if (keys[i] == "gogo") user_bean?.user?.gogo_icon else user_bean?.user?.zoro_icon
            // The last argument marks the selected row: the stored source, or "gogo" when there is
            // no user or source; with keys gogo and zoro and a null source, only the gogo row is
            // marked.
            list.add(SettingsBean(R.drawable.ic_setting_source, titles[i], keys[i], icon ?: "", keys[i] == (user_bean?.source ?: "gogo")))
        }
        val dialog_binding = PopupCommonListBinding.inflate(layoutInflater)
        dialog_binding.txtTitle.text = getString(R.string.select_source)
        dialog_binding.llLoading.visibility = View.GONE
        dialog_binding.recyclerView.visibility = View.VISIBLE
        dialog_binding.recyclerView.adapter = SourceAdapter(this, list)
        dialog = Dialog(this)
        dialog!!.setContentView(dialog_binding.root)
        dialog_binding.btnCancel.setOnClickListener { dialog!!.dismiss() }
        dialog!!.show()
    }

    private fun updateUser() {
        val bean = user_bean ?: return
        lifecycleScope.launch(Dispatchers.IO) { MyApplication.getApp()!!.database.userDao().update(bean) }
    }

    override fun onAdapterClick(item_id: String) {}

    override fun onAdapterClick(tag: String, json: String) {
        val bean = Gson().fromJson(json, SettingsBean::class.java)
        if (tag == "source_select") {
            user_bean?.source = bean.msg
            updateUser()
            dialog?.dismiss()
            return
        }
        // Rows are matched by their shown title against these strings, so the titles in the
        // setting arrays must equal them exactly; a title that matches none does nothing.
        when (bean.title) {
            getString(R.string.setting_player) -> startActivity(Intent(this, PlayerSettingsActivity::class.java))
            getString(R.string.setting_layout) -> {
                // A missing value counts as linear, so it flips to false; without a user row the
                // adapter changes but nothing is stored.
                val lay = !(user_bean?.linear_layout ?: true)
                user_bean?.linear_layout = lay
                adapter?.changeLinearLayout(lay)
                updateUser()
            }
            getString(R.string.setting_source) -> showSources()
            getString(R.string.setting_mal_login) -> startActivity(Intent(this, MALLoginActivity::class.java))
            // The MAL user and token rows are deleted on IO, then cookies and web storage are
            // cleared back on the main thread.
            getString(R.string.setting_mal_logout) -> lifecycleScope.launch(Dispatchers.IO) {
                val db = MyApplication.getApp()!!.database
                db.malUserDao().delete_mal_user()
                db.malTokenDao().delete_mal_token()
                launch(Dispatchers.Main) {
                    CookieManager.getInstance().removeAllCookies(null)
                    WebStorage.getInstance().deleteAllData()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.icon_discord -> openWeb(getString(R.string.discord), user_bean?.user?.discord)
            R.id.icon_website -> openWeb(getString(R.string.website), user_bean?.user?.website_url)
            // Takes its address from the "website_url" shared preference, not from the user row.
            R.id.icon_donate -> openWeb(getString(R.string.donate), CommonSharedPreference.getsharedString(this, "website_url"))
        }
    }

    /**
     * The network callbacks are not used on this screen.
     */
    override fun onSuccess(tag: String, obj: SuperCastClass) {}

    override fun onSuccess(tag: String, response: String) {}

    override fun onFailure(tag: String, error: String?) {}

    override fun onException(tag: String, exception: String?) {}
}
