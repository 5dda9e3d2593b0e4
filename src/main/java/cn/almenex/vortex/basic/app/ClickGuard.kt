/*
 * Detects repeat clicks by storing each accepted click's time in a tag on the view itself, through
 * one shared instance.
 */
package cn.almenex.vortex.basic.app

import android.view.View

/**
 * Tells a repeated click on the same view within an interval.
 */
class ClickGuard private constructor() {
    private val lastClickKey = "click_guard".hashCode()

    /** True when the view was clicked less than intervalMillis ago; otherwise records this click. */
    fun isRapidClick(view: View, intervalMillis: Int): Boolean {
        val now = System.currentTimeMillis()
        val last = view.getTag(lastClickKey) as? Long
        // A rapid click leaves the stored time unchanged. With 500 ms, clicks at 0, 400 and 600
        // return false, true and false.
        if (last != null && now - last < intervalMillis) return true
        view.setTag(lastClickKey, now)
        return false
    }

    companion object {
        val instance = ClickGuard()
    }
}
