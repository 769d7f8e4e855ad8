/*
 * Lists episodes in a single column, with rows mapping one to one onto data and no ad rows. Each
 * row shows the shared banner image, an "Episode" label with the name, the title, a filler tag and
 * a watched icon. mContext must be non-null and implement AdapterClickListener, which receives the
 * tapped episode as JSON under "episode_select".
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.EpisodeListBean
import com.rentafen.R
import com.rentafen.databinding.EpisodeItemNewBinding
import com.google.gson.Gson
import java.util.ArrayList

class EpisodeListAdapterNew(
    var mContext: Context?,
    var data: ArrayList<EpisodeListBean.Data>?,
    var image: String?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            EpisodeItemNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            AppActivityClass.setAnimation(mContext!!,holder.binding.root)
            val data = this.data!![position]

            holder.binding.txtEpisode.text = "Episode ${data.name}"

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

            // Each branch below sets its view explicitly, so a recycled row never keeps the title,
            // filler tag or watched icon of the episode it showed before.
            if (!TextUtils.isEmpty(data.title)) {
                holder.binding.txtTitle.text = data.title
            } else {
                holder.binding.txtTitle.text = ""
            }

            // A null filler flag hides the tag, the same as false.
            if (data.filler != null) {
                if (data.filler!!) {
                    holder.binding.txtFiller.visibility = View.VISIBLE
                } else {
                    holder.binding.txtFiller.visibility = View.GONE
                }
            } else {
                holder.binding.txtFiller.visibility = View.GONE
            }

            if (data.watched) {
                holder.binding.iconEpWatched.visibility = View.VISIBLE
            } else {
                holder.binding.iconEpWatched.visibility = View.GONE
            }

            holder.binding.root.setOnClickListener {
                (mContext as AdapterClickListener).onAdapterClick(
                    "episode_select",
                    Gson().toJson(data)
                )
            }
        }

    }

    override fun getItemCount(): Int {
        // A null list throws NullPointerException here rather than counting as empty.
        return data!!.size
    }

    inner class ViewHolder(
        val binding: EpisodeItemNewBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Resolves a drawable by resource name in this app's package; an unknown name gives id 0, and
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
