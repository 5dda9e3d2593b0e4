/*
 * Exposes a mixed-format media slot through public entry points that each hand off to a member
 * inherited from VortexMixedProxy, so loading, showing, reporting and teardown all run in the
 * proxy. Every method here carries @Keep, so code shrinking leaves it reachable by name. Listener
 * setters write straight into proxy fields, so each call replaces the earlier callback and a null
 * argument clears it.
 */
package com.media.vortex.basic.bridge.type.mixed

import android.app.Activity
import androidx.annotation.Keep
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import java.util.UUID

/**
 * positionId goes unchanged to the proxy constructor; apart from instanceId, this class declares
 * no state of its own.
 */
class VortexMixedInstance(
    positionId: String
) : VortexMixedProxy(positionId) {

    // Random id that identifies this instance
    @JvmField
    val instanceId: String = UUID.randomUUID().toString()

    @Keep
    fun show(
            activity: Activity
    ) {
        showMedia(activity)
    }

    @Keep
    fun destroy() {
        // Teardown is left entirely to the proxy's reset, since this class holds nothing else to
        // release.
        reset()
    }

    @Keep
    fun insertShowExtraParams(extraParams: HashMap<String, Any>) {
        updateExtraParams(extraParams)
    }

    @Keep
    fun insertRequestExtraParams(extraParams: HashMap<String, Any>) {
        // Request-time extras take a different proxy path (pushExtraParams) from show-time extras
        // (updateExtraParams), so the two maps are handled separately.
        pushExtraParams(extraParams)
    }

    @Keep
    fun getMediaType(): String {
        return getMediaType2()
    }

    @Keep
    fun getMediaId(): String {
        return getMediaId3()
    }

    @Keep
    fun insertRequestFailedListener(requestFailedListener: ((Int, String) -> Unit)?) {
        // The callback receives an Int code and a String message and is stored directly in the
        // proxy's errorListener field.
        errorListener = requestFailedListener
    }

    @Keep
    fun insertRequestSuccessListener(
            requestSuccessListener: (() -> Unit)?
    ) {
        loadListener = requestSuccessListener
    }

    @Keep
    fun insertMediaClickListener(
            mediaClickListener: (() -> Unit)?
    ) {
        clickListener = mediaClickListener
    }

    @Keep
    fun insertMediaShowListener(
            mediaShowListener: (() -> Unit)?
    ) {
        showListener = mediaShowListener
    }

    @Keep
    fun insertMediaCloseListener(
            mediaCloseListener: (() -> Unit)?
    ) {
        closeListener = mediaCloseListener
    }

    @Keep
    fun insertMediaRewardListener(
            mediaRewardListener: ((Boolean) -> Unit)?
    ) {
        rewardListener = mediaRewardListener
    }

    @Keep
    fun insertMediaStatusListener(
            mediaStatusListener: ((HashMap<String, Any>) -> Unit)?
    ) {
        // The status callback is stored in the proxy field named rewardParamsListener.
        rewardParamsListener = mediaStatusListener
    }

    @Keep
    fun loadMixedMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        requestMixedMedia(activity,slotRequestParams)
    }

    @Keep
    override fun getECPM(): Int {
        return getEcpm()
    }

    @Keep
    fun getRequestParams(): HashMap<String, String>? {
        return getReportInfo()
    }

    @Keep
    fun getRequestExtraObject(): Any? {
        return getMediaExtra()
    }

    @Keep
    override fun getInstanceId(): String {
        // Returns the UUID fixed at construction; because it is a val, destroy and later loads
        // leave it unchanged.
        return instanceId
    }

    @Keep
    fun getMediaExtraParams(): Map<String, Any>? {
        return getExtras()
    }

    @Keep
    fun getRewardVerify(): Boolean {
        // Answered from isVideoReady, which is a separate check from the isMediaReady call behind
        // getMediaValidity.
        return isVideoReady()
    }

    @Keep
    override fun getMediaValidity(): Boolean {
        return isMediaReady()
    }

    @Keep
    fun getPlatform(): String {
        return getPlatformName()
    }

    @Keep
    fun insertMediaImproveConfig(
            mediaImproveConfig: VortexImproveConfig?
    ) {
        applyImproveConfig(mediaImproveConfig)
    }

    @Keep
    fun insertMediaImproveReward(
            mediaImproveReward: VortexImproveReward?
    ) {
        applyImproveReward(mediaImproveReward)
    }

    @Keep
    fun getMediaImproveConfig(): VortexImproveConfig? {
        return getImproveConfig()
    }

    @Keep
    fun getMediaImproveParams(): VortexImproveParams? {
        return getImproveParams()
    }
}
