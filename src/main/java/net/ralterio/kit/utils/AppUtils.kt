/*
 * Formats counts in Chinese units for display.
 */
package net.ralterio.kit.utils

import java.util.Locale

/**
 * Numbers as the screens show them.
 */
object AppUtils {

    /** Counts from ten thousand in 万 (one decimal), from a hundred million in 亿. */
    @JvmStatic
    fun formatCount(count: Long): String = when {
        // Locale.US keeps the decimal point a dot. 123,456 gives 12.3万, and 250,000,000 gives
        // 2.5亿.
        count >= 100_000_000L -> String.format(Locale.US, "%.1f亿", count / 100_000_000.0)
        count >= 10_000L -> String.format(Locale.US, "%.1f万", count / 10_000.0)
        else -> count.toString()
    }
}
