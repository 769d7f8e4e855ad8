/*
 * Shows a non-null source string as the video title; null is ignored.
 */
package com.rentafen.Activities

internal class VideoActivityServerSourceObserver(val activity: VideoActivity) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        if (p1 != null)
            activity.videoName.text = p1
    }
}
