/*
 * Shows an anime's genre names in a RecyclerView and reports taps to the hosting context. Each
 * click serializes the tapped genre with Gson and passes it to onAdapterClick under
 * "genre_select", so the receiver must decode that JSON back into a Genre. The context passed as
 * mContext must implement AdapterClickListener.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.AnimeDetailGenreItemBinding
import com.google.gson.Gson

class AnimeDetailGenreAdapter(var mContext: Context?, var data: ArrayList<DashboardBean.Data.AnimeDatax.Genre>?) :
    RecyclerView.Adapter<AnimeDetailGenreAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AnimeDetailGenreItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data!![position]
        // item!! throws on a null list entry, while a null name just leaves the text empty.
        holder.binding.txtGenre.text = item!!.name
        // The cast runs when a row is tapped, not when it is bound, so a context that does not
        // implement the listener fails only on the first click, with a ClassCastException.
        holder.binding.root.setOnClickListener {
            (mContext as AdapterClickListener).onAdapterClick("genre_select",Gson().toJson(item))
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun getDrawable(name: String?): Drawable? {
        val resourceId: Int = mContext!!.resources
            .getIdentifier(name, "drawable", mContext!!.packageName)

        return mContext!!.resources.getDrawable(resourceId)
    }

    inner class ViewHolder(val binding: AnimeDetailGenreItemBinding) : RecyclerView.ViewHolder(binding.root)
}
