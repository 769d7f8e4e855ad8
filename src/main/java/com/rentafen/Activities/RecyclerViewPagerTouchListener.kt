/*
 * Item touch listener that never intercepts touches itself but, on each move, tells the
 * RecyclerView's parent whether it may take the gesture: horizontal moves the list can still
 * follow keep the parent out, others let it in. It removes itself once the list cannot scroll
 * horizontally at all.
 */
package com.rentafen.Activities

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SimpleOnItemTouchListener
import kotlin.math.abs

class RecyclerViewPagerTouchListener : SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, ev: MotionEvent): Boolean {
        val parent = rv.parent
        val action = ev.action

        val canScrollLeft = rv.canScrollHorizontally(-1)
        val canScrollRight = rv.canScrollHorizontally(1)
        if (!canScrollRight && !canScrollLeft) {
            if (action == MotionEvent.ACTION_MOVE) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            // Removal is permanent for this listener instance unless code adds it back.
            rv.removeOnItemTouchListener(this)
            // The event is left to the touched child once the list can't scroll either way
            return false
        }

        if (action == MotionEvent.ACTION_MOVE) {
            // Without history the parent is kept from intercepting
            var childScrolledHorizontally = true
            if (ev.historySize > 0) {
                childScrolledHorizontally = false
                // Compares against the oldest point batched in this event; dx 30 and dy 5 with
                // canScrollLeft true keeps the parent out, while dx -30 at the right end lets it
                // intercept.
                val dx = ev.x - ev.getHistoricalX(0)
                val dy = ev.y - ev.getHistoricalY(0)
                if (abs(dx) > abs(dy)) {
                    if (canScrollLeft && dx > 0 || canScrollRight && dx < 0) {
                        childScrolledHorizontally = true
                    }
                }
            }
            parent.requestDisallowInterceptTouchEvent(childScrolledHorizontally)
        }
        return false
    }
}
