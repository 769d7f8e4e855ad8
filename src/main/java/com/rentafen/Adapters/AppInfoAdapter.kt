/*
 * Renders exactly one AppInfoBottomLayoutBinding row. getItemCount returns 1, and onBindViewHolder
 * sets nothing, so the row shows only what the layout itself defines. No data list is held, and
 * mContext is read only by getDrawable.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.databinding.AppInfoBottomLayoutBinding

class AppInfoAdapter(var mContext: Context?) : RecyclerView.Adapter<AppInfoAdapter.ViewHolder>() {

    inner class ViewHolder(val binding : AppInfoBottomLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AppInfoBottomLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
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
        // The row count is fixed at one and does not depend on any data.
        return 1
    }

}
