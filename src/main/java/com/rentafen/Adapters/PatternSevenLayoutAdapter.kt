/*
 * Builds one section header plus a horizontal card list from a single DashboardBean.Data. The
 * nullable showmore flag controls the header's more icon and, for untitled sections, its top bar.
 * The title goes through checkString. Each bind attaches a new PatternSevenAdapter over datax.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.PatternSevenLayoutBinding

class PatternSevenLayoutAdapter(
    var mContext: Context?,
    var data: DashboardBean.Data?,
) :
    RecyclerView.Adapter<PatternSevenLayoutAdapter.ViewHolder>() {

    private var na: String? = "??"

    inner class ViewHolder(val binding: PatternSevenLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternSevenLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data

        // showmore has three states: true shows iconMore, while false and null both hide it.
        if (model!!.showmore != null) {
            if (model.showmore!!)
                holder.binding.iconMore.visibility = View.VISIBLE
            else
                holder.binding.iconMore.visibility = View.GONE
        } else
            holder.binding.iconMore.visibility = View.GONE

        holder.binding.txtTitle.text = AppActivityClass.checkString(model.title, true)

        // llTop is only changed when the title is empty. With title "", showmore true shows it,
        // and null or false hides it. A non-empty title leaves llTop as the layout or an earlier
        // bind left it.
        if (TextUtils.isEmpty(model.title)) {
            if (model.showmore != null) {
                if (model.showmore!!)
                    holder.binding.llTop.visibility = View.VISIBLE
                else
                    holder.binding.llTop.visibility = View.GONE
            } else
                holder.binding.llTop.visibility = View.GONE
        }

        val layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL, false
        )
        holder.binding.recyclerView.layoutManager = layoutManager

        holder.binding.recyclerView.adapter = PatternSevenAdapter(mContext!!, model.datax)
        // Tells the list that its own size does not depend on the adapter's contents, so item
        // changes need not trigger a relayout of the list itself.
        holder.binding.recyclerView.setHasFixedSize(true)
    }

    override fun getItemCount(): Int {
        // One row per adapter; the section's entries are the inner list's items.
        return 1
    }

    fun getDrawable(name: String?): Drawable? {
        // A name with no matching drawable gives id 0, and getDrawable(0) throws
        // Resources.NotFoundException.
        val drawableResourceId = mContext!!.resources.getIdentifier(
            name,
            "drawable", mContext!!.packageName
        )
        return mContext!!.resources.getDrawable(drawableResourceId)
    }
}
