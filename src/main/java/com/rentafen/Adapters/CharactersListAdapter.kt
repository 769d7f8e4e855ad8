/*
 * Feeds a RecyclerView with character entries plus loading-placeholder rows, and picks the row
 * kind at each position from that entry's isload flag. Callers push pages through addData, which
 * either replaces the list or appends to it and then strips the placeholder entries. The data list
 * is the one state read by getItemCount, getItemViewType and onBindViewHolder. Character rows show
 * a circular image and the name, and open CharactersActivity on tap. Placeholder rows play a
 * slide-up animation and may load a GIF named by the cached user.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.CharactersActivity
import com.rentafen.Model.CharactersListBean
import com.rentafen.Model.UpdateUserBean
import com.rentafen.R
import com.rentafen.databinding.CharactersItemBinding
import com.rentafen.databinding.LoadingItemBinding
import com.google.gson.Gson

class CharactersListAdapter(var mContext: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row kind returned for entries whose isload is true. It is 0 while VIEW_TYPE_ITEM is 1, and
     * onCreateViewHolder treats any value other than VIEW_TYPE_ITEM as a loading row.
     */
    var VIEW_TYPE_PROGRESS = 0
        private set
    /**
     * Backing list shared by all adapter callbacks; every callback dereferences it and its entries
     * with !!, so neither may be null.
     */
    var data: ArrayList<CharactersListBean.Datax.Data?>? = ArrayList()
    val VIEW_TYPE_ITEM = 1
    inner class ViewHolder(val binding: CharactersItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val binding: LoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = CharactersItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ViewHolder(binding)
        } else {
            val binding = LoadingItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
             LoadingViewHolder(binding)
            // Create view for loading item
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            AppActivityClass.setAnimation(mContext!!, holder.binding.root)
            AppActivityClass.setAnimation(mContext!!, holder.binding.root)
            val item = data!![position]!!
            // The whole image path is forced non-null, so a null at any level throws during
            // binding.
            val image_url = item.images!!.jpg!!.image_url!!
            // URLs containing this substring get the bundled error icon instead of the remote
            // image.
            if (image_url.contains("apple-touch")) {
                 AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, R.drawable.error_icon, isCircle = true)
            } else {
                 AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, image_url, isCircle = true)
            }

            holder.binding.txtTitle.text = item.name
            // Selection combined with horizontal scrolling is what a TextView needs to marquee
            // long names.
            holder.binding.txtTitle.isSelected=true
            holder.binding.txtTitle.setHorizontallyScrolling(true);
            holder.itemView.setOnClickListener {
                val intent = Intent(mContext!!, CharactersActivity::class.java)
                // The id extra is sent as a String built from mal_id, so the receiving activity
                // must read it as a string.
                intent.putExtra("id", item.mal_id.toString())
                mContext!!.startActivity(intent)
            }
        }
        else if (holder is LoadingViewHolder){
                val slideUpAnimation: Animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up)

            // Start the animation on the ImageView
            holder.binding.loadMore.startAnimation(slideUpAnimation)

            // The GIF override is considered only when a cached user exists, and that cached value
            // must be a JSON String shaped like UpdateUserBean.
            if (AppActivityClass.getCache(mContext!!, "user") != null) {
                val gson = Gson()
                val json = AppActivityClass.getCache(mContext!!, "user") as String
                val obj = gson.fromJson(json, UpdateUserBean::class.java)

                // The presence of nav_bg, not of load_more_gif, decides whether Glide loads; the
                // load_more drawable shows until the GIF arrives.
                if (obj.data!!.nav_bg != null) {
                    val manager = Glide.with(mContext!!.applicationContext)
                    manager
                        .load(obj.data!!.load_more_gif)
                        .placeholder(R.drawable.load_more)
                        .into(holder.binding.loadMore)
                }
            }


        }

    }

    /**
     * An entry with isload true yields 0 and gets a LoadingViewHolder, and a null isload throws.
     * RecyclerView asks for no position when getItemCount is 0, so the else branch only covers
     * that empty case.
     */
    override fun getItemViewType(position: Int): Int {

        if (data!!.size > 0) {
            if (data!![position]!!.isload!!) {
                return  VIEW_TYPE_PROGRESS
            } else {
                return VIEW_TYPE_ITEM;
            }
        }else{
            return VIEW_TYPE_ITEM;
        }
    }

    override fun getItemCount(): Int {
        return data!!.size
    }


    /**
     * Resolves a drawable by its resource name in the app's own package.
     */
    fun getDrawable(name: String): Drawable? {
        val resources: Resources = mContext!!.getResources()
        val resourceId = resources.getIdentifier(name, "drawable", mContext!!.getPackageName())
        return mContext!!.getResources().getDrawable(resourceId)
    }

    /**
     * With isrefresh, the list is replaced by a fresh copy of the page and fully redrawn, keeping
     * any isload entries. Otherwise the page is appended and announced as a range, then a backward
     * scan removes every isload entry, old or new. Scanning from the end keeps lower indices valid
     * after each removeAt. For example, 10 entries whose last is a placeholder, plus 10 new ones,
     * inserts positions 10 to 19, then removes index 9, leaving 19.
     */
    fun addData(data: ArrayList<CharactersListBean.Datax.Data?>, isrefresh: Boolean) {
        if (isrefresh) {
            this.data = ArrayList<CharactersListBean.Datax.Data?>()
            this.data!!.addAll(data)
            notifyDataSetChanged()
        } else {
            val startPos = this.data!!.size
            this.data!!.addAll(data)
            notifyItemRangeInserted(startPos, data.size)

            // Drop the loading placeholder items
            for (i in this.data!!.size - 1 downTo 0) {
                if (this.data!!.get(i)!!.isload!!) {
                    this.data!!.removeAt(i)
                    notifyItemRemoved(i)
                }
            }
        }


    }
}
