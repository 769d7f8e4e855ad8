/*
 * Turns a list of TitleRecyclerBean sections into rows, each holding a header text and a nested
 * RecyclerView. onBindViewHolder reads a section's title and compares it, ignoring case, against a
 * fixed set of names. The matching name picks both the nested list's layout manager and its child
 * adapter, and the section's untyped data is cast to that adapter's element type. Title and data
 * must therefore agree: the title decides what type the data is expected to hold.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.Model.TitleRecyclerBean
import com.rentafen.databinding.TitleRecyclerItemBinding

/**
 * data is kept by reference and may be null only until getItemCount or onBindViewHolder runs,
 * since both force it with !!; mContext is forced the same way in binding and getDrawable.
 */
class TitleRecyclerAdapter(var mContext: Context?, var data: ArrayList<TitleRecyclerBean?>?) :
    RecyclerView.Adapter<TitleRecyclerAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: TitleRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            TitleRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Gives one row per section, so a list of Genre, Staff and Reviews gives 3 rows.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Finds the drawable id by name in the package's "drawable" resources; a name with no match
     * resolves to 0 and loading it throws NotFoundException.
     */
    fun getDrawable(name: String?): Drawable? {
        return mContext!!.resources.getDrawable(
            mContext!!.resources.getIdentifier(
                name,
                "drawable",
                mContext!!.packageName
            )
        )
    }

    /**
     * Each bind builds a new layout manager and child adapter for the section, so a recycled
     * holder replaces whatever its previous section installed, including the inner scroll
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)
        // Entries must be non-null, because bean!! throws otherwise; the title text is set before
        // any branch runs.
        val bean = data!![position]
        holder.binding.txtTitle.text = bean!!.title
        // Because the match ignores case, "RECOMMENDATIONS" also selects this branch; checks run
        // top to bottom and the first match wins.
        if (bean.title.equals("Recommendations", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            // Two spans on a horizontal grid lay items in two rows that scroll sideways, filling
            // each column top to bottom: 5 items take 3 columns, and the last column holds one.
            val mLayoutManager = GridLayoutManager(mContext!!, 2, RecyclerView.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            // This cast is unchecked: data must already be an ArrayList, else ClassCastException.
            // Element types are not checked here, nor in the List casts below.
            holder.binding.recyclerView.adapter =
                AnimeRecommendationsAdapter(mContext, bean.data as ArrayList<AnimeRecommendationsBean.Data>)
        } else if (bean.title.equals("Characters", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            // Uses the same two-row horizontal grid as Recommendations, with data cast straight to
            // ArrayList rather than copied.
            val mLayoutManager = GridLayoutManager(mContext!!, 2, RecyclerView.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            holder.binding.recyclerView.adapter =
                AnimeCharactersAdapter(mContext, bean.data as ArrayList<AnimeCharactersBean.Data>)
        } else if (bean.title.equals("Staff", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            val mLayoutManager = GridLayoutManager(mContext!!, 2, RecyclerView.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            holder.binding.recyclerView.adapter =
                AnimeStaffAdapter(mContext, bean.data as ArrayList<AnimeStaffBean.Data>)
        } else if (bean.title.equals("Studios", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            // Studios use a single horizontal row.
            val mLayoutManager =
                LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            // The data is copied into a new ArrayList, so any List implementation is accepted, and
            // later additions or removals in bean.data do not reach the child adapter.
            holder.binding.recyclerView.adapter =
                AnimeStudioAdapter(mContext, ArrayList(bean.data as List<AnimeDatax.Studio>))
        } else if (bean.title.equals("Producers", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            val mLayoutManager =
                LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            holder.binding.recyclerView.adapter =
                AnimeProducersAdapter(mContext, ArrayList(bean.data as List<AnimeDatax.Producer>))
        } else if (bean.title.equals("Licensors", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            val mLayoutManager =
                LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            // Producers, Licensors, Genre and Demographics repeat the Studios layout and copy,
            // differing only in element type and child adapter.
            holder.binding.recyclerView.adapter =
                AnimeLicensorsAdapter(mContext, ArrayList(bean.data as List<AnimeDatax.Licensor>))
        } else if (bean.title.equals("Genre", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            val mLayoutManager =
                LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            holder.binding.recyclerView.adapter =
                AnimeDetailGenreAdapter(mContext, ArrayList(bean.data as List<AnimeDatax.Genre>))
        } else if (bean.title.equals("Demographics", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            val mLayoutManager =
                LinearLayoutManager(mContext!!, RecyclerView.HORIZONTAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            holder.binding.recyclerView.adapter =
                AnimeDemographicsAdapter(mContext, ArrayList(bean.data as List<AnimeDatax.Demographic>))
        } else if (bean.title.equals("Relations", ignoreCase = true)) {
            // GONE hides the header and frees its space, so Relations show no title, and the
            // vertical manager stacks relation rows one below another.
            holder.binding.txtTitle.visibility = View.GONE
            val mLayoutManager =
                LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            holder.binding.recyclerView.adapter =
                AnimeRelationsAdapter(mContext, ArrayList(bean.data as List<AnimeDatax.Relation>))
        } else if (bean.title.equals("Openings", ignoreCase = true)) {
            // Openings and Endings both feed plain strings to AnimeThemeAdapter in a vertical
            // list; only the header text tells them apart.
            holder.binding.txtTitle.visibility = View.VISIBLE
            val mLayoutManager =
                LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            holder.binding.recyclerView.adapter =
                AnimeThemeAdapter(mContext, ArrayList(bean.data as List<String>))
        } else if (bean.title.equals("Endings", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            val mLayoutManager =
                LinearLayoutManager(mContext!!, RecyclerView.VERTICAL, false)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            holder.binding.recyclerView.adapter =
                AnimeThemeAdapter(mContext, ArrayList(bean.data as List<String>))
        } else if (bean.title.equals("Reviews", ignoreCase = true)) {
            holder.binding.txtTitle.visibility = View.VISIBLE
            // One span with the default vertical orientation gives a single column, one review per
            // row.
            val mLayoutManager = GridLayoutManager(mContext!!, 1)
            holder.binding.recyclerView.layoutManager = mLayoutManager
            // Tells the child RecyclerView that its own size does not depend on adapter contents,
            // so item changes need not relayout the list itself.
            holder.binding.recyclerView.setHasFixedSize(true)
            // With nested scrolling off, the inner list does not dispatch nested scroll events to
            // an enclosing scrolling parent.
            holder.binding.recyclerView.isNestedScrollingEnabled = false
            holder.binding.recyclerView.adapter =
                AnimeReviewsAdapter(mContext, ArrayList(bean.data as List<AnimeReviewsBean.Data>))
        }
    }
}
