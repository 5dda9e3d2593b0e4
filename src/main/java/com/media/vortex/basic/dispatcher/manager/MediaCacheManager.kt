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
    private class Entry(val media: AdMedia, val expiresAt: Long)

    private val cache = ConcurrentHashMap<String, MutableList<Entry>>()

    /** Keeps an unserved ad for its slot (for the position's slotMediaCacheTimeout, 30 min by default). */
    fun removeMedia(media: AdMedia) {
        val slotConfig = media.getSlotConfig() ?: return
        val seconds = media.getRequestParams()?.slotMediaCacheTimeout ?: 1800
        if (seconds <= 0) return
        cache.getOrPut(slotConfig.key) { mutableListOf() }.let { list ->
            synchronized(list) { list.add(Entry(media, System.currentTimeMillis() + seconds * 1000L)) }
        }
    }

    /** Takes the slot's best unexpired cached ad out of the cache, or null. */
    fun getMedia(slotConfig: MediaSlotConfig): AdMedia? {
        val list = cache[slotConfig.key] ?: return null
        synchronized(list) {
            val now = System.currentTimeMillis()
            list.removeAll { it.expiresAt <= now }
            val best = list.maxByOrNull { it.media.ecpm } ?: return null
            list.remove(best)
            return best.media
        }
    }
}
