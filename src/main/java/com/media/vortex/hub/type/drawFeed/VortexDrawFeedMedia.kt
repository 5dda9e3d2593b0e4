/*
 * Forwards every call and property read to a single VortexDrawFeedInstance created for the
 * position, and keeps no state of its own. The properties are computed getters, so each read asks
 * the instance again and reflects its current state. Loading needs an activity; showing only needs
 * the container that receives the template.
 */
package com.media.vortex.hub.type.drawFeed

import android.app.Activity
import android.view.ViewGroup
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.drawFeed.VortexDrawFeedInstance

/**
 * The app's draw-feed ad for one position: load it, listen to it, show its template in a
 * container, and read its id, platform, price and request params. A thin façade over
 * VortexDrawFeedInstance.
 */
class VortexDrawFeedMedia(positionId: String) {
    private val instance = VortexDrawFeedInstance(positionId)

    /**
     * The listener types are nullable, so the app can pass null straight through to the instance.
     */
    fun insertRequestSuccessListener(listener: (() -> Unit)?) = instance.insertRequestSuccessListener(listener)

    fun insertRequestFailedListener(listener: ((Int, String) -> Unit)?) = instance.insertRequestFailedListener(listener)

    fun insertMediaShowListener(listener: (() -> Unit)?) = instance.insertMediaShowListener(listener)

    fun loadDrawFeedMedia(activity: Activity, params: SlotRequestParams) = instance.loadDrawFeedMedia(activity, params)

    fun registerTemplateInteraction(container: ViewGroup) = instance.registerTemplateInteraction(container)

    fun destroy() = instance.destroy()

    /**
     * None of these properties is cached; each read calls the matching getter on the instance.
     */
    val instanceId: String
        get() = instance.getInstanceId()

    val mediaId: String
        get() = instance.getMediaId()

    val platform: String
        get() = instance.getPlatform()

    val ecpm: Int
        get() = instance.getECPM()

    val mediaValidity: Boolean
        get() = instance.getMediaValidity()

    /** The request's tracking params: position, tactics and (actual) slot. */
    val mediaParams: Map<String, String>?
        get() = instance.getRequestParams()
}
