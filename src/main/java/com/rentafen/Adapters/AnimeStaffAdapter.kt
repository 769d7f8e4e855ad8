/*
 * Binds a list of staff entries to RecyclerView rows, each showing the person's image, name and
 * first listed position. onCreateViewHolder inflates one PersonItemBinding per row.
 * onBindViewHolder fills that binding from data at the given position and starts the shared
 * AppActivityClass animation on the row. mContext and data are forced with !! in binding and
 * counting, so both must be set before the adapter is attached.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.R
import com.rentafen.databinding.PersonItemBinding

class AnimeStaffAdapter(var mContext: Context?, var data: ArrayList<AnimeStaffBean.Data>?) : RecyclerView.Adapter<AnimeStaffAdapter.ViewHolder>() {

    inner class ViewHolder(val binding : PersonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PersonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        val item = data!![position]
        // Placeholder icons served as image URLs are replaced by the local error icon
        if (item!!.person!!.images!!.jpg!!.image_url!!.contains("apple-touch")){
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                R.drawable.error_icon,
                150
            )
        }else{
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                item.person!!.images!!.jpg!!.image_url!!,
                150
            )
        }

        holder.binding.txtTitle.text = item.person!!.name

        // Marking the title selected and letting it scroll horizontally keeps long names on one
        // line; whether they also scroll depends on the layout's ellipsize setting.
        holder.binding.txtTitle.isSelected = true
        holder.binding.txtTitle.setHorizontallyScrolling(true)

        // Only the first position is shown, and an empty positions list throws
        // IndexOutOfBoundsException.
        holder.binding.txtLanguage.text = item.positions!![0]!!
        holder.binding.txtLanguage.isSelected = true
        holder.binding.txtLanguage.setHorizontallyScrolling(true)

        holder.itemView.setOnClickListener {

        }
    }

    /**
     * Resolves a drawable by its resource name at run time. An unknown name gives id 0 from
     * getIdentifier, and getDrawable then throws Resources.NotFoundException.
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
