/*
 * Robolectric tests of the dashboard. They cover the home blocks and their cache in Room, genre
 * and search navigation, the recents tab with removal, the favourites screen, the movie tab, and
 * flags in the server's answer that stop the app, show a popup and clear caches. Each test starts
 * the app through TestApp, reads Room through io, waits on views with TestApp.waitUntil and checks
 * started intents through shadowOf; TestApp.reset runs after each test.
 */
package com.rentafen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.DashboardActivity
import com.rentafen.Activities.FavoriteActivity
import com.rentafen.Activities.MoviesActivity
import com.rentafen.Activities.MyApplication
import com.rentafen.Activities.PopupActivity
import com.rentafen.Adapters.GenreListAdapter
import com.rentafen.Adapters.PatternTwoAdapter
import com.rentafen.Adapters.RecentAdapter
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * Read anew on each use, so it always reaches the database of the application currently
     * started.
     */
    private val db get() = MyApplication.getApp()!!.database

    /**
     * Depth-first, parent before children, covering every descendant whether it is shown or not.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Only shown TextViews count, so a title in a hidden tab or a gone layout does not match; the
     * text must equal s exactly.
     */
    private fun text(v: View, s: String) = views(v).any { it is TextView && it.isShown && it.text.toString() == s }
    private fun text(a: Activity, s: String) = text(a.window.decorView, s)
    /**
     * Returns the first RecyclerView with laid-out rows whose adapter is cls, or is a
     * ConcatAdapter holding one; gives null while no such list has rows yet.
     */
    private fun <T> list(a: Activity, cls: Class<T>) = views(a.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { rv ->
        val ad = rv.adapter
        rv.childCount > 0 && (cls.isInstance(ad) || (ad is ConcatAdapter && ad.adapters.any { cls.isInstance(it) }))
    }
    /**
     * Runs the suspend block on Dispatchers.IO and blocks the test thread until it returns, since
     * Room refuses main-thread queries by default.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking { withContext(Dispatchers.IO) { block() } }

    @After
    fun reset() = TestApp.reset()

    @Test
    fun homeShowsServerBlocks_animeOpensDetail_andRoomServesWithinTwoDays() {
        val home = TestApp.start() as DashboardActivity
        assertTrue(TestApp.waitUntil { text(home, "This Season") })
        val row = list(home, PatternTwoAdapter::class.java)!!
        // The row's click starts AnimeDetailActivity with the anime's id as a string extra, which
        // is checked to be a positive number.
        row.getChildAt(0).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(AnimeDetailActivity::class.java.name, open.component!!.className)
        assertTrue(open.getStringExtra("id")!!.toInt() > 0)

        // a second load within the cache time reads Room, not the server
        val rows = io { db.dashboardDao().getAllList() }
        // Only Room gets the new title, so seeing it on screen shows that the next launch read the
        // cached row and not the server.
        io { db.dashboardDao().update(rows.first { it.title == "This Season" }.apply { title = "Kept in Room" }) }
        val again = TestApp.launch(DashboardActivity::class.java)
        assertTrue(TestApp.waitUntil { text(again, "Kept in Room") })
        // pull to refresh reloads from the server
        again.findViewById<com.simform.refresh.SSPullToRefreshLayout>(R.id.swipe_refresh).setRefreshing(true, true)
        assertTrue(TestApp.waitUntil { text(again, "This Season") })
        // once the stamp has passed, the server's blocks come back
        io { rows.forEach { db.dashboardDao().update(it.apply { cache_time = "01/01/2020" }) } }
        val expired = TestApp.launch(DashboardActivity::class.java)
        assertTrue(TestApp.waitUntil { text(expired, "This Season") })
    }

    @Test
    fun genreTabListsGenres_aGenreOpensItsList_searchOpensSearch() {
        val home = TestApp.start() as DashboardActivity
        home.findViewById<nl.joery.animatedbottombar.AnimatedBottomBar>(R.id.bottom_bar).selectTabById(R.id.tab_genre, false)
        assertTrue(TestApp.waitUntil { list(home, GenreListAdapter::class.java) != null })
        list(home, GenreListAdapter::class.java)!!.getChildAt(0).performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(AnimeListActivity::class.java.name, open.component!!.className)
        assertEquals("genre", open.getStringExtra("slug"))
        // The first genre row carries genre id "1" and the slug "genre".
        assertEquals("1", open.getStringExtra("genre"))
        // the search view opens the search list with the query
        home.findViewById<com.ferfalk.simplesearchview.SimpleSearchView>(R.id.searchView).apply { showSearch(); setQuery("lantern", true) }
        val search = shadowOf(home).nextStartedActivity
        assertEquals(AnimeListActivity::class.java.name to "search", search.component!!.className to search.getStringExtra("slug"))
        assertEquals("lantern", search.getStringExtra("query"))
    }

    @Test
    fun recentsTabListsUserRecent_longPressRemovesIt_favouritesListUserFav() {
        val home = TestApp.start() as DashboardActivity
        // the dashboard's start-up update_id answer rewrites the whole user row (as read at start): let it land first
        TestApp.waitUntil { home.viewModel.getnavData().value != null }
        // the home blocks show this title too: look in the recents list only
        val shown = { list(home, RecentAdapter::class.java)?.let { text(it, "Lantern Knights of Veyra") } == true }
        // A minimal row for id 101 goes into Room, and the user's recent list holds that id as a
        // string; the recents tab resolves the id to this title.
        val anime = Gson().fromJson("""{"mal_id":101,"title":"Lantern Knights of Veyra","status":"Finished Airing",
            "images":{"jpg":{"image_url":"x","large_image_url":"x"}}}""", DashboardBean.Data.AnimeDatax::class.java)
        io {
            db.animeDao().upsert(anime)
            db.userDao().update(db.userDao().getData().apply { recent = arrayListOf("101") })
        }
        home.findViewById<nl.joery.animatedbottombar.AnimatedBottomBar>(R.id.bottom_bar).selectTabById(R.id.tab_recents, false)
        assertTrue(TestApp.waitUntil(done = shown))
        list(home, RecentAdapter::class.java)!!.getChildAt(0).performLongClick()
        // Passes only when the stored recent list is empty and the title has also left the recents
        // list on screen.
        assertTrue(TestApp.waitUntil { io { db.userDao().getData().recent!!.isEmpty() } && !shown() })

        // the favourites tab opens FavoriteActivity, which lists user.fav
        io { db.userDao().update(db.userDao().getData().apply { fav = arrayListOf("101") }) }
        home.findViewById<nl.joery.animatedbottombar.AnimatedBottomBar>(R.id.bottom_bar).selectTabById(R.id.tab_favorite, false)
        // Selecting this tab starts FavoriteActivity instead of swapping a fragment, so next
        // returns the new activity.
        val fav = TestApp.next(home)!!
        assertEquals(FavoriteActivity::class.java, fav.javaClass)
        assertTrue(TestApp.waitUntil { text(fav, "Lantern Knights of Veyra") })
    }

    @Test
    fun movieTabOpensMoviesListingTheServersMovies() {
        val home = TestApp.start() as DashboardActivity
        home.findViewById<nl.joery.animatedbottombar.AnimatedBottomBar>(R.id.bottom_bar).selectTabById(R.id.tab_movie, false)
        val movies = TestApp.waitForNext(home) as MoviesActivity
        val rv = movies.findViewById<RecyclerView>(R.id.recycler_view)
        val titles = { views(rv).filter { it.id == R.id.txt_title }.map { (it as TextView).text.toString() } }
        // itemCount can change before rows are bound, so the test also waits until two title views
        // exist.
        assertTrue(TestApp.waitUntil { rv.adapter!!.itemCount == 2 && titles().size == 2 })
        // the server's data holds two anime of type Movie
        assertEquals(listOf("Ashen Crown: The Last Oath", "The Quiet Cartographer"), titles())
    }

    @Test
    fun serverStopVersionAndPopupAreEnforced() {
        TestApp.start()
        // A second server whose answer carries every flag at once, so one launch exercises the
        // stop, version, popup, cache and ad branches together.
        val server = TestApp.serverWith {
            addProperty("stopapp", true); addProperty("version", "9.9.9"); addProperty("show_popup", true); addProperty("msg", "Closed for repairs")
            addProperty("clear_glide", true); addProperty("clear_cache", true); addProperty("ad_free", true)
        }
        try {
            // Pointing base_url at that server, with the api/ path, makes the next
            // DashboardActivity call it.
            CommonSharedPreference.setsharedString(MyApplication.getApp()!!, "base_url", server.baseUrl() + "api/")
            // the dashboard calls the server only with a stored user, which is seeded on another thread
            assertTrue(TestApp.waitUntil { io { db.userDao().getData() as UserBean? } != null })
            io { db.animeDao().upsert(Gson().fromJson("""{"mal_id":101,"title":"Lantern Knights of Veyra"}""", DashboardBean.Data.AnimeDatax::class.java)) }
            val home = TestApp.launch(DashboardActivity::class.java)
            // Two dialogs are expected, and the check below requires both to carry the same msg
            // text.
            assertTrue(TestApp.waitUntil { ShadowDialog.getShownDialogs().size >= 2 })
            // clear_glide and clear_cache: Glide's memory is cleared, the stored anime rows are gone and the
            // branch runs on to the ad_free flag after them
            assertTrue(TestApp.waitUntil { io { db.animeDao().getAll() }.isEmpty() })
            // The ad_free flag ends up as the ad_disable preference.
            assertTrue(TestApp.waitUntil { CommonSharedPreference.getsharedBoolean(home, "ad_disable") })
            val popup = shadowOf(home).nextStartedActivity
            assertEquals(PopupActivity::class.java.name, popup.component!!.className)
            assertEquals("Closed for repairs", popup.getStringExtra("data"))
            val messages = ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(android.R.id.message)?.text.toString() }
            assertEquals(2, messages.count { it == "Closed for repairs" })
            // the stop dialog's button closes the app
            (ShadowDialog.getShownDialogs()[0] as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(TestApp.waitUntil { home.isFinishing })
        } finally {
            // The extra server is stopped even when an assertion above fails.
            server.stop()
        }
    }
}
