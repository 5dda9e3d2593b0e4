package com.media.vortex.basic.bridge.type.rewardVideo

import android.app.Activity
import androidx.annotation.Keep
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import java.util.UUID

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
        reset()
    }

    @Keep
    fun insertShowExtraParams(extraParams: HashMap<String, Any>) {
        // Show-time extras go through updateExtraParams. Request-time extras go through
        // pushExtraParams instead.
        updateExtraParams(extraParams)
    }

    @Keep
    fun insertRequestExtraParams(extraParams: HashMap<String, Any>) {
        pushExtraParams(extraParams)
    }

    /**
     *  获取广告ID
     */
    @Keep
    fun getMediaId(): String {
        return getMediaId3()
    }

    /**
     *  获取广告所属平台
     */
    @Keep
    fun getPlatform(): String {
        return getPlatformName()
    }

    /**
     *  请求设置回调
     */
    @Keep
    fun insertRequestFailedListener(
            requestFailedListener: ((Int, String) -> Unit)?
    ) {
        // Each listener setter replaces the previous listener rather than adding another one.
        // Passing null clears it.
        errorListener = requestFailedListener
    }

    @Keep
    fun insertRequestSuccessListener(
            requestSuccessListener: (() -> Unit)?
    ) {
        loadListener = requestSuccessListener
    }

    /**
     *  展示设置回调
     */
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
        rewardParamsListener = mediaStatusListener
    }

    @Keep
    override fun getMediaValidity(): Boolean {
        return isMediaReady()
    }

    @Keep
    fun getRewardVerify(): Boolean {
        // Reports isVideoReady(), which is separate from getMediaValidity and its isMediaReady().
        return isVideoReady()
    }

    /**
     *  发起请求
     */
    @Keep
    fun loadRewardVideoMedia(
            activity: Activity,
            slotRequestParams: SlotRequestParams
    ) {
        requestRewardVideo(activity,slotRequestParams)
    }

    /**
     *  其他功能
     */
    @Keep
    override fun getECPM(): Int {
        return getEcpm()
    }

    @Keep
    fun getRequestParams(): HashMap<String, String>? {
        return getReportInfo()
    }

    @Keep
    override fun getInstanceId(): String {
        return instanceId
    }

    @Keep
    fun getMediaExtraParams(): Map<String, Any>? {
        return getExtras()
    }

    @Keep
    fun getRequestExtraObject(): Any? {
        return getMediaExtra()
    }

    @Keep
    fun getMediaImproveConfig(): VortexImproveConfig? {
        return getImproveConfig()
    }

    @Keep
    fun insertMediaImproveConfig(
            mediaImproveConfig: VortexImproveConfig?
    ) {
        // This return compiles only because applyImproveConfig yields Unit. It behaves like the
        // plain call in insertMediaImproveReward.
        return applyImproveConfig(mediaImproveConfig)
    }

    @Keep
    fun getMediaImproveParams(): VortexImproveParams? {
        return getImproveParams()
    }

    @Keep
    fun insertMediaImproveReward(
            mediaImproveReward: VortexImproveReward?
    ) {
        applyImproveReward(mediaImproveReward)
    }
}
