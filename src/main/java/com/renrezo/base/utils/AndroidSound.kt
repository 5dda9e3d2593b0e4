/*
 * Plays sounds through one shared instance that get returns.
 */
package com.renrezo.base.utils

import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator
import androidx.annotation.RawRes
import com.torbebex.basic.BasicApplication

/**
 * Short sounds: the success tone and the app's raw sound files.
 */
class AndroidSound private constructor() {

    /** A short acknowledge tone. */
    fun playSuccess() {
        // MAX_VOLUME / 2 gives half volume on the notification stream, and the tone lasts 200 ms.
        val tone = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME / 2)
        tone.startTone(ToneGenerator.TONE_PROP_ACK, 200)
    }

    /** Plays a raw resource once and releases its player at the end. */
    fun playSound(@RawRes resId: Int) {
        // MediaPlayer.create returns null when the resource cannot be played, and then nothing
        // plays.
        val player = MediaPlayer.create(BasicApplication.getContext(), resId) ?: return
        // Each call makes its own player and frees it when playback ends, so overlapping calls
        // play together.
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    companion object {
        private val sound = AndroidSound()

        @JvmStatic
        fun get(): AndroidSound = sound
    }
}
