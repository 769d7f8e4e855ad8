/*
 * Shows studio names as RecyclerView rows, one StudioItemBinding per row. Each row's title text is
 * set from data at the bound position, after the shared entry animation runs on the row. mContext
 * and data are forced non-null while binding and counting, so both must be assigned before the
 * list is laid out.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.StudioItemBinding

class AnimeStudioAdapter(var mContext: Context?, var data: ArrayList<DashboardBean.Data.AnimeDatax.Studio>?) : RecyclerView.Adapter<AnimeStudioAdapter.ViewHolder>() {

    inner class ViewHolder(val binding : StudioItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            StudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        val item = data!![position]

        // A null studio entry or a null name throws NullPointerException here rather than leaving
        // the row blank.
        holder.binding.txtTitle.text = item!!.name!!

        holder.itemView.setOnClickListener {

        }
    }

    /**
     * Uses the same name-based drawable lookup as the other adapters, so an unknown name fails
     * with Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        return mContext!!.resources.getDrawable(
            mContext!!.resources.getIdentifier(
                name,
                "drawable",
                mContext!!.packageName
            )
        )
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

}
