/*
 * Base screen that every activity extends. Its onCreate builds a hidden toolbar binding and a
 * full-window progress dialog, so subclasses must call super.onCreate before setContentView or
 * setTitleR, which both use the lateinit toolbar. The setContentView override stacks the toolbar
 * above each screen's view. The companion holds static helpers for toasts and dialogs, Glide
 * loading, dd/MM/yyyy dates, a private "app_cache" preferences file, and text spans.
 */
package com.rentafen.Activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.snackbar.Snackbar
import com.rentafen.ApiUtils.ApiResponseListner
import com.rentafen.R
import com.rentafen.databinding.ToolbarLayoutBinding
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Base of every screen: the toolbar (toolbar_layout, shown once a title is set), the progress
 * dialog, result handling and the helpers the screens and adapters share.
 */
abstract class AppActivityClass : AppCompatActivity(), View.OnClickListener, ApiResponseListner {
    /**
     * Each subclass sets this in its own onCreate.
     */
    var mContext: Context? = null
    /**
     * It fills the window with a transparent background and can't be cancelled, so code must
     * dismiss it.
     */
    var prg: Dialog? = null
    lateinit var toolbar_bind: ToolbarLayoutBinding

    /**
     * The JvmName annotations keep the accessors from clashing with the setTitleR(String?)
     * function, which would otherwise share the JVM setter's signature.
     */
    var titleR: String?
        @JvmName("readTitleR") get() = toolbar_bind.txtTitle.text.toString()
        @JvmName("writeTitleR") set(value) = setTitleR(value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar_bind = ToolbarLayoutBinding.inflate(layoutInflater)
        toolbar_bind.root.visibility = View.GONE
        toolbar_bind.iconBack.setOnClickListener { onBackPressed() }
        prg = Dialog(this).apply {
            setContentView(R.layout.full_dialogue)
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }
    }

