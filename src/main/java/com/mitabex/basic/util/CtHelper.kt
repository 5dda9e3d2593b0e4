/*
 * Trims before parsing, so " 12 " works. parseFloat and toSafeInt build on parseDouble and
 * parseInt.
 */
package com.mitabex.basic.util

/**
 * Numbers from the backend's text fields; text that is no number gives 0.
 */
object CtHelper {

    @JvmStatic
    fun parseDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun parseFloat(value: String?): Float = parseDouble(value).toFloat()

    /**
     * Tries an integer first, then a decimal cut toward zero: "7" gives 7, "3.9" gives 3, "-2.5"
     * gives -2 and "abc" gives 0. A decimal beyond Int's range is clamped to Int's limits.
     */
    @JvmStatic
    fun parseInt(value: String?): Int = value?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: 0

    /** A number of any type, or its text, as an Int. */
    @JvmStatic
    fun toSafeInt(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        else -> parseInt(value?.toString())
    }
}
