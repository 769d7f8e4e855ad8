/*
 * Lists plain strings as theme rows, one ThemeItemBinding per row. Each bound row shows the string
 * at its position as its title, after the shared AppActivityClass animation. A null mContext or a
 * null data list throws as soon as a row is bound or counted.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.databinding.ThemeItemBinding

class AnimeThemeAdapter(var mContext: Context?, var data: ArrayList<String>?) : RecyclerView.Adapter<AnimeThemeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding : ThemeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        val item = data!![position]

        // The element type is a non-null String, so only a null data list can fail in this method,
        // at data!! above.
        holder.binding.txtTitle.text = item!!
    }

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
        // A null data list throws here, so the list must be assigned before the RecyclerView first
        // asks for its size.
        return data!!.size
    }

}
