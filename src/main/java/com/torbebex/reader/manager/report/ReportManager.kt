/*
 * Sends analytics events without waiting for a result. Every public method builds an event name
 * and a JSON extra and hands them to collect. collect starts its own IO coroutine per call and
 * logs failures instead of passing them on. Callers get nothing back and cannot tell whether a
 * report arrived.
 */
package com.torbebex.reader.manager.report

import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.utils.YouthLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports the app's events to the backend's collector (v1/bi/collect): task and download events
 * carry the ad or app data as media_extra, other reports their own extra. Failures are only logged.
 */
object ReportManager {

    /**
     * Every report passes through here. Task, download and plain events fill mediaExtra and leave
     * extra empty, while the named and book reports do the reverse.
     */
    private fun collect(event: String, extra: String, mediaExtra: String) {
        // A fresh scope for each report, tied to no lifecycle, so a report keeps running after its
        // caller is gone.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching keeps a network error from escaping the coroutine; the failure is logged
            // with the event name.
            runCatching { ApiService.instance.reportEventCollect(event, extra, mediaExtra) }
                .onFailure { YouthLogger.debug("ReportManager", "上报失败: Event=$event, ${it.message}") }
        }
    }

    /** An event of the task center's app and ad tasks (show, click). */
    fun reportTaskEvent(event: String, mediaExtra: String) = collect("task_$event", "", mediaExtra)

    /** An event of an app download (click). */
    fun reportDownloadEvent(event: String, mediaExtra: String) = collect("download_$event", "", mediaExtra)

    /** An event of a task row (show). */
    fun reportEvent(event: String, mediaExtra: String) = collect(event, "", mediaExtra)

    /** A named report with its extra (ylhTask complete). */
    fun report(name: String, extra: String) = collect(name, extra, "")

    // listener: a recommended book opened, and listening time unlocked (minutes, 999 for all day)
    fun reportBookClick(bookId: String, source: String) = collect("book_click", "{\"book_id\":\"$bookId\",\"source\":\"$source\"}", "")

    /**
     * Example: bookId b1, minutes 30 and type ad send unlock_ad with
     * {"book_id":"b1","minutes":30}, where minutes is a bare number.
     */
    fun reportUnlock(bookId: String, minutes: Int, type: String) =
        collect("unlock_$type", "{\"book_id\":\"$bookId\",\"minutes\":$minutes}", "")

    // home: books opened and shelved
    /** A book was opened (reader, listener or cover); extra: its id as book_id. */
    fun reportBook(bookId: String) = collect("book_open", "{\"book_id\":\"$bookId\"}", "")

    /** A book was put on the shelf; extra: its id as book_id. */
    fun reportAddBookshelf(bookId: String) = collect("add_bookshelf", "{\"book_id\":\"$bookId\"}", "")
}
