/*
 * Turns on horizontal and vertical fading edges at construction, 24 dp long; the screen density
 * converts that to pixels, e.g. 24 × 2.75 = 66 px.
 */
package com.rentafen.CustomViews

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView whose content fades out at its edges. */
class FadingEdgeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        isHorizontalFadingEdgeEnabled = true
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength((24 * resources.displayMetrics.density).toInt())
    }
}
