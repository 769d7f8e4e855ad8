/*
 * Lists genres one per row, with no ad slots, so each adapter position is also the data index.
 * Each row loads a PNG from a URL built from the base_url shared preference and the genre name.
 * Tapping a row opens AnimeListActivity with the genre's title and id.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Helpers.CommonSharedPreference
import com.rentafen.Model.GenreBean.Data
import com.rentafen.R
import com.rentafen.databinding.GenreItemBinding

import java.util.ArrayList

class GenreListAdapter(
    var mContext: Context?,
    var data: ArrayList<Data>? = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(GenreItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                AppActivityClass.setAnimation(mContext!!, holder.binding.root)
                // Because there are no ad slots, this is the list index directly; a name like
                // "Slice of Life" resolves to "sliceoflife.png" under public/genre_imgs/.
                val data1 = data!![holder.bindingAdapterPosition]
                // Genre image file name is the lowercased name without spaces and dashes.
                Glide.with(mContext!!.applicationContext).load(
                    CommonSharedPreference.getsharedString(mContext!!,"base_url")!! + "public/genre_imgs/" +
                             data1.name!!.lowercase().replace(" ", "")
                            .replace("-", "") + ".png"
                ).placeholder(R.drawable.image_loading_gif).into(holder.binding.bannerImg)
                holder.binding.txtTitle.text = data1.name

                // AnimeListActivity receives the fixed slug "genre" and the genre id as an integer
                // string.
                holder.binding.root.setOnClickListener {
                    val i = Intent(mContext!!, AnimeListActivity::class.java)
                    i.putExtra("title", data1.name)
                    i.putExtra("slug", "genre")
                    i.putExtra("genre", data1.mal_id!!.toInt().toString())
                    mContext!!.startActivity(i)
                }


            }

        }
    }

    override fun getItemCount(): Int {
        // data must be non-null here even when it is empty; an empty list gives zero rows.
        return data!!.size
    }

    /**
     * Resolves a drawable by name in the app package; an unknown name gives id 0, and getDrawable
     * then throws Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val imageResource =
            mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(imageResource)
    }

    inner class ViewHolder(val binding: GenreItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
