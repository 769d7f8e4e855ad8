/*
 * Click listener that passes the click, along with the forward and rewind texts, cards, counters
 * and timers it captures, to stopSeeking.
 */
package com.rentafen.Activities

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class VideoActivitySeekResetListener (
    val activity: VideoActivity,
    val forwardText: TextView,
    val seekTimesF: Ref.IntRef,
    val fastForwardCard: View,
    val rewindText: TextView,
    val seekTimesR: Ref.IntRef,
    val fastRewindCard: View,
    val seekTimerR: VideoActivity.ResettableTimer,
    val seekTimerF: VideoActivity.ResettableTimer,
): View.OnClickListener {
    override fun onClick(v: View) {
        stopSeeking(activity,forwardText,seekTimesF,fastForwardCard,rewindText,seekTimesR,fastRewindCard,seekTimerR,seekTimerF,v)
    }

}
