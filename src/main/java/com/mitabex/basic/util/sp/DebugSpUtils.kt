package com.mitabex.basic.util.sp

import com.torbebex.basic.utils.params.Param

/**
 * Debug switches, kept on the device: request logging and mock answers.
 */
object DebugSpUtils {
    private const val FILE = "debug_params"

    val isNetRequestDebug = Param(FILE, "net_request_debug", false)

    val isMock = Param(FILE, "mock", false)
}
