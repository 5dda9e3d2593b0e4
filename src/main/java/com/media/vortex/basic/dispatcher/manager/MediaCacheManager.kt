/*
 * A process-wide in-memory store of loaded ads, keyed by slot config key. removeMedia and its
 * aliases put an ad in with a deadline. getMedia takes the best one out for a slot, getCachedPrice
 * only looks, and dropMedia removes by request id. Each slot's list is locked on itself for every
 * read and write.
 */
package com.media.vortex.basic.dispatcher.manager

import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.media.ecpm
import cn.almenex.vortex.basic.media.getRequestParams
import cn.almenex.vortex.basic.media.getSlotConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Loaded ads that were not served, kept by slot until their cache time runs out, so a later
 * request of the same slot can be answered at once.
 */
object MediaCacheManager {
    /**
     * expiresAt is wall-clock milliseconds, compared with System.currentTimeMillis() on every
     * read.
     */
    private class Entry(val media: AdMedia, val expiresAt: Long)

    private val cache = ConcurrentHashMap<String, MutableList<Entry>>()

    /** Keeps an unserved ad for its slot (for the position's slotMediaCacheTimeout, 30 min by default). */
    fun removeMedia(media: AdMedia) {
        /**
         * An ad with no slot config has no key to file under and is not kept.
         */
        val slotConfig = media.getSlotConfig() ?: return
        val seconds = media.getRequestParams()?.slotMediaCacheTimeout ?: 1800
        /**
         * A timeout of 0 or less keeps nothing; 600 seconds keeps the ad until now + 600000 ms,
         * and the 1800 default until now + 1800000 ms.
         */
        if (seconds <= 0) return
        cache.getOrPut(slotConfig.key) { mutableListOf() }.let { list ->
            synchronized(list) { list.add(Entry(media, System.currentTimeMillis() + seconds * 1000L)) }
        }
    }

    /** Keeps a still-valid ad that was loaded but is no longer held; each caller's name for it. */
    fun cacheMedia(media: AdMedia) = removeMedia(media)

    fun recycle(media: AdMedia) = removeMedia(media)

    fun recycleMedia(media: AdMedia) = removeMedia(media)

    /** The highest ecpm among the unexpired cached ads of a position (its key), or 0. */
    fun getCachedPrice(positionKey: String): Int {
        val now = System.currentTimeMillis()
        // Each list is copied under its lock, so the scan never sees a list while it changes.
        return cache.values.flatMap { list -> synchronized(list) { list.toList() } }
            .filter { it.expiresAt > now && it.media.getRequestParams()?.getId() == positionKey }
            .maxOfOrNull { it.media.ecpm } ?: 0
    }

    fun getCachedHighPrice(positionKey: String) = getCachedPrice(positionKey)

    fun getCachedHighestPrice(positionKey: String) = getCachedPrice(positionKey)

    fun getHighestCachedPrice(positionKey: String) = getCachedPrice(positionKey)

    fun highestCachedPrice(positionKey: String) = getCachedPrice(positionKey)

    /** Drops the cached ad with this media id (its slot's request id), e.g. once it is destroyed. */
    fun dropMedia(mediaId: String) {
        cache.values.forEach { list -> synchronized(list) { list.removeAll { it.media.mediaSlot().requestId == mediaId } } }
    }

    /** Takes the slot's best unexpired cached ad out of the cache, or null. */
    fun getMedia(slotConfig: MediaSlotConfig): AdMedia? {
        val list = cache[slotConfig.key] ?: return null
        synchronized(list) {
            val now = System.currentTimeMillis()
            // Expired entries of a slot are deleted only here; getCachedPrice merely skips them.
            list.removeAll { it.expiresAt <= now }
            // Of cached ads with ecpm 30 and 50, the 50 one is returned and removed, leaving 30
            // for the next call.
            val best = list.maxByOrNull { it.media.ecpm } ?: return null
            list.remove(best)
            return best.media
        }
    }
}
