/*
 * Adds a countdown observer and removes it on the lifecycle's ON_DESTROY. An already destroyed
 * lifecycle would never send that event, so nothing is added then.
 */
package com.torbebex.reader.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torbebex.reader.widget.window.FloatTaskWithdrawWindowView

/**
 * Hears the countdown's seconds until the lifecycle is destroyed.
 */
fun FloatTaskWithdrawWindowView.Countdown.observe(lifecycle: Lifecycle, observer: (Int) -> Unit) {
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    addObserver(observer)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer)
    })
}
