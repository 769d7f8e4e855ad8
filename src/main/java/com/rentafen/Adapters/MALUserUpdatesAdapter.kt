/*
 * Binds a list of entry updates to RecyclerView rows, one row per item in data. Each bind loads
 * the cover with Glide, fills in the title, score, reformatted date, type and progress, and tints
 * the status icon by list status. Tapping a row opens AnimeDetailActivity for that entry. The
 * update button passes the entry to the hosting context as JSON, so that context must implement
 * AdapterClickListener. mContext and data are forced non-null wherever they are used, so both must
 * be set before the list is shown.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.MALUserUpdatesBean
import com.rentafen.R
import com.rentafen.databinding.MalUserUpdateItemBinding
import com.google.gson.Gson

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Both constructor parameters are nullable vars, but every use dereferences them with !!.
 */
class MALUserUpdatesAdapter(
    var mContext: Context?,
    var data: ArrayList<MALUserUpdatesBean.Datax.Anime>? = ArrayList()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MalUserUpdateItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders created by onCreateViewHolder pass this check; any other holder type is
        // left unbound.
        if (holder is ViewHolder) {
            AppActivityClass.setAnimation(mContext!!, holder.binding.root)
            val get = holder.binding
            val anime = data!![position]
            val images = anime.entry!!.images!!.jpg!!.large_image_url!!
            // Any cover URL containing "apple-touch" gets the bundled error icon instead of being
            // fetched.
            if (images.contains("apple-touch")) {
                Glide.with(mContext!!.applicationContext).load(R.drawable.error_icon)
                    .placeholder(R.drawable.image_loading_gif).into(get.bannerImg)
            } else {
                Glide.with(mContext!!.applicationContext)
                    .load(anime.entry!!.images!!.jpg!!.large_image_url)
                    .placeholder(R.drawable.image_loading_gif).into(get.bannerImg)
            }
            get.txtTitle.text = anime.entry!!.title
            // A missing score is shown as "0.0" rather than left blank.
            if (anime.score != null) {
                get.txtScore.text = anime.score.toString()
            } else {
                get.txtScore.text = "0.0"
            }
            // The input pattern expects a numeric zone offset after the seconds, and the output
            // keeps only day/month/year. Both formatters are rebuilt on every bind.
            val inFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val outFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy")
            try {
                val oneWayTripDate: Date = inFormat.parse(anime.date)!!
                val goal = outFormat.format(oneWayTripDate)
                get.txtDate.text = "Updated on : $goal"
            } catch (e: ParseException) {
                get.txtDate.text = ""
                e.printStackTrace()
            }
            // A non-null chapters_total alone marks the entry as Manga; everything else is treated
            // as Anime.
            if (anime.chapters_total != null) {
                get.txtType.text = "Manga"
                if (anime.chapters_read != null && anime.chapters_total != null) {
                    get.txtStatus.text =
                        "${anime.status} - ${anime.chapters_read} / ${anime.chapters_total}"
                } else {
                    // If either progress count is missing, only the status and a trailing space
                    // are shown.
                    get.txtStatus.text = anime.status + " "
                }
            } else {
                get.txtType.text = "Anime"
                if (anime.episodes_seen != null && anime.episodes_total != null) {
                    get.txtStatus.text =
                        "${anime.status} - ${anime.episodes_seen} / ${anime.episodes_total}"
                } else {
                    get.txtStatus.text = anime.status + " "
                }
            }
            // Tint the status icon according to the list status
            when {
                // The first matching substring wins. Watching and Reading share green, and both
                // Plan statuses share gray. A status matching none of these leaves the tint as it
                // was.
                anime.status!!.contains("Watching") -> {
                    settextViewDrawableTint(get.txtStatus, R.color.Green)
                }
                anime.status!!.contains("Reading") -> {
                    settextViewDrawableTint(get.txtStatus, R.color.Green)
                }
                anime.status!!.contains("Completed") -> {
                    settextViewDrawableTint(get.txtStatus, R.color.DodgerBlue)
                }
                anime.status!!.contains("On-Hold") -> {
                    settextViewDrawableTint(get.txtStatus, R.color.Orange)
                }
                anime.status!!.contains("Dropped") -> {
                    settextViewDrawableTint(get.txtStatus, R.color.DarkRed)
                }
                anime.status!!.contains("Plan to Watch") -> {
                    settextViewDrawableTint(get.txtStatus, R.color.Gray)
                }
                anime.status!!.contains("Plan to Read") -> {
                    settextViewDrawableTint(get.txtStatus, R.color.Gray)
                }
            }
            get.root.setOnClickListener {
                val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                // The id travels as a String extra under the key "id".
                intent.putExtra("id", anime.entry!!.mal_id.toString())
                mContext!!.startActivity(intent)
            }
            // The cast throws if the context does not implement AdapterClickListener. The whole
            // entry is serialized with Gson under the action key "anime_edit".
            get.btnUpdate.setOnClickListener {
                (mContext as AdapterClickListener).onAdapterClick("anime_edit", Gson().toJson(anime))
            }
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Looks up a drawable resource id by name in the app's own package and loads it. getIdentifier
     * returns 0 when no resource has that name.
     */
    fun getDrawable(name: String?): Drawable? {
        val id = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        val image = mContext!!.resources.getDrawable(id)
        return image
    }

    private fun settextViewDrawableTint(textView: TextView, @ColorRes colorRes: Int) {
        // The single resolved color becomes a one-state tint list applied to all of the TextView's
        // compound drawables.
        val color = ContextCompat.getColor(mContext!!, colorRes)
        TextViewCompat.setCompoundDrawableTintList(textView, ColorStateList.valueOf(color))
    }

    /**
     * The holder is inner and keeps the generated binding so onBindViewHolder can reach the row's
     * views directly.
     */
    inner class ViewHolder(val binding: MalUserUpdateItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
