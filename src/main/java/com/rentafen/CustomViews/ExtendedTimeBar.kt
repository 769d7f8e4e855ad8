package com.rentafen.CustomViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.DefaultTimeBar

/** The player's time bar; while the controls are locked it stays disabled whatever the controller sets. */
class ExtendedTimeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DefaultTimeBar(context, attrs, defStyleAttr) {
    private var enabled = true
    private var forceDisabled = false

    fun setForceDisabled(isForceDisabled: Boolean) {
        forceDisabled = isForceDisabled
        isEnabled = enabled
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        super.setEnabled(!forceDisabled && enabled)
    }
}