    /** Puts the toolbar above the screen's own content. */
    override fun setContentView(view: View) {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(toolbar_bind.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        root.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        super.setContentView(root)
    }

    fun setTitleR(title: String?) {
        toolbar_bind.txtTitle.text = title
        toolbar_bind.root.visibility = View.VISIBLE
    }

    fun setFullscreen() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun showSnackbar(ctx: Context?, view: View, msg: String, action: String, onAction: () -> Unit, duration: Int) {
        val snackbar = Snackbar.make(view, msg, duration)
        // An empty action label gives a plain snackbar with no button.
        if (action.isNotEmpty()) snackbar.setAction(action) { onAction() }
        snackbar.show()
    }

    /**
     * OK finishes this activity, not ctx.
     */
    fun showDialogForFinish(ctx: Context, msg: String, title: String) {
        AlertDialog.Builder(ctx).setTitle(title).setMessage(msg).setCancelable(false)
            .setPositiveButton("OK") { _, _ -> finish() }.show()
    }

    /**
     * Clearing the task means the splash screen starts with nothing behind it.
     */
    fun restartApp(ctx: Context) {
        val intent = Intent(ctx, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    /** The started screen replaces the whole task. */
    fun clearStack(intent: Intent) {
        // This only adds flags; the caller still starts the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    fun openLinks(ctx: Context, url: String) {
        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Writes asynchronously with apply; getCache reads the same file and returns null for a
     * missing key.
     */
    fun setCache(ctx: Context, key: String, value: String) {
        ctx.getSharedPreferences(CACHE, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /** Screens that ask for it get results (such as the in-app update's) in the form below. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding happens only when a subclass returns true from
        // shouldRegisterForActivityResult, and the overload takes data first.
        if (shouldRegisterForActivityResult()) onActivityResult(data, requestCode, resultCode)
    }

    open fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {}

    open fun shouldRegisterForActivityResult(): Boolean = false

    /** Single taps, double taps and vertical scrolls, as the player's gesture areas use them. */
    abstract class GesturesListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleClick(e); return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleClick(e); return true
        }

        /**
         * Fires only when vertical movement dominates. Example: dx 3 and dy -10 pass -10 on.
         * distanceY is the previous position minus the current one, so a finger moving up gives a
         * positive value.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (abs(distanceY) > abs(distanceX)) onScrollYClick(distanceY)
            return true
        }

        abstract fun onSingleClick(e: MotionEvent)
        abstract fun onDoubleClick(e: MotionEvent)
        abstract fun onScrollYClick(distanceY: Float)
    }

    companion object {
        private const val CACHE = "app_cache"
        private const val DATE = "dd/MM/yyyy"

        fun toast(ctx: Context, msg: String) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        }

        fun showDialog(ctx: Context, msg: String?, title: String) {
            AlertDialog.Builder(ctx).setTitle(title).setMessage(msg).setPositiveButton("OK", null).show()
        }

        fun loadImage(ctx: Context, iv: ImageView, src: Any?, radius: Int = 0, isCircle: Boolean = false) {
            // Glide refuses loads for a destroyed activity, so those are dropped.
            if (ctx is Activity && ctx.isDestroyed) return
            var request = Glide.with(ctx).load(src).placeholder(R.drawable.image_loading_gif).error(R.drawable.error_icon)
            // isCircle takes precedence over radius; a radius of 0 or less applies no transform.
            if (isCircle) request = request.transform(CircleCrop())
            else if (radius > 0) request = request.transform(RoundedCorners(radius))
            request.into(iv)
        }

        /** Null or blank text reads as "N/A" when flag is set, else as "". */
        fun checkString(s: String?, flag: Boolean): String =
            if (s == null || TextUtils.isEmpty(s.trim()) || s == "null") (if (flag) "N/A" else "") else s

        fun setSlideUp(): Animation =
            AnimationUtils.loadAnimation(MyApplication.getApp(), R.anim.slide_up)

        fun setSlideIn(): Animation =
            AnimationUtils.loadAnimation(MyApplication.getApp(), android.R.anim.slide_in_left)

        fun setAnimation(ctx: Context, v: View) {
            v.startAnimation(AnimationUtils.loadAnimation(ctx, android.R.anim.fade_in))
        }

        @JvmName("getColorFromAttrOf")
        fun getColorFromAttr(ctx: Context, @AttrRes attr: Int): Int = ctx.getColorFromAttr(attr)

        fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
            val value = TypedValue()
            theme.resolveAttribute(attr, value, true)
            // If the attribute does not resolve, the fresh TypedValue's data stays 0.
            return value.data
        }

        fun setTextColor(tv: TextView, start: Int, end: Int, color: Int, isBold: Boolean = false,
                         isRelativeSize: Boolean = false, size: Int = 100) {
            val text = SpannableString(tv.text)
            // start and end must fall within the text's length.
            text.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isBold) text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The factor is size/30, so the default 100 gives about 3.33x and 30 gives normal
            // size.
            if (isRelativeSize) text.setSpan(RelativeSizeSpan(size / 30f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv.text = text
        }

        fun setTint(iv: ImageView, @ColorRes color: Int) {
            ImageViewCompat.setImageTintList(iv, ContextCompat.getColorStateList(iv.context, color))
        }

        fun getCache(ctx: Context, key: String): Any? =
            ctx.getSharedPreferences(CACHE, Context.MODE_PRIVATE).getString(key, null)

        /** True when today (dd/MM/yyyy) is past the stored date. */
        fun nextDay(older: String, today: String): Boolean {
            val f = SimpleDateFormat(DATE, Locale.US)
            // Both strings must be in dd/MM/yyyy form or parse throws. The same day gives false.
            return f.parse(today)!!.after(f.parse(older))
        }

        @JvmName("addDays")
        fun addDay(date: String, days: Int): String {
            val f = SimpleDateFormat(DATE, Locale.US)
            val c = Calendar.getInstance()
            c.time = f.parse(date)!!
            // Calendar rolls into the next month or year; for example, day 31 of a 31-day month
            // plus 1 gives day 1 of the next month.
            c.add(Calendar.DAY_OF_MONTH, days)
            return f.format(c.time)
        }

        fun String.addDay(days: Int): String = addDay(this, days)

        fun getDayCountBetween(nowMillis: Long, savedMillis: Long): Long =
            TimeUnit.MILLISECONDS.toDays(nowMillis - savedMillis)

        /** The text between the first start marker and the next end marker, or null. */
        fun findBetween(text: String, start: String, end: String): String? {
            val from = text.indexOf(start)
            if (from < 0) return null
            // The end marker is searched only after the start marker, so "a]x[b]c" with "[" and
            // "]" gives "b".
            val to = text.indexOf(end, from + start.length)
            if (to < 0) return null
            return text.substring(from + start.length, to)
        }

        fun saveToInternalSorage(ctx: Context, bitmap: Bitmap): String? {
            // getDir creates the private "images" directory if needed. Every call overwrites the
            // same share.jpg at JPEG quality 90.
            val dir = ContextWrapper(ctx).getDir("images", Context.MODE_PRIVATE)
            val file = File(dir, "share.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return file.absolutePath
        }
    }
}
