/*
 * Binds a list of dashboard entries into cards, each showing a banner image and opening a
 * destination when tapped. The RecyclerView inflates one PatternOneItemBinding per holder.
 * onBindViewHolder reads the entry at that position, loads its image through
 * AppActivityClass.loadImage and installs a click listener. The listener opens the entry's url in
 * an outside app, or, when there is no url, starts an in-app activity chosen by the entry's type.
 * mContext and data are force-unwrapped on every use, so both must be set before the list is laid
 * out.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.CharactersActivity
import com.rentafen.Model.DashboardBean
import com.rentafen.R
import com.rentafen.databinding.PatternOneItemBinding

class PatternOneAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax>?
) :
    RecyclerView.Adapter<PatternOneAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PatternOneItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the item view to the parent itself.
         */
        val binding = PatternOneItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Throws if data is null. images, jpg and image_url must all be present, because a null
        // anywhere in that chain reaches the !! in the check below and throws.
        val animeDatax = data!![position]

        // Placeholder icon URLs get the local error image instead
        if (animeDatax.images?.jpg?.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(
                mContext!!, holder.binding.bannerImg,
                R.drawable.error_icon, 30
            )
        } else {
            AppActivityClass.loadImage(
                mContext!!, holder.binding.bannerImg,
                animeDatax.images?.jpg?.image_url!!, 30
            )
        }

        holder.binding.root.setOnClickListener {

            // TextUtils.isEmpty counts both null and "" as empty. Only a url with at least one
            // character goes to the browser branch, and a type other than anime, character or
            // genre makes the tap do nothing.
            if (TextUtils.isEmpty(animeDatax.url)) {
                if (animeDatax.type.equals("anime"))
                    mContext!!.startActivity(
                        Intent(mContext, AnimeDetailActivity::class.java)
                            .apply {
                                // The id is sent as a String, so mal_id 42 arrives as "42".
                                putExtra("id", animeDatax.mal_id.toString())
                            }
                    )
                else if (animeDatax.type.equals("character"))
                    mContext!!.startActivity(
                        Intent(mContext, CharactersActivity::class.java)
                            .apply {
                                putExtra("id", animeDatax.mal_id.toString())
                            }
                    )
                else if (animeDatax.type.equals("genre"))
                    mContext!!.startActivity(
                        Intent(mContext, AnimeListActivity::class.java)
                            .apply {
                                // Genre taps reuse AnimeListActivity, with the slug fixed to
                                // "genre", the genre's mal_id as a String, and the title first
                                // passed through checkString.
                                putExtra("title", AppActivityClass.checkString(animeDatax.title, true))
                                putExtra("slug", "genre")
                                putExtra("genre", animeDatax.mal_id.toString())
                            }
                    )
            } else {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(animeDatax.url))
                mContext!!.startActivity(browserIntent)
            }
        }
    }


    override fun getItemCount(): Int {
        // Throws if data is null; an empty list shows no cards.
        return data!!.size
    }

    fun getDrawable(name: String?): Drawable? {
        // getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then throws
        // Resources.NotFoundException.
        val drawableResourceId = mContext!!.resources.getIdentifier(
            name,
            "drawable", mContext!!.packageName
        )
        return mContext!!.resources.getDrawable(drawableResourceId)
    }
}
