/*
 * Lists the available video qualities, one row per link entry. Each row shows the format text and
 * an SD or HD tag worked out from that text. A tap sends the whole entry, serialised to JSON with
 * Gson, to the hosting context as a "quality_select" event.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.VideoLinkBean
import com.rentafen.databinding.VideoServerItemBinding
import com.google.gson.Gson

import java.util.ArrayList

class QualityListAdapter(
    var mContext: Context?,
var data:ArrayList<VideoLinkBean.Data?>?
) :
    RecyclerView.Adapter<QualityListAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: VideoServerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout's original message is saved when the holder is created. A recycled holder can
         * then go back to it, rather than keep an SD or HD tag from an earlier row.
         */
        val defaultMsg: CharSequence? = binding.txtMsg.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VideoServerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data!![position]
        // A null entry throws here. The format string is shown exactly as given.
        holder.binding.txtVideoServer.text = data!!.format
        // Label the quality as SD or HD; other formats keep the layout's text
        if (data.format == "144p"|| data.format == "144" ||
            data.format == "240p" ||
            data.format == "240" ||
            data.format == "360p" ||
            data.format == "360" ||
            data.format == "480p" ||
            data.format == "480"){
            // Matching is exact and case-sensitive: "480p" and "480" give SD, but "480P" falls
            // through to the default.
            holder.binding.txtMsg.text = "SD"
        }else if (
            data.format == "720p" ||
            data.format == "720" ||
            data.format == "1080p" ||
            data.format == "1080" ||
            data.format == "1280p" ||
            data.format == "1280" ||
            data.format == "1440p" ||
            data.format == "1440" ||
            data.format == "2160p" ||
            data.format == "2160"){
            // For example, "1080p" gives HD, while "4320p" matches neither list and keeps the
            // default text.
            holder.binding.txtMsg.text = "HD"
        }else{
            holder.binding.txtMsg.text = holder.defaultMsg
        }

        // The context must implement AdapterClickListener, or the cast throws when the row is
        // tapped. The receiver gets the entry as a JSON string, not the object itself.
        holder.binding.root.setOnClickListener {
            (mContext as AdapterClickListener).onAdapterClick("quality_select",Gson().toJson(data))
        }

    }
    fun getDrawable(name: String?): Drawable {
        val id = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)

        return mContext!!.resources.getDrawable(id)
    }

    /**
     * data must be non-null once the list is attached.
     */
    override fun getItemCount() = data!!.size
}
