/*
 * Fades the brightness panel out over gesture_speed milliseconds, suspends for that same span,
 * then removes it from layout and calls checkNotch.
 */
package com.rentafen.Activities

import android.animation.ObjectAnimator
import android.view.View
import kotlinx.coroutines.delay

suspend fun brightnessRunnableHide(activity: VideoActivity, gesture_speed:Long) {
    ObjectAnimator.ofFloat(activity.exoBrightnessCont, "alpha", 1f, 0f)
        .setDuration(gesture_speed).start()
    delay(gesture_speed)
    activity.exoBrightnessCont.visibility = View.GONE
    activity.checkNotch()
}
