/*
 * Binds each entry of a dashboard section to a tile showing its banner image, and sends a tap
 * either to an in-app screen or to an external address. Items come from the list passed in by the
 * section adapter and are read by position; getItemCount and onBindViewHolder both dereference
 * that list with !!, so it must be non-null. Image loading and title handling go through
 * AppActivityClass helpers.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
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
import com.rentafen.databinding.PatternNineItemBinding
import java.util.ArrayList

class PatternNineAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax>?
) :
    RecyclerView.Adapter<PatternNineAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PatternNineItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            PatternNineItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        /**
         * images, jpg and image_url are all dereferenced with !!, so every item needs a complete
         * image path.
         */
        val data = data!![position]


        /**
         * Any URL containing "apple-touch" is replaced by the bundled error_icon drawable instead
         * of being loaded.
         */
        if (data.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                R.drawable.error_icon
            )
        } else {
            AppActivityClass.loadImage(
                mContext!!,
                holder.binding.bannerImg,
                data.images!!.jpg!!.image_url!!
            )
        }

        /**
         * The listener captures this item, so a tap acts on the entry that was bound at this
         * position.
         */
        holder.binding.root.setOnClickListener {
            // A non-empty url takes priority over type: such items open that address through
            // ACTION_VIEW, and only items without a url are routed by type.
            if (TextUtils.isEmpty(data.url)) {
                // Type is matched exactly and is case-sensitive; any type other than anime,
                // character or genre makes the tap do nothing.
                if (data.type == "anime") {

                    val i = Intent(mContext!!, AnimeDetailActivity::class.java)
                    // The id is sent as a string, so a mal_id of 21 arrives as "21".
                    i.putExtra("id", data.mal_id.toString())
                    mContext!!.startActivity(i)
                } else if (data.type == "character") {

                    val i = Intent(mContext!!, CharactersActivity::class.java)
                    i.putExtra("id", data.mal_id.toString())
                    mContext!!.startActivity(i)
                } else if (data.type == "genre") {

                    val i = Intent(mContext!!, AnimeListActivity::class.java)
                    i.putExtra("title", AppActivityClass.checkString(data.title, true))
                    // Genre taps reuse AnimeListActivity with the fixed slug "genre"; for mal_id 1
                    // the extras are slug "genre", genre "1" and the title from checkString.
                    i.putExtra("slug", "genre")
                    i.putExtra("genre", data.mal_id.toString())

                    mContext!!.startActivity(i)
                }
            } else {

                // Uri.parse does not validate the address, and if no installed app can handle it,
                // startActivity throws ActivityNotFoundException.
                mContext!!.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data.url)
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // One tile per entry, so an empty list gives an empty strip.
        return data!!.size
    }

    /**
     * Resolves a drawable by resource name in the app's package; an unknown name gives id 0, and
     * loading id 0 throws Resources.NotFoundException.
     */
    fun getDrawable(name: String?): Drawable {
        val resourceId: Int = mContext!!.getResources().getIdentifier(
            name,
            "drawable",
            mContext!!.getPackageName()
        )
        return mContext!!.getResources().getDrawable(resourceId)
    }
}
