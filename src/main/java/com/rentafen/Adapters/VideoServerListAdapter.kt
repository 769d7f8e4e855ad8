/*
 * Renders video server entries as rows and keeps at most one entry's select flag set. Selection
 * lives in the shared data list itself. A tap clears every flag, sets the tapped entry's flag and
 * rebinds all rows. It then passes the entry as JSON to the context, which must implement
 * AdapterClickListener or the cast throws.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.VideoServerListBean
import com.rentafen.R
import com.rentafen.databinding.VideoServerItemBinding
import com.google.gson.Gson

class VideoServerListAdapter(var mContext : Context?, var data : ArrayList<VideoServerListBean.Data?>?) :
    RecyclerView.Adapter<VideoServerListAdapter.ViewHolder>()
{
    inner class ViewHolder(val binding: VideoServerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideoServerItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list and the entry at this position must both be non-null, or the !! throws while
        // binding.
        val list = data!![position]
        holder.binding.txtVideoServer.text = list!!.source

        holder.binding.txtMsg.text = "Mulit-Qualtiy"
        // Both branches set both the icon tint and the text color, because a recycled holder keeps
        // the colors of the row it showed before.
        if(list.select) {
            AppActivityClass.setTint(holder.binding.iconSelect, R.color.app_highlight_color)
            holder.binding.txtVideoServer.setTextColor(AppActivityClass.getColorFromAttr(mContext!!,R.attr.textHighlightColor))
        } else {
            ImageViewCompat.setImageTintList(holder.binding.iconSelect, ColorStateList.valueOf(
                AppActivityClass.getColorFromAttr(mContext!!, R.attr.customIconColor)))
            holder.binding.txtVideoServer.setTextColor(AppActivityClass.getColorFromAttr(mContext!!,R.attr.customTextColor))
        }

        // only the tapped server stays selected
        holder.binding.root.setOnClickListener {
            for (i in data!!) {
                i!!.select = false
            }
            data!![position]!!.select = true

            // The whole list is rebound because the previously selected row may be at any
            // position.
            notifyDataSetChanged()

            (mContext as AdapterClickListener).onAdapterClick("server_select", Gson().toJson(list))
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Resolves a drawable by its resource name in the app package; an unknown name yields id 0,
     * which getDrawable rejects with Resources.NotFoundException.
     */
    fun getDrawable(name : String) : Drawable
    {
        var resourceId: Int = mContext!!.getResources()
            .getIdentifier(name, "drawable", mContext!!.getPackageName())
        return mContext!!.getResources().getDrawable(resourceId)
    }
}
