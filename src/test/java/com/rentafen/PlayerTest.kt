/*
 * Exercises video playback, server switching, downloads, MAL progress updates, host page
 * extractors and the player settings screen under Robolectric against the local test server.
 * prepare puts the asset's config into shared preferences with the port rewritten to TestApp.PORT,
 * then waits for the seeded user row. openEpisode builds on prepare: it stores one anime and up to
 * three episodes fetched through the app's own ApiService, then launches VideoActivity on one
 * episode. openFromDetail instead walks the real path from the dashboard through the detail page
 * and the server dialog. Database calls run in runBlocking on Dispatchers.IO, and TestApp.reset
 * runs after each test.
 */
package com.rentafen

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.slider.Slider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.MyApplication
import com.rentafen.Activities.PlayerSettingsActivity
import com.rentafen.Activities.VideoActivity
import com.rentafen.ApiUtils.ApiClient
import com.rentafen.ApiUtils.ApiService
import com.rentafen.Databases.DataBase
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.Helpers.extractors.FPlayer
import com.rentafen.Helpers.extractors.GogoCDN
import com.rentafen.Helpers.extractors.HentaiMama
import com.rentafen.Helpers.extractors.Mp4Upload
import com.rentafen.Helpers.extractors.StreamSB
import com.rentafen.Helpers.extractors.StreamTape
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserBean
import com.rentafen.Model.VideoLinkBean
import com.rentafen.Model.VideoServerListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.text.SimpleDateFormat
import java.util.concurrent.CountDownLatch
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Cast to MyApplication so that the last test can replace its database.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * Looked up again through DataBase.getDatabase on each use.
     */
    private val db get() = DataBase.getDatabase(app)

    @After
    fun reset() = TestApp.reset()

    /** The settings SplashActivity stores from Firestore, and the seeded user row. */
    private fun prepare() {
        TestApp.startServer()
        // The object at info.config in the firestore.json asset holds the key-value pairs that are
        // copied into shared preferences.
        val config = JSONObject(app.assets.open("firestore.json").reader().readText()).getJSONObject("info").getJSONObject("config")
        // Each value has ":8099/" replaced by the test port, so every address in the config points
        // at the running server.
        for (key in config.keys()) CommonSharedPreference.setsharedString(app, key, config.getString(key).replace(":8099/", ":${TestApp.PORT}/"))
        // Blocks until the seeded user row exists. The result of the wait is ignored.
        TestApp.waitUntil { runBlocking(Dispatchers.IO) { db.userDao().getRecent() } != null }
    }

    /** The anime and its episodes as the detail page stores them (episode links from the backend), then the player on [ep]. */
    private fun openEpisode(ep: Int, servers: VideoServerListBean? = null): VideoActivity {
        prepare()
        // The API key comes from the config that prepare just stored, so prepare must run first.
        val key = CommonSharedPreference.getsharedString(app, "api_key")!!
        val api = ApiClient.client!!.create(ApiService::class.java)
        runBlocking(Dispatchers.IO) {
            // The slug returned by go_animeid feeds go_episodelist. At most the first three
            // episodes are kept, each tagged with mal id 101 so that they belong to the anime
            // stored below.
            val slug = api.go_animeid(key, hashMapOf("id" to "Lantern Knights of Veyra")).body()!!.data!!.link!!
            val episodes = api.go_episodelist(key, hashMapOf("id" to slug)).body()!!.data!!.take(3).onEach { it.anime_mal_id = 101 }
            // Only when servers are given: the episode at index ep gets them as server_links, with
            // cache_time set to today in dd/MM/yyyy form. ep must be below the number of kept
            // episodes, or the indexing throws.
            if (servers != null) episodes[ep].apply {
                server_links = servers
                cache_time = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
            }
            db.animeDao().upsert(AnimeDatax(mal_id = 101, title = "Lantern Knights of Veyra", anime_source = "gogo"))
            db.episodeDao().insertAllList(episodes)
        }
        // curr_ep is an index into the stored list, so 0 is Episode 1, whose media is 101-1.
        // curr_video_link 0 is the first server.
        val intent = Intent(app, VideoActivity::class.java).putExtra("id", "101").putExtra("curr_ep", ep).putExtra("curr_video_link", 0)
        return TestApp.launch(VideoActivity::class.java, intent)
    }

    /**
     * Returns null until the player is initialized, so waits can poll it without touching an
     * exoPlayer that does not exist yet.
     */
    private fun VideoActivity.mediaUrl(): String? =
        if (isInitialized) exoPlayer.currentMediaItem?.localConfiguration?.uri?.toString() else null

    /** From the app's start: the anime's detail page, its first episode, the first server of the list. */
    private fun openFromDetail(): VideoActivity {
        val from = TestApp.start()
        from.startActivity(Intent(from, AnimeDetailActivity::class.java).putExtra("id", "101"))
        val detail = TestApp.waitForNext(from) as AnimeDetailActivity
        // The episodes must be loaded before one of them can be selected.
        assertTrue(TestApp.waitUntil { detail.viewModel.getEpisodes().value?.isNotEmpty() == true })
        // The episode is passed as JSON, the form in which its adapter click hands it over.
        detail.onAdapterClick("episode_select", Gson().toJson(detail.viewModel.getEpisodes().value!![0]))
        // Queried again on every call, because the server dialog and its first row only appear
        // after the episode is chosen.
        val servers = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) }
        assertTrue(TestApp.waitUntil { servers() != null })
        servers()!!.itemView.performClick()
        return TestApp.waitForNext(detail) as VideoActivity
    }

    @Test
    fun episodePlaysTheServersLinkIsWrittenToRecentsAndNextEpisodeMovesOn() {
        val video = openFromDetail()
        // Episode 1 of anime 101 on the first server plays media/101-1.mp4.
        assertTrue(TestApp.waitUntil { video.mediaUrl() == TestApp.baseUrl + "media/101-1.mp4" })
        assertTrue(video.exoPlayer.isPlaying)
        // The recents list holds exactly one entry, "101".
        assertTrue(TestApp.waitUntil { runBlocking(Dispatchers.IO) { db.userDao().getData().recent } == arrayListOf("101") })

        // Next episode must switch the media to 101-2, update the title and mark the first stored
        // episode as watched.
        video.playerView.findViewById<View>(R.id.exo_next_ep).performClick()
        assertTrue(TestApp.waitUntil { video.mediaUrl() == TestApp.baseUrl + "media/101-2.mp4" })
        assertEquals("Episode - 2", video.episodeTitle.text.toString())
        // getAll(101)[0] is Episode 1, the one just left.
        assertTrue(TestApp.waitUntil { runBlocking(Dispatchers.IO) { db.episodeDao().getAll(101) }[0].watched })
    }

    @Test
    fun anotherServerIsPlayedFromItsHostAndTheEpisodeDownloadsIntoTheAnimeFolder() {
        val video = openEpisode(0)
        assertTrue(TestApp.waitUntil { video.mediaUrl() != null })
        // exo_source opens the server list dialog. Row 1 is the second server.
        video.playerView.findViewById<View>(R.id.exo_source).performClick()
        val list = video.dialog_binding.recyclerView
        assertTrue(TestApp.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The switch is done when the index is 1 and the dialog has closed.
        assertTrue(TestApp.waitUntil { video.currentServerIndex == 1 && !video.dialog.isShowing })
        assertEquals("StreamSB", video.videoName.text.toString())

        // The download dialog's button queues the request in DownloadManager.
        video.playerView.findViewById<View>(R.id.exo_download).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_download).performClick()
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Exactly one request, for the same media link that plays. Its destination sits in a
        // folder named after the anime title, with the file named after the episode.
        assertEquals(1, manager.requestCount)
        val request = shadowOf(manager.getRequest(0))
        assertEquals(TestApp.baseUrl + "media/101-1.mp4", request.uri.toString())
        assertTrue(request.destination.path!!.endsWith("Download//Rentafen/Anime/Lantern Knights of Veyra/Episode 1.mp4"))
    }

    @Test
    fun withAMalLoginTheNextEpisodeSendsTheWatchedCountToMal() {
        prepare()
        // Redirects are not followed, so the authorize response's Location can be read.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        // A 43-character string used as both PKCE challenge and verifier, as in the login tests.
        val challenge = "c".repeat(43)
        // The client id and secret come from the config that prepare stored.
        val (id, secret) = listOf("MAL_CLIENT_ID", "MAL_CLIENT_SECRET_KEY").map { CommonSharedPreference.getsharedString(app, it)!! }
        val redirect = http.newCall(Request.Builder().url(TestApp.baseUrl + "mal/oauth2/authorize?response_type=code" +
            "&client_id=$id&redirect_uri=http://127.0.0.1/cb&code_challenge=$challenge").build()).execute().header("Location")!!
        val form = FormBody.Builder().add("client_id", id).add("client_secret", secret)
            .add("grant_type", "authorization_code").add("code", redirect.substringAfter("code=")).add("code_verifier", challenge).build()
        val token = JSONObject(http.newCall(Request.Builder().url(TestApp.baseUrl + "mal/oauth2/token").post(form).build()).execute().body!!.string())
        // A MAL user and its access token are stored, so the player treats the viewer as logged
        // in.
        runBlocking(Dispatchers.IO) {
            db.malUserDao().insert(MALUserBean(name = "kite_flyer"))
            db.malTokenDao().insert(MALTokenBean(access_token = token.getString("access_token")))
        }
        // openEpisode runs prepare a second time, which keeps the rows inserted above.
        val video = openEpisode(0)
        assertTrue(TestApp.waitUntil { video.mediaUrl() != null })
        video.playerView.findViewById<View>(R.id.exo_next_ep).performClick()
        // Leaving episode index 0 for the next episode reports 1 watched with status watching, and
        // the toast names Episode - 2.
        assertTrue(TestApp.waitUntil { video.viewModel.getmalUserAnime().value?.num_episodes_watched == 1 })
        assertEquals("watching", video.viewModel.getmalUserAnime().value!!.status)
        assertEquals("MAL Updated currently watching Episode - 2", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachHostPageGivesItsMediaLink() = runBlocking {
        TestApp.startServer()
        // Each entry pairs a host page path under hosts/ with the extractor for that host.
        // HentaiMama is checked on two forms of its page.
        val hosts: Map<String, suspend (String) -> List<VideoLinkBean.Data>> = mapOf(
            "gogo/101-1" to { GogoCDN().extract(it) }, "streamsb/101-1" to { StreamSB().extract(videoUrl = it) },
            "streamtape/101-1" to { StreamTape().extract(it) }, "mp4upload/embed-101-1.html" to { Mp4Upload().extract(it) },
            "hentaimama/113-1" to { HentaiMama().extract(it) }, "hentaimama/113-1?player=js" to { HentaiMama().extract(it) },
            "fplayer/v/101-1" to { FPlayer().extract(it) })
        for ((path, extract) in hosts) {
            // Derives the expected media name from the path. For example,
            // "mp4upload/embed-101-1.html" becomes "embed-101-1.html", then "101-1.html", then
            // "101-1", and "hentaimama/113-1?player=js" loses "?player=js" to give "113-1".
            val media = TestApp.baseUrl + "media/" + path.substringAfterLast('/').removePrefix("embed-").substringBefore('.').substringBefore('?')
            val links = extract(TestApp.baseUrl + "hosts/" + path).map { it.data }
            // FPlayer must yield 360p then 720p, and every other host a single .mp4. The path
            // serves as the failure message.
            assertEquals(path, if (path.startsWith("fplayer")) listOf("$media-360p.mp4", "$media-720p.mp4") else listOf("$media.mp4"), links)
        }
    }

    @Test
    fun aHostPageWithoutAVideoSourceShowsTheError() {
        // A single server whose page, gogo/101-99, has no video source, stored on episode index 1.
        val servers = VideoServerListBean(arrayListOf(VideoServerListBean.Data(1, TestApp.baseUrl + "hosts/gogo/101-99", "Vidstreaming")))
        val video = openEpisode(1, servers)
        val error = video.playerView.findViewById<TextView>(R.id.exo_error_message)
        assertTrue(TestApp.waitUntil { error.visibility == View.VISIBLE })
        assertEquals("Oops!! Server Can't get video Link, Try again after some time.", error.text.toString())
        // The player never got a media item.
        assertEquals(null, video.mediaUrl())
    }

    @Test
    fun aChangedSeekTimeIsSavedToTheUserRowAndUsedByThePlayer() {
        prepare()
        // the screen reads its row through a database that opens only once the screen is shown, as after a slow read
        val gate = CountDownLatch(1)
        // A new database on the same file name, app_name, replaces the application's database.
        app.database = Room.databaseBuilder(app, DataBase::class.java, app.getString(R.string.app_name))
            .addCallback(object : RoomDatabase.Callback() { override fun onOpen(db: SupportSQLiteDatabase) { gate.await() } }).build()
        val settings = TestApp.launch(PlayerSettingsActivity::class.java)
        gate.countDown()
        val seek = settings.findViewById<Slider>(R.id.playerSettingsSeekTime)
        // 10 is the stored seek time, shown once the delayed row arrives.
        assertTrue(TestApp.waitUntil { seek.value == 10f })
        // every view shows the stored row
        val row = runBlocking(Dispatchers.IO) { db.userDao().getData() }
        fun on(id: Int) = settings.findViewById<CompoundButton>(id).isChecked
        // Nine values are compared as one list so that a failure shows all of them together.
        // skip_time is compared with the label's text.
        assertEquals(listOf(row.video_info, row.auto_play, row.always_continue, row.focus_pause, row.gesture, row.double_tap, row.pip,
            row.watch_percentage, row.skip_time), listOf(on(R.id.playerSettingsVideoInfo), on(R.id.playerSettingsAutoPlay),
            on(R.id.playerSettingsAlwaysContinue), on(R.id.playerSettingsPauseVideo), on(R.id.playerSettingsVerticalGestures),
            on(R.id.playerSettingsDoubleTap), on(R.id.playerSettingsPiP), settings.findViewById<Slider>(R.id.playerSettingsCompletePercentage).value,
            settings.findViewById<TextView>(R.id.exo_skip_time).text.toString()))
        // The new value must reach the user row's seek_time.
        seek.value = 30f
        assertTrue(TestApp.waitUntil { runBlocking(Dispatchers.IO) { db.userDao().getData().seek_time } == 30f })

        // openEpisode runs prepare again, which waits for the user row, and the player then takes
        // seek_time 30 from it.
        val video = openEpisode(0)
        assertTrue(TestApp.waitUntil { video.isInitialized })
        assertEquals(30f, video.seek_time)
    }
}
