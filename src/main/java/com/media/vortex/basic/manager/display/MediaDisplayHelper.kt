/*
 * A process-wide map from media id to display counters: recordDisplay adds to them,
 * getMonitorParams reads them out, and clearSlotState forgets the ad.
 */
package com.media.vortex.basic.manager.display

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers each shown ad's displays: how often and when, reported with its reward.
 */
object MediaDisplayHelper {
    private class State(var count: Int = 0, var firstTime: Long = 0L, var lastTime: Long = 0L, var type: String = "")

    private val states = ConcurrentHashMap<String, State>()

    fun recordDisplay(mediaId: String, type: String) {
        val now = System.currentTimeMillis()
        /**
         * firstTime is fixed when the id is first seen; later calls move only count, lastTime and
         * type, and type keeps the latest value given.
         */
        val state = states.getOrPut(mediaId) { State(firstTime = now) }
        state.count++
        state.lastTime = now
        state.type = type
    }

    /** The displays of one ad, as report params. */
    fun getMonitorParams(mediaId: String): HashMap<String, Any> {
        // An unknown or cleared id gives an empty map, so the report just lacks these keys.
        val state = states[mediaId] ?: return HashMap()
        return hashMapOf(
            "display_count" to state.count,
            "display_first_time" to state.firstTime,
            "display_last_time" to state.lastTime,
            "display_type" to state.type,
        )
    }

    fun clearSlotState(mediaId: String) {
        states.remove(mediaId)
    }
}
