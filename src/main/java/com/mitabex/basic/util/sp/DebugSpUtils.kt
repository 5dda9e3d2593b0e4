/*
 * Declares three Param settings, stored under the name in FILE, with defaults false, false and
 * empty. AppConfig reads serverUrl.value and treats the empty default as no override.
 */
package com.mitabex.basic.util.sp

import com.torbebex.basic.utils.params.Param

/**
 * Debug switches, kept on the device: request logging, mock answers and the backend's address.
 */
object DebugSpUtils {
    private const val FILE = "debug_params"

    val isNetRequestDebug = Param(FILE, "net_request_debug", false)

    val isMock = Param(FILE, "mock", false)

    /** The backend's address, such as http://127.0.0.1:8080/; empty for the built-in one. */
    val serverUrl = Param(FILE, "server_url", "")
}
