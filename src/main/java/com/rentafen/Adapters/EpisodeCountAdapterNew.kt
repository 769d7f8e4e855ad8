/*
 * Works as the same single-choice chip list, but the adapter owns its list and starts with an
 * empty one, so getItemCount returns 0 until addData supplies data. A tap clears every select
 * flag, sets the tapped one, marks all rows changed and reports the position to the host context.
 * The adapter also remembers the last bound holder for getpos. getDistinctList compares select
 * flags across two lists and returns the indices that differ.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass.Companion.getColorFromAttr
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.EpisodeListBean
import com.rentafen.R
import com.rentafen.databinding.EpisodeCountItemBinding

class EpisodeCountAdapterNew(var mContext: Context?) :
    RecyclerView.Adapter<EpisodeCountAdapterNew.ViewHolder>() {
    private val TAG = this.javaClass.simpleName
    var data: ArrayList<EpisodeListBean.EpisodeCount?>? = ArrayList()
    /**
     * This is overwritten on every bind, so it points to whichever row was bound last, not the
     * selected one. It stays null until the first bind.
     */
    var _holder: RecyclerView.ViewHolder? = null

    inner class ViewHolder(val binding: EpisodeCountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            EpisodeCountItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val count = data!![position]
        _holder = holder
        holder.binding.txtEpisodeCount.text = count!!.ep_range

        if (count.select!!) {
            holder.binding.txtEpisodeCount.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.button_background)
            holder.binding.txtEpisodeCount.setTextColor(
                mContext!!.getColorFromAttr(
                    R.attr.customButtonTextColor
                )
            )


        } else {
            holder.binding.txtEpisodeCount.background =
                ContextCompat.getDrawable(mContext!!, R.drawable.button_background_second)

            holder.binding.txtEpisodeCount.setTextColor(
                mContext!!.getColorFromAttr(
                    R.attr.customButtonTextSecondColor
                )
            )
        }

        holder.binding.root.setOnClickListener {
            for (d in data!!)
                d!!.select = false

            data!![position]!!.select = true


            // Marks positions 0 to size-1 as changed so each row is rebound with its new flag. For
            // example, tapping row 1 of [true,false] rebinds both rows as [false,true].
            notifyItemRangeChanged(0, data!!.size)
            (mContext as AdapterClickListener).onAdapterClick(
                "episode_count_select",
                position.toString()
            )
        }

    }


    /**
     * Returns the adapter position of the most recently bound holder. It throws a
     * NullPointerException if no row has been bound yet.
     */
    fun getpos(pos: Int): Int {
        return _holder!!.bindingAdapterPosition
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Returns the indices of mainList whose select flag differs from the flag of every item in
     * newList. For newList flags [false,false] and mainList [false,true,false], the result is [1].
     * A newList holding both true and false lets no index qualify. An empty newList returns every
     * index, because all is true on an empty list. Null items throw.
     */
    fun getDistinctList(
        mainList: ArrayList<EpisodeListBean.EpisodeCount?>,
        newList: ArrayList<EpisodeListBean.EpisodeCount?>
    ): List<Int> {
        return mainList.withIndex().filter { indexedValue ->
            newList.all { pick ->
                indexedValue.value!!.select != pick!!.select
            }
        }.map { it.index }
    }

    /**
     * Replaces the list and redraws every row.
     */
    fun addData(data: ArrayList<EpisodeListBean.EpisodeCount?>) {
        // Stores the caller's list instance itself, so later edits to that list show only after
        // another notify call.
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Resolves a drawable by resource name. An unknown name gives id 0, which makes getDrawable
     * throw Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val resourceId = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }
}
