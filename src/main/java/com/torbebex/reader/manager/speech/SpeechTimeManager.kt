/*
 * Free listening time is kept in a persisted CommonParamsUtil value, reset once a day by
 * loadListenTime. It is counted down by a one-second ticker that SpeechEngineManager starts and
 * stops with playback. When it reaches zero the engine is paused and 146 is emitted on every
 * change, so the UI follows it. The sleep timer is a separate delayed runnable for minute counts;
 * for -1, the engine asks consumeChapterEndStop at each chapter's end.
 */
package com.torbebex.reader.manager.speech

import com.torbebex.basic.extensions.removeDelayed
import com.torbebex.basic.extensions.runDelayed
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.basic.utils.params.Param
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The free listening time (CommonParamsUtil.listenerFreeDuration, in seconds): set anew each day
 * from the ad config, counted down each second the engine speaks, and when it runs out the engine
 * stops until rewarded ads add time. -999 means free all day. Also the sleep timer.
 */
object SpeechTimeManager {
    private const val VIP_DURATION = -999

    /**
     * Persisted day of the last reset, in yyyyMMdd form; a different day triggers a fresh
     * allowance.
     */
    private val listenDay = Param("speech_params", "listen_day", "")

    /**
     * Prevents a second ticker from being queued, and lets an already queued tick see that stop
     * was called.
     */
    private var ticking = false

    private val ticker = Runnable { tick() }

    /** The sleep timer's minutes: 0 off, -1 at the chapter's end. */
    private var stopMinutes = 0

    private val stopper = Runnable {
        stopMinutes = 0
        SpeechEngineManager.pauseIfPlaying()
    }

    /** Gives the day's free time and unlock tasks afresh on the first call of each day. */
    fun loadListenTime() {
        // Locale.US keeps the digits in the day string consistent whatever the device language is.
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        if (listenDay.value == today) return
        listenDay.value = today
        CommonParamsUtil.listenerFreeDuration.value = ModuleMediaConfigHelper.getListenerFreeDuration()
        CommonParamsUtil.listenerLoadTaskIndex.value = 0
    }

    fun isFreeTimeUsedUp(): Boolean {
        val duration = CommonParamsUtil.listenerFreeDuration.value
        // Zero or any negative value counts as used up, except -999, which means unlimited.
        return duration <= 0 && duration != VIP_DURATION
    }

    /** Counts down while the engine speaks. */
    fun start() {
        // The first second is counted one second after start, not immediately.
        if (ticking) return
        ticking = true
        runDelayed(1000L, ticker)
    }

    fun stop() {
        ticking = false
        removeDelayed(ticker)
    }

    private fun tick() {
        if (!ticking) return
        val duration = CommonParamsUtil.listenerFreeDuration
        // Unlimited or already exhausted time is not counted down, but the ticker keeps running.
        if (duration.value != VIP_DURATION && duration.value > 0) {
            duration.value = duration.value - 1
            // Pausing calls stop, which clears `ticking`, so the check below ends the loop instead
            // of rescheduling.
            if (duration.value <= 0) SpeechEngineManager.pauseIfPlaying()
            SpeechEngineManager.emit(146, null)
            if (!ticking) return
        }
        runDelayed(1000L, ticker)
    }

    /** Sets the sleep timer: speaking stops after the minutes, or at the chapter's end for -1; 0 turns it off. */
    fun setStopTimer(minutes: Int) {
        // Any earlier timer is cancelled first. Only a positive minute count schedules the
        // stopper; -1 relies on consumeChapterEndStop, and 0 leaves the timer off.
        removeDelayed(stopper)
        stopMinutes = minutes
        if (minutes > 0) runDelayed(minutes * 60_000L, stopper)
    }

    fun stopTimerMinutes(): Int = stopMinutes

    /** True once when the timer stops at this chapter's end; the timer is then off. */
    fun consumeChapterEndStop(): Boolean {
        // Only the chapter-end setting answers true, and it turns itself off, so it fires for one
        // chapter only.
        if (stopMinutes != -1) return false
        stopMinutes = 0
        return true
    }
}
