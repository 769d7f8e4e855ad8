/*
 * Gesture listener that maps taps and vertical drags to player actions. A single tap goes to
 * initViewHandleController, a double tap to invokeDoubleTap, and a vertical drag changes
 * exoVolume. The lock flag, the seek counters and the hide timer come in as Ref holders, so a
 * change made here is seen by every other holder of the same instance.
 */
package com.rentafen.Activities

import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.core.math.MathUtils
import java.util.Timer
import com.rentafen.Activities.VideoActivityInitView.Companion.invokeDoubleTap
import com.rentafen.Activities.VideoActivityInitView.Companion.invokeVolumeHide
import kotlin.jvm.internal.Ref

class VideoActivityFastForwardDetector(
    private val locked: Ref.BooleanRef,
    private val activity: VideoActivity,
    private val forwardText: TextView,
    private val seekTimesF: Ref.IntRef,
    private val fastForwardCard: View,
    private val rewindText: TextView,
    private val seekTimesR: Ref.IntRef,
    private val fastRewindCard: View,
    private val seekTimerR: VideoActivity.ResettableTimer,
    private val seekTimerF: VideoActivity.ResettableTimer,
    private val volumeTimer: Ref.ObjectRef<Timer>,
    private val volumeRunnable: Runnable,
    private val controllerDuration: Long,
    private val overshoot: Interpolator,
    ) : AppActivityClass.GesturesListener() {
    override fun onSingleClick(e: MotionEvent) {
        initViewHandleController(activity, controllerDuration, overshoot)
    }

    override fun onDoubleClick(e: MotionEvent) {
         // Passes true as the direction flag; the rewind detector makes the same call with false,
         // and that flag is the only argument that differs.
         invokeDoubleTap(
             locked, activity, forwardText, seekTimesF, fastForwardCard,
             rewindText, seekTimesR, fastRewindCard, seekTimerR, seekTimerF, true, e
         )
    }

    override fun onScrollYClick(distanceY: Float) {
        // A locked player, or disabled gestures, ignores the drag. Each unit of distanceY moves
        // the volume by 0.01, clamped to 0..10: at 9.8, a distance of 50 gives 10.3, which is
        // stored as 10.
        if (!locked.element && activity.gesture_enabled) {
            activity.exoVolume.value = MathUtils.clamp(
                activity.exoVolume.value.plus(distanceY / 100),
                0f,
                10f
            )

            // Hiding is rescheduled on every scroll event so the panel stays while dragging.
            if (activity.exoVolumeCont.visibility != View.VISIBLE) {
                activity.exoVolumeCont.visibility = View.VISIBLE
            }
            // Hands the shared timer holder and the runnable to invokeVolumeHide, which schedules
            // the panel's hide again.
            invokeVolumeHide(volumeTimer, activity, volumeRunnable)
            // Sets alpha back to 1 so that a panel left partly faded is fully opaque again.
            activity.exoVolumeCont.alpha = 1f
        }
    }
}
