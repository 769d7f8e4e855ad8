/*
 * Shows each entry of one dashboard section as a card with a banner, a title and an optional
 * score, and sends taps to a detail screen, a list screen or an external link.
 * PatternFiveLayoutAdapter creates one per section from the section's datax list. The list and the
 * context are read again on every bind, so both must be non-null before the RecyclerView lays out.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.CharactersActivity
import com.rentafen.Model.DashboardBean
import com.rentafen.R
import com.rentafen.databinding.PatternFiveItemBinding
import java.util.ArrayList

class PatternFiveAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax>?
) :
    RecyclerView.Adapter<PatternFiveAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: PatternFiveItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PatternFiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list and each step of the image path (images, jpg, image_url) are force-unwrapped,
        // so a null anywhere throws NullPointerException while binding.
        val datax = data!![position]
        // A URL containing "apple-touch" gets the bundled error_icon drawable instead of a network
        // load; every other URL is loaded as given.
        if (datax.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, R.drawable.error_icon, 50)
        } else {
            AppActivityClass.loadImage(mContext!!,holder.binding.bannerImg,
                datax.images!!.jpg!!.image_url!!,
                50
            )
        }
        holder.binding.txtTitle.text = AppActivityClass.checkString(datax.title, true)
        // checkString sets the text first, but visibility is judged on the raw title, so a null or
        // empty title hides the view whatever text was set.
        if (TextUtils.isEmpty(datax.title)) {
            holder.binding.txtTitle.visibility = View.GONE
        } else {
            holder.binding.txtTitle.visibility = View.VISIBLE
        }
        // For example, a score of 8.5 shows "8.5". A null score writes "0.0" but also hides the
        // whole score row, so that placeholder is never seen.
        if (datax.score != null) {
            holder.binding.txtScore.text = datax.score.toString()
            holder.binding.llScore.visibility = View.VISIBLE
        } else {
            holder.binding.txtScore.text = "0.0"
            holder.binding.llScore.visibility = View.GONE
        }
        holder.binding.root.setOnClickListener {
            // A non-empty url takes precedence over type and is opened with ACTION_VIEW. Only a
            // null or empty url lets type pick an in-app screen.
            if (TextUtils.isEmpty(datax.url)) {
                // equals on a nullable String returns false for null, so a null or unrecognised
                // type makes the tap do nothing.
                if (datax.type.equals("anime")) {
                    val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                    intent.putExtra("id", datax.mal_id.toString())
                    mContext!!.startActivity(intent)
                } else if (datax.type.equals("character")) {
                    val intent = Intent(mContext!!, CharactersActivity::class.java)
                    intent.putExtra("id", datax.mal_id.toString())
                    mContext!!.startActivity(intent)
                } else if (datax.type.equals("genre")) {
                    val intent = Intent(mContext!!, AnimeListActivity::class.java)
                    intent.putExtra("title", AppActivityClass.checkString(datax.title, true))
                    intent.putExtra("slug", "genre")
                    intent.putExtra("genre", datax.mal_id.toString())
                    mContext!!.startActivity(intent)
                }
            } else {
                val uri = Uri.parse(datax.url)
                mContext!!.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * getIdentifier returns 0 when no drawable has this name, and getDrawable then throws
     * Resources.NotFoundException.
     */
    fun getDrawable(name: String?): Drawable {
        val resourceId = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }
}
