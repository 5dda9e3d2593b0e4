/*
 * Holds one download's request and its live state. The download side calls update, which stores
 * progress and status first and only then hands both to the one callback set by setCallback, so a
 * callback that reads the task sees the new values.
 */
package com.calmeno.download

import android.graphics.Bitmap

/**
 * One app or file download the task center asks for: what to fetch and where to, what the
 * notification shows, and its progress and status (0 waiting, 1 downloading, 2 done, 3 paused,
 * 4 failed) as the download reports them to the callback.
 */
class DownloadTask {
    var downUrl: String = ""
    var name: String = ""
    var desc: String? = ""
    var progress: Int = 0
    var type: String = "APK"
    var objWhat: Int = 0
    var overwrite: Boolean = false
    var isCheckMd5: Boolean = false
    var isBgInstall: Boolean = false
    var image: Bitmap? = null
    var filePath: String = ""
    var pkgName: String = ""
    var status: Int = 0

    private var callback: ((Int, Int) -> Unit)? = null

    /** Hears (progress, status) on every change. */
    fun setCallback(callback: (progress: Int, state: Int) -> Unit) {
        this.callback = callback
    }

    /**
     * A later setCallback replaces the earlier one; with none set, the values are still stored.
     */
    internal fun update(progress: Int, status: Int) {
        this.progress = progress
        this.status = status
        callback?.invoke(progress, status)
    }
}
