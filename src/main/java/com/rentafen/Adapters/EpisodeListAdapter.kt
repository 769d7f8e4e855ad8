/*
 * Feeds a RecyclerView with an episode list and places empty ad rows among the episode rows.
 * getItemCount adds rows for ad slots, getItemViewType marks which rows are ads, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder turns a row position back into
 * a data index through getRealPosition before filling an episode row. Every episode row shows the
 * same banner image, held in image, and mContext must be non-null and implement
 * AdapterClickListener.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.EpisodeListBean
import com.rentafen.R
import com.rentafen.databinding.AdEpisodeRecyclerItemBinding
import com.rentafen.databinding.EpisodeItemBinding
import com.google.gson.Gson
import java.util.ArrayList

class EpisodeListAdapter(
    var mContext: Context?,
    var data: ArrayList<EpisodeListBean.Data>?,
    var image: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Spacing of ad rows; getItemViewType, getItemCount and getRealPosition all use it, so
     * changing it moves the ad rows and the index mapping together.
     */
    private val LIST_AD_DELTA = 3

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder checks.
     */
    private val CONTENT = 0
    private val AD = 1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == CONTENT) {
            return ViewHolder(
                EpisodeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Any view type other than CONTENT gets the ad layout.
            return AdViewHolder(
                AdEpisodeRecyclerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            AppActivityClass.setAnimation(mContext!!,holder.binding.root)
            val mData = data!![getRealPosition(position)]

            holder.binding.txtEpisode.text = "Episode " + mData.name

            // A URL containing "apple-touch" is not loaded; the bundled error icon is shown
            // instead.
            if (image!!.contains("apple-touch")) {
                Glide.with(mContext!!.applicationContext)
                    .load(R.drawable.error_icon)
                    .placeholder(R.drawable.image_loading_gif)
                    .into(holder.binding.bannerImg)
            } else {
                Glide.with(mContext!!.applicationContext)
                    .load(image)
                    .into(holder.binding.bannerImg)
            }

            // Both branches set visibility, so a recycled row never keeps the watched icon of the
            // episode it showed before.
            if (mData.watched) {
                holder.binding.iconEpWatched.visibility = View.VISIBLE
            } else {
                holder.binding.iconEpWatched.visibility = View.GONE
            }

            // The tapped episode goes to the host as JSON under "episode_select"; the cast throws
            // ClassCastException if the context does not implement AdapterClickListener.
            holder.binding.root.setOnClickListener {
                (mContext as AdapterClickListener).onAdapterClick(
                    "episode_select",
                    Gson().toJson(mData)
                )
            }
        } else if (holder is AdViewHolder) {

        }

    }

    // Every LIST_AD_DELTA-th position (except the first) is an ad slot
    override fun getItemViewType(position: Int): Int {
        return if ((position > 0) && position % LIST_AD_DELTA == 0)
            AD
        else
            CONTENT

    }

    override fun getItemCount(): Int {
        // Lists of LIST_AD_DELTA items or fewer get no ad slots. Example: 7 items give 7 + (7-2)/2 = 9
        // rows, with ads at rows 3 and 6.
        val additionalContent = if ((data!!.size > 0) && LIST_AD_DELTA > 0 && data!!.size > LIST_AD_DELTA) {
            (data!!.size - 2) / (LIST_AD_DELTA - 1)
        } else {
            0
        }
        return data!!.size + additionalContent
    }

    // Maps an adapter position to its index in data, skipping the ad slots before it
    private fun getRealPosition(position: Int): Int {
        // Example with LIST_AD_DELTA 3: row 4 maps to 4 - 1 = 3 and row 7 maps to 7 - 2 = 5,
        // because rows 3 and 6 are ads.
        return if (LIST_AD_DELTA == 0) position else position - position / LIST_AD_DELTA
    }


    inner class ViewHolder(
        val binding: EpisodeItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class AdViewHolder(
        val binding: AdEpisodeRecyclerItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Looks up a drawable by resource name in this app's package; an unknown name gives id 0, and
     * getDrawable then throws Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val resourceId: Int = mContext!!.resources.getIdentifier(
            name, "drawable",
            mContext!!.packageName
        )
        return mContext!!.resources.getDrawable(resourceId)
    }
}
