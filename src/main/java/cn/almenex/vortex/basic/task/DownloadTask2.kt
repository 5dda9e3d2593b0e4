/*
 * Holds one download's URL, target path, notification text and flags, plus its status and
 * progress. Only updateStatus and updateProgress change status and progress. Each update reports
 * the pair (progress, status) to onChanged, which is how the task center follows a download.
 */
package cn.almenex.vortex.basic.task

import android.app.PendingIntent
import android.graphics.Bitmap
import java.io.Serializable

/**
 * One download of DownloadManager: the URL, the file it goes to, what the notification shows and
 * the task's state. Status: 0 waiting, 1 downloading, 2 done, 3 paused, 4 failed. It travels in the
 * notification's action intent, so the icon, the tap intent and the finish callback are not sent.
 */
class DownloadTask2(
    var url: String?,
    var path: String?,
    var type: String? = "APK",
    var title: String? = null,
    var desc: String? = null,
    var showToast: Boolean = true,
    var autoLaunch: Boolean = true,
) : Serializable {

    /** The notification's id: one notification per URL, as DownloadManager.cancelDownload cancels it. */
    var notifyId: Int = url.hashCode()

    /**
     * The setter is private, so the only way to change this is updateStatus, which also tells
     * onChanged.
     */
    var status: Int = 0
        private set

    var progress: Int = 0
        private set

    /**
     * Java serialization skips transient fields, so a task read back from an intent has them null.
     */
    @Transient
    var icon: Bitmap? = null

    /** What the notification's action button sends. */
    @Transient
    var pendingIntent: PendingIntent? = null

    /** Run instead of installing or opening the file when the download is done. */
    @Transient
    var onFinished: (() -> Unit)? = null

    /** Hears (progress, status) on every update (task center downloads). */
    @Transient
    var onChanged: ((Int, Int) -> Unit)? = null

    /**
     * Assigns before notifying, so the listener gets the new status with the current progress. At
     * progress 40, updateStatus(3) reports (40, 3).
     */
    fun updateStatus(status: Int) {
        this.status = status
        onChanged?.invoke(progress, status)
    }

    /**
     * Same order: updateProgress(55) on a downloading task reports (55, 1).
     */
    fun updateProgress(progress: Int) {
        this.progress = progress
        onChanged?.invoke(progress, status)
    }
}
