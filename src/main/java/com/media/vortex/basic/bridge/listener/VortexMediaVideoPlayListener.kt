/*
 * One method per playback event; an implementer provides all six, even those it ignores.
 */
package com.media.vortex.basic.bridge.listener

/**
 * The playback of an ad's video.
 */
interface VortexMediaVideoPlayListener {
    fun videoPlayLoading()
    fun videoPlayStart()
    fun videoPlayStop()
    fun videoPlayError()
    fun videoPlayCompleted()

    /** Seconds left to play. */
    fun videoPlayCountDown(seconds: Int)
}
