/*
 * Lists demographic names from a DashboardBean in a RecyclerView, using the studio item layout for
 * each row. Each row is inflated once per view holder and is refilled on every bind from data at
 * that position. mContext and data are forced non-null on every use.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.StudioItemBinding

class AnimeDemographicsAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax.Demographic>?
) : RecyclerView.Adapter<AnimeDemographicsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            StudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The animation runs on every bind, including rebinds of recycled rows.
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        val item = data!![position]
        // A null name throws here instead of showing an empty row.
        holder.binding.txtTitle.text = item.name!!
        holder.itemView.setOnClickListener {
        }
    }

    override fun getItemCount(): Int {
        // Null data throws here instead of reporting zero rows.
        return data!!.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getDrawable(name: String?): Drawable? {
        val resourceId: Int = mContext!!.resources
            .getIdentifier(name, "drawable", mContext!!.packageName)

        return mContext!!.resources.getDrawable(resourceId)
    }

    inner class ViewHolder(val binding: StudioItemBinding) : RecyclerView.ViewHolder(binding.root)
}
