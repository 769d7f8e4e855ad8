/*
 * Renders one dashboard section as a header, holding the section title and a "more" icon, above a
 * horizontal row of PatternFiveAdapter cards built from the section's datax list. getItemCount is
 * fixed at 1, so data describes the whole section rather than a list of rows. Tapping the header
 * opens AnimeListActivity for the section's slug.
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
import com.rentafen.databinding.PatternFiveLayoutBinding

class PatternFiveLayoutAdapter(
    var mContext: Context?,
    var data: DashboardBean.Data?
) : RecyclerView.Adapter<PatternFiveLayoutAdapter.ViewHolder>() {
    private var na = "??"

    inner class ViewHolder(val binding: PatternFiveLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternFiveLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local shadows the field so the rest of the bind works on a non-null section; a null
        // field throws here.
        val data = this.data!!
        // The more icon shows only when showmore is true; false and null both hide it.
        if (data.showmore != null) {
            if (data.showmore!!) {
                holder.binding.iconMore.visibility = View.VISIBLE
            } else {
                holder.binding.iconMore.visibility = View.GONE
            }
        } else {
            holder.binding.iconMore.visibility = View.GONE
        }
        holder.binding.txtTitle.text = AppActivityClass.checkString(data.title, true)
        // The header row is changed only when the title is empty, and then stays visible only if
        // showmore is true. With a title present, its visibility is left as it was.
        if (TextUtils.isEmpty(data.title)) {
            if (data.showmore != null) {
                if (data.showmore!!) {
                    holder.binding.llTop.visibility = View.VISIBLE
                } else {
                    holder.binding.llTop.visibility = View.GONE
                }
            } else {
                holder.binding.llTop.visibility = View.GONE
            }
        }
        // A new layout manager and child adapter are built on every bind, so the row reflects the
        // current datax list; a null datax throws.
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.layoutManager = manager
        holder.binding.recyclerView.adapter =
            PatternFiveAdapter(mContext!!, data.datax!!)
        holder.binding.recyclerView.setHasFixedSize(true)
        holder.binding.llTop.setOnClickListener {
            val intent = Intent(mContext!!, AnimeListActivity::class.java)
            // The raw title is sent here, not the checkString result shown in the header.
            intent.putExtra("title", data.title)
            intent.putExtra("slug", data.slug)
            mContext!!.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun getDrawable(name: String?): Drawable {
        val resourceId = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }
}
