/*
 * Keeps, across threads, the wall-clock time of the last request start for each network and slot
 * pair.
 */
package com.media.vortex.gromore.custom

import java.util.concurrent.ConcurrentHashMap

/** When a GroMore custom network last started a request, by network and slot id (0 for never). */
object DTVortexVariable {

    private val slotRequestTimes = ConcurrentHashMap<String, Long>()

    fun loadSlotRequestTime(network: String, slot: String): Long = slotRequestTimes["$network:$slot"] ?: 0L

    fun insertSlotRequestTime(network: String, slot: String) {
        // The time is in milliseconds since the epoch, and a repeat call for the same pair
        // overwrites the earlier time.
        slotRequestTimes["$network:$slot"] = System.currentTimeMillis()
    }
}
