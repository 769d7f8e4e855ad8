/*
 * Runs the app's Room database under Robolectric and checks what comes back. It covers the seeded
 * user row, upserts of anime keyed by mal_id, the order of stored episodes and the dashboard
 * blocks. Each test gets the database from DataBase.getDatabase after freshDatabase has cleared
 * the cached instance. Inserts and queries run inside runBlocking. Results that arrive later
 * through LiveData are awaited with the await helper, which keeps the main looper running.
 */
package com.rentafen

import androidx.lifecycle.LiveData
import com.rentafen.Databases.DataBase
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.UserBean
import com.rentafen.Model.VideoServerListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomTest {
    /** The app keeps one DataBase per process; each test gets one on its own fresh files. */
    @Before
    fun freshDatabase() {
        // Sets the static INSTANCE to null through reflection, so the next getDatabase call builds
        // a new database instead of returning one tied to an earlier test's application.
        DataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Observes forever and keeps the main looper running through TestApp.waitUntil until done
     * accepts the latest value. The observer stays registered afterwards. If time runs out, the
     * last value seen, possibly null, is returned without another check.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        var value: T? = null
        observeForever { value = it }
        TestApp.waitUntil { done(value) }
        return value
    }

    @Test
    fun firstLaunchSeedsTheUserRowAndAnimeRowsUpsertByMalId() {
        val db = DataBase.getDatabase(RuntimeEnvironment.getApplication())
        // The seed is written on another thread after the file is created; the LiveData shows it.
        val user: UserBean? = db.userDao().getDataLive().await { it != null }
        assertEquals("gogo", user!!.source)
        assertEquals(80f, user.watch_percentage)
        assertTrue(user.fav!!.isEmpty() && user.user == null)

        val anime = AnimeDatax(mal_id = 21, title = "One", fav = true,
            aired = AnimeDatax.Aired("2020", AnimeDatax.Aired.Prop(AnimeDatax.Aired.Prop.From(1, 2, 2020), null)),
            genres = arrayListOf(AnimeDatax.Genre(1, "Action", "anime", "u")))
        // Both upserts use mal_id 21, so the second replaces the first. The row then reads "Two"
        // and getAll finds a single row.
        runBlocking { db.animeDao().upsert(anime) }
        runBlocking { db.animeDao().upsert(anime.copy(title = "Two")) }
        // The LiveData can still hold "One" at first, so the wait is for the title "Two" to show
        // up.
        val live = db.animeDao().getLive(21).await { it?.title == "Two" }!!
        // Comparing whole objects also checks that the nested aired dates and the genres list
        // survive being stored and read back.
        assertEquals(anime.copy(title = "Two"), live)
        assertEquals(1, runBlocking { db.animeDao().getAll() }.size)
    }

    @Test
    fun episodesComeInNumberOrderAndDashboardBlocksKeepTheirItems() {
        val db = DataBase.getDatabase(RuntimeEnvironment.getApplication())
        val servers = VideoServerListBean(arrayListOf(VideoServerListBean.Data(1, "l", "gogo")))
        runBlocking(Dispatchers.IO) { // blocking DAO calls, off the main thread as the app runs them
            // Inserted as 10, 9, 1. Plain string order would give 1, 10, 9, so the expected 1, 9,
            // 10 means getAll orders episodes by the number in name.
            db.episodeDao().insertAllList(listOf("10", "9", "1").map {
                EpisodeListBean.Data(anime_mal_id = 7, name = it, server_links = servers, watched = it == "9")
            })
        }
        val episodes = runBlocking { db.episodeDao().getAll(7) }
        assertEquals(listOf("1", "9", "10"), episodes.map { it.name })
        assertEquals(servers, episodes[1].server_links)
        // episodes[1] is episode "9", the only one inserted with watched set.
        assertTrue(episodes[1].watched && !episodes[0].watched)

        val block = DashboardBean.Data(block_pattern = 2, datax = arrayListOf(AnimeDatax(mal_id = 1, title = "A")), title = "Top", cache_time = "01/01/2026")
        runBlocking(Dispatchers.IO) { db.dashboardDao().insertAllList(listOf(block)) }
        // copy(id = 1) matches only because this test's database starts empty, so the first block
        // stored gets key 1.
        assertEquals(listOf(block.copy(id = 1)), runBlocking { db.dashboardDao().getAllList() }) // id from the table
        runBlocking { db.dashboardDao().deleteAll() }
        assertTrue(runBlocking { db.dashboardDao().getAllList() }.isEmpty())
    }
}
