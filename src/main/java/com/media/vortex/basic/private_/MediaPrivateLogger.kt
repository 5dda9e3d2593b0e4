/*
 * Wraps android.util.Log at five levels plus a throwable warning, each gated on one flag and
 * tagged as the shared tag, a hyphen and the caller's target.
 */
package com.media.vortex.basic.private_

import android.util.Log

object MediaPrivateLogger {

    /**
     * Fixed at false, so every method below returns without logging anything.
     */
    private val printable by lazy {
        false
    }

    fun isPrintable() = printable

    /** The logger itself, for callers that reach it as an instance. */
    val instance: MediaPrivateLogger
        get() = this

    /**
     * Mutable prefix; with the default, target "Bid" logs under "DTMediaPrivate-Bid".
     */
    var tag = "DTMediaPrivate"

    fun info(target: String, message: String) {
        if (isPrintable()) {
            Log.i("$tag-$target", message)
        }
    }

    fun debug(target: String, message: String) {
        if (isPrintable()) {
            Log.d("$tag-$target", message)
        }
    }

    fun error(target: String, message: String) {
        if (isPrintable()) {
            Log.e("$tag-$target", message)
        }
    }

    fun warn(target: String, message: String) {
        if (isPrintable()) {
            Log.w("$tag-$target", message)
        }
    }

    fun verbose(target: String, message: String) {
        if (isPrintable()) {
            Log.v("$tag-$target", message)
        }
    }

    /**
     * Passes only the throwable, so the log line carries its stack trace and no message text.
     */
    fun warnThrowable(target: String, throwable: Throwable) {
        if (isPrintable()) {
            Log.w("$tag-$target", throwable)
        }
    }
}
