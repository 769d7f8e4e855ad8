package com.rentafen.Activities

import com.rentafen.Model.VideoLinkBean

/**
 * Passes each non-null video link payload to setplayer and ignores null ones.
 */
internal class VideoActivityStartVideoObserver(private val activity: VideoActivity) : Function1<VideoLinkBean.Data?, Unit> {
    override fun invoke(p1: VideoLinkBean.Data?) {
        if (p1 != null )
            activity.setplayer(p1)
    }
}
