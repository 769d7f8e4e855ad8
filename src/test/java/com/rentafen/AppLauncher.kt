/*
 * Drives one test, launch(). TestApp.start begins the app, the test lays out the final activity's
 * window by hand at a fixed pixel size, and it both prints and draws that window. main wraps the
 * test in JUnitCore and turns its outcome into the process exit code.
 */
package com.rentafen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app without a device: the replacement server on this machine, MyApplication from the
 * manifest, SplashActivity, then each activity the app starts; prints the view tree of the screen
 * it ends on and saves target/screenshots/<Activity>.png.
 *   mvn -q test -Dtest=AppLauncher     or     mvn -q test-compile exec:exec@launch
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        var activity: Activity = TestApp.start()
        // The condition never holds, so this call only lets 5000 ms pass for start-up work to run
        // before activities are followed.
        TestApp.waitUntil(5000) { false }
        // next gives null once no further activity was started, so activity ends as the last
        // screen reached.
        while (true) activity = TestApp.next(activity) ?: break
        val root = activity.window.decorView
        // 720x1280 px is the configured 360x640dp at xhdpi's factor of 2, so the drawing matches
        // the qualifiers above.
        val w = 720
        val h = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        dump(root, 0)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screenshots/${activity.javaClass.simpleName}.png").absoluteFile
        out.parentFile!!.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out")
    }

    private fun dump(v: View, depth: Int) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.visibility != View.VISIBLE) return
        // getResourceEntryName throws for ids it cannot find; runCatching turns that into a line
        // without a #id suffix.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.toString()?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
