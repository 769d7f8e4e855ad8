package com.rentafen.Activities

import android.view.View
import android.widget.ImageButton
import com.rentafen.CustomViews.ExtendedTimeBar
import kotlin.jvm.internal.Ref

/**
 * Click listener that hands the click and its captured views to toggleLock.
 */
class VideoActivityLockListener(
    val locked: Ref.BooleanRef,
    val view:View,
    val view2:View,
    val button:ImageButton,
    val bar:ExtendedTimeBar
): View.OnClickListener {
    override fun onClick(v: View) {
        toggleLock(locked,view,view2,button,bar,v)
    }

}
