/*
 * Keeps the full text in content and redraws through show() whenever the text is set or a link is
 * tapped; expanded picks the cut or the full form, and each tap flips it. The setters for length,
 * colour and labels only store values, so they take effect at the next setContent call or link
 * tap.
 */
package com.rentafen.CustomViews

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/** Text cut at a maximum length, with a link that shows the rest and one that folds it again. */
class SeeMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var maxLength = 250
    /**
     * Starts as the text colour the view has at construction.
     */
    private var linkColor = currentTextColor
    private var moreText = "Show more"
    private var lessText = "Show less"
    private var content: String = ""
    private var expanded = false

    init {
        // Without a link movement method, taps on the ClickableSpan would not reach onClick.
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setTextMaxLength(length: Int) {
        maxLength = length
    }

    fun setSeeMoreTextColor(@ColorRes color: Int) {
        linkColor = ContextCompat.getColor(context, color)
    }

    fun setSeeMoreText(more: String, less: String) {
        moreText = more
        lessText = less
    }

    fun setContent(text: String?) {
        content = text ?: ""
        expanded = false
        show()
    }

    private fun show() {
        // Text at or under maxLength gets no link: with maxLength 250, a 250-character text is
        // shown whole.
        if (content.length <= maxLength) {
            text = content
            return
        }
        // Folded form is the first maxLength characters plus "... ", e.g. 300 characters become
        // 250 + 4 before the link.
        val shown = SpannableStringBuilder(if (expanded) content else content.take(maxLength) + "... ")
        val link = if (expanded) " $lessText" else moreText
        // The span covers only the link text appended after this offset.
        val start = shown.length
        shown.append(link)
        shown.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                expanded = !expanded
                show()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }, start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = shown
    }
}
