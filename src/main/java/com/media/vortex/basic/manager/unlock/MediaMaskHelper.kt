/*
 * Holds the latest type and params per media id; inserting again for an id replaces both, and
 * removing an unknown id does nothing.
 */
package com.media.vortex.basic.manager.unlock

import java.util.concurrent.ConcurrentHashMap

/**
 * The mask/unlock view params ("ShowMaskView", "ShowUnlockView") a GM ad was shown with, by its
 * media id and type, until the ad is gone.
 */
object MediaMaskHelper {

    private val maskParams = ConcurrentHashMap<String, Pair<String, HashMap<String, Any>>>()

    fun insertMaskParam(mediaId: String, type: String, params: HashMap<String, Any>) {
        maskParams[mediaId] = type to params
    }

    fun removeMediaMask(mediaId: String) {
        maskParams.remove(mediaId)
    }
}
