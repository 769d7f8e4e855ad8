/*
 * Shows one dashboard section as a single row: a header with the section title and an optional
 * "more" icon, and below it a horizontal list of the section's items drawn by PatternTwoAdapter.
 * Tapping the header opens AnimeListActivity for the section's title and slug.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.PatternTwoLayoutBinding

class PatternTwoLayoutAdapter(
    var mContext: Context?,
    var data: DashboardBean.Data?
) :
    RecyclerView.Adapter<PatternTwoLayoutAdapter.ViewHolder>() {
    private var na = "??"

    inner class ViewHolder(val binding: PatternTwoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternTwoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data!!
        // Only an explicit true shows the icon, so null counts as false.
        if (data.showmore == true) {
            holder.binding.iconMore.visibility = View.VISIBLE
        } else {
            holder.binding.iconMore.visibility = View.GONE
        }
        holder.binding.txtTitle.text = AppActivityClass.checkString(data.title, true)
        // The header row's visibility changes only when the title is empty. It is then shown only
        // if showmore is true. With a non-empty title it keeps whatever visibility it already had.
        if (TextUtils.isEmpty(data.title)) {
            if (data.showmore == true) {
                holder.binding.llTop.visibility = View.VISIBLE
            } else {
                holder.binding.llTop.visibility = View.GONE
            }
        }
        // Each bind builds a fresh layout manager and a fresh inner adapter over a copy of datax.
        // A null datax throws here.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.layoutManager = layoutManager
        holder.binding.recyclerView.adapter = PatternTwoAdapter(mContext!!, ArrayList(data.datax!!))
        holder.binding.recyclerView.setHasFixedSize(true)
        // The header passes on the section's raw title and slug, not the checkString version shown
        // on screen.
        holder.binding.llTop.setOnClickListener {
            var intent = Intent(mContext!!, AnimeListActivity::class.java)
            intent.putExtra("title",data.title)
            intent.putExtra("slug",data.slug)
            mContext!!.startActivity(intent)
        }
    }
    fun getDrawable(name: String?): Drawable {
        val id = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)

        return mContext!!.resources.getDrawable(id)
    }

    /**
     * There is always exactly one row, so the position is never read.
     */
    override fun getItemCount() = 1
}
