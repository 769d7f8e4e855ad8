/*
 * Covers settings, notifications, push messages, deep links and the ad-free offer screen under
 * Robolectric. Screens are reached by clicking the real views and catching the next activity, and
 * rows forces a layout so that list items can be read and clicked. Results are checked where the
 * app keeps them: the preferences file named after the package, the Room database, the
 * notification manager's shadow, toasts, and the intents the activities start. Test data such as
 * the seeded user row and the local server come from TestApp, and TestApp.reset runs after each
 * test.
 */
package com.rentafen

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rentafen.Activities.*
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.NotificationBean
import com.rentafen.NotificationHelper.MyMessagingService
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MiscTest {
    /**
     * A getter, so the application is fetched again on every access.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The preferences file named after the package, where the notification list, the ad flags and
     * the reward count checked below are kept.
     */
    private fun prefs() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
    private val db get() = MyApplication.getApp()!!.database
    /**
     * Runs a blocking DAO call on a new single-thread executor and waits for it, which keeps the
     * query off the main thread.
     */
    private fun <T> io(f: () -> T): T = Executors.newSingleThreadExecutor().submit(f).get()

    @After fun tearDown() = TestApp.reset()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(from: Activity, view: View): T { view.performClick(); return TestApp.waitForNext(from) as T }

    private fun rows(rv: RecyclerView): List<View> {
        // The result of the wait is ignored. If the list stays empty, the range below is empty and
        // an empty list is returned instead of a failure.
        TestApp.waitUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Measuring at 1080 wide and up to 6000 tall and then laying out makes the RecyclerView
        // bind a holder for every row of these short lists, so the !! below holds. rows can be
        // called again after the data changes to read the rebound rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 6000)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * The ad-free row is found through its icon, and the title is read from the icon's parent row.
     */
    private fun adTitle(a: Activity) = title(a.findViewById<View>(R.id.icon_ad_free).parent as View)
    private fun title(v: View) = v.findViewById<TextView>(R.id.txt_title).text.toString()
    /**
     * Falls back to the intents started from the application when the activity recorded none.
     */
    private fun started(a: Activity): Intent = shadowOf(a).nextStartedActivity ?: shadowOf(a.application).nextStartedActivity
    private fun Intent.cls() = component!!.className

    @Test
    fun settingsRowsOpenScreensAndSwitchLayout() {
        val dash = TestApp.start()
        val s: SettingsActivity = open(dash, dash.findViewById(R.id.nav_settings))
        val rv = s.findViewById<RecyclerView>(R.id.recycler_view)
        val r = rows(rv)
        // Row order is fixed: 0 is player settings, 1 is episode layout, 2 is source and 3 is the
        // MAL login.
        assertEquals(listOf("Player Settings", "Epiosde Layout", "Source", "Login with MyAnimeList"), r.map(::title))
        r[0].performClick(); assertEquals(PlayerSettingsActivity::class.java.name, started(s).cls())
        r[3].performClick(); assertEquals(MALLoginActivity::class.java.name, started(s).cls())
        // Clicking the layout row sets linear_layout in the user row to false.
        r[1].performClick()
        assertTrue(TestApp.waitUntil { io { db.userDao().getData().linear_layout } == false })
        r[2].performClick()
        // The source row opens a dialog. The second entry of its list must be shown, and clicking
        // it must store zoro as the source.
        val zoro = rows(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view))[1]
        assertTrue(zoro.isShown)
        zoro.performClick()
        assertTrue(TestApp.waitUntil { io { db.userDao().getData().source } == "zoro" })
        // a logged-in MAL user gets the logout row, which logs out
        io { db.malUserDao().insert(MALUserBean(id = 5001, name = "kite_flyer")) }
        // rows lays the list out again on each poll, so the title is read after the list rebinds
        // for the new user.
        assertTrue(TestApp.waitUntil { title(rows(rv)[3]) == "Logout from MyAnimeList" })
        rows(rv)[3].performClick()
        assertTrue(TestApp.waitUntil { title(rows(rv)[3]) == "Login with MyAnimeList" })
    }

    @Test
    fun notificationListMarksReadAndOpensAnime() {
        // One notification that has already been seen, stored in the app's JSON form. The server
        // supplies two more, so the list shows 3 and the badge counts 3 - 1 = 2 unread.
        val seen = NotificationBean(arrayListOf(NotificationBean.Data(id = 1, title = "Welcome", image = "",
            created_on = "2025-03-30T09:00:00.000Z", clickaction = false)), status = "success")
        // commit writes synchronously, so the value is there before the dashboard starts.
        prefs().edit().putString("notification", Gson().toJson(seen)).commit()
        val dash = TestApp.start()
        val badge = dash.findViewById<TextView>(R.id.txt_notification)
        assertTrue(TestApp.waitUntil { badge.text.toString() == "2" })
        // The badge's parent is the view whose click opens the notification list.
        val n: NotificationActivity = open(dash, badge.parent as View)
        val rv = n.findViewById<RecyclerView>(R.id.recycler_view)
        TestApp.waitUntil { rv.adapter?.itemCount == 3 }
        val r = rows(rv)
        // The two server items come first, then the one stored before start.
        assertEquals(listOf("New episode", "Season preview", "Welcome"), r.map(::title))
        fun stored() = Gson().fromJson(prefs().getString("notification", null), NotificationBean::class.java).data!!
        // Opening the list writes all three back to preferences, with none of them flagged isnew.
        assertTrue(TestApp.waitUntil { stored().size == 3 && stored().none { it.isnew == true } })
        // A fresh dashboard then reads zero unread and hides the badge.
        val again = TestApp.launch(DashboardActivity::class.java).findViewById<TextView>(R.id.txt_notification)
        assertTrue(TestApp.waitUntil { again.visibility == View.GONE && again.text.toString() == "0" })
        // The first row opens the anime detail screen for id 103.
        r[0].performClick()
        val detail = started(n)
        assertEquals(AnimeDetailActivity::class.java.name, detail.cls())
        assertEquals("103", detail.getStringExtra("id"))
    }

    @Test
    fun pushShowsNotificationThatOpensTheAnime() {
        // Built the way the FCM messaging intent carries a notification message: gcm.notification
        // extras hold the title and body, and id is a data field.
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.notification.title", "New episode")
            .putExtra("gcm.notification.body", "Episode 8 is out now.").putExtra("google.sent_time", 1748264700000L).putExtra("id", "103")
        // The service is driven by hand through create and startCommand, so message handling runs
        // before the next line.
        Robolectric.buildService(MyMessagingService::class.java, push).create().startCommand(0, 1)
        // single() fails if anything other than exactly one notification was posted.
        val note = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent is the intent wrapped in the notification's PendingIntent.
        val tap = shadowOf(note.contentIntent).savedIntent
        assertEquals(DeepLinkingActivity::class.java.name, tap.cls())
        // Launching the deep-link screen with that intent must forward to the anime detail screen
        // with id 103.
        val detail = started(TestApp.launch(DeepLinkingActivity::class.java, tap))
        assertEquals(AnimeDetailActivity::class.java.name, detail.cls())
        assertEquals("103", detail.getStringExtra("id"))
        // a push with data only has no message to show: it is taken and the shown one stays
        Robolectric.buildService(MyMessagingService::class.java, Intent("com.google.firebase.MESSAGING_EVENT").putExtra("id", "104")).create().startCommand(0, 2)
        // assertSame checks that the notification object posted earlier is still the only one.
        assertSame(note, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single())
    }

    @Test
    fun deepLinksGoWhereTheySay() {
        // Every link uses the callback path on the local port and differs only in its query.
        fun link(q: String) = Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:8099/callback/?$q"))
        fun follow(q: String) = started(TestApp.launch(DeepLinkingActivity::class.java, link(q)))
        // CATEGORY_BROWSABLE is added as a browser would add it, so the resolution proves the link
        // can be opened from outside the app.
        val resolved = app.packageManager.resolveActivity(link("id=103").addCategory(Intent.CATEGORY_BROWSABLE), 0)!!
        assertEquals(DeepLinkingActivity::class.java.name, resolved.activityInfo.name)
        assertEquals("103", follow("id=103").getStringExtra("id"))
        val news = "http://127.0.0.1:8099/news"
        // Uri.encode keeps the inner URL's colon and slashes from breaking the query. The started
        // intent's data must be the decoded URL.
        assertEquals(news, follow("url=" + Uri.encode(news)).dataString)
        // popup=1 selects the popup screen. data, btn and url_popup carry its HTML body, its
        // button label and the button's target.
        val popupIntent = follow("popup=1&data=" + Uri.encode("<b>Hi</b>") + "&btn=Read&url_popup=" + Uri.encode(news))
        assertEquals(PopupActivity::class.java.name, popupIntent.cls())
        val popup = TestApp.launch(PopupActivity::class.java, popupIntent)
        val btn = popup.findViewById<TextView>(R.id.btn_submit)
        assertEquals("Read", btn.text.toString())
        // The web view is shown because the popup carries an HTML body.
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.web_view).visibility)
        btn.performClick()
        // The button opens the url_popup address.
        assertEquals(news, started(popup).dataString)
    }

    @Test
    fun adFreeScreenShowsPrefsAndGrantsNothing() {
        val dash = TestApp.start()
        // Set after the dashboard starts, so the count the screen shows comes from this value, 2.
        prefs().edit().putInt("reward_ad_count_tries", 2).commit()
        val a: AdFreeOfferActivity = open(dash, dash.findViewById(R.id.nav_ad_free))
        TestApp.waitUntil { a.findViewById<TextView>(R.id.txt_ad_count).text.isNotEmpty() }
        assertTrue(a.findViewById<TextView>(R.id.txt_ad_count).text.startsWith("Ads watched today: 2"))
        assertEquals("Watch ads to remove ads", adTitle(a))
        a.findViewById<View>(R.id.btn_submit).performClick()
        // A condition that never holds just lets the 1000 limit pass, giving the ad request time
        // to fail. No ad is served here, so the toast must say so.
        TestApp.waitUntil(1000) { false }
        assertEquals("No ad available right now", ShadowToast.getTextOfLatestToast())
        // Neither flag is set and the count stays at 2, so a failed ad grants nothing and uses up
        // no try.
        assertFalse(prefs().getBoolean("ad_disable", false) || prefs().getBoolean("reward_ad_disable", false))
        assertEquals(2, prefs().getInt("reward_ad_count_tries", 0))
        // the server's data says ad_free: from the start the app stores both flags and the screen says so
        val server = TestApp.serverWith { addProperty("ad_free", true) }
        // finally stops the extra server even when an assertion fails.
        try {
            val again = TestApp.start(server.port())
            assertTrue(TestApp.waitUntil { prefs().getBoolean("ad_disable", false) && prefs().getBoolean("reward_ad_disable", false) })
            val b: AdFreeOfferActivity = open(again, again.findViewById(R.id.nav_ad_free))
            TestApp.waitUntil { adTitle(b).isNotEmpty() }
            assertEquals("You are ad free", adTitle(b))
        } finally {
            server.stop()
        }
    }
}
