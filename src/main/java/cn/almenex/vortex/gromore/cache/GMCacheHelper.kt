/*
 * Forwards a media id to MediaCacheManager.dropMedia and returns whatever that call returns.
 */
package cn.almenex.vortex.gromore.cache

import com.media.vortex.basic.dispatcher.manager.MediaCacheManager

/** Cache upkeep for GM ads: a destroyed GM ad leaves the ad cache. */
object GMCacheHelper {

    fun removeCache(mediaId: String) = MediaCacheManager.dropMedia(mediaId)
}
