/*
 * Binds one card per entry in the data list, showing image, title, score, status and synopsis.
 * Tapping a card opens the entry's url with a view intent. When the url is empty, it instead
 * starts an in-app screen chosen by the entry's type. addData swaps in a fresh copy of a list and
 * redraws every row; PatternThreeLayoutAdapter uses it to switch between its short and full lists.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.CharactersActivity
import com.rentafen.Model.DashboardBean
import com.rentafen.R
import com.rentafen.databinding.PatternThreeItemBinding

class PatternThreeAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax>?
) : RecyclerView.Adapter<PatternThreeAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PatternThreeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternThreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each entry must be non-null, and the image lookup below likewise unwraps images, jpg and
        // image_url.
        val animeDatax = data!![position]!!

        // An image_url containing apple-touch is never loaded; the error_icon drawable is shown in
        // its place.
        if (animeDatax.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, R.drawable.error_icon, 20)
        } else {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg as ImageView, animeDatax.images!!.jpg!!.image_url!!, 20)

        }

        holder.binding.txtTitle.text = AppActivityClass.checkString(animeDatax.title, true)

        if (TextUtils.isEmpty(animeDatax.title)){
            holder.binding.txtTitle.visibility = View.GONE
        } else {
            holder.binding.txtTitle.visibility = View.VISIBLE
        }

        // With no score the score row is hidden, and the text is still reset to 0.0 so a recycled
        // card does not keep an earlier entry's number.
        if (animeDatax.score != null) {
            holder.binding.txtScore.text = animeDatax.score.toString()
            holder.binding.llScore.visibility = View.VISIBLE
        } else {
            holder.binding.txtScore.text = "0.0"
            holder.binding.llScore.visibility = View.GONE
        }

        holder.binding.txtGenre.text = AppActivityClass.checkString(animeDatax.status!!, true)

        holder.binding.txtPlot.text = "Plot :" + animeDatax.synopsis

        holder.binding.root.setOnClickListener {

            // An empty url means navigation by type. anime opens AnimeDetailActivity and character
            // opens CharactersActivity, each with mal_id as the string extra id. genre opens
            // AnimeListActivity with slug genre and mal_id under genre. Any other type does
            // nothing on tap.
            if (TextUtils.isEmpty(animeDatax.url)) {

                if (animeDatax.type.equals("anime")) {
                    val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                    intent.putExtra("id", animeDatax.mal_id.toString())
                    mContext!!.startActivity(intent)
                }
                else if (animeDatax.type.equals("character")) {
                    val intent = Intent(mContext!!, CharactersActivity::class.java)
                    intent.putExtra("id", animeDatax.mal_id.toString())
                    mContext!!.startActivity(intent)
                }
                else if (animeDatax.type.equals("genre")) {
                    val intent = Intent(mContext!!, AnimeListActivity::class.java)
                    intent.putExtra("title", AppActivityClass.checkString(animeDatax.title, true))
                    intent.putExtra("slug", "genre")
                    intent.putExtra("genre", animeDatax.mal_id.toString())
                    mContext!!.startActivity(intent)
                }

            } else {
                // A non-empty url is handed to whatever app handles ACTION_VIEW for that Uri.
                mContext!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(animeDatax.url)))
            }
        }
    }

    /**
     * Replaces the list with a new ArrayList holding the given items, so the caller's list is not
     * shared, then redraws all rows.
     */
    fun addData(data: ArrayList<DashboardBean.Data.AnimeDatax>) {
        this.data = ArrayList()
        this.data!!.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Resolves a drawable by resource name from this package and loads it through the context.
     */
    fun getDrawable(name: String): Drawable? {
        val resourceId =
            mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }
}
