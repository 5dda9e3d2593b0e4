/*
 * Saves each uncaught exception as a JSON crash report in the local database, then passes it on to
 * another uncaught-exception handler. uncaughtException sets the shared crashing flag, builds the
 * report from the stack trace, type, cause and thread, and stores it before handing the exception
 * on.
 */
package com.media.vortex.basic.handler

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.database.MediaDatabaseHelper
import java.io.PrintWriter
import java.io.StringWriter

/**
 * 聚合广告异常捕获处理
 */
class VortexCrashHandler(var previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    /**
     * 记录异常错误
     */
    private fun recordException(thread: Thread, e: Throwable) {
        val printWriter = StringWriter()
        e.printStackTrace(PrintWriter(printWriter))
        saveCrashReport(thread, e, printWriter)
    }

    /**
     * 保存错误报告
     */
    private fun saveCrashReport(thread: Thread, e: Throwable, printWriter: StringWriter) {
        val crashMap = HashMap<String, Any>()
        crashMap["event_name"] = "SDKCrashReport"
        // Offsets the current epoch milliseconds by SdkSettings.lastUpdateTime, which is scaled by
        // 1000 as seconds.
        crashMap["crash_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        crashMap["crash_type"] = e.javaClass.name
        // With no cause, Kotlin's nullable toString gives the text "null" instead of throwing.
        crashMap["crash_cause"] = e.cause.toString()
        crashMap["crash_stack"] = printWriter.toString()
        crashMap["crash_thread"] = thread.id.toString() + ":" + thread.name
        val crashJson = CommonUtils.toJson(crashMap)

        // The insert runs on the crashing thread so the report is stored before the process can end.
        MediaDatabaseHelper.runSafely { MediaDatabaseHelper.insertCrashReport(crashJson) }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        crashing = true
        recordException(thread, throwable)
        if (previousHandler == null) {
            // The current default handler is skipped if it is this instance, because calling it
            // would recurse forever.
            previousHandler = Thread.getDefaultUncaughtExceptionHandler()?.takeIf { it !== this }
        }
        previousHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        var crashing: Boolean = false
    }

}
