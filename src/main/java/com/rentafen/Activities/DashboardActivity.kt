/*
 * Main screen: a three-page pager behind an animated bottom bar, a toolbar with search and a
 * notification badge, and a navigation drawer whose header shows the MyAnimeList user. The
 * DashboardViewModel drives most of what changes: stop or update dialogs, popups, cache clearing,
 * drawer data, the badge count, the login header and restarts. Local "FCM_MESSAGE" broadcasts are
 * received only between onResume and onPause, and each one refetches notifications. Both ad-free
 * flags in the view model are seeded from preferences at start.
 */
package com.rentafen.Activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import android.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.gson.Gson
import com.rentafen.Fragments.DashboardFragment
import com.rentafen.Fragments.GenreFragment
import com.rentafen.Fragments.RecentFragment
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.SuperCastClass
import com.rentafen.Model.UpdateUserBean
import com.rentafen.R
import com.rentafen.ViewModel.DashboardViewModel
import com.rentafen.databinding.ActivityDashboardBinding
import com.rentafen.databinding.NavFooterMainBinding
import com.rentafen.databinding.NavHeaderMainBinding
import com.rentafen.databinding.NotificationIconLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.joery.animatedbottombar.AnimatedBottomBar

class DashboardActivity : AppActivityClass() {
    private lateinit var binding: ActivityDashboardBinding
    private lateinit var header: NavHeaderMainBinding
    private lateinit var footer: NavFooterMainBinding
    private lateinit var notification: NotificationIconLayoutBinding
    val viewModel: DashboardViewModel by viewModels()
    private var navData: UpdateUserBean.Data? = null
    private var malLoggedIn = false
    /**
     * Each broadcast only triggers a notification refetch; the count arrives through notif_count.
     */
    private val fcmReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) { viewModel.fetch_notification() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initView()
    }

    private fun initView() {
        val bar = binding.llDashboard
        // A null ANDROID_ID is passed as an empty id.
        viewModel.setdeviceId(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        // same rule as the view model's daily recount: ad_disable, else reward_ad_disable
        val adFree = CommonSharedPreference.getsharedBoolean(this, "ad_disable") ||
                CommonSharedPreference.getsharedBoolean(this, "reward_ad_disable")
        viewModel.setisadfree(adFree)
        viewModel.setisadfree_offer(adFree)

        bar.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 3
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> DashboardFragment()
                1 -> GenreFragment()
                else -> RecentFragment()
            }
        }
        // Swiping is off, so pages change only through the bottom bar. A limit of 2 keeps all
        // three pages alive.
        bar.viewPager.isUserInputEnabled = false
        bar.viewPager.offscreenPageLimit = 2
        bar.bottomBar.setOnTabInterceptListener(object : AnimatedBottomBar.OnTabInterceptListener {
            // Returning false blocks the tab change. The movie and favourite tabs open their own
            // screens and leave the pager where it was.
            override fun onTabIntercepted(lastIndex: Int, lastTab: AnimatedBottomBar.Tab?, newIndex: Int, newTab: AnimatedBottomBar.Tab): Boolean {
                // movies and favourites are screens of their own: open them and keep the current tab
                when (newTab.id) {
                    R.id.tab_movie -> startActivity(Intent(this@DashboardActivity, MoviesActivity::class.java))
                    R.id.tab_favorite -> startActivity(Intent(this@DashboardActivity, FavoriteActivity::class.java))
                    else -> return true
                }
                return false
            }
        })
        bar.bottomBar.setOnTabSelectListener(object : AnimatedBottomBar.OnTabSelectListener {
            override fun onTabSelected(lastIndex: Int, lastTab: AnimatedBottomBar.Tab?, newIndex: Int, newTab: AnimatedBottomBar.Tab) {
                bar.viewPager.setCurrentItem(newIndex, false)
                // The tab index is used directly as the page index.
                bar.txtTitle.text = if (newIndex == 0) getString(R.string.app_name) else newTab.title
            }
            override fun onTabReselected(index: Int, tab: AnimatedBottomBar.Tab) {}
        })

        bar.toolbar.inflateMenu(R.menu.dashboard_toolbar)
        // The notification menu item must have an action view, or this throws.
        notification = NotificationIconLayoutBinding.bind(bar.toolbar.menu.findItem(R.id.action_notification).actionView!!)
        notification.root.setOnClickListener { startActivity(Intent(this, NotificationActivity::class.java)) }
        // Only search is acted on, but every item reports the click as handled.
        bar.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_search) bar.searchView.showSearch()
            true
        }
        bar.searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                startActivity(Intent(this@DashboardActivity, AnimeListActivity::class.java)
                    .putExtra("title", "Search").putExtra("slug", "search").putExtra("query", query))
                return false
            }
            override fun onQueryTextChange(newText: String) = false
            override fun onQueryTextCleared() = false
        })

        header = NavHeaderMainBinding.bind(binding.navView.getHeaderView())
        footer = NavFooterMainBinding.bind(binding.navView.getFooterView())
        bar.menuImg.setOnClickListener { binding.navView.openDrawer() }
        header.llHeader.setOnClickListener {
            // malLoggedIn follows the MAL user observer, so before the first emission this opens
            // the login screen.
            startActivity(Intent(this, if (malLoggedIn) ProfileActivity::class.java else MALLoginActivity::class.java))
        }
        // Both links do nothing until drawer data has arrived.
        footer.iconDiscord.setOnClickListener { navData?.discord?.let { openLinks(this, it) } }
        footer.iconWebsite.setOnClickListener { navData?.website_url?.let { openLinks(this, it) } }
        binding.navView.setOnMenuItemClickListener { id ->
            when (id) {
                R.id.nav_dashboard -> bar.bottomBar.selectTabById(R.id.tab_home, true)
                R.id.nav_anime_list -> startActivity(Intent(this, if (malLoggedIn) MyAnimeListActivity::class.java else MALLoginActivity::class.java))
                R.id.nav_download -> navData?.download_url?.let { openLinks(this, it) }
                R.id.nav_settings -> startActivity(Intent(this, SettingsActivity::class.java))
                R.id.nav_ad_free -> startActivity(Intent(this, AdFreeOfferActivity::class.java))
                // The shared text is the "website_url" preference, not the value from the drawer
                // data.
                R.id.nav_share -> startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, CommonSharedPreference.getsharedString(this, "website_url")), getString(R.string.nav_share)))
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back is handled in order: close the drawer, let the search view close itself,
                // return to the first tab, and only then finish.
                when {
                    binding.navView.isDrawerOpen() -> binding.navView.closeDrawer()
                    bar.searchView.onBackPressed() -> {}
                    bar.viewPager.currentItem != 0 -> bar.bottomBar.selectTabAt(0, true)
                    else -> finish()
                }
            }
        })
        observe()
    }

    private fun observe() {
        viewModel.getstopApp().observe(this) { data ->
            if (data != null) showDialogForFinish(this, data.msg ?: "", data.title ?: getString(R.string.app_name))
        }
        viewModel.getversionChange().observe(this) { data ->
            if (data != null) AlertDialog.Builder(this).setTitle(data.title).setMessage(data.msg).setCancelable(false)
                .setPositiveButton(data.btn_txt ?: getString(R.string.dash_update)) { _, _ ->
                    if (!TextUtils.isEmpty(data.url)) openLinks(this, data.url!!)
                    finish()
                }.show()
        }
        viewModel.getshowPopup().observe(this) { data ->
            if (data != null) startActivity(Intent(this, PopupActivity::class.java)
                .putExtra("data", data.msg).putExtra("btn", data.btn_txt)
                .putExtra("url_popup", data.url).putExtra("dismiss", data.dismiss.toString()))
        }
        viewModel.getclearCache().observe(this) { data ->
            if (data != null) lifecycleScope.launch(Dispatchers.IO) {
                cacheDir.deleteRecursively()
                Glide.get(applicationContext).clearDiskCache()
            }
        }
        viewModel.getclearGlide().observe(this) { data ->
            if (data != null) lifecycleScope.launch(Dispatchers.IO) { Glide.get(applicationContext).clearDiskCache() }
        }
        viewModel.getnavData().observe(this) { data ->
            if (data == null) return@observe
            // Kept so that the footer and drawer clicks can read the links later.
            navData = data
            // adapters read the server's settings (gifs) from this cache
            setCache(this, "user", Gson().toJson(UpdateUserBean(data, data.msg, null, "success")))
            if (!TextUtils.isEmpty(data.nav_bg)) loadImage(this, binding.navView.getBackgroundImageView(), data.nav_bg)
            footer.iconDiscord.visibility = if (TextUtils.isEmpty(data.discord)) View.GONE else View.VISIBLE
            footer.iconWebsite.visibility = if (TextUtils.isEmpty(data.website_url)) View.GONE else View.VISIBLE
            // The download entry needs both show_download true and a non-empty URL.
            binding.navView.findViewById<View>(R.id.nav_download)?.visibility =
                if (data.show_download == true && !TextUtils.isEmpty(data.download_url)) View.VISIBLE else View.GONE
        }
        viewModel.notif_count.observe(this) { count ->
            notification.txtNotification.visibility = if ((count ?: 0) > 0) View.VISIBLE else View.GONE
            notification.txtNotification.text = (count ?: 0).toString()
        }
        // keeps the token source active, which refreshes an expired MAL token
        viewModel.getMALTokenBean().observe(this) { }
        viewModel.getMALUserBean().observe(this) { user ->
            malLoggedIn = user != null
            header.txtuserName.text = user?.name ?: getString(R.string.dash_guest)
            header.txtuserId.text = if (user != null) "ID : ${user.id}" else getString(R.string.dash_login_hint)
            if (user?.picture != null) loadImage(this, header.imgUserProfile, user.picture)
            else header.imgUserProfile.setImageResource(R.drawable.splash_icon)
        }
        viewModel.getrestartApp().observe(this) { if (it == true) restartApp(this) }
        // Logout restarts the app the same way a requested restart does.
        viewModel.getlogout().observe(this) { if (it == true) restartApp(this) }
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(fcmReceiver, IntentFilter("FCM_MESSAGE"))
        // Fetching on resume covers messages that arrived while the receiver was unregistered.
        viewModel.fetch_notification()
    }

    override fun onPause() {
        // Unregistering here pairs with the registration in onResume, so the receiver is never
        // registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fcmReceiver)
        super.onPause()
    }

    /**
     * This screen wires its clicks through lambdas, so these callbacks are left empty.
     */
    override fun onClick(v: View?) {}
    override fun onSuccess(tag: String, response: SuperCastClass) {}
    override fun onSuccess(tag: String, response: String) {}
    override fun onFailure(tag: String, message: String?) {}
    override fun onException(tag: String, message: String?) {}
}
