/*
 * Shows a producer list in which each row displays only the producer's name. Rows get the shared
 * entrance animation, and a null name throws during bind.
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

class AnimeProducersAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax.Producer>?
) : RecyclerView.Adapter<AnimeProducersAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            StudioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        AppActivityClass.setAnimation(mContext!!, holder.binding.root)

        val datax = data!![position]

        // A producer with a null `name` throws here.
        holder.binding.txtTitle.text = datax.name!!

        // Setting a listener makes the row clickable even though the listener body is empty.
        holder.itemView.setOnClickListener {

        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }


    inner class ViewHolder(val binding: StudioItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Resolves a drawable by name; a name with no matching resource makes `getDrawable` throw
     * `Resources.NotFoundException`.
     */
    fun getDrawable(name: String): Drawable {
        return mContext!!.resources.getDrawable(
            mContext!!.resources.getIdentifier(
                name,
                "drawable", mContext!!.packageName
            )
        )
    }

}
