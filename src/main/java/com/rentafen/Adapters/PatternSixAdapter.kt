/*
 * Renders each entry of a dashboard section as a card with an image, title and score, and sends
 * taps either to an external link or to an in-app screen picked by the entry's type.
 * onCreateViewHolder inflates one PatternSixItemBinding per holder, and onBindViewHolder fills
 * that binding each time a position is shown. Both constructor fields are mutable and nullable but
 * are non-null asserted on every use, so they must be set before RecyclerView asks for items.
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
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Model.DashboardBean
import com.rentafen.R
import com.rentafen.databinding.PatternSixItemBinding

class PatternSixAdapter(var mContext: Context?, var data: ArrayList<DashboardBean.Data.AnimeDatax?>?) :
    RecyclerView.Adapter<PatternSixAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternSixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The list and the element at this position are both asserted non-null, so a null entry
        // throws here instead of drawing a blank card.
        val item = data!![position]!!

        // Placeholder "apple-touch" icons are replaced by the local error image
        if (item.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            com.rentafen.Activities.AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg as ImageView,
                R.drawable.error_icon,
                50
            )
        } else {
            com.rentafen.Activities.AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg as ImageView,
                item.images!!.jpg!!.image_url!!,
                50
            )
        }
        // Visibility is set in both branches because holders are recycled; a title hidden for one
        // item would otherwise stay hidden after rebinding to an item that has one.
        holder.binding.txtTitle.text = com.rentafen.Activities.AppActivityClass.checkString(item.title, true)
        if (TextUtils.isEmpty(item.title)) {
            holder.binding.txtTitle.visibility = View.GONE
        } else {
            holder.binding.txtTitle.visibility = View.VISIBLE
        }

        // Both the text and the visibility are reset in each branch, so a recycled holder never
        // keeps the previous item's score.
        if (item.score != null) {
            holder.binding.txtScore.text = item.score.toString()
            holder.binding.llScore.visibility = View.VISIBLE
        } else {
            holder.binding.txtScore.text = "0.0"
            holder.binding.llScore.visibility = View.GONE
        }


        // The listener captures this position's item, and each rebind replaces it with a listener
        // for the new item.
        holder.binding.root.setOnClickListener {

            // A non-empty url takes priority over type: an item with type "anime" and a url set
            // opens the url through ACTION_VIEW, not the detail screen. With an empty url, any
            // type other than the three checked below does nothing on tap.
            if (TextUtils.isEmpty(item.url)) {

                if(item.type == "anime"){
                    val intent = Intent(mContext!!, com.rentafen.Activities.AnimeDetailActivity::class.java)
                    intent.putExtra("id", item.mal_id.toString())
                    mContext!!.startActivity(intent)
                }else if(item.type == "character"){
                    val intent = Intent(mContext!!, com.rentafen.Activities.CharactersActivity::class.java)
                    intent.putExtra("id", item.mal_id.toString())
                    mContext!!.startActivity(intent)
                }else if(item.type == "genre"){
                    val intent = Intent(mContext!!, com.rentafen.Activities.AnimeListActivity::class.java)
                    intent.putExtra("title", com.rentafen.Activities.AppActivityClass.checkString(
                        item.title,
                        true
                    ))
                    intent.putExtra("slug", "genre")
                    // The genre id goes under "genre" while "slug" is fixed, so the list screen
                    // gets both a mode and the id.
                    intent.putExtra("genre", item.mal_id.toString())
                    mContext!!.startActivity(intent)
                }


            } else {
                mContext!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
            }

        }


    }

    override fun getItemCount(): Int {
        // Throws if data is null, so the list must be assigned before the adapter is attached.
        return data!!.size
    }

    fun getDrawable(name: String?): Drawable? {
        // getIdentifier returns 0 when no drawable has this name, and getDrawable then throws
        // Resources.NotFoundException.
        val resourceId: Int = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

    /**
     * Holding the binding lets onBindViewHolder reach the card's views directly on each rebind.
     */
    inner class ViewHolder(val binding: PatternSixItemBinding) : RecyclerView.ViewHolder(binding.root)

}
