/*
 * Gives the loader one way to read any platform ad: the extensions below take everything from the
 * slot that mediaSlot returns. Bidding results arrive through two hooks that do nothing unless a
 * platform overrides them.
 */
package cn.almenex.vortex.basic.media

import cn.almenex.vortex.basic.params.MediaLoaderParams
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.bidding.BiddingFailedData
import com.media.vortex.basic.bean.bidding.BiddingSuccessData

/**
 * A loaded platform ad as the loader ranks it. Everything the loader reads of it comes from the
 * slot it was loaded for (see the extensions below); a platform that takes part in bidding is told
 * the outcome.
 */
interface AdMedia {
    /** The slot this ad was loaded for. */
    fun mediaSlot(): MediaSlotConfig

    fun setBiddingSuccess(data: BiddingSuccessData) {}

    fun setBiddingFailure(data: BiddingFailedData) {}
}

/** The ad's price: the price its slot came back with. */
val AdMedia.ecpm: Int
    get() = mediaSlot().price

/**
 * Never null despite its type, since mediaSlot is not nullable. Where a type declares its own
 * getSlotConfig member, as IMediaCore and LoadResult do, Kotlin calls the member instead.
 */
fun AdMedia.getSlotConfig(): MediaSlotConfig? = mediaSlot()

/** The request the ad was loaded for. */
fun AdMedia.getRequestParams(): MediaLoaderParams? = mediaSlot().loaderParams

fun AdMedia.getMediaId(): String = mediaSlot().requestId

/** The platform the ad came from. */
fun AdMedia.getAdSource(): String = mediaSlot().slotPlatform

fun AdMedia.isFromCache(): Boolean = mediaSlot().isFromCache

/** How long a loaded ad may wait in the cache (seconds; the position's slot cache time). */
class CacheConfig(val cacheSeconds: Int?)

/**
 * Builds a new CacheConfig on each call. cacheSeconds is null when the slot has no loader params.
 */
fun AdMedia.getCacheConfig(): CacheConfig = CacheConfig(mediaSlot().loaderParams?.slotMediaCacheTimeout)

fun AdMedia.setFromCache(fromCache: Boolean) {
    /**
     * Writes to the slot object itself, so every reader of that slot sees the change, isFromCache
     * included.
     */
    mediaSlot().isFromCache = fromCache
}
