/*
 * Wraps a reward-video slot in public entry points that forward to VortexRewardVideoProxy, which
 * does the requesting, showing, reward reporting and cleanup. Unlike the mixed variant, listeners
 * are registered through the proxy's inject methods rather than written to fields. The platform
 * name is read from the slot config of mediaCore. Every method carries @Keep, so code shrinking
 * leaves it callable by name.
 */
package com.media.vortex.basic.bridge.type.rewardVideo

import android.app.Activity
import androidx.annotation.Keep
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import java.util.UUID

/**
 * positionId goes straight to the proxy constructor; instanceId is the only state declared here.
 */
class VortexRewardVideoInstance(
        positionId: String
) : VortexRewardVideoProxy(positionId) {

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
        // Teardown is left entirely to the proxy's reset.
        reset()
    }

    @Keep
    fun insertShowExtraParams(extraParams: HashMap<String, Any>) {
        updateExtraParams(extraParams)
    }

    @Keep
    fun insertRequestExtraParams(extraParams: HashMap<String, Any>) {
        // Request-time extras go through sendExtraParams, which keeps them separate from the
        // show-time extras handled by updateExtraParams.
        sendExtraParams(extraParams)
    }

    /**
     *  获取广告ID
     */
    @Keep
    fun getMediaId(): String {
        return adIdentity()
    }

    /**
     *  获取广告所属平台
     */
    @Keep
    fun getPlatform(): String {
        // Each step of the chain is null-safe. If mediaCore, its slot config or slotPlatform is
        // null, the result is an empty string. Example: with mediaCore null, the call yields ""
        // and does not throw.
        return mediaCore?.getSlotConfig()?.slotPlatform ?: ""
    }

    /**
     *  请求设置回调
     */
    @Keep
    fun insertRequestFailedListener(
            requestFailedListener: ((Int, String) -> Unit)?
    ) {
        // The callback gets an Int code and a String message, and registration goes through the
        // proxy's inject method rather than a direct field write.
        injectErrorListener(requestFailedListener)
    }

    @Keep
    fun insertRequestSuccessListener(
            requestSuccessListener: (() -> Unit)?
    ) {
        injectMediaSuccessListener(requestSuccessListener)
    }

    /**
     *  展示设置回调
     */
    @Keep
    fun insertMediaClickListener(
            mediaClickListener: (() -> Unit)?
    ) {
        injectMediaClickListener(mediaClickListener)
    }

    @Keep
    fun insertMediaShowListener(
            mediaShowListener: (() -> Unit)?
    ) {
        injectMediaShowListener(mediaShowListener)
    }

    @Keep
    fun insertMediaCloseListener(
            mediaCloseListener: (() -> Unit)?
    ) {
        injectMediaCloseListener(mediaCloseListener)
    }

    @Keep
    fun insertMediaRewardListener(
            mediaRewardListener: ((Boolean) -> Unit)?
    ) {
        injectRewardListener(mediaRewardListener)
    }

    @Keep
    fun insertMediaStatusListener(
            mediaStatusListener: ((HashMap<String, Any>) -> Unit)?
    ) {
        injectExtraParamsListener(mediaStatusListener)
    }

    @Keep
    override fun getMediaValidity(): Boolean {
        // Overrides a member declared higher in the hierarchy; the answer comes from the proxy's
        // isMediaLoaded.
        return isMediaLoaded()
    }

    @Keep
    fun getRewardVerify(): Boolean {
        // Reports whether the video is loaded, as getMediaValidity does.
        return isMediaLoaded()
    }

    /**
     *  发起请求
     */
    @Keep
    fun loadRewardVideoMedia(
            activity: Activity,
            slotRequestParams: SlotRequestParams
    ) {
        requestRewardVideoMedia(activity, slotRequestParams)
    }

    /**
     *  其他功能
     */
    @Keep
    override fun getECPM(): Int {
        // The value comes from the proxy's currentEcpm; this override only exposes it under the
        // name the supertype declares.
        return currentEcpm()
    }

    @Keep
    fun getRequestParams(): HashMap<String, String>? {
        return buildTrackingParams()
    }

    @Keep
    override fun getInstanceId(): String {
        // Returns the UUID set at construction; as a val, it stays fixed across destroy and any
        // later request.
        return instanceId
    }

    @Keep
    fun getMediaExtraParams(): Map<String, Any>? {
        return mediaExtras()
    }

    @Keep
    fun getRequestExtraObject(): Any? {
        return currentMediaData()
    }

    @Keep
    fun getMediaImproveConfig(): VortexImproveConfig? {
        return currentImproveConfig()
    }

    @Keep
    fun insertMediaImproveConfig(
            mediaImproveConfig: VortexImproveConfig?
    ) {
        // A null config is forwarded as is, so any handling of null happens in the proxy's
        // applyImproveConfig.
        return applyImproveConfig(mediaImproveConfig)
    }

    @Keep
    fun getMediaImproveParams(): VortexImproveParams? {
        return currentImproveParams()
    }

    @Keep
    fun insertMediaImproveReward(
            mediaImproveReward: VortexImproveReward?
    ) {
        applyImproveReward(mediaImproveReward)
    }
}
