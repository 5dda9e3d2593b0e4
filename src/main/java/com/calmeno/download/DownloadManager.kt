/*
 * Registers a task-center download by URL, picks its file path, and hands an equivalent
 * DownloadTask2 to the SDK's DownloadManager. Progress updates flow back into the task through
 * onChanged.
 */
package com.calmeno.download

import android.app.Activity
import cn.almenex.vortex.basic.task.DownloadTask2
import java.io.File

/**
 * The task center's downloads, one per URL. The ad SDK's download manager does the work (file
 * downloader, notification, install when done); this keeps the tasks and passes on their progress.
 */
object DownloadManager {
    /**
     * Keyed by download URL, so starting the same URL again replaces the earlier task.
     */
    private val tasks = HashMap<String, DownloadTask>()

    /** The task already started for the URL, if any. */
    @JvmStatic
    fun findTask(url: String): DownloadTask? = tasks[url]

    @JvmStatic
    fun startDownload(activity: Activity, task: DownloadTask) {
        tasks[task.downUrl] = task
        // With no filePath set, the file goes to cacheDir/downloads, named after the URL's last
        // segment without any query. A URL ending in /app.apk?v=2 gives app.apk, and one ending in
        // / falls back to objWhat.
        val path = task.filePath.ifEmpty {
            val name = task.downUrl.substringAfterLast('/').substringBefore('?').ifEmpty { task.objWhat.toString() }
            File(File(activity.cacheDir, "downloads").apply { mkdirs() }, name).absolutePath
        }
        // Removes any earlier file at the path before the download starts.
        if (task.overwrite) File(path).delete()
        val download = DownloadTask2(task.downUrl, path, task.type, task.name, task.desc).apply {
            icon = task.image
            // Passes each (progress, status) pair from the SDK download on to the task-center
            // task.
            onChanged = { progress, status -> task.update(progress, status) }
        }
        // Fully qualified because this object shares the name DownloadManager.
        com.media.vortex.basic.download.DownloadManager.enqueueDownload(activity, download)
    }
}
