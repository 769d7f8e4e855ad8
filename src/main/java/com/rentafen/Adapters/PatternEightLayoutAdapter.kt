/*
 * Shows a single banner row built from the first entry of a dashboard section and routes a tap on
 * it. An entry with a url opens that link through the system. Otherwise its type picks the anime
 * detail screen, the character screen or the genre-filtered anime list, and each is given the
 * entry's mal_id as a string.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.content.res.Resources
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
import com.rentafen.databinding.PatternEightLayoutBinding

class PatternEightLayoutAdapter(
    var mContext: Context?,
    var data: DashboardBean.Data?
) : RecyclerView.Adapter<PatternEightLayoutAdapter.ViewHolder>() {

    private val na: String = "??"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternEightLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is ignored: the one row always reads datax[0], which must exist and be
        // non-null.
        data!!.let { obj ->
            holder.binding.txtTitle.text = AppActivityClass.checkString(obj.datax!![0]!!.title, true)
            holder.binding.txtTitle.isSelected = true

            holder.binding.root.setOnClickListener {
                // An empty or null url falls through to type-based routing; a type other than
                // anime, character or genre makes the tap do nothing.
                if (TextUtils.isEmpty(obj.datax!![0]!!.url)) {
                    if (obj.datax!![0]!!.type.equals("anime")) {
                        val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                        intent.putExtra("id", obj.datax!![0]!!.mal_id.toString())
                        mContext!!.startActivity(intent)
                    } else if (obj.datax!![0]!!.type.equals("character")) {
                        val intent = Intent(mContext!!, CharactersActivity::class.java)
                        intent.putExtra("id", obj.datax!![0]!!.mal_id.toString())
                        mContext!!.startActivity(intent)
                    } else if (obj.datax!![0]!!.type.equals("genre")) {
                        val intent = Intent(mContext!!, AnimeListActivity::class.java)
                        // The list screen's title comes from the section, not from the entry.
                        intent.putExtra("title", AppActivityClass.checkString(obj.title, true))
                        intent.putExtra("slug", "genre")
                        intent.putExtra("genre", obj.datax!![0]!!.mal_id.toString())
                        mContext!!.startActivity(intent)
                    }
                } else {
                    // ACTION_VIEW lets the system pick an app for the url; if none can handle it,
                    // startActivity throws ActivityNotFoundException.
                    mContext!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(obj.datax!![0]!!.url)))
                }
            }
        }
    }

    /**
     * Looks up a drawable by name; an unknown name gives id 0 and then a
     * Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val resources: Resources = this.mContext!!.resources
        val resourceId = resources.getIdentifier(name, "drawable", this.mContext!!.packageName)
        return this.mContext!!.resources.getDrawable(resourceId)
    }

    override fun getItemCount(): Int {
        // Fixed at one row, however many entries datax holds.
        return 1
    }

    inner class ViewHolder(val binding: PatternEightLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
