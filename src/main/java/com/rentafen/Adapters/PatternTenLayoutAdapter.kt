/*
 * Shows one dashboard section as a single row: a header with the section title and an optional
 * more icon, above a horizontally scrolling list that PatternTenAdapter fills from a copy of the
 * section's datax items. The section, its datax and the context must be non-null, since every use
 * unwraps them with !!. Tapping the header opens AnimeListActivity with the section's title and
 * slug.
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
import com.rentafen.databinding.PatternTenLayoutBinding

class PatternTenLayoutAdapter(
    var mContext: Context?,
    var data: DashboardBean.Data?
) : RecyclerView.Adapter<PatternTenLayoutAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PatternTenLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternTenLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private var na = "??"
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The more icon shows only when showmore is true; both false and null hide it.
        if (data!!.showmore != null) {
            if (data!!.showmore!!) {
                holder.binding.iconMore.visibility = View.VISIBLE
            } else {
                holder.binding.iconMore.visibility = View.GONE
            }
        } else {
            holder.binding.iconMore.visibility = View.GONE
        }

        holder.binding.txtTitle.text= AppActivityClass.checkString(data!!.title, true)

        // Header visibility is decided here only for an untitled section: shown when showmore is
        // true, hidden otherwise. A titled section leaves llTop as the layout set it.
        if (TextUtils.isEmpty(data!!.title)){
            if (data!!.showmore != null) {
                if (data!!.showmore!!) {
                    holder.binding.llTop.visibility = View.VISIBLE
                } else {
                    holder.binding.llTop.visibility = View.GONE
                }
            } else {
                holder.binding.llTop.visibility = View.GONE
            }
        }

        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext,
            LinearLayoutManager.HORIZONTAL, false
        )
        holder.binding.recyclerView.layoutManager = layoutManager
        // The inner adapter gets its own ArrayList copy of datax, so adding or removing items in
        // that list does not change the section object.
        holder.binding.recyclerView.adapter = PatternTenAdapter(mContext!!, ArrayList(data!!.datax!!))
        holder.binding.recyclerView.setHasFixedSize(true)

        // The section bound here is the one opened on click
        val sectionData = data!!
        holder.binding.llTop.setOnClickListener {
            val intent = Intent(mContext!!, AnimeListActivity::class.java)
            intent.putExtra("title", sectionData.title)
            intent.putExtra("slug", sectionData.slug)
            mContext!!.startActivity(intent)
        }
    }

    /**
     * Looks up a drawable resource id by name in this app's package, then loads that drawable
     * through the context's resources.
     */
    fun getDrawable(name: String): Drawable? {
        val resourceId =
            mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

    /**
     * The whole section is one item, so the list always has exactly one row.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
