/*
 * Shows each dashboard entry as a card with a banner and a one-line scrolling caption. Taps are
 * routed as in PatternFiveAdapter: an external url first, otherwise a detail, characters or
 * genre-list screen chosen by type. Unlike that card, it shows no score, and the caption falls
 * back from title to name. The list and the context are read on every bind and must be non-null.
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
import com.rentafen.databinding.PatternFourItemBinding
import java.util.ArrayList

class PatternFourAdapter(
    var mContext: Context? ,
    var data: ArrayList<DashboardBean.Data.AnimeDatax>?
) :
    RecyclerView.Adapter<PatternFourAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: PatternFourItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PatternFourItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any null in the list or the image path (images, jpg, image_url) throws
        // NullPointerException here.
        val datax = data!![position]
        // This follows the same "apple-touch" rule as PatternFiveAdapter, but passes 150 to
        // loadImage instead of 50.
        if (datax.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, R.drawable.error_icon, 150)
        } else {
            AppActivityClass.loadImage(mContext!!,holder.binding.bannerImg,
                datax.images!!.jpg!!.image_url!!,
                150
            )
        }
        // title wins over name, and the caption hides only when both are null or empty; for
        // example, title "" and name "Alpha" shows "Alpha".
        if (TextUtils.isEmpty(datax.title) && TextUtils.isEmpty(datax.name)) {
            holder.binding.txtTitle.visibility = View.GONE
        } else {
            holder.binding.txtTitle.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(datax.title)) {
                holder.binding.txtTitle.text = AppActivityClass.checkString(datax.title, true)
            } else {
                holder.binding.txtTitle.text = AppActivityClass.checkString(datax.name, true)
            }
        }
        // A TextView marquee runs only while the view is selected, and horizontal scrolling keeps
        // a long caption on one unwrapped line.
        holder.binding.txtTitle.isSelected = true
        holder.binding.txtTitle.setHorizontallyScrolling(true)

        holder.binding.root.setOnClickListener {
            // A non-empty url opens via ACTION_VIEW. Otherwise type picks the screen, and a null
            // or unknown type does nothing.
            if (TextUtils.isEmpty(datax.url)) {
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
                    // This extra uses title only, not the name fallback used for the caption.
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
     * Throws Resources.NotFoundException when no drawable matches the name, since getIdentifier
     * then yields 0.
     */
    fun getDrawable(name: String?): Drawable {
        val resourceId = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }
}
