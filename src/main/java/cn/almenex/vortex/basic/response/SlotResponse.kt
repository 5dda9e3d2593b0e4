/*
 * Keeps media and code private behind getters. message is public and stays empty unless given.
 */
package cn.almenex.vortex.basic.response

/**
 * A platform's answer to one slot request: the loaded ad and code 200, or no ad and the
 * platform's error code and message.
 */
class SlotResponse(private val media: Any?, private val code: Int, val message: String = "") {
    fun getMedia(): Any? = media

    fun getCode(): Int = code
}
