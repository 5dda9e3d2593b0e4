/*
 * Gives every screen three tools: a black overlay added to the window's decor view for night mode,
 * a single loading dialog, and control of window brightness. The companion adds sets of system-UI
 * flags. The overlay is created on first use and then reused. showLoading replaces any dialog
 * already shown, and hideLoading dismisses it and forgets it. shouldShowNightShadow is only a flag
 * for subclasses and callers; initNightShadowView does not check it.
 */
package com.renrezo.base

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: the night shadow, a dim layer over the whole window in night mode.
 */
open class BaseActivity : AppCompatActivity() {
    private var nightShadowView: View? = null

    /** Shows or hides the night shadow, fading it when animated. */
    fun initNightShadowView(show: Boolean, animated: Boolean) {
        val decor = window.decorView as ViewGroup
        // Made once per activity and kept in nightShadowView. It starts hidden and transparent so
        // the first show can fade in from 0.
        val shadow = nightShadowView ?: View(this).apply {
            setBackgroundColor(Color.BLACK)
            // Not clickable, so touches pass through to the views below.
            isClickable = false
            isFocusable = false
            alpha = 0f
            visibility = View.GONE
            decor.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            nightShadowView = this
        }
        // Cancels any running fade first; a cancelled fade skips its end action, so an old hide
        // cannot set GONE after a new show.
        shadow.animate().cancel()
        if (show) {
            shadow.visibility = View.VISIBLE
            // Raises the overlay above views added to the decor view since it was made.
            shadow.bringToFront()
            // Shown, it dims at alpha 0.4, fading over 300 ms when animated.
            if (animated) shadow.animate().alpha(NIGHT_SHADOW_ALPHA).setDuration(300L).start() else shadow.alpha = NIGHT_SHADOW_ALPHA
        } else if (animated) {
            // GONE is set only when the fade ends, so the overlay stays visible while it fades
            // out.
            shadow.animate().alpha(0f).setDuration(300L).withEndAction { shadow.visibility = View.GONE }.start()
        } else {
            shadow.alpha = 0f
            shadow.visibility = View.GONE
        }
    }

    /** True while the night shadow shows. */
    fun isNightShadowShowing(): Boolean = nightShadowView?.visibility == View.VISIBLE

    // screens: the loading indicator of BaseMiddleActivity's requests
    private var loadingDialog: android.app.Dialog? = null

    /** Shows a spinner with an optional message over the screen; dimmed keeps the screen behind it dimmed. */
    fun showLoading(message: String?, cancelable: Boolean, canceledOnTouchOutside: Boolean, dimmed: Boolean) {
        // Dismisses any earlier dialog first, so at most one loading dialog is kept.
        loadingDialog?.dismiss()
        loadingDialog = android.app.ProgressDialog(this).apply {
            setMessage(message)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            // The flag is cleared before show, so the dialog window never dims the screen behind
            // it.
            if (!dimmed) window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            show()
        }
    }

    open fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    // reader: its own brightness and no night shadow (the reader draws night mode itself)
    /** Whether this screen shows the night shadow in night mode. */
    open fun shouldShowNightShadow(): Boolean = true

    /** Sets this window's brightness, 0..100; below 0 follows the system. */
    fun resetScreenBrightness(brightness: Int) {
        val params = window.attributes
        // Maps 0..100 to 0.01..1.0: 50 gives 0.5, 0 is raised to 1 and gives 0.01, and 150 is
        // capped at 1.0. The value -1f hands brightness back to the system setting.
        params.screenBrightness = if (brightness < 0) -1f else brightness.coerceIn(1, 100) / 100f
        // The attributes are assigned back, since changing the object alone does not update the
        // window.
        window.attributes = params
    }

    companion object {
        private const val NIGHT_SHADOW_ALPHA = 0.4f

        // listener: the screen lays out under the status bar, which stays shown
        @JvmStatic
        fun baseUiFlags(): Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // reader: the reading screen hides the status and navigation bars until swiped in
        @JvmStatic
        fun getFullScreenUiFlags(): Int = baseUiFlags() or View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
