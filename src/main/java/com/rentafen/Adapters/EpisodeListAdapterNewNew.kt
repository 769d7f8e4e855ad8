/*
 * Displays a list of episodes in a RecyclerView, either as linear rows or as grid cells, and the
 * `type` field picks which one. getItemViewType returns `type` for every position, so all items
 * share one layout, and changelay switches it. Lists arrive through addData or update_items and go
 * to an AsyncListDiffer, and item count and binding both read the differ's current list rather
 * than the `data` field. Linear rows show the shared banner `image` set by addData, along with the
 * title, filler tag and watched icon, while grid cells colour the episode number by watched and
 * filler state. A tap on either kind sends "episode_select" with the item as Gson JSON to the
 * context, which is cast to AdapterClickListener.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.EpisodeListBean
import com.rentafen.R
import com.rentafen.databinding.EpisodeItemGridBinding
import com.rentafen.databinding.EpisodeItemNewBinding
import com.google.gson.Gson

class EpisodeListAdapterNewNew(var mContext: Context?, var type: Int = 0, var data: List<EpisodeListBean.Data> = ArrayList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = javaClass.simpleName
    /**
     * onCreateViewHolder compares the view type against this value, so 0 gives the linear row and
     * any other value gives the grid cell.
     */
    var VIEW_TYPE_LINEAR = 0
        private set
    var image = ""
    val VIEW_TYPE_GRID = 1

    private val differCallback = object : DiffUtil.ItemCallback<EpisodeListBean.Data>() {
        override fun areItemsTheSame(
            oldItem: EpisodeListBean.Data,
            newItem: EpisodeListBean.Data
        ): Boolean {
            // Items are matched by sno alone, so two entries with the same sno count as the same
            // item even if other fields differ.
            return oldItem.sno == newItem.sno
        }

        override fun areContentsTheSame(
            oldItem: EpisodeListBean.Data,
            newItem: EpisodeListBean.Data
        ): Boolean {
            // Only watched and title are compared, so a change in name or filler for the same sno
            // triggers no rebind.
            return oldItem.watched == newItem.watched && oldItem.title.equals(newItem.title)
        }
    }

    /**
     * Diffs run off the main thread and the resulting insert, remove and change notifications are
     * dispatched to this adapter.
     */
    private val differ = AsyncListDiffer(this, differCallback)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LINEAR -> {
                val binding =
                    EpisodeItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }

            else -> {
                val binding =
                    EpisodeItemGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GridViewHolder(binding)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Overwritten on every bind, so it holds the most recently bound holder, not
            // necessarily the one the user tapped.
            _holder = holder
            val data = differ.currentList[position]
            holder.binding.txtEpisode.text = "Episode ${data.name}"
            // An "apple-touch" icon means there is no real banner, so show the error image instead
            if (image.contains("apple-touch")) {
                Glide.with(mContext!!.applicationContext)
                    .load(R.drawable.error_icon).placeholder(R.drawable.image_loading_gif)
                    .into(holder.binding.bannerImg)
            } else {
                Glide.with(mContext!!.applicationContext).load(image).into(holder.binding.bannerImg)
            }

            // A null or empty title writes an empty string, which also clears text left over from
            // a recycled row.
            if (!TextUtils.isEmpty(data.title)) {
                holder.binding.txtTitle.text = data.title
            } else {
                holder.binding.txtTitle.text = ""
            }

            // filler is nullable, and null is treated the same as false.
            if (data.filler != null && data.filler!!) {
                holder.binding.txtFiller.visibility = View.VISIBLE
            } else {
                holder.binding.txtFiller.visibility = View.GONE
            }

            if (data.watched) {
                holder.binding.iconEpWatched.visibility = View.VISIBLE
            } else {
                holder.binding.iconEpWatched.visibility = View.GONE
            }

            // The lambda captures this position's item. mContext must implement
            // AdapterClickListener, otherwise the cast throws ClassCastException when the row is
            // tapped.
            holder.binding.root.setOnClickListener {
                (mContext as AdapterClickListener).onAdapterClick(
                    "episode_select",
                    Gson().toJson(data)
                )
            }

        } else if (holder is GridViewHolder) {
            _holder = holder
            val data = differ.currentList[position]
            holder.grid_binding.txtEpisode.text = "${data.name}"
            // Watched wins over filler: watched cells get a Green background and White text,
            // unwatched filler cells get Orange, and all other cells get the theme's bgColor. All
            // unwatched cells use the theme's customTextColor.
            if (data.watched) {
                holder.grid_binding.txtEpisode.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.Green
                    )
                )
                holder.grid_binding.txtEpisode.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.White
                    )
                )
            } else {
                if (data.filler != null && data.filler as Boolean) {
                    holder.grid_binding.txtEpisode.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext!!, R.color.Orange
                        )
                    )
                } else {
                    holder.grid_binding.txtEpisode.setBackgroundColor(
                        AppActivityClass.getColorFromAttr(
                            mContext!!, R.attr.bgColor
                        )
                    )
                }
                holder.grid_binding.txtEpisode.setTextColor(
                    AppActivityClass.getColorFromAttr(
                        mContext!!, R.attr.customTextColor
                    )
                )
            }

            holder.grid_binding.root.setOnClickListener {
                (mContext as AdapterClickListener).onAdapterClick(
                    "episode_select",
                    Gson().toJson(data)
                )
            }
        }
    }

    inner class ViewHolder(val binding: EpisodeItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GridViewHolder(val grid_binding: EpisodeItemGridBinding) :
        RecyclerView.ViewHolder(grid_binding.root)

    override fun getItemViewType(position: Int): Int {
        return type
    }

    /**
     * Rebinding every row re-queries getItemViewType, swapping all rows to the new layout. The
     * range size comes from the list currently displayed by the differ.
     */
    fun changelay(type: Int) {
        this.type = type
        notifyItemRangeChanged(0, differ.currentList.size)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    // Indices of items in mainList whose watched state differs from any item in newList
    fun getDistinctList(
        mainList: ArrayList<EpisodeListBean.Data>,
        newList: ArrayList<EpisodeListBean.Data>
    ): List<Int> {
        // Keeps the index of each main item whose watched value differs from at least one new
        // item. For example, main watched [true, false] against new [true] gives [1]. An empty
        // newList always gives an empty result.
        return mainList.withIndex()
            .filter { (_, x) -> newList.any { x.watched != it.watched } }
            .map { it.index }
    }


    fun addData(data: ArrayList<EpisodeListBean.Data>, image: String?) {
        // image must not be null, or the !! throws, and it applies to every linear row at its next
        // bind.
        this.image = image!!
        this.data = data
        // toMutableList passes a new list instance, so the differ always treats the submission as
        // a new list to diff.
        differ.submitList(data.toMutableList())
    }

    fun update_items(data: ArrayList<EpisodeListBean.Data>) {
        // The caller's list is handed over as is. AsyncListDiffer ignores a submission that is the
        // same instance as its current list, and the banner image is left unchanged.
        differ.submitList(data)
    }

    fun getDrawable(name: String): Drawable {
        // getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws
        // Resources.NotFoundException.
        val id = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(id)
    }

    fun getDiffer(): AsyncListDiffer<EpisodeListBean.Data> {
        return differ
    }

    var _holder: RecyclerView.ViewHolder? = null
    fun getpos(): Int {
        // Throws if no row has been bound yet. It returns RecyclerView.NO_POSITION when that
        // holder is no longer attached to this adapter.
        return _holder!!.bindingAdapterPosition
    }
}
