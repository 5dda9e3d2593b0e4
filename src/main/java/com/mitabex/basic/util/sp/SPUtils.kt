/*
 * Keeps one setting under its own file name. The getter hands out the Param object itself rather
 * than its value.
 */
package com.mitabex.basic.util.sp

import com.torbebex.basic.utils.params.Param

/**
 * The app's own settings kept on the device: the bookstore channel last shown.
 */
object SPUtils {
    private const val FILE = "app_params"

    private val homeChannel = Param(FILE, "home_channel", "")

    /** The name of the bookstore channel the user looked at last; empty before the first. */
    @JvmStatic
    fun getHomeChannel(): Param<String> = homeChannel
}
