/*
 * Reacts only to its own visibility becoming VISIBLE, and defers the render callback by one post
 * so that it runs on a later main-thread turn, after the visibility change has been handled.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The dark cover the reader lays over the page before it plays an in-chapter video: once shown and
 * drawn, it tells its render callback, which hides it and starts the video.
 */
class ReaderInnerVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var renderCallback: (() -> Unit)? = null

    init {
        setBackgroundColor(Color.BLACK)
        // Clickable, so taps on the cover do not reach the page below.
        isClickable = true
    }

    fun setOnRenderCallback(callback: (() -> Unit)?) {
        renderCallback = callback
    }

    override fun onVisibilityChanged(changedView: android.view.View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView === this && visibility == VISIBLE) {
            // Visibility is checked again when the post runs, so hiding the cover in between
            // cancels the callback.
            post { if (this.visibility == VISIBLE) renderCallback?.invoke() }
        }
    }
}
