/*
 * Lists the anime a character appears in, each row showing the cover image, the title and the
 * character's role. Tapping a row opens AnimeDetailActivity for that entry. The data list itself
 * is non-null, but its elements are nullable; each bind forces the element and its anime with !!.
 * mContext must be non-null both for binding and for the tap handler.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.CharactersListBean
import com.rentafen.R
import com.rentafen.databinding.CharacterAnimeItemBinding

class CharactersAnimeAdapter(var mContext: Context?, var data: ArrayList<CharactersListBean.Datax.Data.Anime?>) : RecyclerView.Adapter<CharactersAnimeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding : CharacterAnimeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CharacterAnimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)

        // Elements may be null, and a null entry at this position throws at the !! on the next
        // line.
        val item = data[position]
        // Placeholder icons served as image URLs are replaced by the local error icon
        if (item!!.anime!!.images!!.jpg!!.image_url!!.contains("apple-touch")){
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                R.drawable.error_icon,
                20
            )
        }else {
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                item.anime!!.images!!.jpg!!.image_url!!,
                20
            )
        }

        // The title and role lines are marked selected and allowed to scroll horizontally, so long
        // text stays on one line.
        holder.binding.txtEpisode.text = item.anime!!.title
        holder.binding.txtEpisode.isSelected = true
        holder.binding.txtEpisode.setHorizontallyScrolling(true)

        holder.binding.txtVotes.text = item.role
        holder.binding.txtVotes.isSelected = true
        holder.binding.txtVotes.setHorizontallyScrolling(true)

        // The listener captures the item from this bind, so a tap opens the entry shown at that
        // moment. mal_id is converted to a String under the "id" extra, so the receiving activity
        // must read it as a String, not as a number.
        holder.itemView.setOnClickListener {
            mContext!!.startActivity(
                Intent(mContext!!, AnimeDetailActivity::class.java).putExtra(
                    "id",
                    item.anime!!.mal_id.toString()
                )
            )
        }
    }

    /**
     * Looks up a drawable by its resource name. An unknown name resolves to id 0 and throws
     * Resources.NotFoundException.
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
        // The data list is declared non-null here, so the count is its plain size, and an empty
        // list shows no rows.
        return data.size
    }

}
