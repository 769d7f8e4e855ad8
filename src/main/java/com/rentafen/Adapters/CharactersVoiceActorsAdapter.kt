/*
 * Binds a list of voice entries to person_item rows in a RecyclerView, showing each person's
 * image, name and language with a per-row animation. Every bind reads the nullable context and
 * list with !!, so both must be set before the adapter is attached.
 */
package com.rentafen.Adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.CharactersListBean
import com.rentafen.R
import com.rentafen.databinding.PersonItemBinding

class CharactersVoiceActorsAdapter(var mContext: Context?, var data : ArrayList<CharactersListBean.Datax.Data.Voice?>?) :
	RecyclerView.Adapter<CharactersVoiceActorsAdapter.ViewHolder>() {


	inner class ViewHolder(val binding: PersonItemBinding) :
		RecyclerView.ViewHolder(binding.root) {
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(
			PersonItemBinding.inflate(
				LayoutInflater.from(parent.context), parent, false
			)
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {

		AppActivityClass.setAnimation(mContext!!, holder.binding.root)
		val voice = data!![position]

		//load banner image
		if (voice!!.person!!.images!!.jpg!!.image_url!!.contains("apple-touch")) {
			AppActivityClass.loadImage(
				mContext!!,
				holder.binding.bannerImg,
				R.drawable.error_icon, 0, true
			)
		} else {
			AppActivityClass.loadImage(
				mContext!!,
				holder.binding.bannerImg,
				voice.person!!.images!!.jpg!!.image_url!!, 0, true
			)
		}

		holder.binding.txtTitle.text = voice.person!!.name
		// Selecting the view with horizontal scrolling on keeps a long name on one line instead of
		// wrapping. The language text below gets the same pair of settings.
		holder.binding.txtTitle.isSelected = true
		holder.binding.txtTitle.setHorizontallyScrolling(true)

		holder.binding.txtLanguage.text = voice.language
		holder.binding.txtLanguage.isSelected = true
		holder.binding.txtLanguage.setHorizontallyScrolling(true)
	}




	override fun getItemCount(): Int {
		return data!!.size
	}


	/**
	 * Resolves a drawable by resource name within the app package. An unknown name yields id 0,
	 * and getDrawable then throws Resources.NotFoundException.
	 */
	fun getDrawable(name: String): Drawable {
		val resourceId = mContext!!.resources.getIdentifier(name, "drawable", mContext!!.packageName)
		return mContext!!.resources.getDrawable(resourceId)
	}
}
