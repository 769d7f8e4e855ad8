/*
 * Shows anime entries in a RecyclerView and puts an ad row at every third adapter position after
 * the first. getItemViewType, getItemCount and getRealPosition all use LIST_AD_DELTA, so the row
 * count, the row kinds and the mapping from adapter positions to data indexes stay aligned.
 * Content rows look up their entry through getRealPosition, and ad rows bind nothing. Tapping a
 * content row opens AnimeDetailActivity with that entry's mal_id. addData appends to the shared
 * list and reports the inserted range from itemCount before and after the append.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.AppActivityClass.Companion.checkString
import com.rentafen.Activities.AppActivityClass.Companion.getColorFromAttr
import com.rentafen.Activities.AppActivityClass.Companion.setTextColor
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.R
import com.rentafen.databinding.AdFavRecyclerItemBinding
import com.rentafen.databinding.AdRecentRecyclerItemBinding
import com.rentafen.databinding.PatternThreeItemBinding

import java.util.ArrayList

class FavoriteAdapter(
    var mContext: Context?,
    var data: ArrayList<AnimeDatax?>?,
    type: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Ad spacing read by all three position methods, so changing it moves the ad slots, the row
     * count and the index mapping together.
     */
    private val LIST_AD_DELTA = 3
    private var CONTENT = 0
    private val AD = 1
    /**
     * Read only when an ad holder is created: "fav" picks the favourite ad layout, and any other
     * value picks the recent one.
     */
    var type: String = type

    // Every LIST_AD_DELTA-th position (except the first) is an ad slot.
    override fun getItemViewType(position: Int): Int {
        return if (position > 0 && position % LIST_AD_DELTA == 0) {
            AD
        } else {
            CONTENT
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only CONTENT gets the item layout, so any other view type falls through to an ad layout.
        return when (viewType) {
            CONTENT -> ViewHolder(PatternThreeItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            else -> if (type.equals("fav")) {
                AdFavViewHolder(AdFavRecyclerItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            } else {
                AdRecentViewHolder(AdRecentRecyclerItemBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ViewHolder -> {
                AppActivityClass.setAnimation(mContext!!, viewHolder.binding.root)
                // Ad slots are skipped when mapping to the list index, so adapter position 4 reads
                // data index 3.
                val data = data!![getRealPosition(viewHolder.bindingAdapterPosition)]!!
                // A large image URL that contains "apple-touch" is replaced by the local
                // error_icon drawable instead of being loaded.
                if (data.images!!.jpg!!.large_image_url!!.contains("apple-touch")) {
                    AppActivityClass.loadImage(mContext!!, viewHolder.binding.bannerImg,R.drawable.error_icon,20)
                } else {
                    AppActivityClass.loadImage(mContext!!, viewHolder.binding.bannerImg, data.images!!.jpg!!.large_image_url!!,20)
                }
                viewHolder.binding.txtTitle.text = data.title
                // A missing score is shown as "0.0" rather than left blank.
                if (data.score!=null){
                    viewHolder.binding.txtScore.text = data.score.toString()
                }else{
                    viewHolder.binding.txtScore.text = "0.0"
                }

                viewHolder.binding.txtGenre.text = checkString(data.status!!, true)
                viewHolder.binding.txtPlot.text = "Plot :" + data.synopsis

                if (!TextUtils.isEmpty(data.watched)) {
                    viewHolder.binding.txtWatched.text = data.watched

                    // The watched text is styled in three ranges: 0 to 10 in customTextColor, then
                    // from 10 up to and including the last "/", then everything after that slash.
                    setTextColor(
                        viewHolder.binding.txtWatched,
                        0,
                        10,
                        getColorFromAttr(mContext!!, R.attr.customTextColor)
                    )

                    // The middle range is highlighted at relative size 35, and its end is one past
                    // the last "/".
                    setTextColor(
                        viewHolder.binding.txtWatched,
                        10, viewHolder.binding.txtWatched.text.toString().lastIndexOf("/") + 1,
                        getColorFromAttr(mContext!!, R.attr.textHighlightColor),
                        isBold = false,
                        isRelativeSize = true,
                        size = 35
                    )

                    // The tail after the slash goes back to customTextColor at relative size 28.
                    setTextColor(
                        viewHolder.binding.txtWatched,
                        viewHolder.binding.txtWatched.text.toString().lastIndexOf("/") + 1,
                        viewHolder.binding.txtWatched.text.toString().length,
                        getColorFromAttr(mContext!!, R.attr.customTextColor), isBold = false, isRelativeSize = true,  size = 28

                    )
                } else {
                    // Recycled holders would otherwise keep the watched text of an earlier row.
                    viewHolder.binding.txtWatched.text = ""
                }
                // The listener captures this row's entry and passes its id as a string.
                viewHolder.itemView.setOnClickListener {
                    val i = Intent(mContext!!, AnimeDetailActivity::class.java)
                    i.putExtra("id", data.mal_id.toString())
                    mContext!!.startActivity(i)
                }

            }
            is AdFavViewHolder -> {}
            is AdRecentViewHolder -> {}
        }
    }

    override fun getItemCount(): Int {
        var count = 0
        // Ad slots before the last item: the first LIST_AD_DELTA items, then LIST_AD_DELTA - 1 per
        // slot. Example: 8 items give (8 - 2) / 2 = 3 slots (3, 6, 9), so the count is 11.
        if (data!!.size > 0 && LIST_AD_DELTA > 0 && data!!.size > LIST_AD_DELTA) {
            count = (data!!.size - 2) / (LIST_AD_DELTA - 1)
        }
        return data!!.size + count
    }

    // Maps an adapter position to its index in data, skipping ad slots.
    private fun getRealPosition(position: Int): Int {
        // position / LIST_AD_DELTA counts the ad slots at or before the position, for example 10 -
        // 10 / 3 = 7.
        return if (LIST_AD_DELTA == 0) {
            position
        } else {
            position - position / LIST_AD_DELTA
        }
    }

    fun addData(data1: ArrayList<AnimeDatax>) {
        // rows (with their ad slots) are added at the end
        val rec = itemCount
        data!!.addAll(data1)
        notifyItemRangeInserted(rec, itemCount - rec)
    }

    fun addData(data1: AnimeDatax?) {
        // rows (with their ad slots) are added at the end
        val rec = itemCount
        data!!.add(data1)
        notifyItemRangeInserted(rec, itemCount - rec)
    }
    /**
     * Looks up a drawable by resource name; when no drawable has that name, getIdentifier returns
     * 0 and getDrawable throws Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable {
        val imageResource =
            mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
        return mContext!!.resources.getDrawable(imageResource)
    }

    inner class ViewHolder(val binding: PatternThreeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class AdFavViewHolder(val binding: AdFavRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root)
    inner class AdRecentViewHolder(val binding: AdRecentRecyclerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
