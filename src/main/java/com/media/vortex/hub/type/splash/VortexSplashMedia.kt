/*
 * Forwards every call and read to a single VortexSplashInstance made for the position, and adds no
 * state beyond the position id. Loading takes an activity, while showing takes only the container
 * that will hold the splash. Every listener setter accepts null, matching the instance's nullable
 * listener types.
 */
package com.media.vortex.hub.type.splash

import android.app.Activity
import android.view.ViewGroup
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.splash.VortexSplashInstance

/**
 * The app's splash ad for one position: load it, listen to it, show it in a container.
 */
class VortexSplashMedia(val positionId: String) {
    private val instance = VortexSplashInstance(positionId)

    fun insertRequestSuccessListener(listener: (() -> Unit)?) = instance.insertRequestSuccessListener(listener)

    fun insertRequestFailedListener(listener: ((code: Int, message: String) -> Unit)?) = instance.insertRequestFailedListener(listener)

    fun insertMediaShowListener(listener: (() -> Unit)?) = instance.insertMediaShowListener(listener)

    fun insertMediaClickListener(listener: (() -> Unit)?) = instance.insertMediaClickListener(listener)

    fun insertMediaCloseListener(listener: (() -> Unit)?) = instance.insertMediaCloseListener(listener)

    fun loadSplashMedia(activity: Activity, params: SlotRequestParams) = instance.loadSplashMedia(activity, params)

    fun show(container: ViewGroup) = instance.show(container)

    fun destroy() = instance.destroy()

    /**
     * Not cached: each read asks the instance again, so the value follows its current state.
     */
    val mediaValidity: Boolean
        get() = instance.mediaValidity

    /**
     * These read the instance's identifiers, platform and price at the moment of access.
     */
    val instanceId: String
        get() = instance.getInstanceId()

    val mediaId: String
        get() = instance.getMediaId()

    val platform: String
        get() = instance.getPlatform()

    val ecpm: Int
        get() = instance.getECPM()

    /** The request's tracking params: position, tactics and (actual) slot. */
    val mediaParams: Map<String, String>?
        get() = instance.getRequestParams()
}
