/*
 * Shows recommended anime in a RecyclerView, one row per entry, with a cover image, the title and
 * a vote count, and opens AnimeDetailActivity when a row is tapped. onCreateViewHolder inflates a
 * row binding and onBindViewHolder fills it from the entry at that position in data. Both data and
 * mContext must be set before the list is laid out, because the count and the bind dereference
 * them. The tapped entry's mal_id is passed to the detail screen as a String extra under the key
 * "id".
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.R
import com.rentafen.databinding.AnimeRecommendationsItemBinding

/**
 * mContext is used for the row animation, image loading and starting the detail screen, and data
 * is indexed directly by adapter position.
 */
class AnimeRecommendationsAdapter(
    var mContext: Context?,
    var data: ArrayList<AnimeRecommendationsBean.Data>?
) :
    RecyclerView.Adapter<AnimeRecommendationsAdapter.ViewHolder>() {

    /**
     * Keeps the generated binding so that bind can reach the row's views without looking them up.
     */
    inner class ViewHolder(val binding: AnimeRecommendationsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AnimeRecommendationsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)

        val getData = data!![position]
        // Any image URL containing "apple-touch" is replaced by the bundled error_icon drawable,
        // and every other URL is loaded as given.
        if (getData.entry!!.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, R.drawable.error_icon, 20)
        } else {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, getData.entry!!.images!!.jpg!!.image_url!!, 20)
        }
        holder.binding.txtEpisode.text = getData.entry!!.title
        // The heart is prefixed to the raw vote value, so 12 votes shows as "❤ 12".
        holder.binding.txtVotes.text = "❤ ${getData.votes}"
        // Selecting the title and letting it scroll horizontally keeps a long title on one line
        // instead of wrapping it.
        holder.binding.txtEpisode.isSelected = true
        holder.binding.txtEpisode.setHorizontallyScrolling(true)

        //REDIRECTIONS
        holder.itemView.setOnClickListener {
            // The listener captures this row's entry at bind time, so each row opens its own
            // anime.
            var intent = Intent(mContext!!,AnimeDetailActivity::class.java)
            intent.putExtra("id",getData.entry!!.mal_id.toString())
            mContext!!.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Looks up a drawable by its resource name in the app's own package; getIdentifier returns 0
     * when no drawable has that name.
     */
    fun getDrawable(name: String?): Drawable? {
        val resourceId: Int = mContext!!.getResources().getIdentifier(name, "drawable", mContext!!.getPackageName())
        return mContext!!.getResources().getDrawable(resourceId)
    }

}
