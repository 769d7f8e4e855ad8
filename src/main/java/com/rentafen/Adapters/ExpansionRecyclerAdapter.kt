/*
 * Shows one section row holding the title of `data` and a nested vertical list of its entries.
 * Every bind creates a new LinearLayoutManager and a new TitleRecyclerAdapter for that inner list.
 * The item count is fixed at 1, so `data` and mContext must be non-null by the time the row binds.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.ExpansionRecyclerBean
import com.rentafen.Model.TitleRecyclerBean
import com.rentafen.databinding.ExpansionRecyclerItemBinding

class ExpansionRecyclerAdapter(var mContext: Context?,var data: ExpansionRecyclerBean?) :
    RecyclerView.Adapter<ExpansionRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ExpansionRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The entry animation runs on every bind, including rebinds of the same row.
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        val data = data!!
        holder.binding.txtTitle.text = data.title
        val layoutManager = LinearLayoutManager(mContext!!, LinearLayoutManager.VERTICAL, false)
        holder.binding.recyclerView.layoutManager = layoutManager
        // data.data is cast unchecked to List<TitleRecyclerBean> and copied into a new ArrayList
        // for the inner adapter, which replaces any adapter set before.
        holder.binding.recyclerView.adapter = TitleRecyclerAdapter(mContext, ArrayList(data.data as List<TitleRecyclerBean>))
    }

    inner class ViewHolder(val binding: ExpansionRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun getDrawable(name: String): Drawable {
        /**
         * getIdentifier returns 0 for an unknown name, and getDrawable then throws
         * Resources.NotFoundException.
         */
        val id = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(id)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, whatever `data` holds.
        return 1
    }
}
