/*
 * Times one trial on the elapsed-realtime clock, so changes to the wall clock don't shift it. When
 * checked after its duration has passed, it fires its callback once.
 */
package com.torbebex.helper

import android.os.SystemClock

/**
 * One app trial: it completes when the app comes back after the trial's time has passed.
 */
class BaseTrialParams {
    private var startTime = 0L
    private var durationMillis = 0L
    private var onComplete: (() -> Unit)? = null

    /** Starts timing a trial of seconds; onComplete runs once, when it completes. */
    fun startTrial(seconds: Int, onComplete: () -> Unit) {
        startTime = SystemClock.elapsedRealtime()
        // Int seconds times a Long literal yields a Long, for example 30 seconds gives 30000 ms.
        durationMillis = seconds * 1000L
        this.onComplete = onComplete
    }

    /** Completes the trial if it runs and its time has passed; true when it did. */
    fun checkTrial(): Boolean {
        val callback = onComplete ?: return false
        if (SystemClock.elapsedRealtime() - startTime < durationMillis) return false
        // The callback is cleared before it runs. Any later check, even one made from inside the
        // callback, therefore returns false.
        release()
        callback()
        return true
    }

    fun release() {
        onComplete = null
    }
}
