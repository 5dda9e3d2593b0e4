/*
 * Forwards loading, listeners, showing and reads to a single VortexMixedInstance for the position,
 * and keeps only the position id. Unlike the splash façade it has no click listener and shows over
 * an activity instead of in a container. It adds a reward listener whose Boolean is the verify
 * flag.
 */
package com.media.vortex.hub.type.mixed

import android.app.Activity
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.mixed.VortexMixedInstance

/**
 * The app's mixed ad for one position: whatever type the position's tactics serve (splash, reward
 * video, interstitial, list flow). Load it, listen to it, show it over an activity.
 */
class VortexMixedMedia(val positionId: String) {
    private val instance = VortexMixedInstance(positionId)

    fun insertRequestSuccessListener(listener: (() -> Unit)?) = instance.insertRequestSuccessListener(listener)

    /**
     * Every listener setter accepts null, matching the instance's nullable types.
     */
    fun insertRequestFailedListener(listener: ((code: Int, message: String) -> Unit)?) = instance.insertRequestFailedListener(listener)

    fun insertMediaShowListener(listener: (() -> Unit)?) = instance.insertMediaShowListener(listener)

    fun insertMediaCloseListener(listener: (() -> Unit)?) = instance.insertMediaCloseListener(listener)

    fun insertMediaRewardListener(listener: ((verify: Boolean) -> Unit)?) = instance.insertMediaRewardListener(listener)

    fun loadMixedMedia(activity: Activity, params: SlotRequestParams) = instance.loadMixedMedia(activity, params)

    fun show(activity: Activity) = instance.show(activity)

    fun destroy() = instance.destroy()

    /**
     * instanceId and mediaValidity read properties of the instance, while the other values call
     * its getter methods; neither is cached.
     */
    val instanceId: String
        get() = instance.instanceId

    val mediaValidity: Boolean
        get() = instance.mediaValidity

    val mediaId: String
        get() = instance.getMediaId()

    val platform: String
        get() = instance.getPlatform()

    val ecpm: Int
        get() = instance.getECPM()
}
