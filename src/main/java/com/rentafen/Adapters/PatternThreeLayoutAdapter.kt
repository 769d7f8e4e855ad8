/*
 * Shows one dashboard section as a single row: a titled header and a vertical list of cards drawn
 * by PatternThreeAdapter. The list starts from dt, which holds at most five of the section's datax
 * items. The Load More button switches that inner adapter between dt and the full datax list
 * through addData, and the header opens AnimeListActivity with the section's title and slug. The
 * section and its datax must be non-null when the adapter is built, because init reads them with
 * !!.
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
import com.rentafen.databinding.PatternThreeLayoutBinding

class PatternThreeLayoutAdapter(
    var mContext: Context?,
    var data: DashboardBean.Data?
) : RecyclerView.Adapter<PatternThreeLayoutAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PatternThreeLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternThreeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private var na = "??"
    /**
     * Filled once in init and handed back to the inner adapter each time the list collapses.
     */
    val dt: ArrayList<DashboardBean.Data.AnimeDatax> = ArrayList()

    // Collapsed list: at most the first five items
    init {
        // For example, 12 items give dt the first five, while 3 items give all three.
        for (i in 0 until minOf(5, data!!.datax!!.size)) {
            dt.add(data!!.datax!![i]!!)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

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
            LinearLayoutManager.VERTICAL, false
        )
        holder.binding.recyclerView.layoutManager = layoutManager

        val adapter = PatternThreeAdapter(mContext!!, dt)

        holder.binding.recyclerView.adapter = adapter

        // The section bound here is the one used by the click handlers
        val sectionData = data!!

        // Toggles between the collapsed list and the full list
        holder.binding.btnLoadMore.setOnClickListener {
            // The inner adapter's current count picks the branch. With 12 items, the first click
            // sees 5, expands to all 12 and shows Load Less; the next click sees 12 and collapses
            // back to dt. A section of five or fewer items never exceeds five, so every click
            // takes the expand branch.
            if (holder.binding.recyclerView.adapter!!.itemCount > 5) {
                holder.binding.btnLoadMore.text = "Load More"
                adapter.addData(dt)
            } else {
                holder.binding.btnLoadMore.text = "Load Less"
                adapter.addData(sectionData.datax!!)
            }
        }

        holder.binding.llTop.setOnClickListener {
            val intent = Intent(mContext!!, AnimeListActivity::class.java)
            intent.putExtra("title", sectionData.title)
            intent.putExtra("slug", sectionData.slug)
            mContext!!.startActivity(intent)
        }
    }

    /**
     * Resolves a drawable by resource name from this package and loads it through the context.
     */
    fun getDrawable(name: String): Drawable? {
        val resourceId =
            mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

    override fun getItemCount(): Int {
        return 1
    }
}
