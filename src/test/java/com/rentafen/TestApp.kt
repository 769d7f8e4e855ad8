package com.rentafen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.google.firebase.firestore.FirebaseFirestore
import com.rentafen.Activities.SplashActivity
import com.rentafen.Databases.DataBase
import com.rentafen.stubs.ReplacementServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Does the host's part for tests and the launcher: runs the replacement server on this machine
 * (port 8099, the one the Firestore stand-in's `info` document names, or -Drentafen.test.port),
 * points the app's settings at it, starts the app from SplashActivity and starts each activity
 * the app asks for.
 */
object TestApp {
    val PORT = System.getProperty("rentafen.test.port")?.toInt() ?: 8099

    val baseUrl: String = "http://127.0.0.1:$PORT/"

    private val started = ArrayList<ActivityController<*>>()

    private fun <T : Activity> build(cls: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()

    fun startServer() {
        // Robolectric may load this class in more than one sandbox: one server per JVM.
        if (System.getProperty("rentafen.server.running") == null) {
            ReplacementServer.start(PORT)
            System.setProperty("rentafen.server.running", "true")
        }
        // A device has an id; Robolectric's has none until it is set
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ANDROID_ID, "robolectric-device")
        System.setProperty("rentafen.mal.url", baseUrl + "mal/v2/")
        System.setProperty("rentafen.mal.token.url", baseUrl + "mal/oauth2/")
    }

    /**
     * Call after each test: Robolectric gives every test a new application, while the database
     * and the Firestore data live in static fields.
     */
    fun reset() {
        // Activities left running would go on writing through MyApplication.app into the next test's database
        started.filter { it.get().application === RuntimeEnvironment.getApplication() }.forEach { it.close() }
        started.clear()
        val field = DataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as DataBase?)?.close()
        field.set(null, null)
        FirebaseFirestore.setData(null)
    }

    /** Another replacement server on a free port, its data file's `app` settings changed by [edit]. */
    fun serverWith(edit: JsonObject.() -> Unit): ReplacementServer {
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.getAsJsonObject("app").edit()
        val file = File.createTempFile("data", ".json").apply { writeText(data.toString()); deleteOnExit() }
        System.setProperty("rentafen.server.data", file.path)
        return try { ReplacementServer.start(0) } finally { System.clearProperty("rentafen.server.data") }
    }

    /** Launches SplashActivity and follows it to the screen it opens (the dashboard); [port]: the server `info` points at. */
    fun start(port: Int = PORT): Activity {
        startServer()
        if (port != 8099) {
            val info = RuntimeEnvironment.getApplication().assets.open("firestore.json").reader().readText()
            FirebaseFirestore.setData(info.replace(":8099/", ":$port/"))
        }
        val splash = build(SplashActivity::class.java, null)
        return waitForNext(splash)
    }

    /** Starts an activity the way the system would, after the server is up. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        startServer()
        val i = intent ?: Intent(RuntimeEnvironment.getApplication(), cls)
        return build(cls, i)
    }

    /** The activity that [from] started last, started as the system would; null if none. */
    fun next(from: Activity): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(from.application).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return build(cls, intent)
    }

    fun waitForNext(from: Activity, timeoutMs: Long = 15000): Activity {
        var started: Activity? = null
        waitUntil(timeoutMs) { started = next(from); started != null }
        return started!!
    }

    /** Runs the main looper (and its delayed tasks) until [done] holds or the time is up. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The row count that [adapter]'s notifications from now on add up to; -1 once one names a row past the end. */
    fun rowsNotified(adapter: RecyclerView.Adapter<*>): () -> Int {
        var rows = adapter.itemCount
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { rows = adapter.itemCount }
            override fun onItemRangeInserted(start: Int, count: Int) { rows = if (rows < 0 || start > rows) -1 else rows + count }
            override fun onItemRangeRemoved(start: Int, count: Int) { rows = if (rows < 0 || start + count > rows) -1 else rows - count }
        })
        return { rows }
    }
}
