package com.torbebex.basic

/**
 * Sizes and colours in the units of the device's display.
 */
object BasicResource {

    private val density: Float
        get() = BasicApplication.getContext().resources.displayMetrics.density

    @JvmStatic
    fun dpToPxFloat(dp: Int): Float = dp * density

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * density + 0.5f).toInt()
}
