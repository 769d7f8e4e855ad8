/*
 * Shows episodes as a grid of numbered cells whose background colour marks their state: green for
 * watched, orange for filler, white otherwise. Clicks send the episode as JSON under
 * "episode_select" to the host context, which must implement AdapterClickListener. update_items
 * merges fresh episodes into the list by name and refreshes only the affected span, while addData
 * swaps the whole list without notifying.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.EpisodeListBean
import com.rentafen.R
import com.rentafen.databinding.EpisodeItemGridBinding
import com.google.gson.Gson

class EpisodeListAdapterGrid(
    var mContext: Context?,
    var data: ArrayList<EpisodeListBean.Data>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            EpisodeItemGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder){
            AppActivityClass.setAnimation(mContext!!,holder.binding.root)
            val data = this.data!![position]

            holder.binding.txtEpisode.text = data.name.toString()

            // Watched takes precedence over filler, and a null filler flag counts as false; every
            // branch sets a colour, so recycled cells never keep an old one.
            if (data.watched) {
                holder.binding.txtEpisode.setBackgroundColor(ContextCompat.getColor(mContext!!,R.color.Green))
            }else {
                if (data.filler != null) {
                    if (data.filler!!) {
                        holder.binding.txtEpisode.setBackgroundColor(ContextCompat.getColor(mContext!!,R.color.Orange))
                    } else {
                        holder.binding.txtEpisode.setBackgroundColor(ContextCompat.getColor(mContext!!,R.color.White))
                    }
                } else{
                    holder.binding.txtEpisode.setBackgroundColor(ContextCompat.getColor(mContext!!,R.color.White))
                }
            }

            holder.binding.root.setOnClickListener {
                (mContext as AdapterClickListener).onAdapterClick(
                    "episode_select",
                    Gson().toJson(data)
                )
            }
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return data?.size ?: 0
    }

    fun getDistinctList(
        mainList: ArrayList<EpisodeListBean.Data>,
        newList: ArrayList<EpisodeListBean.Data>
    ): List<Int> {

        // Keeps the indices of mainList items whose watched flag matches no item's flag in
        // newList. Example: if newList holds both a watched and an unwatched episode, the result
        // is empty; if newList is empty, every index is returned.
        return mainList.withIndex().filterNot { obj ->
            newList.any { obj.value.watched == it.watched }
        }.map { obj -> obj.index }
    }

    fun addData(data: ArrayList<EpisodeListBean.Data>) {
        // Replaces the list reference without notifying, so rows change only after the caller
        // notifies or the view rebinds.
        this.data = data
    }

    fun update_items(data : ArrayList<EpisodeListBean.Data>){
        var index_list : ArrayList<Int> = ArrayList()
        // Each incoming episode replaces every entry with the same name; an episode whose name has
        // no match is dropped rather than appended.
        for (i in data){
            this.data!!.forEachIndexed { idx, watch_item ->
                if (watch_item.name.equals(i.name)){
                    index_list.add(idx)
                    this.data!!.set(idx,i)
                }
            }
        }

        if (index_list.size > 0){
            index_list.sort()
            // One range from the lowest to the highest changed index is refreshed. Example:
            // changes at 2 and 5 give notifyItemRangeChanged(2, 4), which rebinds 3 and 4 too.
            notifyItemRangeChanged(index_list[0],index_list[index_list.size -1] - index_list[0] + 1)
        }
    }

    inner class ViewHolder(
        val binding: EpisodeItemGridBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * An unknown resource name gives id 0, for which getDrawable throws
     * Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val resourceId: Int = mContext!!.resources.getIdentifier(
            name, "drawable",
            mContext!!.packageName
        )
        return mContext!!.resources.getDrawable(resourceId)
    }
}
