/*
 * Callbacks that report one download's progress to the app, one method per state.
 */
package com.media.vortex.basic.bridge.listener

/**
 * The download of an ad's app: idle, running, paused, failed, finished, installed.
 */
interface VortexMediaDownloadListener {
    fun downloadIdle()
    /**
     * currentBytes counts what has arrived out of totalBytes; fileName and appName may be null.
     */
    fun downloadActive(totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?)
    fun downloadPaused(totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?)
    fun downloadFailed(totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?)
    fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?)
    fun appInstalled(fileName: String?, appName: String?)
}
