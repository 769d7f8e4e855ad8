/*
 * Update callback that shows a toast naming the episode at currentEpisodeIndex in the view model's
 * ep_data. It needs mContext, ep_data and that entry to be non-null.
 */
package com.rentafen.Activities

import com.rentafen.Model.MALUserAnimeUpdateBean

internal class VideoActivityMalUserAnimeObserver(private val activity: VideoActivity) :
    Function1<MALUserAnimeUpdateBean?, Unit> {
    override fun invoke(p1: MALUserAnimeUpdateBean?) {
        AppActivityClass.toast(
            activity.mContext!!,
            "MAL Updated currently watching Episode - ${
                activity.viewModel.ep_data!![activity.currentEpisodeIndex]!!.name
            }"
        )
    }
}
