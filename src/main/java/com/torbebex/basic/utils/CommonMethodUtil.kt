/*
 * Formats second counts as text, treating negative input as 0.
 */
package com.torbebex.basic.utils

/**
 * Time formatting for the screens.
 */
object CommonMethodUtil {

    /** Seconds as "mm:ss", or "h:mm:ss" from an hour. */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        val hours = s / 3600
        val minutes = s % 3600 / 60
        // For example, 3725 s gives 1:02:05 and 125 s gives 02:05.
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, s % 60) else "%02d:%02d".format(minutes, s % 60)
    }

    /** Seconds as the largest whole units: "1小时5分", "5分30秒", "30秒". */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        return when {
            // Seconds are dropped from an hour up: 3725 gives 1小时2分, and 3600 gives 1小时0分.
            s >= 3600 -> "${s / 3600}小时${s % 3600 / 60}分"
            s >= 60 -> "${s / 60}分${s % 60}秒"
            else -> "${s}秒"
        }
    }
}
