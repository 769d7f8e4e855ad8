package com.rentafen

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.CharactersActivity
import com.rentafen.Activities.CharactersListActivity
import com.rentafen.Helpers.CommonSharedPreference
import com.simform.refresh.SSPullToRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun prefs() {
        TestApp.startServer()
        CommonSharedPreference.setsharedString(app, "base_url", TestApp.baseUrl + "api/")
        CommonSharedPreference.setsharedString(app, "api_key", "local-dev-key-7f3a")
    }

    private fun list(title: String, slug: String, query: String? = null): AnimeListActivity =
        TestApp.launch(AnimeListActivity::class.java, Intent(app, AnimeListActivity::class.java)
            .putExtra("title", title).putExtra("slug", slug).apply { if (query != null) putExtra("query", query) })

    private fun rv(a: Activity, id: Int = R.id.recycler_view) = a.findViewById<RecyclerView>(id)

    /** Texts of view [text] in every row the list shows, scrolling it through. */
    private fun texts(rv: RecyclerView, text: Int = R.id.txt_title): List<String> =
        (0 until rv.adapter!!.itemCount).map { p ->
            rv.scrollToPosition(p); TestApp.waitUntil(2000) { rv.findViewHolderForAdapterPosition(p) != null }
            rv.findViewHolderForAdapterPosition(p)!!.itemView.findViewById<TextView>(text).text.toString()
        }

    private fun waitCount(rv: RecyclerView, n: Int) =
        assertTrue("rows: ${rv.adapter?.itemCount}", TestApp.waitUntil { rv.adapter!!.itemCount == n && rv.visibility == View.VISIBLE })

    /** The user scrolls to the end of the list. */
    private fun scrollToEnd(rv: RecyclerView) {
        rv.smoothScrollToPosition(rv.adapter!!.itemCount - 1)
        TestApp.waitUntil(3000) { rv.scrollState == RecyclerView.SCROLL_STATE_IDLE }
    }

    /** The user pulls the list down past the trigger distance. */
    private fun pull(v: SSPullToRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 200f,
                MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
    }

    @Test
    fun seeAllListsTheSlugAndPagesOnScrollAndRefresh() {
        val a = list("Spotlight", "top_anime")
        val rv = rv(a)
        waitCount(rv, 10)
        assertEquals("Ashen Crown: The Last Oath", texts(rv)[0])
        scrollToEnd(rv)
        waitCount(rv, 13)
        assertEquals(listOf("Sprint of the Paper Cranes", "Moss & Marrow", "Velvet Hours"), texts(rv).takeLast(3))
        rv.scrollToPosition(0); TestApp.waitUntil(2000) { !rv.canScrollVertically(-1) }
        pull(a.findViewById(R.id.swipe_refresh))
        waitCount(rv, 10)
        scrollToEnd(rv)
        waitCount(rv, 13) // page 2 again after a refresh, not page 3
    }

    @Test
    fun searchWithTypeFilterListsOnlyThatType() {
        val a = list("Search", "search", "")
        val rv = rv(a)
        waitCount(rv, 15)
        a.findViewById<View>(R.id.btn_filter).performClick()
        val type = a.findViewById<Spinner>(R.id.spn_type)
        type.setSelection((0 until type.count).first { type.getItemAtPosition(it) == "movie" })
        waitCount(rv, 2)
        assertEquals(listOf("Ashen Crown: The Last Oath", "The Quiet Cartographer"), texts(rv))
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_search_full).visibility)
    }

    @Test
    fun emptyQueryListsEveryAnimeAndUnmatchedQueryShowsNoRecord() {
        val a = list("Search", "search", "")
        val rv = rv(a)
        waitCount(rv, 15)
        val search = a.findViewById<TextView>(R.id.txt_search)
        search.text = "zzz"
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(TestApp.waitUntil { a.findViewById<View>(R.id.ll_no_record).visibility == View.VISIBLE })
        assertEquals("No Anime Found", a.findViewById<TextView>(R.id.txt_msg).text.toString())
        search.text = ""
        a.findViewById<View>(R.id.btn_search).performClick()
        waitCount(rv, 15)
    }

    @Test
    fun charactersListOpensCharacterWithAnimeMangaAndVoices() {
        val list = TestApp.launch(CharactersListActivity::class.java)
        val rv = rv(list)
        waitCount(rv, 10)
        assertEquals("Aria Venn", texts(rv)[0])
        scrollToEnd(rv)
        waitCount(rv, 11)
        rv.scrollToPosition(0); TestApp.waitUntil(1000) { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val c = TestApp.next(list) as CharactersActivity
        assertTrue(TestApp.waitUntil { c.findViewById<View>(R.id.ll_detail).visibility == View.VISIBLE })
        assertEquals("Aria Venn", c.findViewById<TextView>(R.id.txt_name).text.toString())
        assertEquals(listOf("Lantern Knights of Veyra", "Lantern Knights of Veyra: Second Flame"), texts(rv(c, R.id.recycler_view_anime), R.id.txt_episode))
        assertEquals(listOf("Lantern Knights of Veyra"), texts(rv(c, R.id.recycler_view_manga), R.id.txt_episode))
        assertEquals(listOf("Tessa Quill", "Saro Minet"), texts(rv(c, R.id.recycler_view_voice_actors)))
    }
}
