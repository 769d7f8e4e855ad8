/*
 * Binds a list of notification entries to rows, each showing a formatted date, an optional banner
 * image, a title, a subtitle and a collapsible message. Rows whose entry is flagged new blink an
 * indicator. The first blink to start schedules updateData five seconds later, which clears every
 * new flag, redraws the changed span of rows and reports the whole list as JSON to the hosting
 * context. Tapping a row opens the detail screen only when the entry allows a click action.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.recyclerview.widget.RecyclerView

import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.NotificationBean
import com.rentafen.R
import com.rentafen.databinding.NotificationListItemBinding
import com.google.gson.Gson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NotificationAdapter(
    var mContext: Context?,
    var data: ArrayList<NotificationBean.Data>?
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    var date: String = ""
    /**
     * Counts blink starts across all rows for the adapter's lifetime and is never reset, so the
     * delayed update is scheduled at most once per adapter instance.
     */
    var isInitialize = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        // Both the list and the entry at this position must be non-null, or the bind throws.
        data!![position]!!.let { obj ->
            holder.binding.txtDate.text = formatDate(obj.created_on!!)
            // Visibility is set in both branches because a recycled holder keeps the state of the
            // row it showed before.
            if (TextUtils.isEmpty(obj.image!!)) {
                holder.binding.bannerImg.visibility = View.GONE
            } else {
                holder.binding.bannerImg.visibility = View.VISIBLE
                AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, obj.image!!, 30)
            }
            // A non-new entry hides the indicator explicitly, so a recycled row cannot keep one
            // left showing from a new entry.
            if (obj.isnew!!) {
                blink(holder.binding.llBlink)
            } else {
                holder.binding.llBlink.visibility = View.GONE
            }
            holder.binding.txtTitle.text = obj.title
            holder.binding.txtTitle.isSelected = true
            holder.binding.txtTitle.setHorizontallyScrolling(true)
            holder.binding.txtSubtitle.text = AppActivityClass.checkString(obj.subtitle, true)

            holder.binding.txtDesc.setTextMaxLength(80)
            holder.binding.txtDesc.setSeeMoreTextColor(R.color.app_highlight_color)
            holder.binding.txtDesc.setSeeMoreText("Show more", "Show less")
            holder.binding.txtDesc.setContent(AppActivityClass.checkString(obj.message, true))

            holder.itemView.setOnClickListener {
                // When clickaction is false the tap does nothing; otherwise the detail screen
                // receives the anime id as a string extra named id.
                if (obj.clickaction!!) {
                    val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                    intent.putExtra("id", obj.anime_id.toString())
                    mContext!!.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Resolves a drawable by resource name; an unknown name yields id 0, and the lookup then
     * throws Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val resources: Resources = this.mContext!!.resources
        val resourceId = resources.getIdentifier(name, "drawable", this.mContext!!.packageName)
        return this.mContext!!.resources.getDrawable(resourceId)
    }

    /**
     * Parses a timestamp with a literal T and trailing Z, then writes it as day, abbreviated month
     * and year. The Z is matched as text, so the time is read in the device's default zone. A
     * ParseException is logged and an empty string is shown.
     */
    private fun formatDate(date: String): String {
        val spf = SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSS'Z'")
        var newDate: Date? = null
        try {
            newDate = spf.parse(date)
            val spf1 = SimpleDateFormat("dd MMM yyyy")
            return spf1.format(newDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * One start plus 8 reversed repeats gives 9 passes of 300 ms, about 2.7 s after the 20 ms
     * offset.
     */
    fun blink(view: View) {
        // AlphaAnimation for making a view transparent and vice versa
        val anim = AlphaAnimation(0.0f, 1.0f)

        // Duration of one animation cycle in milliseconds
        anim.duration = 300

        // Delay in milliseconds before the animation starts
        anim.startOffset = 20

        /*
         * The animation cycle would play in reverse after finishing.
         * To reset it use Animation.RESTART
         */
        anim.repeatMode = Animation.REVERSE

        /*
         * Number of times the animation should repeat.
         * Use Animation.INFINITE to make it play infinitely
         */
        anim.repeatCount = 8

        // Start the animation on the given view
        view.startAnimation(anim)

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
                isInitialize += 1
                // Only the first started blink schedules clearing the "new" flags
                if (isInitialize == 1)
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateData()
                    }, 5000)
            }

            override fun onAnimationEnd(p0: Animation?) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })
    }

    /**
     * Clears every new flag and collects those indexes in ascending order, then redraws the span
     * from the first to the last, including unchanged rows between them: indexes 2 and 5 give
     * notifyItemRangeChanged(2, 4).
     */
    internal fun updateData() {
        var count = 0;
        var arr: ArrayList<Int> = ArrayList()
        data!!.forEach {
            if (it!!.isnew!!) {
                it.isnew = false
                arr.add(count)
            }
            count += 1
        }

        arr.sort()
        // With no new entries arr is empty, so arr[0] throws and is caught; no rows are redrawn,
        // but the listener is still called.
        try {
            notifyItemRangeChanged(arr[0], arr[arr.lastIndex] - arr[0] + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (mContext as AdapterClickListener).onAdapterClick(Gson().toJson(data))
    }

    inner class ViewHolder(val binding: NotificationListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
