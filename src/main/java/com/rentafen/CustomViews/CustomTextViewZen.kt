/*
 * A text view that spaces its letters by 0.05 em from construction on.
 */
package com.rentafen.CustomViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomTextViewZen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        letterSpacing = 0.05f
    }
}
