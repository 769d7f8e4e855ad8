/*
 * Robolectric tests of the list screens opened from the dashboard. They cover see-all blocks with
 * paging and pull-to-refresh, search with a type filter and empty queries, genre lists, the
 * characters list and character detail, and failures from an unreachable server or a wrong api
 * key. Each test begins from the home activity set in start. Helpers find rows by scrolling
 * RecyclerViews until they are bound, and drive scrolling and pulling with real scroll calls and
 * touch events so the screens' own listeners fire.
 */
package com.rentafen

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.CharactersActivity
import com.rentafen.Activities.CharactersListActivity
import com.rentafen.Adapters.GenreListAdapter
import com.rentafen.Helpers.CommonSharedPreference
import com.ferfalk.simplesearchview.SimpleSearchView
import com.simform.refresh.SSPullToRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * Set before each test to the first activity TestApp.start returns.
     */
    private lateinit var home: Activity

    @Before
    fun start() { home = TestApp.start() }

    @After
    fun reset() = TestApp.reset()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the header of the dashboard block [title] and starts the screen it opens. */
    private fun seeAll(title: String): Activity {
        var top: View? = null
        assertTrue(title, TestApp.waitUntil {
            // Each poll searches again and, while the header is not bound, scrolls the dashboard
            // list by 300 px so that later blocks come into view.
            val rv = views(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is ConcatAdapter } ?: return@waitUntil false
            top = views(rv).firstOrNull { it.id == R.id.ll_top && views(it).any { t -> t is TextView && t.text.toString() == title } }
            if (top == null) rv.scrollBy(0, 300)
            top != null
        })
        // The header row's click starts that block's full list, which next then brings up.
        top!!.performClick()
        return TestApp.next(home)!!
    }

    /** Submits [q] in the dashboard's search view and starts the list it opens. */
    private fun search(q: String): AnimeListActivity {
        home.findViewById<SimpleSearchView>(R.id.searchView).apply { showSearch(); setQuery(q, true) }
        return TestApp.next(home) as AnimeListActivity
    }

    private fun rv(a: Activity, id: Int = R.id.recycler_view) = a.findViewById<RecyclerView>(id)

    /** Texts of view [text] in every row the list shows, scrolling it through. */
    private fun texts(rv: RecyclerView, text: Int = R.id.txt_title): List<String> =
        (0 until rv.adapter!!.itemCount).map { p ->
            rv.scrollToPosition(p); TestApp.waitUntil(2000) { rv.findViewHolderForAdapterPosition(p) != null }
            // Only rows near the viewport have holders, so each position is scrolled to and waited
            // for first; a row that never binds fails on the !!.
            rv.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<TextView>(text).text.toString()
        }

    private fun waitCount(rv: RecyclerView, n: Int) =
        assertTrue("rows: ${rv.adapter?.itemCount}", TestApp.waitUntil { rv.adapter!!.itemCount == n && rv.visibility == View.VISIBLE })

    /** The user scrolls to the end of the list. */
    private fun scrollToEnd(rv: RecyclerView) {
        // Starting from the top makes the smooth scroll cover the whole list, so the end is
        // reached by a real scroll.
        rv.scrollToPosition(0); TestApp.waitUntil(2000) { !rv.canScrollVertically(-1) }
        rv.smoothScrollToPosition(rv.adapter!!.itemCount - 1)
        TestApp.waitUntil(3000) { rv.scrollState == RecyclerView.SCROLL_STATE_IDLE }
    }

    /** The user pulls the list down past the trigger distance. */
    private fun pull(v: SSPullToRefreshLayout) {
        // One downTime and eventTime serve every event; the gesture runs from y 10 to 600 at x
        // 100, a drag of 590 px.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 200f,
                MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
    }

    @Test
    fun seeAllListsTheSlugAndPagesOnScrollAndRefresh() {
        val a = seeAll("Popular Right Now") as AnimeListActivity
        assertEquals("most_popular", a.intent.getStringExtra("slug"))
        val rv = rv(a)
        // A first page of 10 and a second page of 5 give 15 rows.
        waitCount(rv, 10)
        assertEquals("Lantern Knights of Veyra", texts(rv)[0])
        val notified = TestApp.rowsNotified(rv.adapter!!)
        scrollToEnd(rv)
        waitCount(rv, 15)
        // The count TestApp.rowsNotified gathered must match the 15 rows.
        assertEquals(15, notified())
        assertEquals(listOf("Starfall Courier", "Moss & Marrow", "Sprint of the Paper Cranes", "Clockwork Garden", "Velvet Hours"), texts(rv).takeLast(5))
        rv.scrollToPosition(0); TestApp.waitUntil(2000) { !rv.canScrollVertically(-1) }
        pull(a.findViewById(R.id.swipe_refresh))
        // The refresh drops the list back to the first page of 10.
        waitCount(rv, 10)
        scrollToEnd(rv)
        waitCount(rv, 15) // page 2 again after a refresh, not page 3
    }

    @Test
    fun searchWithTypeFilterListsOnlyThatType() {
        val a = search("the")
        val rv = rv(a)
        waitCount(rv, 4)
        a.findViewById<View>(R.id.btn_filter).performClick()
        val type = a.findViewById<Spinner>(R.id.spn_type)
        // Picks the spinner position whose item is "movie"; first throws if there is none.
        type.setSelection((0 until type.count).first { type.getItemAtPosition(it) == "movie" })
        waitCount(rv, 2)
        assertEquals(listOf("Ashen Crown: The Last Oath", "The Quiet Cartographer"), texts(rv))
        // After filtering, the full search panel is collapsed.
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_search_full).visibility)
    }

    @Test
    fun unmatchedQueryShowsNoRecord_emptyQueryListsEveryAnime() {
        val a = search("zzz")
        assertTrue(TestApp.waitUntil { a.findViewById<View>(R.id.ll_no_record).visibility == View.VISIBLE })
        assertEquals("No Anime Found", a.findViewById<TextView>(R.id.txt_msg).text.toString())
        val box = a.findViewById<TextView>(R.id.txt_search)
        assertEquals("zzz", box.text.toString())
        // An empty query submitted by the button lists all 15 anime.
        box.text = ""
        a.findViewById<View>(R.id.btn_search).performClick()
        waitCount(rv(a), 15)
        box.text = "paper"
        // The keyboard's done action submits like the button; "paper" matches two titles.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitCount(rv(a), 2)
    }

    @Test
    fun genreListsOnlyAnimeOfThatGenre() {
        home.findViewById<nl.joery.animatedbottombar.AnimatedBottomBar>(R.id.bottom_bar).selectTabById(R.id.tab_genre, false)
        var genres: RecyclerView? = null
        assertTrue(TestApp.waitUntil {
            genres = views(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter as? ConcatAdapter)?.adapters?.first() is GenreListAdapter }
            genres != null
        })
        // Finds Mystery by name in the adapter's data rather than assuming a position.
        val p = (genres!!.adapter as ConcatAdapter).adapters.first().let { it as GenreListAdapter }.data!!.indexOfFirst { it.name == "Mystery" }
        genres!!.scrollToPosition(p); TestApp.waitUntil(2000) { genres!!.findViewHolderForAdapterPosition(p) != null }
        genres!!.findViewHolderForAdapterPosition(p)!!.itemView.performClick()
        val a = TestApp.next(home) as AnimeListActivity
        // Mystery carries genre id "7", sent with the slug "genre".
        assertEquals("genre" to "7", a.intent.getStringExtra("slug") to a.intent.getStringExtra("genre"))
        // the server's anime with genre 7 (Mystery)
        waitCount(rv(a), 3)
        assertEquals(listOf("The Quiet Cartographer", "Moss & Marrow", "Harbor Town Detective Club"), texts(rv(a)))
    }

    @Test
    fun charactersListOpensCharacterWithAnimeMangaAndVoices() {
        val list = seeAll("Top Characters") as CharactersListActivity
        val rv = rv(list)
        waitCount(rv, 10)
        assertEquals("Aria Venn", texts(rv)[0])
        val notified = TestApp.rowsNotified(rv.adapter!!)
        scrollToEnd(rv)
        // Ten characters on the first page plus one on the second.
        waitCount(rv, 11)
        assertEquals(11, notified())
        rv.scrollToPosition(0); TestApp.waitUntil(1000) { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val c = TestApp.next(list) as CharactersActivity
        assertTrue(TestApp.waitUntil { c.findViewById<View>(R.id.ll_detail).visibility == View.VISIBLE })
        assertEquals("Aria Venn", c.findViewById<TextView>(R.id.txt_name).text.toString())
        assertEquals(listOf("Lantern Knights of Veyra", "Lantern Knights of Veyra: Second Flame"), texts(rv(c, R.id.recycler_view_anime), R.id.txt_episode))
        assertEquals(listOf("Lantern Knights of Veyra"), texts(rv(c, R.id.recycler_view_manga), R.id.txt_episode))
        assertEquals(listOf("Tessa Quill", "Saro Minet"), texts(rv(c, R.id.recycler_view_voice_actors)))
    }

    @Test
    fun characterStopsLoadingWhenTheServerCantBeReached() {
        // The server is started only to get a port and is then stopped, so calls to it cannot
        // connect.
        val server = TestApp.serverWith { }
        TestApp.start(server.port())
        server.stop()
        val c = TestApp.launch(CharactersActivity::class.java, Intent(home, CharactersActivity::class.java).putExtra("id", "1"))
        // The shimmer must still end, while the detail layout stays hidden.
        assertTrue(TestApp.waitUntil { c.findViewById<View>(R.id.shimmer_view).visibility == View.GONE })
        assertEquals(View.GONE, c.findViewById<View>(R.id.ll_detail).visibility)
    }

    @Test
    fun aWrongApiKeyShowsTheServersMessage() {
        // With a key the server rejects, the list shows the server's message as a toast and has no
        // rows.
        CommonSharedPreference.setsharedString(home, "api_key", "wrong-key")
        val list = seeAll("Top Characters")
        assertTrue(TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid api key" })
        assertEquals(0, rv(list).adapter!!.itemCount)
    }
}
