/*
 * Lists the relation groups of an anime, such as a label with the related titles under it, with
 * one chip per related entry. Each bind clears the chip group and rebuilds its chips in code from
 * the group's entry list. That keeps a recycled row from showing chips left over from another
 * group. Each chip opens AnimeDetailActivity and passes its own entry's mal_id as a String extra
 * under "id". data and mContext must be non-null before binding, because the count, the chip
 * creation and the click handlers all dereference them.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AnimeDetailActivity
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.R
import com.rentafen.databinding.RelationsLayoutBinding
import com.google.android.material.chip.Chip

/**
 * data holds one Relation per row, and each Relation carries its own list of entries that become
 * chips.
 */
class AnimeRelationsAdapter(
    var mContext: Context?,
    var data: ArrayList<DashboardBean.Data.AnimeDatax.Relation>?
) :
    RecyclerView.Adapter<AnimeRelationsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: RelationsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RelationsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)

        val getData = data!![position]
        // The row title is the relation label itself, taken as given from the data.
        holder.binding.txtTitle.text = getData.relation

            // recycled holders still carry the chips of their previous item
            holder.binding.chipGroup.removeAllViews()
            // The loop index j is captured by each chip's listener, so a tap opens that chip's
            // entry and not the last one built. An empty entry list leaves a row with only the
            // title.
            for (j in getData.entry!!.indices) {
                // Chips are created with the adapter's context, not the parent's, so they take
                // whatever theme mContext carries.
                val chip = Chip(mContext)
                chip.text = getData.entry!![j].name
                chip.isCloseIconVisible = false
                // The text colour is read from the theme attribute customTextSecondColor, so it
                // follows the current theme, while the background is a fixed colour resource.
                chip.setTextColor(AppActivityClass.getColorFromAttr(mContext!!,R.attr.customTextSecondColor))
                chip.setChipBackgroundColorResource(R.color.app_highlight_color)

                //redirection

                chip.setOnClickListener {
                    var intent = Intent(mContext!!,AnimeDetailActivity::class.java)
                    intent.putExtra("id",getData.entry!![j].mal_id.toString())
                    mContext!!.startActivity(intent)
                }

                // Chips are added in entry order, so the group shows them in the same order as the
                // data.
                holder.binding.chipGroup.addView(chip)
            }



    }

    /**
     * The row count is the number of relation groups, not the total number of related entries.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Resolves a drawable by resource name within the app package; a name that is not found gives
     * the id 0.
     */
    fun getDrawable(name: String?): Drawable? {
        val resourceId: Int = mContext!!.getResources().getIdentifier(name, "drawable", mContext!!.getPackageName())
        return mContext!!.getResources().getDrawable(resourceId)
    }

}
