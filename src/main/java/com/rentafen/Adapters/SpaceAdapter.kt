/*
 * Supplies a RecyclerView with exactly one row inflated from SpaceItemBinding: getItemCount fixes
 * the count at one, and binding writes nothing into the view.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.databinding.SpaceItemBinding

class SpaceAdapter(var mContext: Context?) : RecyclerView.Adapter<SpaceAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: SpaceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Looks up a drawable by its resource name in this app's package. An unknown name makes
     * getIdentifier return 0, which getDrawable rejects with Resources.NotFoundException, and a
     * null mContext throws at the first !!.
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
