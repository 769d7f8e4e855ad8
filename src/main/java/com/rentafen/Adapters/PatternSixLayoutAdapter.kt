/*
 * Shows one dashboard section as a single row: a header with the section title and an optional
 * more icon, above a two-column grid whose cards are bound by PatternSixAdapter. The init block
 * copies at most four entries of the section's datax into dt, and each bind hands that same list
 * to a fresh inner adapter. Tapping the header opens AnimeListActivity with the section's title
 * and slug.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.PatternSixLayoutBinding

class PatternSixLayoutAdapter(var mContext: Context?, var data: DashboardBean.Data?) :
    RecyclerView.Adapter<PatternSixLayoutAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PatternSixLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    val dt: ArrayList<DashboardBean.Data.AnimeDatax?>? = ArrayList()
    init {

        // Only the first four items (or fewer in a short section) are shown in the grid
        for(i in 0 until minOf(4, data!!.datax!!.size)){
            // dt is filled once, so later changes to datax are not reflected.
            dt!!.add(data!!.datax!!.get(i)!!)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PatternSixLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private var na: String = "??"

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // This local copy shadows the field and is what the header click listener captures.
        val data = this.data!!

        var isShowMore = data.showmore
        // A null showmore counts as false, so the more icon is hidden.
        if (isShowMore != null && isShowMore!!) {
            holder.binding.iconMore.visibility = View.VISIBLE
        } else {
            holder.binding.iconMore.visibility = View.GONE
        }

        holder.binding.txtTitle.text = com.rentafen.Activities.AppActivityClass.checkString(data.title, true)
        // llTop visibility is only changed when the title is empty; with a title present it keeps
        // the state set in the layout.
        if (TextUtils.isEmpty(data.title)) {
            if (isShowMore != null && isShowMore!!) {
                holder.binding.llTop.visibility = View.VISIBLE
            } else {
                holder.binding.llTop.visibility = View.GONE
            }
        }

        // A new layout manager and PatternSixAdapter are built on every bind of the row.
        val llm2 = GridLayoutManager(mContext, 2)

        holder.binding.recyclerView.layoutManager = llm2
        holder.binding.recyclerView.adapter =
            PatternSixAdapter(mContext!!,dt)
        holder.binding.recyclerView.setHasFixedSize(true)

        holder.binding.llTop.setOnClickListener {
            val intent = Intent(mContext!!, com.rentafen.Activities.AnimeListActivity::class.java)
            intent.putExtra("title", data.title)
            intent.putExtra("slug", data.slug)
            mContext!!.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        // Always one row, because the whole section, header and grid, is a single item.
        return 1
    }

    fun getDrawable(name: String?): Drawable? {
        // An unknown name gives an id of 0, and getDrawable then throws
        // Resources.NotFoundException.
        val resourceId: Int = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

}
