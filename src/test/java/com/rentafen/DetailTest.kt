/*
 * Robolectric tests of AnimeDetailActivity: episode pages and grid mode through to the player
 * hand-off, favourite and share, the more-info screen, the MAL status box, and an unknown id. open
 * starts the app and then the detail screen from the first activity. The view model is reached
 * through vm so that LiveData values can be polled, and Room is read with runBlocking. The MAL
 * test signs in with plain HttpURLConnection calls to TestApp.baseUrl before opening the screen.
 */
package com.rentafen

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AnimeDetailMoreInfoActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.MyApplication
import com.rentafen.Adapters.EpisodeListAdapterNewNew
import com.rentafen.Adapters.TitleRecyclerAdapter
import com.rentafen.ViewModel.AnimeDetailViewModel
import android.widget.Spinner
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.rentafen.Model.MALTokenBean
import com.rentafen.Model.MALUserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @After
    fun tearDown() = TestApp.reset()

    private fun open(id: String, edit: Boolean = false): AnimeDetailActivity {
        val from: Activity = TestApp.start()
        // edit is sent as the string "yes" only when asked for; otherwise the extra is absent.
        from.startActivity(Intent(from, AnimeDetailActivity::class.java).putExtra("id", id).apply { if (edit) putExtra("edit", "yes") })
        return TestApp.waitForNext(from) as AnimeDetailActivity
    }

    private fun db() = MyApplication.app!!.database

    private fun wait(what: String, done: () -> Boolean) = assertTrue(what, TestApp.waitUntil(done = done))

    /**
     * Short access to the activity's own view model, so its LiveData can be polled directly.
     */
    private val AnimeDetailActivity.vm: AnimeDetailViewModel get() = viewModel

    @Test
    fun detailShowsServerAnimePagesAndCachesIt() {
        val a = open("114")
        val name = a.findViewById<TextView>(R.id.txt_name)
        wait("title") { name.text.toString() == "Harbor Town Detective Club" }
        // 120 episodes split into pages of 100 give two ranges: "1 - 100" and "101 - 120".
        wait("pages") { a.vm.getEpisodesCountList().value?.map { it!!.ep_range } == listOf("1 - 100", "101 - 120") }
        wait("first page") { a.vm.getEpisodes().value?.size == 100 }
        assertNotNull(runBlocking { db().animeDao().find(114) })
        // Page index 1 is the second range, so the list becomes episodes 101 to 120, twenty
        // entries.
        a.onAdapterClick("episode_count_select", "1")
        wait("second page") { a.vm.getEpisodes().value?.firstOrNull()?.name == "101" && a.vm.getEpisodes().value!!.size == 20 }
        a.onAdapterClick("btn_grid")
        val episodes = (a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view_episodes).adapter as ConcatAdapter)
            .adapters[1] as EpisodeListAdapterNewNew
        // Type 1 on the ConcatAdapter's second adapter marks the grid layout.
        wait("grid") { episodes.type == 1 }
        // Tapping episode 101, then a server, hands the episode index and server to the player.
        a.onAdapterClick("episode_select", Gson().toJson(a.vm.getEpisodes().value!![0]))
        wait("servers") { a.vm.getserver_list().value != null }
        a.onAdapterClick("server_select", Gson().toJson(a.vm.getserver_list().value!![0]))
        var player: Intent? = null
        wait("player") { player = shadowOf(a).nextStartedActivity; player != null }
        assertEquals("com.rentafen.Activities.VideoActivity", player!!.component!!.className)
        // Episode 101, the first entry of the second page, arrives as curr_ep 100.
        assertEquals(100, player!!.getIntExtra("curr_ep", -1))
        assertEquals("114", player!!.getStringExtra("id"))
    }

    @Test
    fun favouriteAndShare() {
        val a = open("101")
        wait("loaded") { a.vm.anime_data_vm != null && a.vm.getfav().value == false }
        a.findViewById<View>(R.id.fav_icon).performClick()
        // The user row is read on Dispatchers.IO, and its fav list holds the id as a string.
        wait("favourite stored") { runBlocking(Dispatchers.IO) { db().userDao().getData() }.fav!!.contains("101") }
        a.findViewById<View>(R.id.share_icon).performClick()
        var chooser: Intent? = null
        // The chooser may be started from the activity or from the application context, so both
        // shadows are checked.
        wait("chooser") { chooser = shadowOf(a).nextStartedActivity ?: shadowOf(a.application).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text carries the anime's id as an id query parameter.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("?id=101"))
    }

    @Test
    fun moreInfoListsCharactersStaffAndReviews() {
        val a = open("101")
        wait("loaded") { a.vm.anime_data_vm != null }
        a.findViewById<View>(R.id.txt_more_info).performClick()
        val more = TestApp.waitForNext(a) as AnimeDetailMoreInfoActivity
        val list = more.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Waits until one of the ConcatAdapter's parts is a TitleRecyclerAdapter whose first item
        // is titled Reviews.
        wait("reviews") { (list.adapter as? ConcatAdapter)?.adapters?.any { it is TitleRecyclerAdapter && it.data!![0]!!.title == "Reviews" } == true }
        // With the same owner, the provider returns the activity's existing view model and not a
        // new one.
        val vm = androidx.lifecycle.ViewModelProvider(more)[AnimeDetailViewModel::class.java]
        wait("characters and staff") { !vm.characters.value.isNullOrEmpty() && !vm.staffs.value.isNullOrEmpty() }
        assertTrue(vm.reviews.value!!.any { it.user!!.username == "quietreader" })
    }

    /** Signs kite_flyer in at the replacement OAuth server and stores the login as MALLoginActivity does. */
    private fun malLogin(): String {
        // 43 characters is the shortest verifier PKCE accepts; the same string is sent both as
        // challenge and as verifier.
        val v = "v".repeat(43)
        val auth = URL(TestApp.baseUrl + "mal/oauth2/authorize?response_type=code&client_id=local-client&redirect_uri=x&code_challenge=$v&user=kite_flyer")
            .openConnection() as HttpURLConnection
        // With redirects off, the Location header stays readable, and the code is the text after
        // "code=" in it.
        auth.instanceFollowRedirects = false
        val code = auth.getHeaderField("Location").substringAfter("code=")
        val tok = URL(TestApp.baseUrl + "mal/oauth2/token").openConnection() as HttpURLConnection
        tok.doOutput = true
        tok.outputStream.write("client_id=local-client&client_secret=local-secret&grant_type=authorization_code&code=$code&code_verifier=$v".toByteArray())
        val token = Gson().fromJson(tok.inputStream.reader().readText(), MALTokenBean::class.java)
        // The expiry is today plus 29 days, formatted dd/MM/yyyy as addDay takes it.
        token.expiry_date = AppActivityClass.addDay(SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()), 29)
        runBlocking(Dispatchers.IO) {
            db().malTokenDao().insert(token)
            db().malUserDao().insert(MALUserBean(id = 5001, name = "kite_flyer"))
        }
        return token.access_token!!
    }

    /** The list status the server holds for [id] in the signed-in user's list, null if absent. */
    private fun serverStatus(token: String, id: Int): String? {
        // Asks for up to 100 entries with their list_status; an anime beyond that count would read
        // as absent.
        val c = URL(TestApp.baseUrl + "mal/v2/users/@me/animelist?fields=list_status&limit=100").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
            .firstOrNull { it.getAsJsonObject("node").get("id").asInt == id }?.getAsJsonObject("list_status")?.get("status")?.asString
    }

    @Test
    fun malBoxReadsUpdatesAndRemoves() {
        val from = TestApp.start()
        val token = malLogin()
        from.startActivity(Intent(from, AnimeDetailActivity::class.java).putExtra("id", "103").putExtra("edit", "yes"))
        val a = TestApp.waitForNext(from) as AnimeDetailActivity
        // The status and the watched count come from the server's list for the signed-in user.
        wait("status") { a.findViewById<TextView>(R.id.txt_watch_status).text.toString() == "Watching" }
        assertEquals("6", a.findViewById<TextView>(R.id.txt_watch_count).text.toString())
        // Opened with edit, the screen shows the status dialog without any click.
        wait("popup") { ShadowDialog.getLatestDialog()?.findViewById<Spinner>(R.id.spn_status) != null }
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        // Position 1 of the status spinner is Completed, which the server stores as "completed".
        popup.findViewById<Spinner>(R.id.spn_status).setSelection(1)
        popup.findViewById<View>(R.id.btn_submit).performClick()
        wait("updated") { a.findViewById<TextView>(R.id.txt_watch_status).text.toString() == "Completed" }
        assertEquals("completed", serverStatus(token, 103))
        a.findViewById<View>(R.id.ll_mal).performClick()
        // The dialog reopened by ll_mal offers btn_remove while the anime is on the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_remove).performClick()
        wait("removed") { a.findViewById<View>(R.id.txt_mal_no_added).visibility == View.VISIBLE }
        assertEquals(null, serverStatus(token, 103))
        // reopened, the popup is that of an anime not on the list
        a.findViewById<View>(R.id.ll_mal).performClick()
        val again = ShadowDialog.getLatestDialog()
        fun text(id: Int) = again.findViewById<TextView>(id).text.toString()
        // After removal the dialog holds defaults: remove button gone, Watching, score 0 and
        // episode 1.
        assertEquals(listOf(View.GONE, "Watching", "0", "1"), listOf(again.findViewById<View>(R.id.btn_remove).visibility,
            again.findViewById<Spinner>(R.id.spn_status).selectedItem, text(R.id.txt_score), text(R.id.txt_episode)))
    }

    @Test
    fun unknownAnimeShowsError() {
        // An id the server does not know ends on the error panel.
        val a = open("999999")
        wait("error view") { a.findViewById<View>(R.id.ll_error).visibility == View.VISIBLE }
    }
}
