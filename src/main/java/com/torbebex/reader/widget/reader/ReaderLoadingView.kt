/*
 * Switches between two children, a centred spinner and a full-size message text, and shows or
 * hides the cover itself. showLoading and showError each set all three visibilities, so either can
 * follow the other in any order.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.renrilio.ninenine.R

/**
 * The reader's loading cover: a spinner while the book loads, a retry text when it failed (a tap
 * runs the retry action), gone once the page shows.
 */
class ReaderLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val progress = ProgressBar(context)
    private val message = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#FF999999"))
    }
    private var retryAction: (() -> Unit)? = null

    init {
        // Clickable so that touches on the cover do not fall through to the page beneath while it
        // shows.
        isClickable = true
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(message, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        message.setOnClickListener {
            // The spinner shows before the retry action runs, so a retry that fails at once and
            // calls showError still ends on the error state.
            showLoading()
            retryAction?.invoke()
        }
    }

    fun setRetryRequestAction(action: (() -> Unit)?) {
        retryAction = action
    }

    fun showLoading() {
        visibility = VISIBLE
        progress.visibility = VISIBLE
        message.visibility = GONE
    }

    fun hideLoading() {
        visibility = GONE
    }

    fun showError() {
        visibility = VISIBLE
        progress.visibility = GONE
        message.visibility = VISIBLE
        message.setText(R.string.reader_load_failed)
    }
}
