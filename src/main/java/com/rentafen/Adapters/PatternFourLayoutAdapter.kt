/*
 * Renders one dashboard section as a single row: a header with the title and an optional more
 * icon, above a horizontal strip of PatternFourAdapter items built from the section's datax. The
 * same DashboardBean.Data drives every bind, and tapping the header opens CharactersListActivity.
 * Both mContext and data are dereferenced with !!, so they must be non-null by bind time.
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
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Activities.CharactersListActivity
import com.rentafen.Model.DashboardBean
import com.rentafen.databinding.PatternFourLayoutBinding

/**
 * mContext serves both the inner list's layout manager and activity launches; data is one section,
 * not a list indexed by position.
 */
class PatternFourLayoutAdapter(var mContext: Context?, var data: DashboardBean.Data?): RecyclerView.Adapter<PatternFourLayoutAdapter.ViewHolder>() {

    private var na = "??"

    inner class ViewHolder(val binding: PatternFourLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            PatternFourLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        /**
         * position is ignored, because the single row always binds the whole section.
         */
        val data = data!!
        /**
         * Show More Option
         * */
        if(data.showmore!=null){
            // A null showmore is handled the same as false, so the more icon appears only for an
            // explicit true.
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
            // Reached only for a null or empty title; with a non-empty title llTop keeps the
            // visibility it already has.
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
         * A new layout manager and inner adapter are created on every bind, so the strip always
         * reflects the current datax, which must be non-null.
         */
        val llm = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.recyclerView.layoutManager = llm
        holder.binding.recyclerView.adapter =
            PatternFourAdapter(mContext!!,data.datax!!)
        /**
         * Tells RecyclerView that changes to the items will not resize the inner list, so it can
         * skip re-measuring it.
         */
        holder.binding.recyclerView.setHasFixedSize(true)


        /**
         * The whole header is clickable, not just the more icon, and the launched screen receives
         * no extras from this section.
         */
        holder.binding.llTop.setOnClickListener {
            val i = Intent(mContext!!,CharactersListActivity::class.java)
            mContext!!.startActivity(i)
        }

    }

    override fun getItemCount(): Int {
        // Always one row, so the section appears once however many datax entries it holds.
        return 1
    }

    /**
     * Looks up a drawable resource by name in the app's package; a name with no match gives id 0,
     * and loading id 0 throws Resources.NotFoundException.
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
