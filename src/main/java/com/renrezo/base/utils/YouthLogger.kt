/*
 * Writes messages at debug level through android.util.Log; debug does the same as log.
 */
package com.renrezo.base.utils

import android.util.Log

/**
 * The app's debug log.
 */
object YouthLogger {

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String) = log(tag, message)
}
