/*
 * Two volatile flags track the SDK start: init sets initializing, and TTAdSdk.start's callback
 * clears it, setting initialized on success. Only after success is the platform put in adCacheMap
 * and do reward video and interstitial requests reach their GM media. Splash, Draw flow and flow
 * requests always go to refuse, which answers the caller and reports.
 */
package com.media.vortex.gromore

import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.response.SlotResponse
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.private_.MediaPrivateLogger

/**
 * The GroMore (Pangle mediation, TTAdSdk) platform, kept in SdkSettings.adCacheMap under "GM":
 * it starts the SDK and hands each ad request to the GM media of its type. The GroMore custom
 * networks (DTVortexRewardVideo and the like) only check that it is there.
 */
class GMPlatform : MediaPlatform {

    private val tag = GMPlatform::class.java.simpleName
    private val platformName = "GM"

    @Volatile
    private var initializing = false

    @Volatile
    private var initialized = false

    override fun getPlatformName(): String = platformName

    override fun isInitialized(): Boolean = initializing

    override fun isAvailable(): Boolean = initialized

    override fun getSdkVersion(): String = TTAdSdk.getAdManager().pluginVersion

    /**
     * Both settings are accepted and ignored on this platform.
     */
    override fun setAllowDownload(allow: Boolean) {}

    override fun setDebugMode(debug: Boolean) {}

    override fun init(
        params: MediaPlatformParams,
        initialParams: PlatformInitialParams,
        callback: ((Boolean) -> Unit)?
    ) {
        MediaPrivateLogger.instance.info(tag, "初始化GroMore广告SDK: ${params.appId}")
        // A repeat call after success answers true at once without starting the SDK again.
        if (initialized) {
            callback?.invoke(true)
            return
        }
        // While a start is running, a second call returns without calling its callback, so only
        // the first caller hears the result.
        if (initializing) return
        initializing = true
        // TTAdSdk.init is given the app id and debugMode, and start then runs the SDK and reports
        // back through the callback below.
        TTAdSdk.init(SdkSettings.instance.application, TTAdConfig.Builder().appId(params.appId).debug(initialParams.debugMode).build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                initializing = false
                initialized = true
                // Registered only on success, so a failed start leaves no entry.
                SdkSettings.instance.adCacheMap[platformName] = this@GMPlatform
                callback?.invoke(true)
                initialParams.invokePlatformInitialCallback(platformName, true)
            }

            override fun fail(code: Int, message: String?) {
                initializing = false
                // Both flags end false, so a later init call can try again.
                initialized = false
                callback?.invoke(false)
                initialParams.invokePlatformInitialCallback(platformName, false)
                MediaEventReporter.reportException(20003, "GroMore广告SDK初始化失败: Code=$code, Message=${message ?: ""}")
            }
        })
    }

    override fun addInitCallback(callback: MediaRequestParams<AdSlotApi>) = refuse(callback, "开屏")

    override fun addLoadCallback(callback: MediaRequestParams<LoadResult>) {
        if (initialized) {
            // A new media object is made for each request, from that request's slot config and ad
            // settings.
            GMRewardVideoMedia(callback.slotConfig, callback.adSettings).requestAd(callback)
        } else {
            refuse(callback, "激励视频")
        }
    }

    override fun addShowCallback(callback: MediaRequestParams<IMediaCore>) {
        if (initialized) {
            GMInterstitialMedia(callback.slotConfig, callback.adSettings).loadAd(callback)
        } else {
            refuse(callback, "插屏")
        }
    }

    override fun addClickCallback(callback: MediaRequestParams<ClickResult>) = refuse(callback, "Draw信息流")

    override fun addCloseCallback(callback: MediaRequestParams<CloseResult>) = refuse(callback, "信息流")

    /** A type this platform has no media for, or a request before the SDK started, fails with 40001 and is reported. */
    private fun <T> refuse(params: MediaRequestParams<T>, type: String) {
        // A splash request gets 40001 with the unsupported-type text once the SDK runs, and with
        // the not-initialized text before that.
        val message = "GroMore${type}广告请求失败: ${if (initialized) "不支持该广告类型" else "GroMore广告SDK未初始化成功就请求广告～"}"
        params.callback.invoke(SlotResponse(null, 40001, message))
        // The caller is answered first, then the same code and message are reported against its
        // slot.
        MediaEventReporter.reportThirdPartySlotException(params.slotConfig, params.adSettings, 40001, message)
    }
}
