/*
 * Shows a paged list of anime cards, with loading-placeholder rows mixed into the same list.
 * `getItemViewType` marks any entry whose `isload` flag is true as a progress row and every other
 * entry as a card. `onCreateViewHolder` and `onBindViewHolder` then pick the matching binding and
 * holder. `addData` either replaces the whole list or appends a page, then strips placeholder
 * rows. Tapping a card opens `AnimeDetailActivity` with the entry's `mal_id`.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.Model.UpdateUserBean
import com.rentafen.R
import com.rentafen.databinding.AnimeListItemBinding
import com.rentafen.databinding.LoadingItemBinding
import com.google.gson.Gson

class AnimeListAdapter(var mContext: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as an empty list but is nullable, and every method dereferences it with `!!`, so
     * assigning null makes the next count or bind throw.
     */
    var data: ArrayList<DashboardBean.Data.AnimeDatax>? = ArrayList()
    val VIEW_TYPE_ITEM = 1
    /**
     * Has the value 0 and a private setter, so outside code can read it but not change it.
     */
    var VIEW_TYPE_PROGRESS = 0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = AnimeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding = LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {

                // Runs for every bind, so each recycled card replays the entrance animation when
                // it scrolls back into view.
                AppActivityClass.setAnimation(mContext!!, holder.binding.root)

                val datax = data!![position]
                // Any image URL containing "apple-touch" is not loaded; the error icon is shown in
                // its place.
                if (datax.images!!.jpg!!.large_image_url!!.contains("apple-touch")) {
                    Glide.with(mContext!!.applicationContext).load(R.drawable.error_icon)
                        .placeholder(R.drawable.image_loading_gif).into(holder.binding.bannerImg)
                } else {
                    Glide.with(mContext!!.applicationContext).load(datax.images!!.jpg!!.large_image_url)
                        .placeholder(R.drawable.image_loading_gif).into(holder.binding.bannerImg)
                }
                holder.binding.txtTitle.text = datax.title
                // A missing score is shown as "0.0" rather than leaving the text of a recycled
                // view behind.
                if (datax.score != null) {
                    holder.binding.txtScore.text = datax.score.toString()
                } else {
                    holder.binding.txtScore.text = "0.0"
                }

                holder.binding.root.setOnClickListener {
                    val intent = Intent(mContext!!, AnimeDetailActivity::class.java)
                    // The id is passed as a String extra under the key "id", so the detail screen
                    // must read it as a String.
                    intent.putExtra("id", datax.mal_id.toString())
                    mContext!!.startActivity(intent)
                }
            }
            is LoadingViewHolder -> {
                val animation: Animation =
                    AnimationUtils.loadAnimation(mContext, R.anim.slide_up)
                holder.loading_binding.loadMore.startAnimation(animation)

                // The cached "user" JSON is parsed again on each bind of a loading row.
                if (AppActivityClass.getCache(mContext!!, "user") != null) {

                    val bean = Gson().fromJson(
                        AppActivityClass.getCache(mContext!!, "user") as String,
                        UpdateUserBean::class.java)

                    // The cached `load_more_gif` replaces the default `load_more` drawable only
                    // when `nav_bg` is non-null; otherwise the layout's own image stays.
                    if (bean.data!!.nav_bg != null) {
                        Glide.with(mContext!!.applicationContext).load(bean.data!!.load_more_gif)
                            .placeholder(R.drawable.load_more).into(holder.loading_binding.loadMore)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView only asks for positions below `getItemCount()`, so the empty-list branch is
        // a guard and never indexes the list.
        return if (data!!.size > 0) {
            // A null `isload` throws here.
            if (data!![position].isload!!) {
                VIEW_TYPE_PROGRESS
            } else {
                VIEW_TYPE_ITEM
            }
        } else {
            VIEW_TYPE_ITEM
        }
    }

    inner class ViewHolder(val binding: AnimeListItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class LoadingViewHolder(val loading_binding: LoadingItemBinding) : RecyclerView.ViewHolder(loading_binding.root)


    fun addData(data: ArrayList<DashboardBean.Data.AnimeDatax>, isrefresh: Boolean) {

        /**
         * A refresh swaps in a fresh list and redraws everything; the append path instead reports
         * precise insertions and removals.
         */
        if (isrefresh){
            this.data = ArrayList()
            this.data!!.addAll(data)
            notifyDataSetChanged()
        }else{

            // The size is captured before `addAll` so the insert range is correct, e.g. 20
            // existing plus 10 new gives `notifyItemRangeInserted(20, 10)`.
            val start = this.data!!.size
            this.data!!.addAll(data)
            notifyItemRangeInserted(start, data.size)

            // Drop any loading placeholders, walking backwards so indices stay valid
            var i: Int = this.data!!.size - 1
            while (i >= 0) {
                if (this.data!!.get(i).isload!!)
                {
                    this.data!!.removeAt(i)
                    notifyItemRemoved(i)
                }
                i--
            }

        }
    }


    /**
     * Looks a drawable up by resource name; an unknown name gives identifier 0, and
     * `getDrawable(0)` throws `Resources.NotFoundException`.
     */
    fun getDrawable(name: String):Drawable {
        return mContext!!.resources.getDrawable(mContext!!.resources.getIdentifier(name,
            "drawable", mContext!!.packageName))
    }

}
