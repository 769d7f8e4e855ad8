/*
 * Lists an anime's licensors, inflating one studio item per entry and showing its name. Each bind
 * plays the animation from AppActivityClass on the row. Both the list and every entry must be
 * non-null, because getItemCount and onBindViewHolder dereference them with !!.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.StudioItemBinding

class AnimeLicensorsAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax.Licensor>?,
) :
    RecyclerView.Adapter<AnimeLicensorsAdapter.ViewHolder>()
{

    inner class ViewHolder(val binding: StudioItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            StudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs on every bind, so a row animates again each time it is recycled onto the screen.
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        // A null entry in the list, or a null name, throws at this point.
        val dt = data!!.get(position)!!
        holder.binding.txtTitle!!.text = dt?.name!!
        holder.itemView.setOnClickListener { }
    }

    override fun getItemCount(): Int {
        // The list cannot be null here; an empty list shows no rows.
        return data!!.size
    }

    /**
     * Looks up a drawable by name through getIdentifier; a missing name resolves to id 0, and
     * getDrawable then throws NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        var resources: Resources = mContext!!.resources
        var resourceId = resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }


}
