/*
 * Shows settings rows as icon and title, with one extra view-mode toggle row. Taps are forwarded
 * to the hosting context as JSON, so the context must implement AdapterClickListener or the cast
 * throws. The owner flips the toggle through changeLinearLayout. That method stores the mode in
 * lay and redraws the toggle row.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.SettingsBean
import com.rentafen.R
import com.rentafen.databinding.SettingItemBinding
import com.google.gson.Gson

class SettingsAdapter(
    var mContext: Context?,
    var data: ArrayList<SettingsBean?>?
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: SettingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The current view mode: true highlights the linear button, false highlights the grid button.
     * It starts as true.
     */
    var lay=true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data!![position]
        holder.binding.txtTitle.text =data!!.title
        holder.binding.iconSetting.setImageResource(data.icon!!)

        // Only the row whose title is exactly "Epiosde Layout" shows the toggle. All other rows
        // hide it, so recycled holders never carry it over.
        if(data.title=="Epiosde Layout"){
            holder.binding.llLayout.visibility=View.VISIBLE
            // The selected button gets the circle background tinted Orange, and the other button's
            // background is cleared. Doing both keeps exactly one button highlighted after
            // recycling.
            if(lay){
                holder.binding.btnGrid.background=null
                holder.binding.btnLinear.background=ContextCompat.getDrawable(mContext!!,R.drawable.bg_circle)
                holder.binding.btnLinear.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.Orange
                        )
                    )
                )
            }else{
                holder.binding.btnLinear.background=null
                holder.binding.btnGrid.background=ContextCompat.getDrawable(mContext!!,R.drawable.bg_circle)
                holder.binding.btnGrid.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.Orange
                        )
                    )
                )
            }
        }else{
            holder.binding.llLayout.visibility=View.GONE
        }


        // Sends the whole bound item, serialised with Gson, under the "setting_select" key.
        holder.binding.root.setOnClickListener {
            (mContext as AdapterClickListener).onAdapterClick("setting_select",Gson().toJson(data))
        }

    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Redraws only position 1. The toggle refreshes right away only when the "Epiosde Layout" row
     * sits at index 1; otherwise it updates on that row's next bind.
     */
    fun changeLinearLayout(lay:Boolean) {
        try {
            this.lay=lay
            notifyItemChanged(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Looks up a drawable by its resource name. An unknown name gives id 0, which the resource
     * lookup rejects with an exception.
     */
    fun getDrawable(name: String): Drawable {
        val resourceId = mContext!!.resources
            .getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

}
