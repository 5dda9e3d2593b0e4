/*
 * Keeps the wall-clock time in milliseconds of the last request for each network and slot, in a
 * concurrent map keyed "network:slot". A pair that was never marked reads 0.
 */
package com.youth.media.gromore.custom.dt

import java.util.concurrent.ConcurrentHashMap

/** When DTMobRewardVideo last started a request, by network and slot id (0 for never). */
object DTMobVariable {

    private val requestTimes = ConcurrentHashMap<String, Long>()

    fun lastRequestTime(network: String, slot: String): Long = requestTimes["$network:$slot"] ?: 0L

    fun markRequest(network: String, slot: String) {
        requestTimes["$network:$slot"] = System.currentTimeMillis()
    }
}
