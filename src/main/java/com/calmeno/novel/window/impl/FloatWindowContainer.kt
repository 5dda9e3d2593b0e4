/*
 * A FrameLayout whose LayoutParams turn a Position into gravity and margins. A child is placed
 * just by adding it with those params.
 */
package com.calmeno.novel.window.impl

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

/**
 * The layer over an activity's content that float windows sit in. A child's LayoutParams place it
 * at its position: x from the left or the right edge, y from the top. Touches outside the children
 * pass through to the content below.
 */
class FloatWindowContainer(context: Context) : FrameLayout(context) {

    class Position(val x: Int, val y: Int, private val leftAligned: Boolean) {
        fun isLeftAligned(): Boolean = leftAligned
    }

    class LayoutParams(width: Int, height: Int, val position: Position) : FrameLayout.LayoutParams(width, height) {
        init {
            // Position sets both the gravity and the side that gets the margin. For example, x 20
            // right-aligned gives END gravity and a rightMargin of 20, with leftMargin left at 0.
            gravity = Gravity.TOP or if (position.isLeftAligned()) Gravity.START else Gravity.END
            topMargin = position.y
            if (position.isLeftAligned()) leftMargin = position.x else rightMargin = position.x
        }
    }
}
