/*
 * Shows a dashboard as a vertical list of blocks, where each block's block_pattern number picks
 * one of seven row layouts. addData fills the shared data list and always adds an empty
 * DashboardBean.Data item at the end. getItemViewType turns each item's pattern into a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder gives the row a nested
 * RecyclerView fed from the block's datax list. Tapping a row's header opens a list activity.
 * mContext must be non-null before any row is bound, because every branch dereferences it with !!.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.CharactersListActivity
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.PatternFiveLayoutBinding
import com.rentafen.databinding.PatternFourLayoutBinding
import com.rentafen.databinding.PatternOneLayoutBinding
import com.rentafen.databinding.PatternSixLayoutBinding
import com.rentafen.databinding.PatternThreeLayoutBinding
import com.rentafen.databinding.PatternTwoLayoutBinding
import com.rentafen.databinding.SpaceItemBinding
import java.util.ArrayList

/**
 * mContext is used both to create the nested layout managers and adapters and to start the
 * activities that header taps open.
 */
class DashboardAdapter(var mContext: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every read uses !!, so setting this to null makes getItemCount and every bind throw. A
     * refresh through addData replaces the whole list object.
     */
    var data: ArrayList<DashboardBean.Data>? = ArrayList()
    /**
     * View-type ids start at 0 while block_pattern values start at 1, so getItemViewType maps
     * block_pattern 3 to 2 (PATTERN_THREE). VIEW_TYPE_SPACE is the fallback for any other value.
     */
    val VIEW_TYPE_PATTERN_ONE = 0
    val VIEW_TYPE_PATTERN_TWO = 1
    val VIEW_TYPE_PATTERN_THREE = 2
    val VIEW_TYPE_PATTERN_FOUR = 3
    val VIEW_TYPE_PATTERN_FIVE = 4
    val VIEW_TYPE_PATTERN_SIX = 5
    val VIEW_TYPE_SPACE = 6

    /**
     * Any viewType that none of the branches matches gets the space row. Each binding is inflated
     * with attachToRoot false, because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PATTERN_ONE){
            val binding = PatternOneLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PatternOneViewHolder(binding)
        } else if (viewType == VIEW_TYPE_PATTERN_TWO){
            val binding = PatternTwoLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PatternTwoViewHolder(binding)
        } else if (viewType == VIEW_TYPE_PATTERN_THREE){
            val binding = PatternThreeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PatternThreeViewHolder(binding)
        } else if (viewType == VIEW_TYPE_PATTERN_FOUR){
            val binding = PatternFourLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PatternFourViewHolder(binding)
        } else if (viewType == VIEW_TYPE_PATTERN_FIVE){
            val binding = PatternFiveLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PatternFiveViewHolder(binding)
        } else if (viewType == VIEW_TYPE_PATTERN_SIX){
            val binding = PatternSixLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PatternSixViewHolder(binding)
        } else {
            val binding = SpaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SpaceViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PatternOneViewHolder) {
            // Only pattern-one rows get this entry animation when they are bound.
            AppActivityClass.Companion.setAnimation(mContext!!, holder.binding.root)

            val data = data!![position]

            holder.binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // This is the only nested adapter that receives datax without !!, so a null list
            // reaches PatternOneAdapter unchanged.
            holder.binding.recyclerView.adapter = PatternOneAdapter(mContext!!,data.datax)
            holder.binding.recyclerView.set3DItem(false)
            holder.binding.recyclerView.setAlpha(true)
            holder.binding.recyclerView.setInfinite(true)


        } else if (holder is PatternTwoViewHolder) {
            val data = data!![position]

            holder.binding.txtTitle.text = data.title


            holder.binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // The ArrayList constructor copies datax into a new list, so the nested adapter holds
            // its own list, not the block's. It throws if datax is null.
            holder.binding.recyclerView.adapter = PatternTwoAdapter(mContext!!, ArrayList(data.datax!!))
            // The 0.25 delay is the fraction of the child animation's duration that each nested
            // item waits after the previous one.
            holder.binding.recyclerView.layoutAnimation = LayoutAnimationController(AppActivityClass.Companion.setSlideIn(),.25f)

            // The lambda captures the block that was bound, so the activity receives that block's
            // title and slug as extras.
            holder.binding.llTop.setOnClickListener {
                val intent = Intent(mContext!!, AnimeListActivity::class.java)
                intent.putExtra("title", data.title)
                intent.putExtra("slug", data.slug)
                mContext!!.startActivity(intent)
            }

        } else if (holder is PatternThreeViewHolder) {
            val data = data!![position]

            holder.binding.txtTitle.text = data.title

            // Despite its name, this is a vertical linear list, not a grid.
            var gridLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

            // For example, if datax has 12 items, limitedData holds items 0 to 4. If datax has 3
            // items, it holds all 3.
            val limitedData = ArrayList<DashboardBean.Data.AnimeDatax>()

            // Show at most the first five items until "load more" is pressed
            for (i in 0 until minOf(5, data.datax!!.size)) {
                limitedData.add(data.datax!![i])
            }

            holder.binding.recyclerView.layoutManager = gridLayoutManager
            // Holders are recycled, so the label is reset on every bind. Otherwise a reused row
            // could show the label left over from another block.
            holder.binding.btnLoadMore.text = "Load More"
            val adapter = PatternThreeAdapter(mContext!!,limitedData)
            holder.binding.recyclerView.adapter = adapter
            holder.binding.recyclerView.layoutAnimation = LayoutAnimationController(AppActivityClass.Companion.setSlideUp(),.25f)


            // The branch depends on how many items the nested adapter holds right now. With more
            // than five, the button is relabelled "Load More" and the five-item list is passed to
            // addData. Otherwise the button reads "Load Less" and the whole datax is passed. When
            // datax has five or fewer items, every tap takes the second branch.
            holder.binding.btnLoadMore.setOnClickListener {
                if (holder.binding.recyclerView.adapter!!.itemCount > 5){
                    holder.binding.btnLoadMore.text = "Load More"
                    adapter.addData(limitedData)
                } else {
                    holder.binding.btnLoadMore.text = "Load Less"
                    adapter.addData(data.datax!!)
                }


            }

            holder.binding.llTop.setOnClickListener {
                val intent = Intent(mContext!!, AnimeListActivity::class.java)
                intent.putExtra("title", data.title)
                intent.putExtra("slug", data.slug)
                mContext!!.startActivity(intent)
            }

        } else if (holder is PatternFourViewHolder) {
            val data = data!![position]


            holder.binding.txtTitle.text = data.title

            holder.binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            holder.binding.recyclerView.adapter = PatternFourAdapter(mContext!!, data.datax!!)
            holder.binding.recyclerView.layoutAnimation = LayoutAnimationController(AppActivityClass.Companion.setSlideIn(),.25f)

            // Unlike the other pattern headers, this one opens CharactersListActivity and puts no
            // title or slug extras on the intent.
            holder.binding.llTop.setOnClickListener {
                val intent = Intent(mContext!!, CharactersListActivity::class.java)
                mContext!!.startActivity(intent)
            }

        } else if (holder is PatternFiveViewHolder) {
            val data = data!![position]


            holder.binding.txtTitle.text = data.title

            holder.binding.recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            holder.binding.recyclerView.adapter = PatternFiveAdapter(mContext!!, data.datax!!)
            holder.binding.recyclerView.layoutAnimation = LayoutAnimationController(AppActivityClass.Companion.setSlideIn(),.25f)

            holder.binding.llTop.setOnClickListener {
                val intent = Intent(mContext!!, AnimeListActivity::class.java)
                intent.putExtra("title", data.title)
                intent.putExtra("slug", data.slug)
                mContext!!.startActivity(intent)
            }

        } else if (holder is PatternSixViewHolder) {
            val data = data!![position]


            holder.binding.txtTitle.text = data.title

            // Two columns, so a block with 7 items fills 4 rows, and the last row has one cell.
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            holder.binding.recyclerView.layoutManager = gridLayoutManager
            holder.binding.recyclerView.adapter = PatternSixAdapter(mContext!!, ArrayList(data.datax!!))
            holder.binding.recyclerView.layoutAnimation = LayoutAnimationController(AppActivityClass.Companion.setSlideUp(),.25f)


            holder.binding.llTop.setOnClickListener {
                val intent = Intent(mContext!!, AnimeListActivity::class.java)
                intent.putExtra("title", data.title)
                intent.putExtra("slug", data.slug)
                mContext!!.startActivity(intent)
            }
        } else if (holder is SpaceViewHolder) {
            // A space row has no views to fill. The lookup still throws if position is outside the
            // list.
            val data = data!![position]
        }

    }

    /**
     * The count includes the trailing empty item, so a page of 4 blocks reports 5.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * This is called once per position before a holder is created or reused, so its result decides
     * which binding class the holder carries in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data!![position].block_pattern) {
            1 -> VIEW_TYPE_PATTERN_ONE
            2 -> VIEW_TYPE_PATTERN_TWO
            3 -> VIEW_TYPE_PATTERN_THREE
            4 -> VIEW_TYPE_PATTERN_FOUR
            5 -> VIEW_TYPE_PATTERN_FIVE
            6 -> VIEW_TYPE_PATTERN_SIX
            else -> VIEW_TYPE_SPACE
        }
    }

    /**
     * With isrefresh true, the list is rebuilt as page plus trailer and everything is redrawn.
     * Otherwise the page is appended after the existing blocks. Calling with isrefresh false while
     * data is empty throws, because lastIndex is -1.
     */
    fun addData(data: ArrayList<DashboardBean.Data>, isrefresh: Boolean) {
        if (isrefresh) {
            this.data = ArrayList()
            this.data!!.addAll(data)
            this.data!!.add(DashboardBean.Data())
            notifyDataSetChanged()
        } else {
            // An item whose datax is null is taken to be the trailer and is removed first.
            // Example: 4 blocks plus the trailer is 5 items. Removing the trailer leaves 4, and
            // positionStart becomes 4. After a 3-block page and a new trailer are added there are
            // 8 items, and the adapter reports 3 items inserted at position 4.
            if (this.data!![this.data!!.lastIndex].datax == null){
                this.data!!.removeAt(this.data!!.lastIndex)
            }
            // the page goes in where the trailer was; the trailer moves to the end
            val positionStart = this.data!!.size

            this.data!!.addAll(data)
            this.data!!.add(DashboardBean.Data())
            notifyItemRangeInserted(positionStart, data.size)
        }
    }


    /**
     * getIdentifier returns 0 when no drawable has that name, and Resources.getDrawable(0) then
     * throws Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val resourceId: Int = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(resourceId)
    }

    /**
     * Each holder exposes its binding so that onBindViewHolder can pick the layout by type check
     * and reach its views directly.
     */
    inner class PatternOneViewHolder(val binding: PatternOneLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PatternTwoViewHolder(val binding: PatternTwoLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PatternThreeViewHolder(val binding: PatternThreeLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PatternFourViewHolder(val binding: PatternFourLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PatternFiveViewHolder(val binding: PatternFiveLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PatternSixViewHolder(val binding: PatternSixLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SpaceViewHolder(val binding: SpaceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
