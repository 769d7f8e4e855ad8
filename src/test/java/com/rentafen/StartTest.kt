package com.rentafen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import com.rentafen.Activities.DashboardActivity
import com.rentafen.Activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The start-up gate: Firestore's `info` decides between the dashboard, a message and a wait. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Without this, activities, the cached database and Firestore data left by one test would leak
     * into the next.
     */
    @After fun tearDown() = TestApp.reset()

    /**
     * The server comes up first because setup() takes the activity through create, start and
     * resume right away.
     */
    private fun splash(): SplashActivity {
        TestApp.startServer()
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    /**
     * Walks the whole view tree depth-first from the decor view and collects the text of every
     * TextView. This lets a test find a message without knowing its view id.
     */
    private fun texts(a: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is TextView) found.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return found
    }

    @Test
    fun successStoresTheSettingsAndOpensTheDashboard() {
        val dash = TestApp.start()
        assertTrue(dash is DashboardActivity)
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        assertEquals(TestApp.baseUrl + "api/", prefs.getString("base_url", null))
        assertEquals("local-api-key", prefs.getString("api_key", null))
        assertEquals("local-client", prefs.getString("MAL_CLIENT_ID", null))
    }

    @Test
    fun anotherMessageIsShownAndClosesTheApp() {
        // A config that carries only msg makes the splash show that message in a dialog instead of
        // opening the dashboard.
        FirebaseFirestore.setData("""{"info":{"config":{"msg":"Closed for maintenance"}}}""")
        val s = splash()
        assertTrue(TestApp.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Closed for maintenance", shadowOf(dialog).message.toString())
        // The dialog alone does not finish the splash; only its positive button does.
        assertTrue(!s.isFinishing)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(TestApp.waitUntil { s.isFinishing })
        assertEquals(null, TestApp.next(s))
    }

    @Test
    fun aFailureWaitsWithAMessage() {
        // Unparsable JSON makes the Firestore read fail.
        FirebaseFirestore.setData("{bad")
        val s = splash()
        assertTrue(TestApp.waitUntil { texts(s).any { it.startsWith("Server Maintenance") } })
        // Spends another second on a condition that never holds, so any delayed looper tasks run
        // before the check that nothing was started.
        TestApp.waitUntil(1000) { false }
        assertEquals(null, TestApp.next(s))
    }

    @Test
    fun anInAppUpdateResultIsHandled() {
        val s = splash()
        // onActivityResult is protected on Activity, so reflection is used to call it with request
        // code 1057.
        val result = Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
        result.isAccessible = true
        result.invoke(s, 1057, Activity.RESULT_OK, null)
        assertTrue(TestApp.waitUntil { texts(s).any { it.startsWith("New Update Downloaded") } })
        result.invoke(s, 1057, Activity.RESULT_CANCELED, null)
        // A cancelled result finishes the splash during the call itself, so no waiting is needed
        // before this check.
        assertTrue(s.isFinishing)
    }
}
