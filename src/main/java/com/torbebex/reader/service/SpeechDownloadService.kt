package com.torbebex.reader.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.speech.engine.sdk.VoiceModelDownloader
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.basic.extensions.runOnWorkThread
import com.torbebex.reader.manager.speech.SpeechConstants
import com.torbebex.reader.manager.speech.SpeechEngineManager
import java.io.File
import java.util.Collections

/**
 * Downloads a voice's model file for the speech engine, one download per file at a time, and
 * tells the listener and the engine on the main thread: status 96 with the progress, 97 when the
 * file is there, 98 when it failed; params carry fileName and progress.
 */
class SpeechDownloadService : Service() {

    class DownloadEvent(val status: Int, val params: HashMap<String, Any?>?)

    companion object {
        const val STATUS_PROGRESS = 96
        const val STATUS_COMPLETED = 97
        const val STATUS_FAILED = 98

        private var downloadListener: ((DownloadEvent) -> Unit)? = null
        private val running: MutableSet<String> = Collections.synchronizedSet(HashSet())

        private fun modelFile(fileName: String) = File(File(BasicApplication.getContext().filesDir, "speech_models"), fileName)

        /** True for the built-in voice and for a model already downloaded. */
        fun isDownloaded(fileName: String): Boolean =
            fileName == SpeechConstants.builtInVoiceFileName() || modelFile(fileName).exists()

        fun isDownloading(fileName: String): Boolean = fileName in running

        fun setDownloadListener(listener: ((DownloadEvent) -> Unit)?) {
            downloadListener = listener
        }

        fun startService(context: Context, tag: String, fileName: String) {
            context.startService(
                Intent(context, SpeechDownloadService::class.java).putExtra("tag", tag).putExtra("fileName", fileName)
            )
        }

        private fun notify(status: Int, fileName: String, progress: Int) {
            val event = DownloadEvent(status, hashMapOf("fileName" to fileName, "progress" to progress))
            runOnMainThread {
                downloadListener?.invoke(event)
                SpeechEngineManager.onModelDownload(event)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val tag = intent?.getStringExtra("tag")
        val fileName = intent?.getStringExtra("fileName")
        if (tag.isNullOrEmpty() || fileName.isNullOrEmpty() || !running.add(fileName)) return START_NOT_STICKY
        runOnWorkThread {
            val done = VoiceModelDownloader.download(tag, modelFile(fileName)) { notify(STATUS_PROGRESS, fileName, it) }
            running.remove(fileName)
            notify(if (done) STATUS_COMPLETED else STATUS_FAILED, fileName, if (done) 100 else 0)
            runOnMainThread { if (running.isEmpty()) stopSelf() }
        }
        return START_NOT_STICKY
    }
}
