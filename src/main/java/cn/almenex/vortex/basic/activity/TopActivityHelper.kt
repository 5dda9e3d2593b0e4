/*
 * Keeps one process-wide record of the display in progress. Setting started to true stamps the
 * current time and the top activity's class name, and reset zeroes all three values.
 */
package cn.almenex.vortex.basic.activity

import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper

/**
 * Tracks one ad display: a show sets [started], which stamps [startTime] and the activity on top
 * then; the reward reads them and [reset] clears them for the next show.
 */
object TopActivityHelper {
    var startTime: Long = 0L
        private set

    var activityName: String = ""
        private set

    var started: Boolean = false
        set(value) {
            field = value
            // Setting started to false keeps the old stamp and name; only reset clears them.
            if (value) {
                startTime = System.currentTimeMillis()
                // With no current activity the name becomes empty rather than null.
                activityName = ActivityLifecycleHelper.currentActivity()?.javaClass?.name ?: ""
            }
        }

    fun isStarted(): Boolean = started

    fun reset() {
        started = false
        startTime = 0L
        activityName = ""
    }
}
