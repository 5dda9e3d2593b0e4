package com.torbebex.reader.manager.speech

import android.speech.tts.TextToSpeech
import com.torbebex.basic.BasicApplication

/**
 * The text-to-speech engine that reads books aloud.
 */
object SpeechEngineManager {
    var engine: TextToSpeech? = null
        private set

    @Volatile
    var engineReady = false
        private set

    /** Creates the engine on the application context, once. */
    @JvmStatic
    fun inject() {
        if (engine != null) return
        engine = TextToSpeech(BasicApplication.getContext()) { status ->
            engineReady = status == TextToSpeech.SUCCESS
        }
    }
}
