/*
 * Wraps a backend answer. code starts at -1, so an answer that never set code reads as failed.
 */
package com.mitabex.basic.bean.user

/**
 * The backend's answer: code 0 means success, message tells why not, data is the payload.
 */
open class BasicResultV5<T> {
    var code: Int = -1
    var message: String? = null
    var data: T? = null

    fun checkRequestSuccess(): Boolean = code == 0

    /** Success with a payload. */
    fun checkResultAvailable(): Boolean = checkRequestSuccess() && data != null
}
