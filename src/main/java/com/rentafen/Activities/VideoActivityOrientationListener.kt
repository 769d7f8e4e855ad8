/*
 * Watches device tilt and records which landscape side the device is turned to in
 * activity.rotation. It shows the rotate control whenever that side changes.
 */
package com.rentafen.Activities

import android.content.pm.ActivityInfo
import android.hardware.SensorManager
import android.util.Log
import android.view.OrientationEventListener
import android.view.View

class VideoActivityOrientationListener(private val activity: VideoActivity) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_UI) {
    override fun onOrientationChanged(orientation: Int) {
        Log.e(
            activity.TAG, "onOrientationChanged: ${orientation} screen_orientation = 8"
        )
        // Readings from 45 to 135 degrees (e.g. 90) count as reverse landscape, and readings from
        // 225 to 315 as landscape. Other angles, such as 0 or 180, leave rotation unchanged.
        if (orientation in 45..135) {
            // The control is shown only on a change of side, because rotation is updated right
            // after, so later readings in the same range skip this.
            if (activity.rotation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                activity.exoRotate.visibility = View.VISIBLE
            }
            activity.rotation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else if (orientation in 225..315) {
            if (activity.rotation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                activity.exoRotate.visibility = View.VISIBLE
            }
            activity.rotation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }
}
