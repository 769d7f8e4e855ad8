/*
 * Shows user reviews of an anime, one row per review, with the reviewer's avatar and username, a
 * vote count, five category scores and the review text behind a show more/show less toggle.
 * onBindViewHolder fills each row from data at that position. It writes every text view on every
 * path, so a recycled row never keeps the values of the review shown there before. Missing votes,
 * a missing scores object or a missing single score fall back to a bare heart or to "0" instead of
 * leaving the view unchanged. data and mContext must be set before the list binds, because the
 * count and the bind dereference them.
 */
package com.rentafen.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentafen.Activities.AppActivityClass
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.R
import com.rentafen.databinding.ReviewItemBinding

/**
 * mContext drives the row animation and image loading, and data is read by adapter position.
 */
class AnimeReviewsAdapter(
    var mContext: Context?,
    var data: ArrayList<AnimeReviewsBean.Data>?
) :
    RecyclerView.Adapter<AnimeReviewsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        AppActivityClass.setAnimation(mContext!!, holder.binding.root)

        val getData = data!![position]
        // An avatar URL containing "apple-touch" shows the bundled error_icon instead, and any
        // other URL is loaded as given.
        if (getData.user!!.images!!.jpg!!.image_url!!.contains("apple-touch")) {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, R.drawable.error_icon, 20)
        } else {
            AppActivityClass.loadImage(mContext!!, holder.binding.bannerImg, getData.user!!.images!!.jpg!!.image_url!!, 20)
        }
        holder.binding.txtUsername.text = getData.user!!.username

        //Votes
        if (getData.votes!=null){
            // With votes present, 7 votes shows as "❤ 7".
            holder.binding.txtVotes.text = "❤ ${getData.votes!!}"
        }else{
            // With no vote value only the heart is shown, so no number from an earlier review
            // stays on a reused row.
            holder.binding.txtVotes.text = "❤"
        }


        //Scores
        if (getData.scores!=null){
            // Each category is checked on its own, so for example animation 8 with story missing
            // shows "Animation : 8" and "Story : 0".
            if (getData.scores!!.animation!=null){
                holder.binding.txtScoreAnimation.text = "Animation : ${getData.scores!!.animation}"
            }else{
                holder.binding.txtScoreAnimation.text = "Animation : 0"
            }
            if (getData.scores!!.character!=null){
                holder.binding.txtScoreCharacter.text = "Character :${getData.scores!!.character}"
            }else{
                holder.binding.txtScoreCharacter.text = "Character : 0"
            }
            if (getData.scores!!.enjoyment!=null){
                holder.binding.txtScoreEnjoyment.text = "Enjoyment : ${getData.scores!!.enjoyment}"
            }else{
                holder.binding.txtScoreEnjoyment.text = "Enjoyment : 0"
            }

            if (getData.scores!!.sound!=null){
                holder.binding.txtScoreSound.text = "Sound : ${getData.scores!!.sound}"
            }else{
                holder.binding.txtScoreSound.text = "Sound : 0"
            }
            if (getData.scores!!.story!=null){
                holder.binding.txtScoreStory.text = "Story : ${getData.scores!!.story}"
            }else{
                holder.binding.txtScoreStory.text = "Story : 0"
            }
        }else{
            // With no scores object at all, all five categories read 0.
            holder.binding.txtScoreAnimation.text = "Animation : 0"
            holder.binding.txtScoreCharacter.text = "Character : 0"
            holder.binding.txtScoreEnjoyment.text = "Enjoyment : 0"
            holder.binding.txtScoreSound.text = "Sound : 0"
            holder.binding.txtScoreStory.text = "Story : 0"
        }

        //Review text

        holder.binding.txtReview.setTextMaxLength(200)
        // The review view is set up with a 200 character limit, a highlight colour and the toggle
        // labels on every bind, before its content is set.
        holder.binding.txtReview.setSeeMoreTextColor(R.color.app_highlight_color)
        holder.binding.txtReview.setSeeMoreText("Show more", "Show less");
        // The review string is passed through AppActivityClass.checkString before it is displayed.
        holder.binding.txtReview.setContent(AppActivityClass.checkString(getData.review, true));



//REDIRECTIONS



        holder.itemView.setOnClickListener {

        }
    }

    /**
     * There is one row per review in data.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }

    /**
     * Looks up a drawable by its name among the app package's resources; when the name does not
     * exist, getIdentifier returns 0.
     */
    fun getDrawable(name: String?): Drawable? {
        val resourceId: Int = mContext!!.getResources().getIdentifier(name, "drawable", mContext!!.getPackageName())
        return mContext!!.getResources().getDrawable(resourceId)
    }

}
