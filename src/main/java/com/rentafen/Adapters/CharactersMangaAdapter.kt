/*
 * Shows a fixed list of manga linked to a character as recommendation-style rows, binding each
 * entry's cover image, title and role. The list comes in through the constructor and is read
 * directly by getItemCount and onBindViewHolder. Neither the list nor its entries may be null when
 * the RecyclerView binds, since both are dereferenced with !!.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.CharactersListBean
import com.rentafen.R
import com.rentafen.databinding.AnimeRecommendationsItemBinding

class CharactersMangaAdapter(
    var mContext: Context?,
    var data: ArrayList<CharactersListBean.Datax.Data.Manga?>?
) :
    RecyclerView.Adapter<CharactersMangaAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: AnimeRecommendationsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AnimeRecommendationsItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        // Each entry wraps a nested manga object that carries the title and images, while role
        // sits on the wrapper itself.
        val manga = data!!.get(position)!!
        val image_url = manga.manga!!.images!!.jpg!!.image_url!!
        // Cover URLs containing this substring fall back to the bundled error icon, and both paths
        // pass the same 20 to loadImage.
        if (image_url.contains("apple-touch")) {

            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, R.drawable.error_icon, 20)
        } else {

            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, image_url, 20)
        }
        holder.binding.txtEpisode.text = manga.manga!!.title
        holder.binding.txtEpisode.isSelected=true
        holder.binding.txtEpisode.setHorizontallyScrolling(true);
        // The role text of the link goes into the view named txtVotes.
        holder.binding.txtVotes.text = manga.role
        holder.itemView.setOnClickListener {

        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Resolves a drawable by its resource name in the app's own package.
     */
    fun getDrawable(name: String): Drawable? {
        val resources: Resources = mContext!!.getResources()
        val resourceId = resources.getIdentifier(name, "drawable", mContext!!.getPackageName())
        return mContext!!.getResources().getDrawable(resourceId)
    }
}
