/*
 * Binds each entry of a dashboard section into a PatternTenItemBinding card showing an image,
 * title and score, and routes taps to an external link or to an in-app screen selected by the
 * entry's type. onCreateViewHolder inflates one binding per holder; onBindViewHolder refills it
 * for each position and installs a click listener for that entry. The context and list fields are
 * nullable but asserted non-null wherever used, so both must be present before the adapter is
 * attached.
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
import com.rentafen.databinding.PatternTenItemBinding

class PatternTenAdapter(var mContext: Context?, var data: ArrayList<DashboardBean.Data.AnimeDatax?>?) :
    RecyclerView.Adapter<PatternTenAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternTenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A null list or a null element at this position throws rather than producing an empty
        // card.
        val item = data!![position]!!

        // Placeholder "apple-touch" icons are replaced by the local error image
        if (item.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            com.rentafen.Activities.AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg as ImageView,
                R.drawable.error_icon,
                30
            )
        } else {
            com.rentafen.Activities.AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg as ImageView,
                item.images!!.jpg!!.image_url!!,
                30
            )
        }

        // Both visibility branches are needed because recycled holders keep the last visibility
        // they were given.
        holder.binding.txtTitle.text = com.rentafen.Activities.AppActivityClass.checkString(item.title, true)
        if (TextUtils.isEmpty(item.title)) {
            holder.binding.txtTitle.visibility = View.GONE
        } else {
            holder.binding.txtTitle.visibility = View.VISIBLE
        }


        // Resetting text and visibility together keeps a reused holder from showing the score of
        // an earlier item.
        if (item.score != null) {
            holder.binding.txtScore.text = item.score.toString()
            holder.binding.llScore.visibility = View.VISIBLE
        } else {
            holder.binding.txtScore.text = "0.0"
            holder.binding.llScore.visibility = View.GONE
        }


        // The listener closes over this item, and rebinding the holder installs a new one for the
        // new item.
        holder.binding.root.setOnClickListener {

            // An item with a non-empty url always opens it with ACTION_VIEW, whatever its type;
            // with no url, a type outside the three checked below leaves the tap with no effect.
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
                    // The id travels as a String under "genre", beside a fixed "slug" value
                    // telling the list screen to filter by genre.
                    intent.putExtra("genre", item.mal_id.toString())
                    mContext!!.startActivity(intent)
                }


            } else {
                mContext!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
            }

        }


    }

    override fun getItemCount(): Int {
        // Throws when data is null, since the count is read straight from the list.
        return data!!.size
    }

    fun getDrawable(name: String?): Drawable? {
        // When the name matches no drawable, getIdentifier yields 0 and the following getDrawable
        // throws Resources.NotFoundException.
        val resourceId: Int = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

    /**
     * The binding stored here is what onBindViewHolder uses to reach the card's views on every
     * reuse.
     */
    inner class ViewHolder(val binding: PatternTenItemBinding) : RecyclerView.ViewHolder(binding.root)

}
