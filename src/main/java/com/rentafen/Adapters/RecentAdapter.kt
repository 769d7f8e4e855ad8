/*
 * Binds a list of anime entries to cards that show banner art, title, score, status, plot and a
 * coloured watched-progress line. A tap opens the detail screen for the entry's mal_id. A long
 * press hands the entry to the itemClick callback supplied by the owner. removeAnime lets the
 * owner drop an entry by its id. Nearly every member dereferences mContext and data with !!, so
 * both must be non-null before the RecyclerView asks for counts or bindings.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.AppActivityClass.Companion.getColorFromAttr
import com.rentafen.Model.DashboardBean
import com.rentafen.R
import com.rentafen.databinding.PatternThreeItemBinding

/**
 * The list may hold null entries in its type, but binding and removeAnime both force-unwrap each
 * entry, so every element must be non-null.
 */
class RecentAdapter (
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax?>?,
    val itemClick: (data: DashboardBean.Data.AnimeDatax) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(
) {
    /**
     * Only one view type exists, so viewType is ignored and every row uses the same card layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val b = PatternThreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(b)
    }

    inner class ViewHolder(val binding: PatternThreeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Runs on every bind, including rebinds of recycled rows, so the animation replays as
            // cards scroll back into view.
            AppActivityClass.setAnimation(mContext!!, holder.binding.root)
            val data = data!![position]!!
            // Placeholder artwork ("apple-touch" icons) is replaced by the error icon
            if (data.images!!.jpg!!.large_image_url!!.contains("apple-touch")) {
                AppActivityClass.loadImage(mContext!!,
                    holder.binding.bannerImg,
                    R.drawable.error_icon,
                    20)
            } else {
                AppActivityClass.loadImage(mContext!!,
                    holder.binding.bannerImg,
                    data.images!!.jpg!!.large_image_url!!, 20)
            }
            holder.binding.txtTitle.text =data.title
            // A missing score shows "0.0" rather than leaving text from a recycled row.
            if(data.score!=null){
                holder.binding.txtScore.text =data.score.toString()
            }else{
                holder.binding.txtScore.text ="0.0"
            }
            holder.binding.txtGenre.text =AppActivityClass.checkString(data.status!!,true)

            holder.binding.txtPlot.text ="Plot :"+data.synopsis
            // The watched text gets three colour spans. The first 10 characters use the normal
            // text colour. Characters up to and including the last "/" use the highlight colour.
            // The rest use the normal colour again. For a 15-character text with "/" at index 12,
            // the spans are 0–10, 10–13 and 13–15. When watched is empty, the view keeps whatever
            // text it already had.
            if (!TextUtils.isEmpty(data.watched)) {
                holder.binding.txtWatched.text = data.watched
                AppActivityClass.setTextColor(
                    holder.binding.txtWatched,
                    0,
                    10,
                    mContext!!.getColorFromAttr(R.attr.customTextColor)
                )
                AppActivityClass.setTextColor(
                    holder.binding.txtWatched,
                    10,
                    holder.binding.txtWatched.text.toString().lastIndexOf("/") + 1,
                    mContext!!.getColorFromAttr(R.attr.textHighlightColor),
                    false,
                    true,
                    35
                )
                AppActivityClass.setTextColor(
                    holder.binding.txtWatched,
                    holder.binding.txtWatched.text.toString().lastIndexOf("/") + 1,
                    holder.binding.txtWatched.text.toString().length,
                    mContext!!.getColorFromAttr(R.attr.customTextColor),
                    false,
                    true,
                    28
                )
            }
            // The detail screen receives mal_id as a string under the "id" extra.
            holder.itemView.setOnClickListener {
                val intent2 = Intent(mContext!!, AnimeDetailActivity::class.java)
                intent2.putExtra("id", data.mal_id.toString())
                mContext!!.startActivity(intent2)
            }
            holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(v: View?): Boolean {
                    itemClick(data)
                    // Returning true consumes the long press.
                    return true
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Resolves a drawable from its resource name at runtime. A name with no matching drawable
     * makes getIdentifier return 0, which the following lookup rejects with an exception.
     */
    fun getDrawable(name: String): Drawable {
        val resourceId = mContext!!.resources
            .getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

    /**
     * Matches the first entry whose mal_id, as a string, equals the argument. An id that matches
     * nothing leaves the list and the adapter untouched.
     */
    fun removeAnime(mal_id: String) {
        val data = data!!.find { it!!.mal_id!!.toString() == mal_id }
        if (data != null) {
            notifyItemRemoved(this.data!!.indexOf(data))
            this.data!!.remove(data)
        }
    }


}
