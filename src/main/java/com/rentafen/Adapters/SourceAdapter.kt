/*
 * Lists selectable sources, each with a title, an optional message, and an icon that is remote or
 * local. Exactly one row can be marked selected. A tap clears every entry's select flag, sets the
 * tapped one, redraws all rows, and reports the choice to the hosting context. The context must
 * implement AdapterClickListener.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.SettingsBean
import com.rentafen.R
import com.rentafen.databinding.SourceItemBinding
import com.google.gson.Gson

class SourceAdapter(
    var mContext: Context?,
    var data: ArrayList<SettingsBean?>?
) : RecyclerView.Adapter<SourceAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: SourceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SourceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data!![position]
        holder.binding.txtTitle.text =data!!.title
        // An empty or null msg writes an empty string, so a recycled row never shows the previous
        // entry's message.
        if(!TextUtils.isEmpty(data.msg)){
            holder.binding.txtMsg.text =data.msg
        }else{
            holder.binding.txtMsg.text =""
        }
        // A non-empty img_url is loaded through Glide, with the loading GIF shown until it
        // arrives. Otherwise, any pending Glide request on the view is cleared first, so a late
        // remote image cannot overwrite the local icon.
        if(!TextUtils.isEmpty(data.img_url)){
            Glide.with(mContext!!.applicationContext)
                .load(data.img_url)
                .placeholder(R.drawable.image_loading_gif)
                .into(holder.binding.iconSetting)
        }else{
            Glide.with(mContext!!.applicationContext).clear(holder.binding.iconSetting)
            holder.binding.iconSetting.setImageResource(data.icon!!)
        }

        // The gradient background marks the selected entry. Other rows get null so highlights do
        // not leak through recycling.
        if(data.select){
            holder.binding.llBg.background=ContextCompat.getDrawable(mContext!!,R.drawable.gradient_bg)
        }else{
            holder.binding.llBg.background=null
        }

        holder.binding.root.setOnClickListener {
            // Clears every flag before setting the tapped one, which keeps selection to a single
            // entry.
            for (i in this@SourceAdapter.data!!) {
                i!!.select = false
            }
            // This is the same object as the captured data, so the JSON sent below already has
            // select set to true.
            this@SourceAdapter.data!![position]!!.select = true
            notifyDataSetChanged()
            (mContext as AdapterClickListener).onAdapterClick("source_select",Gson().toJson(data))
        }

    }

    override fun getItemCount(): Int {
        return data!!.size
    }


    /**
     * Resolves a drawable by name. An unknown name yields id 0 and the lookup throws.
     */
    fun getDrawable(name: String): Drawable {
        val resourceId = mContext!!.resources
            .getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

}
