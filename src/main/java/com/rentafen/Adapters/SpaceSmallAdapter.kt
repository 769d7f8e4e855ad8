/*
 * Gives a RecyclerView a single row from the SpaceSmallItemBinding layout, built the same way as
 * SpaceAdapter but with a different item layout; nothing is bound into the row.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.databinding.SpaceSmallItemBinding

class SpaceSmallAdapter(var mContext: Context?) :
    RecyclerView.Adapter<SpaceSmallAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: SpaceSmallItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches item views itself; the parent is
         * passed only so the root's layout params resolve.
         */
        val binding =
            SpaceSmallItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Resolves the name to an id before loading, so a name with no matching drawable gives id 0
     * and a NotFoundException; mContext must be non-null.
     */
    fun getDrawable(name: String?): Drawable? {
        return mContext!!.resources.getDrawable(
            mContext!!.resources.getIdentifier(
                name,
                "drawable",
                mContext!!.packageName
            )
        )
    }




    override fun onBindViewHolder(holder: ViewHolder, position: Int) {




    }


}
