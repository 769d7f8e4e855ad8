/*
 * Shows episode-range labels as chips and works as a single-choice selector over the caller's
 * list. At bind time, each item's select flag picks the chip's background and text colour. A tap
 * moves the flag to the tapped item, redraws every row and reports the position to the hosting
 * context through AdapterClickListener.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass.Companion.getColorFromAttr
import com.rentafen.Interface.AdapterClickListener
import com.rentafen.Model.EpisodeListBean
import com.rentafen.R
import com.rentafen.databinding.EpisodeCountItemBinding

class EpisodeCountAdapter(var mContext: Context?, var data : ArrayList<EpisodeListBean.EpisodeCount?>?) :
	RecyclerView.Adapter<EpisodeCountAdapter.ViewHolder>() {


	inner class ViewHolder(val binding: EpisodeCountItemBinding) :
		RecyclerView.ViewHolder(binding.root) {

	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			EpisodeCountItemBinding.inflate(
				LayoutInflater.from(parent.context), parent, false
			)
		)
	}

	@SuppressLint("SetTextI18n")
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {


		val count = data!![position]
		holder.binding.txtEpisodeCount.text = count!!.ep_range

		// select must be non-null. True gives the filled button_background with the theme's
		// customButtonTextColor; false gives button_background_second with
		// customButtonTextSecondColor.
		if (count.select!!) {
			holder.binding.txtEpisodeCount.background =
				ContextCompat.getDrawable(mContext!!, R.drawable.button_background)

			holder.binding.txtEpisodeCount.setTextColor(
				mContext!!.getColorFromAttr(
					R.attr.customButtonTextColor
				)
			)

		} else {

			holder.binding.txtEpisodeCount.background =
				ContextCompat.getDrawable(mContext!!, R.drawable.button_background_second)
			holder.binding.txtEpisodeCount.setTextColor(
				mContext!!.getColorFromAttr(
					R.attr.customButtonTextSecondColor
				)
			)

		}

		// The host context must implement AdapterClickListener, or the cast below throws
		// ClassCastException. The position used is the one captured when this row was bound.
		holder.binding.root.setOnClickListener {
			for ( d in data!!)
				d!!.select = false


			data!![position]!!.select = true
			// Rebinding every row removes the highlight from the previously selected chip. For
			// example, flags [true,false,false] become [false,false,true] after tapping row 2, and
			// all three rows are redrawn.
			notifyDataSetChanged()
			(mContext as AdapterClickListener).onAdapterClick(
				"episode_count_select",
				position.toString()
			)
		}

	}




	override fun getItemCount(): Int {
		return data!!.size
	}


	/**
	 * Looks up a drawable by name in the app package. Id 0 from an unknown name makes getDrawable
	 * throw Resources.NotFoundException.
	 */
	fun getDrawable(name: String): Drawable {
		val resourceId = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
		return mContext!!.resources.getDrawable(resourceId)
	}
}
