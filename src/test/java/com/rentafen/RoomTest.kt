package com.rentafen

import androidx.lifecycle.LiveData
import com.rentafen.Databases.DataBase
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.Model.UserBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomTest {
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
        runBlocking { db.animeDao().upsert(anime) }
        runBlocking { db.animeDao().upsert(anime.copy(title = "Two")) }
        val live = db.animeDao().getLive(21).await { it?.title == "Two" }!!
        assertEquals(anime.copy(title = "Two"), live)
        assertEquals(1, runBlocking { db.animeDao().getAll() }.size)
    }
}
