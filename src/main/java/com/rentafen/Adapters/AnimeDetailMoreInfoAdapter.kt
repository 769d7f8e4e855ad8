/*
 * Renders anime metadata as one detail card in a RecyclerView. The adapter holds a single nullable
 * data object and reports exactly one item. onBindViewHolder fills each field of that card from
 * the object's properties and shows a placeholder or blank text when a property is null. Aired
 * start and end dates arrive as separate day, month and year parts. They are joined, parsed and
 * reformatted with a long month name.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.DashboardBean
import com.rentafen.R
import com.rentafen.databinding.AnimeDetailMoreInfoItemBinding
import java.text.SimpleDateFormat

/**
 * Both constructor properties are nullable but are dereferenced with !! during binding, so they
 * must be set before the first bind; data is read again on every bind.
 */
class AnimeDetailMoreInfoAdapter(var mContext: Context?, var data: DashboardBean.Data.AnimeDatax?) :
    RecyclerView.Adapter<AnimeDetailMoreInfoAdapter.ViewHolder>() {


    /**
     * Placeholder for missing values; the episode-count branches write the same literal directly
     * instead of reading this field.
     */
    private var unknownText = "??"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AnimeDetailMoreInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Runs the shared animation on the card root on every bind; a null mContext throws here
        // before any field is filled.
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        // This local shadows the property, so the null check on data happens once and a null data
        // throws a NullPointerException.
        val data = data!!
        if (data.status != null) {
            holder.binding.txtStatus.text = AppActivityClass.checkString(data.status, false).toString()
        } else {
            holder.binding.txtStatus.text = unknownText
        }
        if (data.aired != null) {
            // The start date is left untouched when no "from" date is present
            if (data.aired!!.prop!!.from != null) {
                // The start date is formatted only when day, month and year are all present; prop
                // itself is assumed non-null here.
                if (data.aired!!.prop!!.from!!.day != null && data.aired!!.prop!!.from!!.month != null && data.aired!!.prop!!.from!!.year != null) {
                    // For example, day 5, month 4 and year 2001 give "5/4/2001", which the
                    // dd/MM/yyyy pattern parses; the second pattern then formats it as "April 05,
                    // 2001" in the default locale.
                    val date =
                        SimpleDateFormat("dd/MM/yyyy").parse(data.aired!!.prop!!.from!!.day.toString() + "/" + data.aired!!.prop!!.from!!.month + "/" + data.aired!!.prop!!.from!!.year)
                    holder.binding.txtStartDate.text = SimpleDateFormat("MMMM dd, yyyy").format(date)
                } else {
                    holder.binding.txtStartDate.text = unknownText
                }
            }
            // Unlike the start date, a missing "to" object or any missing part overwrites the end
            // date with the placeholder.
            if (data.aired!!.prop!!.to != null && data.aired!!.prop!!.to!!.day != null && data.aired!!.prop!!.to!!.month != null && data.aired!!.prop!!.to!!.year != null) {
                val date =
                    SimpleDateFormat("dd/MM/yyyy").parse(data.aired!!.prop!!.to!!.day.toString() + "/" + data.aired!!.prop!!.to!!.month + "/" + data.aired!!.prop!!.to!!.year)
                holder.binding.txtEndDate.text = SimpleDateFormat("MMMM dd, yyyy").format(date)

            } else {
                holder.binding.txtEndDate.text = unknownText
            }
        } else {
            holder.binding.txtStartDate.text = unknownText
            holder.binding.txtEndDate.text = unknownText
        }

        // Season is shown only when both season and year exist, as season, a space and year, each
        // passed through checkString.
        if (data.year != null && data.season != null) {
            holder.binding.txtSeason.text =
                AppActivityClass.checkString(data.season, false) + " " + AppActivityClass.checkString(
                    data.year,
                    false
                )
        } else {
            holder.binding.txtSeason.text = unknownText
        }

        if ((data.mal_total_ep != null)) {
            // A count of -1 is treated as unknown, the same as null.
            if ((data.mal_total_ep == -1)) {
                holder.binding.txtTotalEpisodes.text = "??"
            } else {
                holder.binding.txtTotalEpisodes.text = data.mal_total_ep.toString()
            }
        } else {
            holder.binding.txtTotalEpisodes.text = "??"
        }
        data.duration
        if ( data.duration != null) {
            holder.binding.txtDuration.text =
                AppActivityClass.checkString(data.duration, false).toString()
        } else {
            holder.binding.txtDuration.text = unknownText
        }
        if (data.source != null) {
            holder.binding.txtSource.text =
                AppActivityClass.checkString(data.source, false).toString()
        } else {
            holder.binding.txtSource.text = unknownText
        }
        if (data.type != null) {
            holder.binding.txtFormat.text =
                AppActivityClass.checkString(data.type, false).toString()
        } else {
            holder.binding.txtFormat.text = unknownText
        }
        if (data.rating != null) {
            holder.binding.txtRating.text =
                AppActivityClass.checkString(data.rating, false).toString()
        } else {
            holder.binding.txtRating.text = unknownText
        }
        if (data.rank != null) {
            // Rank and popularity get a "# " prefix, so 12 becomes "# 12".
            holder.binding.txtRank.text = "# " + data.rank
        } else {
            holder.binding.txtRank.text = unknownText
        }
        if (data.popularity != null) {
            holder.binding.txtPopularity.text = "# " + data.popularity
        } else {
            holder.binding.txtPopularity.text = unknownText
        }
        if (data.score != null) {
            // The score is shown out of 10, so 8.5 becomes "8.5 / 10".
            holder.binding.txtMeanScore.text = data.score.toString() + " / " + 10
        } else {
            holder.binding.txtMeanScore.text = unknownText
        }
        if (data.scored_by != null) {
            holder.binding.txtScoredBy.text = data.scored_by.toString() + " "
        } else {
            holder.binding.txtScoredBy.text = unknownText
        }

        if (data.synopsis != null) {
            holder.binding.txtPlot.visibility = View.VISIBLE
            // The plot view gets a 200 limit and Show more/Show less labels before its content is
            // set; this is the only checkString call here that passes true.
            holder.binding.txtPlot.setTextMaxLength(200)
            holder.binding.txtPlot.setSeeMoreTextColor(R.color.app_highlight_color)
            holder.binding.txtPlot.setSeeMoreText("Show more", "Show less")
            holder.binding.txtPlot.setContent(AppActivityClass.checkString(data.synopsis, true))
        } else {
            holder.binding.txtPlot.visibility = View.GONE
        }
        // Each broadcast part goes through checkString separately; without a broadcast object, the
        // bracketed summary is blanked while the other three fields show the placeholder.
        if (data.broadcast != null) {
            holder.binding.txtBroadcast.text =
                "( " + AppActivityClass.checkString(data.broadcast?.string, false) + " )"
            holder.binding.txtBroadcastDay.text = AppActivityClass.checkString(data.broadcast?.day, false).toString()
            holder.binding.txtBroadcastTime.text = AppActivityClass.checkString(data.broadcast?.time, false).toString()
            holder.binding.txtBroadcastTimezone.text = AppActivityClass.checkString(data.broadcast?.timezone, false).toString()
        } else {
            holder.binding.txtBroadcast.text = ""
            holder.binding.txtBroadcastDay.text = unknownText
            holder.binding.txtBroadcastTime.text = unknownText
            holder.binding.txtBroadcastTimezone.text = unknownText
        }
    }

    /**
     * Always one card, whatever data holds.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Keeps the generated binding so binding code can reach views directly.
     */
    inner class ViewHolder(val binding: AnimeDetailMoreInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Resolves a drawable by resource name in the app package; if the name is unknown,
     * getIdentifier returns 0 and getDrawable throws Resources.NotFoundException.
     */
    fun getDrawable(name: String): Drawable? {
        return mContext!!.resources.getDrawable(
            mContext!!.resources.getIdentifier(
                name,
                "drawable",
                mContext!!.packageName
            )
        )
    }
}
