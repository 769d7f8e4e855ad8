/*
 * Shows a user's anime list in a RecyclerView, where each entry's isload flag decides whether it
 * becomes a full item row or a loading row. The owner supplies pages through addData, which either
 * replaces the list or appends to it and strips loading entries. getItemViewType and
 * onCreateViewHolder pick the binding, and onBindViewHolder fills it from the entry at that
 * position. mContext is used for images, colors, preferences and starting activities. The update
 * button casts it to AdapterClickListener, so that button throws unless the context implements
 * that interface.
 */
package com.rentafen.Adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.MALUserAnimeListBean
import com.rentafen.Model.UpdateUserBean
import com.rentafen.R
import com.rentafen.databinding.LoadingItemBinding
import com.rentafen.databinding.MalUserUpdateItemBinding
import com.google.gson.Gson

import java.text.ParseException
import java.text.SimpleDateFormat

class MyAnimeListAdapter(var mContext: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is the only source for item count, view types and binding. Positions index
     * straight into it.
     */
    var data: ArrayList<MALUserAnimeListBean.Data>? = ArrayList()
    val VIEW_TYPE_ITEM = 1
    /**
     * Loading rows use type 0 and item rows use type 1. Both onCreateViewHolder and
     * getItemViewType compare against these values.
     */
    val VIEW_TYPE_PROGRESS = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = MalUserUpdateItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return ViewHolder(binding)
        }
        val binding = LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingViewHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            AppActivityClass.setAnimation(mContext!!, holder.binding.root)
            val data = data!![position]

            // If the medium picture URL contains "apple-touch", the error icon is loaded instead
            // of the URL. The loading gif is the placeholder in both branches.
            if (data.node!!.main_picture!!.medium!!.contains("apple-touch")) {
                Glide.with(mContext!!.applicationContext).load(R.drawable.error_icon)
                    .placeholder(R.drawable.image_loading_gif).into(holder.binding.bannerImg)
            } else {
                Glide.with(mContext!!.applicationContext).load(data.node!!.main_picture!!.medium)
                    .placeholder(R.drawable.image_loading_gif).into(holder.binding.bannerImg)
            }

            holder.binding.txtTitle.text = data.node!!.title

            // A null score is shown as the literal "0.0".
            if (data.list_status!!.score != null) {
                holder.binding.txtScore.text = data.list_status!!.score.toString()
            } else {
                holder.binding.txtScore.text = "0.0"
            }

            // updated_at must be a timestamp with a numeric zone offset after the seconds, such as
            // "+0000". It is re-emitted as day/month/year. If parsing fails, the stack trace is
            // printed and txtDate keeps its current text.
            val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val newFormat = SimpleDateFormat("dd/MM/yyyy")

            try {
                val date = oldFormat.parse(data.list_status!!.updated_at)
                val formatedDate = newFormat.format(date!!)
                holder.binding.txtDate.text = "Updated on : $formatedDate"
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            holder.binding.txtType.text = "Anime"

            holder.binding.txtStatus.text = "${data.list_status!!.status}\n( Episode - ${data.list_status!!.num_episodes_watched} )"

            // The checks are substring tests run in order, so the first match picks the tint. A
            // status that matches none of them leaves the drawable tint unchanged.
            if (data.list_status!!.status!!.contains("watching") || data.list_status!!.status!!.contains("reading")) {
                settextViewDrawableTint(holder.binding.txtStatus, R.color.Green)
            } else if (data.list_status!!.status!!.contains("completed")) {
                settextViewDrawableTint(holder.binding.txtStatus, R.color.DodgerBlue)
            } else if (data.list_status!!.status!!.contains("plan_to_watch") || data.list_status!!.status!!.contains("plan_to_read")) {
                settextViewDrawableTint(holder.binding.txtStatus, R.color.Gray)
            } else if (data.list_status!!.status!!.contains("on_hold")) {
                settextViewDrawableTint(holder.binding.txtStatus, R.color.Orange)
            } else if (data.list_status!!.status!!.contains("dropped")) {
                settextViewDrawableTint(holder.binding.txtStatus, R.color.DarkRed)
            }

            holder.binding.root.setOnClickListener {
                val i = Intent(mContext!!, AnimeDetailActivity::class.java)
                // The detail screen receives the node id as a String extra under "id".
                i.putExtra("id", data.node!!.id.toString())
                mContext!!.startActivity(i)
            }

            // The whole entry is serialized to JSON and sent to the context under the action
            // "anime_edit".
            holder.binding.btnUpdate.setOnClickListener {
                (mContext as AdapterClickListener).onAdapterClick("anime_edit",Gson().toJson(data))
            }
        } else if (holder is LoadingViewHolder) {
            val animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_up)
            holder.loading_binding.loadMore.startAnimation(animation)
            // The cached "user" preference is parsed as JSON. load_more_gif replaces the default
            // animation only when nav_bg is non-null.
            if (AppActivityClass.getCache(mContext!!, "user") != null){
                val bean = Gson().fromJson(AppActivityClass.getCache(mContext!!, "user") as String, UpdateUserBean::class.java)
                if (bean.data!!.nav_bg != null){
                    Glide.with(mContext!!.applicationContext).load(bean.data!!.load_more_gif)
                        .placeholder(R.drawable.load_more).into(holder.loading_binding.loadMore)
                }
            }
        }
    }

    /**
     * The color resource is resolved against mContext. A single-color state list then tints the
     * view's compound drawables in every state.
     */
    private fun settextViewDrawableTint(textView: TextView, color: Int) {
        val list = ColorStateList.valueOf(ContextCompat.getColor(mContext!!, color))
        TextViewCompat.setCompoundDrawableTintList(textView, list)
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * With an empty list this returns the item type. getItemCount is 0 then, so no row is bound.
     */
    override fun getItemViewType(position: Int): Int {
        if (data!!.size > 0) {
            return if (data!![position].isload!!)
                VIEW_TYPE_PROGRESS
            else
                VIEW_TYPE_ITEM
        } else {
            return VIEW_TYPE_ITEM
        }
    }

    /**
     * isrefresh true swaps in a new list and redraws everything. False appends the page, announces
     * it from the old end, then prunes loading entries.
     */
    fun addData(data: ArrayList<MALUserAnimeListBean.Data>, isrefresh: Boolean) {
        if (isrefresh) {
            this.data = ArrayList()
            this.data!!.addAll(data)
            notifyDataSetChanged()
        } else {
            // The page's rows are notified from the old end of the list.
            val data_posed = this.data!!.size
            this.data!!.addAll(data)
            notifyItemRangeInserted(data_posed, data.size)
            // Drop any loading placeholders left in the list
            for (i in this.data!!.size - 1 downTo 0) {
                if (this.data!![i].isload!!) {
                    this.data!!.removeAt(i)
                    notifyItemRemoved(i)
                }
            }
        }
    }

    /**
     * The drawable is looked up by resource name in the app's own package through the context's
     * resources.
     */
    fun getDrawable(name: String): Drawable {
        val drawableResourceId: Int =
            mContext!!.resources.getIdentifier(
                name, "drawable", mContext!!.packageName
            )
        return mContext!!.resources.getDrawable(drawableResourceId)
    }

    inner class ViewHolder(val binding: MalUserUpdateItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class LoadingViewHolder(val loading_binding: LoadingItemBinding) :
        RecyclerView.ViewHolder(loading_binding.root)

}
