/*
 * Fades the volume panel out over gesture_speed milliseconds, suspends for that span, then sets it
 * GONE and calls checkNotch.
 */
package com.rentafen.Activities

import android.animation.ObjectAnimator
import android.view.View
import kotlinx.coroutines.delay

suspend fun volumeRunnableHide(activity: VideoActivity, gesture_speed:Long) {
    ObjectAnimator.ofFloat(activity.exoVolumeCont, "alpha", 1f, 0f)
        .setDuration(gesture_speed).start()
    delay(gesture_speed)
    activity.exoVolumeCont.visibility = View.GONE
    activity.checkNotch()
}
