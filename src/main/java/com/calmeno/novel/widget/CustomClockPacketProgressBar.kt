/*
 * A horizontal-style ProgressBar whose progress1 property reads and writes the standard progress.
 * Either name can be bound to it.
 */
package com.calmeno.novel.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The horizontal bar of the exchange dialog's withdraw progress, 0 to 100; progress1 is the
 * progress it shows.
 */
class CustomClockPacketProgressBar(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    var progress1: Int
        get() = progress
        set(value) {
            // ProgressBar clamps the value to its range, which is 0 to 100 by default.
            progress = value
        }
}
