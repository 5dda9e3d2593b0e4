/*
 * Turns a notification action broadcast into a pause or resume of the download task the intent
 * carries, through the SDK's DownloadManager. Resuming also needs the receiving context.
 */
package cn.almenex.vortex.basic.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.media.vortex.basic.download.DownloadManager

/**
 * Takes the download notification's action button: "pause" pauses the task's download, "start"
 * resumes it (DownloadManager.createActionBroadcast sends the task as "TASK").
 */
class DownloadActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent with no DownloadTask2 under "TASK" is ignored.
        val task = intent.getSerializableExtra("TASK") as? DownloadTask2 ?: return
        // Any other ACTION, or none, does nothing.
        when (intent.getStringExtra("ACTION")) {
            "pause" -> DownloadManager.pauseDownload(task)
            "start" -> DownloadManager.resumeDownload(context, task)
        }
    }
}
