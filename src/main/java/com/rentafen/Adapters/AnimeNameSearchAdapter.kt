/*
 * Lists anime search results as image-and-title rows. A tap hands the row's whole `Data` object,
 * serialised to JSON under the key "anime_select", to the hosting `Context`. That `Context` must
 * implement `AdapterClickListener`.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.R
import com.rentafen.databinding.AnimeNameSearchItemBinding
import com.google.gson.Gson

class AnimeNameSearchAdapter(
    var mContext: Context?,
    var data: ArrayList<AnimeNameSearchBean.Data>?
) :
    RecyclerView.Adapter<AnimeNameSearchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AnimeNameSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Plays the shared entrance animation on every bind, including recycled rows.
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)

        // This local shadows the `data` property, so below this line `data` means the single row,
        // not the list.
        val data = data!![position]

        // A null `img` throws here; a URL containing "apple-touch" shows the error icon instead of
        // being loaded.
        if (data.img!!.contains("apple-touch")) {
            Glide.with(mContext!!.applicationContext).load(R.drawable.error_icon)
                .placeholder(R.drawable.image_loading_gif).into(holder.binding.bannerImg)
        } else {
            Glide.with(mContext!!.applicationContext).load(data.img)
                .placeholder(R.drawable.image_loading_gif).into(holder.binding.bannerImg)
        }


        holder.binding.txtEpisode.text = data.title
        // Selecting the `TextView` lets a marquee-ellipsized title scroll, because a marquee only
        // runs while its view is selected.
        holder.binding.txtEpisode.isSelected = true

        holder.itemView.setOnClickListener {
            (mContext as AdapterClickListener).onAdapterClick("anime_select", Gson().toJson(data))
        }

    }

    override fun getItemCount(): Int {
        return data!!.size
    }


    inner class ViewHolder(val binding: AnimeNameSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun getDrawable(name: String): Drawable {
        return mContext!!.resources.getDrawable(
            mContext!!.resources.getIdentifier(
                name,
                "drawable", mContext!!.packageName
            )
        )
    }

}
