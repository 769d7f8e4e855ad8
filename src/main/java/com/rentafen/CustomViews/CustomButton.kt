/*
 * An AppCompatButton that layout XML can inflate, adding no behaviour of its own.
 */
package com.rentafen.CustomViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
