/*
 * Wraps a whole dashboard section in a single row whose content is a horizontal list of
 * PatternOneAdapter cards built from data.datax. Each bind creates a new LinearLayoutManager and a
 * new inner adapter, so the row always reflects the current data. The row list's set3DItem,
 * setAlpha and setInfinite switches are turned on afterwards.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.PatternOneLayoutBinding

class PatternOneLayoutAdapter(
    var mContext: Context?,
    var data: DashboardBean.Data?,
) :
    RecyclerView.Adapter<PatternOneLayoutAdapter.ViewHolder>() {

    private var na: String? = "??"

    inner class ViewHolder(val binding: PatternOneLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PatternOneLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The inner adapter receives datax as it is, and a null data throws at the !! where that
        // adapter is built.
        val model = data

        val layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL, false
        )
        holder.binding.recyclerView.layoutManager = layoutManager

        holder.binding.recyclerView.adapter = PatternOneAdapter(mContext!!, model!!.datax)


        holder.binding.recyclerView.apply {
            set3DItem(true)
            setAlpha(true)
            setInfinite(true)
        }
    }

    override fun getItemCount(): Int {
        // Always one row, even when datax is empty; the entries live in the inner list.
        return 1
    }

    fun getDrawable(name: String?): Drawable? {
        // A name that matches no drawable gives id 0, and getDrawable(0) throws
        // Resources.NotFoundException.
        val drawableResourceId = mContext!!.resources.getIdentifier(
            name,
            "drawable", mContext!!.packageName
        )
        return mContext!!.resources.getDrawable(drawableResourceId)
    }
}
