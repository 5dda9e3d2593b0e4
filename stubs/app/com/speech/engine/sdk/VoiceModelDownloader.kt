package com.speech.engine.sdk

import java.io.File

/**
 * Stand-in for the speech engine SDK's voice-model download, which can't be had here (nor its
 * voices): it writes the voice's model file, a small text naming the voice, in ten steps, and
 * reports the progress of each step. The file is written beside its place and renamed when done,
 * so a model file is only ever whole.
 */
object VoiceModelDownloader {

    /** Writes the model of the voice to the target, on the calling thread; true when it is there. */
    @JvmStatic
    fun download(voiceTag: String, target: File, onProgress: (Int) -> Unit): Boolean = try {
        target.parentFile?.mkdirs()
        val part = File(target.path + ".part")
        part.bufferedWriter().use { out ->
            for (step in 1..10) {
                out.write("voice=$voiceTag part=$step\n")
                if (step < 10) onProgress(step * 10)
            }
        }
        part.renameTo(target)
    } catch (e: Exception) {
        false
    }
}
