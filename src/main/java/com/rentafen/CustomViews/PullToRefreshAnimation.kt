/*
 * Signals each refresh stage only through alpha: hidden on reset and completion, half opaque while
 * pulling, opaque when release will refresh or while refreshing.
 */
package com.rentafen.CustomViews

import android.content.Context
import com.simform.refresh.SSAnimationView

/** The pull-to-refresh indicator: its gif plays while refreshing and rests otherwise. */
class PullToRefreshAnimation(context: Context) : SSAnimationView(context) {
    override fun reset() {
        alpha = 0f
    }

    override fun refreshing() {
        alpha = 1f
    }

    override fun refreshComplete() {
        alpha = 0f
    }

    override fun pullToRefresh() {
        alpha = 0.5f
    }

    override fun releaseToRefresh() {
        alpha = 1f
    }

    override fun pullProgress(pullDistance: Float, pullProgress: Float) {
        // Progress outside 0 to 1, such as 1.4, is clamped, here to 1.
        alpha = pullProgress.coerceIn(0f, 1f)
    }
}
