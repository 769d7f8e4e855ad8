/*
 * Shows a horizontal row of cards, one per anime, character or genre item, each with an image, a
 * title and an optional score. onBindViewHolder loads the image through AppActivityClass.loadImage
 * and formats the title through AppActivityClass.checkString. A tap opens the item's own URL in an
 * outside viewer if it has one. Otherwise the tap picks a screen by the item's type.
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
import com.rentafen.databinding.PatternTwoItemBinding

import java.util.ArrayList

/**
 * Both constructor values are non-null assertions at use time: getItemCount needs data, and every
 * bind and click needs mContext.
 */
class PatternTwoAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax?>?
) :
    RecyclerView.Adapter<PatternTwoAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PatternTwoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PatternTwoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list entry, or a null images/jpg/image_url chain below, throws instead of showing
        // an empty card.
        val datax = data!![position]!!
        // Image URLs pointing to an "apple-touch" placeholder get the error icon instead
        if (datax.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                R.drawable.error_icon,
                50
            )
        } else {
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                datax.images!!.jpg!!.image_url!!,
                50
            )
        }
        holder.binding.txtTitle.text = AppActivityClass.checkString(datax.title, true)
        // The title row is hidden when the raw title is null or empty, whatever text checkString
        // returned for it.
        if (TextUtils.isEmpty(datax.title)) {
            holder.binding.txtTitle.visibility = View.GONE
        } else {
            holder.binding.txtTitle.visibility = View.VISIBLE
        }
        // A missing score hides the whole score row, and writes "0.0" so that a recycled view does
        // not keep the last item's score.
        if (datax.score != null) {
            holder.binding.txtScore.text = datax.score.toString()
            holder.binding.llScore.visibility = View.VISIBLE
        } else {
            holder.binding.txtScore.text = "0.0"
            holder.binding.llScore.visibility = View.GONE
        }
        holder.binding.root.setOnClickListener {
            // A non-empty url takes priority over type. An empty url with a type other than the
            // three below makes the tap do nothing.
            if (TextUtils.isEmpty(datax.url)) {
                if (datax.type.equals("anime")) {
                    val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                    // The id goes across as text, so a mal_id of 21 is sent as "21".
                    intent.putExtra("id", datax.mal_id.toString())
                    mContext!!.startActivity(intent)
                } else if (datax.type.equals("character")) {
                    val intent = Intent(mContext!!, CharactersActivity::class.java)
                    intent.putExtra("id", datax.mal_id.toString())
                    mContext!!.startActivity(intent)
                } else if (datax.type.equals("genre")) {
                    val intent = Intent(mContext!!, AnimeListActivity::class.java)
                    intent.putExtra("title", AppActivityClass.checkString(datax.title, true))
                    // The list screen gets the fixed slug "genre" plus the genre's id, from which
                    // it can build a genre-filtered list.
                    intent.putExtra("slug", "genre")
                    intent.putExtra("genre", datax.mal_id.toString())
                    mContext!!.startActivity(intent)
                }
            } else {
                mContext!!.startActivity(Intent(Intent.ACTION_VIEW,Uri.parse(datax.url)))
            }
        }
    }

    override fun getItemCount() = data!!.size

    fun getDrawable(name: String?): Drawable {
        // The name is looked up as a drawable in this app's own package.
        val id = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(id)


    }
}
