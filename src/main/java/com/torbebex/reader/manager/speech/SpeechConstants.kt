/*
 * Keeps the voice choice and the speed in the speech_params store through Param, and maps voice
 * tags to display names and model file names. An unknown tag shows as the tag itself.
 */
package com.torbebex.reader.manager.speech

import com.torbebex.basic.utils.params.Param

/**
 * The listener's voices and kept speech settings: the voice a book is read in, by its tag, and
 * the model file each voice needs. The built-in voice ships with the app; every other voice's
 * model is downloaded first.
 */
object SpeechConstants {
    private const val FILE = "speech_params"

    const val BUILT_IN_VOICE_TAG = "BV100_24k_streaming"

    /** The voices' names, by tag, as the player shows them. */
    private val voiceNames = mapOf(
        "BV100_24k_streaming" to "儒雅青年音",
        "BV102_24k_streaming" to "古风少御音",
        "BV107_24k_streaming" to "清亮青叔音",
        "BV113_24k_streaming" to "甜宠少御音",
        "BV115_24k_streaming" to "温柔淑女音",
        "BV119_24k_streaming" to "通用赘婿音",
        "BV405_24k_streaming" to "甜美少女音",
    )

    /**
     * Reads as the built-in voice until another tag is saved.
     */
    private val voiceTag = Param(FILE, "voice_tag", BUILT_IN_VOICE_TAG)

    /** The playing speed in hundredths: 100 is normal speed. */
    val speedRatio = Param(FILE, "speed_ratio", 100)

    /** The model file a voice needs. */
    fun voiceFileName(tag: String): String = "aispeech_tts_$tag"

    fun builtInVoiceFileName(): String = voiceFileName(BUILT_IN_VOICE_TAG)

    fun currentVoiceTag(): String = voiceTag.value

    fun setCurrentVoiceTag(tag: String) = voiceTag.setValue(tag)

    fun voiceName(tag: String): String = voiceNames[tag] ?: tag
}
