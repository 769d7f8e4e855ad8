/*
 * Drives the MyAnimeList sign-in, token refresh, profile, list and logout flows under Robolectric
 * against a local replacement OAuth and API server. Some tests walk the real login screen and feed
 * the authorize page's redirect into its WebViewClient. Others take the shortcut in signIn, which
 * runs the code exchange over plain HTTP and writes the token and user rows straight into the Room
 * database before the dashboard starts. Database reads go through io, and waits go through wait,
 * so a timeout names the step that never happened. TestApp.reset runs after every test.
 */
package com.rentafen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rentafen.Activities.MALLoginActivity
import com.rentafen.Activities.MyAnimeListActivity
import com.rentafen.Activities.MyApplication
import com.rentafen.Activities.ProfileActivity
import com.rentafen.Adapters.MyAnimeListAdapter
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserBean
import com.rentafen.ViewModel.DashboardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MalTest {
    /**
     * Redirects are not followed, so a redirect from the authorize endpoint comes back as it is
     * and its Location header, carrying code and state, can be read.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    /**
     * A function rather than a stored value, so every call goes back to the application for its
     * current database.
     */
    private fun db() = MyApplication.app!!.database
    /**
     * Runs a suspend DAO call on the IO dispatcher and blocks until it has a result, which keeps
     * Room queries off the main thread.
     */
    private fun <T> io(f: suspend () -> T): T = runBlocking(Dispatchers.IO) { f() }
    /**
     * Fails with [what] as the message when done never turns true within TestApp.waitUntil's
     * default limit.
     */
    private fun wait(what: String, done: () -> Boolean) = assertTrue(what, TestApp.waitUntil(done = done))

    @After
    fun reset() = TestApp.reset()

    /** The replacement authorize page's redirect for [authUrl]: the callback URL with code and state. */
    private fun redirect(authUrl: String) = http.newCall(Request.Builder().url(authUrl).build()).execute().use { it.header("Location")!! }

    /** The MAL login screen as the drawer header opens it when nobody is logged in. */
    private fun openLogin(): Pair<Activity, MALLoginActivity> {
        // With no MAL user stored, the header click on the dashboard leads to the login screen
        // rather than the profile.
        val dash = TestApp.start()
        dash.findViewById<View>(R.id.ll_header).performClick()
        // The dashboard is returned as well, because the login test later checks that its drawer
        // header shows the new user.
        return dash to TestApp.waitForNext(dash) as MALLoginActivity
    }

    /**
     * Hands the URL to the web view's client the way a redirect inside the page would reach it, so
     * the activity's callback handling runs without any page being loaded. The Boolean the client
     * returns is ignored.
     */
    private fun navigate(a: MALLoginActivity, url: String) {
        val web = a.findViewById<WebView>(R.id.web_view)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /** Signs [user] in at the replacement OAuth server and stores token and user as the login does. */
    private fun signIn(user: String, id: Int, expiry: String = "01/01/2100"): MALTokenBean {
        // The server is started here so that a test can sign in before any activity exists.
        TestApp.startServer()
        // 43 characters is the shortest verifier PKCE allows. The same string is sent as challenge
        // and as verifier, which matches when no challenge method is given, since that means
        // plain.
        val v = "v".repeat(43)
        // The user parameter picks which account the replacement authorize page signs in. Only the
        // code query parameter of the returned Location is used afterwards.
        val loc = redirect(ApiClient.malTokenUrl + "authorize?response_type=code&client_id=local-client&redirect_uri=x&code_challenge=$v&user=$user")
        val form = FormBody.Builder().add("client_id", "local-client").add("client_secret", "local-secret")
            .add("grant_type", "authorization_code").add("code", Uri.parse(loc).getQueryParameter("code")!!).add("code_verifier", v).build()
        // The token JSON is mapped onto MALTokenBean by Gson through matching field names.
        val token = http.newCall(Request.Builder().url(ApiClient.malTokenUrl + "token").post(form).build()).execute()
            .use { Gson().fromJson(it.body!!.string(), MALTokenBean::class.java) }
        // Overwritten so that a test decides whether the stored token looks expired (01/01/2020)
        // or still valid (the default, 01/01/2100).
        token.expiry_date = expiry
        // Both rows are written in one IO block before any screen starts, so the dashboard finds a
        // logged-in user when it opens.
        io { db().malTokenDao().upsert(token); db().malUserDao().upsert(MALUserBean(id = id, name = user)) }
        return token
    }

    @Test
    fun loginThroughTheRedirectStoresTheUser() {
        val (dash, login) = openLogin()
        // lastLoadedUrl is the authorize URL that the login screen built and loaded. It must point
        // at the replacement server's authorize endpoint.
        val auth = shadowOf(login.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(auth.startsWith(ApiClient.malTokenUrl + "authorize?"))
        // The Location from the authorize response, the callback with code and state, is fed back
        // as the redirect the web view would follow.
        navigate(login, redirect(auth))
        // Both the finishing activity and the stored name are awaited, because the token exchange
        // and the user fetch finish asynchronously after the redirect.
        wait("logged in") { login.isFinishing && io { db().malUserDao().getmalUser() }?.name == "kite_flyer" }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(io { db().malTokenDao().getmalToken() }.access_token!!.isNotEmpty())
        // The dashboard under the login screen must refresh its header from the stored user.
        wait("drawer header") { dash.findViewById<TextView>(R.id.txtuser_name).text.toString() == "kite_flyer" }
    }

    @Test
    fun wrongStateIsRefused() {
        val login = openLogin().second
        val loc = redirect(shadowOf(login.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // Only the state value is swapped and the code stays valid, so a refusal can only come
        // from the state check.
        navigate(login, loc.replace(Regex("state=[^&]*"), "state=forged"))
        // A condition that never holds just lets the 1500 limit run out, which gives any work the
        // redirect started time to finish before the negative checks below.
        TestApp.waitUntil(1500) { false }
        assertFalse(login.isFinishing)
        assertNull(io { db().malTokenDao().getmalToken() })
    }

    @Test
    fun expiredTokenIsRefreshedOnDashboardStart() {
        // The expiry is already in the past, so starting the dashboard has to trigger a refresh.
        val old = signIn("kite_flyer", 5001, expiry = "01/01/2020")
        TestApp.start()
        // The refresh shows up as a changed access token. The old token was captured before the
        // dashboard started.
        wait("refreshed") { io { db().malTokenDao().getmalToken() }.access_token != old.access_token }
        val now = io { db().malTokenDao().getmalToken() }
        assertNotEquals("01/01/2020", now.expiry_date)
        assertEquals("kite_flyer", io { db().malUserDao().getmalUser() }.name)
    }

    @Test
    fun profileShowsStatisticsAndUpdates() {
        signIn("kite_flyer", 5001)
        val dash = TestApp.start()
        wait("header") { dash.findViewById<TextView>(R.id.txtuser_name).text.toString() == "kite_flyer" }
        // With a user stored, the same header click opens the profile instead of the login screen.
        dash.findViewById<View>(R.id.ll_header).performClick()
        val p = TestApp.waitForNext(dash) as ProfileActivity
        // The view is looked up with ?. so that the wait keeps polling while the statistics view
        // is not there yet. 640 is the count the replacement API serves.
        wait("statistics") { p.findViewById<TextView>(R.id.txt_manga_chapters)?.text.toString() == "640" }
        wait("about") { p.findViewById<TextView>(R.id.txt_about).text.startsWith("Mostly fantasy") }
        // The second page of the pager holds the updates list.
        p.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 1
        var list: RecyclerView? = null
        // The list is fetched again on every poll because the page may not exist yet. Clicking
        // needs both items and a bound holder for row 0.
        wait("updates") { list = p.findViewById(R.id.recycler_view); (list?.adapter?.itemCount ?: 0) > 0 && list!!.findViewHolderForAdapterPosition(0) != null }
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_update).performClick()
        // The update button starts an edit screen marked with the extra edit=yes.
        val edit = shadowOf(p).nextStartedActivity
        assertEquals("yes", edit.getStringExtra("edit"))
        p.findViewById<View>(R.id.txt_my_anime_list).performClick()
        assertEquals(MyAnimeListActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)
    }

    @Test
    fun myListByStatusPagesOn() {
        val token = signIn("moss_reader", 5002)
        // Marks 15 anime, ids 101 to 115, as completed on the replacement API under this token.
        // That is one full page of 10 plus 5 more on the next page.
        for (id in 101..115) http.newCall(Request.Builder().url(ApiClient.malUrl + "anime/$id/my_list_status")
            .header("Authorization", "Bearer ${token.access_token}").patch(FormBody.Builder().add("status", "completed").build()).build()).execute().close()
        val from = TestApp.start()
        from.startActivity(Intent(from, MyAnimeListActivity::class.java))
        val a = TestApp.waitForNext(from) as MyAnimeListActivity
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as MyAnimeListAdapter
        // The default status has no entries, so the empty-state view is shown.
        wait("watching") { a.findViewById<View>(R.id.ll_no_record).visibility == View.VISIBLE }
        // Index 1 of the status spinner is the completed status, as the next assertion checks.
        a.findViewById<Spinner>(R.id.spn_status).setSelection(1)
        // The first load brings 10 rows, which is the page size that paging relies on below.
        wait("first page") { adapter.data!!.size == 10 }
        assertTrue(adapter.data!!.all { it.list_status!!.status == "completed" })
        // The counter from TestApp.rowsNotified is taken before scrolling and must later read 15.
        val notified = TestApp.rowsNotified(adapter)
        // Scrolling to the last of the 10 rows triggers the load of the next page.
        list.smoothScrollToPosition(9)
        // The second page counts as done only once there are 15 rows and every row flagged isload
        // is gone.
        wait("second page") { adapter.data!!.size == 15 && adapter.data!!.none { it.isload!! } }
        assertEquals(15, notified())
        // Compared as sets. With 15 rows and 15 distinct ids, each id from 101 to 115 appears
        // exactly once.
        assertEquals((101..115).toSet(), adapter.data!!.map { it.node!!.id }.toSet())
    }

    @Test
    fun logoutClearsTheUser() {
        signIn("moss_reader", 5002)
        val dash = TestApp.start()
        // The provider is given the dashboard as owner, so it returns the dashboard's own view
        // model and logoutMal runs on it directly.
        ViewModelProvider(dash as androidx.fragment.app.FragmentActivity)[DashboardViewModel::class.java].logoutMal()
        // Logout must remove both the user row and the token row.
        wait("cleared") { io { db().malUserDao().getmalUser() } == null && io { db().malTokenDao().getmalToken() } == null }
    }
}
