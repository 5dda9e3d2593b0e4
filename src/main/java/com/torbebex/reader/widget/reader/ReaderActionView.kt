/*
 * Feeds touch events to a GestureDetector whose tap handler turns the tap's x position into an
 * action string for the listener. onDown returns true so that the detector goes on to report the
 * tap.
 */
package com.torbebex.reader.widget.reader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.reader.ReaderSetting

/**
 * The tap layer of a reader page: a tap on the left third turns back (forward in full screen), on
 * the middle third opens the settings, on the right third turns forward. It reports the action to
 * its listener; swipes go on to the pager. Disabled, or with no page animation (the pager then
 * takes taps and swipes itself), it leaves taps to the pager too.
 */
class ReaderActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var actionListener: ((String) -> Unit)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val action = when {
                // The boundaries use integer division: on a 1080 px wide view, x up to 360 is the
                // left zone, below 720 is the middle, and the rest is the right.
                e.x <= width / 3 -> if (ReaderSetting.isFullScreen) "reader_next_pager" else "reader_previous_pager"
                e.x < width / 3 * 2 -> "show_reader_setting"
                else -> "reader_next_pager"
            }
            actionListener?.invoke(action)
            return true
        }
    })

    fun setActionListener(listener: ((String) -> Unit)?) {
        actionListener = listener
    }

    fun setOnActionListener(listener: ((String) -> Unit)?) = setActionListener(listener)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        isEnabled && ReaderSetting.getAnimationType() != ReaderAnimationType.NONE && detector.onTouchEvent(event)
}
