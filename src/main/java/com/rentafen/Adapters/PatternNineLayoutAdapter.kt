/*
 * Renders one dashboard section as a single row: a header with the title and an optional more
 * icon, above a horizontal strip of PatternNineAdapter tiles built from the section's datax. It
 * follows the same steps as PatternFourLayoutAdapter, but tapping the header opens
 * AnimeListActivity and passes the section's title and slug. Both mContext and data must be
 * non-null when a bind happens.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeListActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.PatternNineLayoutBinding

class PatternNineLayoutAdapter(var mContext: Context?, var data: DashboardBean.Data?): RecyclerView.Adapter<PatternNineLayoutAdapter.ViewHolder>() {

    private var na = "??"

    inner class ViewHolder(val binding: PatternNineLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            PatternNineLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        /**
         * The whole section is bound whatever the position, since getItemCount reports a single
         * row.
         */
        val data = data!!
        /**
         * Show More Option
         * */
        if(data.showmore!=null){
            // The more icon shows only when showmore is exactly true; null and false both hide it.
            if(data.showmore == true){
                holder.binding.iconMore.visibility = View.VISIBLE
            }else{
                holder.binding.iconMore.visibility = View.GONE
            }
        }else{
            holder.binding.iconMore.visibility = View.GONE
        }

        /**
         * Set The Title
         * */
        holder.binding.txtTitle.text = AppActivityClass.checkString(data.title,true)


        /**
         * If the title is empty, show the top layout only when show more is enabled
         * */

        if(TextUtils.isEmpty(data.title)){
            // Runs only for a null or empty title; with a non-empty title llTop is not touched
            // here and keeps its current visibility.
            if(data.showmore!=null){
                if(data.showmore == true){
                    holder.binding.llTop.visibility = View.VISIBLE
                }else{
                    holder.binding.llTop.visibility = View.GONE
                }
            }else{
                holder.binding.llTop.visibility = View.GONE
            }
        }

        /**
         * The inner adapter is rebuilt on every bind from datax, which must be non-null; its tiles
         * handle their own taps.
         */
        val llm = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.layoutManager = llm
        holder.binding.recyclerView.adapter =
            PatternNineAdapter(mContext!!,data.datax!!)
        /**
         * Marks the inner list's size as independent of item changes, so RecyclerView can skip
         * re-measuring it.
         */
        holder.binding.recyclerView.setHasFixedSize(true)


        /**
         * The whole header, not just the icon, opens the full list for this section.
         */
        holder.binding.llTop.setOnClickListener {
            val i = Intent(mContext!!,AnimeListActivity::class.java)
            // Unlike txtTitle, this extra carries the raw title, so it can be null or empty; slug
            // is passed unchanged.
            i.putExtra("title",data.title)
            i.putExtra("slug",data.slug)
            mContext!!.startActivity(i)
        }

    }

    override fun getItemCount(): Int {
        // Always one row: the section header and its strip appear exactly once.
        return 1
    }

    /**
     * Finds a drawable by name in the app's package; a missing name gives id 0, and loading id 0
     * throws Resources.NotFoundException.
     */
    fun getDrawable(name: String?): Drawable {
        val resourceId: Int = mContext!!.getResources().getIdentifier(
            name,
            "drawable",
            mContext!!.getPackageName()
        )
        return mContext!!.getResources().getDrawable(resourceId)
    }
}
