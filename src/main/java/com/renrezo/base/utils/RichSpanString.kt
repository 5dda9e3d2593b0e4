/*
 * Builds styled text. A RichSpanned collects spans for one piece of text, and RichSpanString
 * appends that text and sets each span over exactly the range the piece added. build runs a block
 * of appends on a fresh builder and returns it as a CharSequence.
 */
package com.renrezo.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * One piece of text with the spans to put on it.
 */
class RichSpanned(val text: CharSequence) {
    internal val spans = ArrayList<Any>()

    fun color(color: Int) = apply { spans.add(ForegroundColorSpan(color)) }

    fun foreground(color: Int) = color(color)

    fun textColor(color: Int) = color(color)

    /** A Typeface style: 1 = bold, 2 = italic. */
    fun textStyle(style: Int) = apply { spans.add(StyleSpan(style)) }
}

/**
 * Styled text built piece by piece.
 */
class RichSpanString : SpannableStringBuilder() {

    fun appendSpanned(spanned: RichSpanned): RichSpanString {
        // length before the append is where the new piece starts, and length after it is where the
        // piece ends.
        val start = length
        append(spanned.text)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span. An empty
        // piece gives an empty range.
        spanned.spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    fun append(text: CharSequence, style: RichSpanned.() -> Unit): RichSpanString = appendSpanned(RichSpanned(text).apply(style))

    fun appendSpan(text: CharSequence, style: RichSpanned.() -> Unit): RichSpanString = append(text, style)

    fun appendLineBreak(): RichSpanString {
        append("\n")
        return this
    }

    companion object {
        @JvmStatic
        fun build(block: RichSpanString.() -> Unit): CharSequence = RichSpanString().apply(block)
    }
}
