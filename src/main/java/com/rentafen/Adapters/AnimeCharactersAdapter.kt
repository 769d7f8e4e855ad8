/*
 * Binds a list of character entries into a RecyclerView, showing each one's image and name, and
 * opens CharactersActivity with its id when a row is tapped. onCreateViewHolder inflates a
 * CharactersItemBinding, onBindViewHolder fills it from data at that position, and getItemCount
 * reports data's size. Both mContext and data must be non-null before the list is shown, because
 * every use forces them with !!.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.CharactersActivity
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.R
import com.rentafen.databinding.CharactersItemBinding

class AnimeCharactersAdapter(
    var mContext: Context?,
    var data: ArrayList<AnimeCharactersBean.Data>?
) : RecyclerView.Adapter<AnimeCharactersAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CharactersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes the row to AppActivityClass.setAnimation on every bind, so recycled rows go
        // through it again as well.
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        val item = data!![position]


        // A URL containing "apple-touch" gets the error_icon drawable and is not loaded; a null
        // anywhere in the character, images, jpg, image_url chain throws.
        if (item.character!!.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, R.drawable.error_icon, 150)
        } else {
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                item.character!!.images!!.jpg!!.image_url!!,
                150
            )
        }
        holder.binding.txtTitle.text = item.character!!.name
        // Selecting the title and allowing horizontal scrolling keeps it on one line, and lets it
        // scroll when the layout uses marquee ellipsizing.
        holder.binding.txtTitle.isSelected = true
        holder.binding.txtTitle.setHorizontallyScrolling(true)



        holder.itemView.setOnClickListener {
            val i = Intent(mContext!!, CharactersActivity::class.java)
            // The id is sent as a String, so mal_id 42 arrives as "42" and must be read with
            // getStringExtra.
            i.putExtra("id", item.character!!.mal_id.toString())
            mContext!!.startActivity(i)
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

    inner class ViewHolder(val binding: CharactersItemBinding) : RecyclerView.ViewHolder(binding.root)
}
