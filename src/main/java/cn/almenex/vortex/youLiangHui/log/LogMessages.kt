/*
 * Starts a log line as "tag target: message": ("YLH", "click", "ok") gives "YLH click: ok",
 * returned for further appends.
 */
package cn.almenex.vortex.youLiangHui.log

/** Log lines of the YLH platform: a line is started with its tag and target, and the caller appends the rest. */
object LogMessages {

    fun buildClickMediaIndex(tag: String, target: String, message: String): StringBuilder =
        StringBuilder(tag).append(' ').append(target).append(": ").append(message)
}
