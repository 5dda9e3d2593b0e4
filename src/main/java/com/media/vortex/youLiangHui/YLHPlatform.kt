/*
 * Starts the GDT ad SDK and then serves ad requests through it. init applies the app's
 * device-privacy and personalization choices to GlobalSetting, registers the app id, and starts
 * the SDK asynchronously. The start listener flips two volatile flags: initializing means a start
 * is pending, and initialized means it succeeded. Each add*Callback checks initialized and, if
 * set, hands the request to a new per-slot YLH*Media object; otherwise it answers at once with
 * error code 40001. init must therefore succeed before any ad request can be served.
 */
package com.media.vortex.youLiangHui

import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.youLiangHui.log.LogMessages
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.comm.managers.status.SDKStatus

/** The GDT (YLH) platform adapter: starts the GDT SDK with the app's privacy choices and loads each ad type through its YLH*Media. */
class YLHPlatform : MediaPlatform {

    val platformKey: String
        get() = ""

    override fun getPlatformName(): String = platformKey

    /**
     * Read from the SDK's status class on every call, so it reflects the integrated SDK rather
     * than a stored value.
     */
    override fun getSdkVersion(): String = SDKStatus.getIntegrationSDKVersion()

    /**
     * True from just before the SDK is configured until either start-listener callback runs.
     * Volatile, so a write made on the listener's thread is visible to threads that call init.
     */
    @Volatile
    private var initializing = false

    /**
     * Set only by onStartSuccess, onStartFailed and setDebugMode; it gates every ad request below.
     */
    @Volatile
    private var initialized = false

    override fun isAvailable(): Boolean {
        return initialized
    }

    override fun isInitialized(): Boolean {
        return initializing
    }

    /**
     * Builds a fresh YLHDrawFeedMedia for each request's slot config. When not initialized, the
     * caller gets a SlotResponse with no result and code 40001, and the same code is reported
     * against the slot's id and platform.
     */
    override fun addClickCallback(params: MediaRequestParams<ClickResult>) {
        if (initialized) {
            YLHDrawFeedMedia(params.slotConfig).loadAd(params)
        } else {
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(params.slotConfig.slotId, params.slotConfig.slotPlatform, 40001, "")
        }
    }

    /**
     * Same initialized gate and 40001 reply as addClickCallback; the request is loaded as a reward
     * video.
     */
    override fun addLoadCallback(params: MediaRequestParams<LoadResult>) {
        if (initialized) {
            YLHRewardVideoMedia(params.slotConfig).loadAd(params)
        } else {
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(params.slotConfig.slotId, params.slotConfig.slotPlatform, 40001, "")
        }
    }

    /**
     * Same gate; the request is loaded as an interstitial.
     */
    override fun addShowCallback(params: MediaRequestParams<IMediaCore>) {
        if (initialized) {
            YLHInterstitialMedia(params.slotConfig).loadAd(params)
        } else {
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(params.slotConfig.slotId, params.slotConfig.slotPlatform, 40001, "")
        }
    }

    /**
     * Same gate; the request is loaded through YLHFlowMedia.
     */
    override fun addCloseCallback(params: MediaRequestParams<CloseResult>) {
        if (initialized) {
            YLHFlowMedia(params.slotConfig).loadAd(params)
        } else {
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(params.slotConfig.slotId, params.slotConfig.slotPlatform, 40001, "")
        }
    }

    private val logTag = "YLHPlatform"

    override fun init(targetParams: MediaPlatformParams, globalParams: PlatformInitialParams, block: ((success: Boolean) -> Unit)?) {
        MediaPrivateLogger.info(logTag, LogMessages.buildClickMediaIndex(logTag, "classTarget", "").append(targetParams.appId).toString())
        // A repeat call after a successful start reports success to its block without touching the
        // SDK again.
        if (initialized) {
            MediaPrivateLogger.info(logTag, LogMessages.buildClickMediaIndex(logTag, "classTarget", "").append(targetParams.appId).toString())
            block?.invoke(true)
            return
        }
        // While a start is pending, this caller's block is never invoked; the outcome reaches the
        // block captured by the pending start's listener.
        if (initializing) {
            MediaPrivateLogger.info(logTag, LogMessages.buildClickMediaIndex(logTag, "classTarget", "").append(targetParams.appId).toString())
            return
        }
        // Set before any SDK call, so calls made during the asynchronous start take the branch
        // above.
        initializing = true

        /* 隐私策略 */
        val privacyInfo: HashMap<String, Boolean>
        val agreed: Boolean
        val convOptimizeInfo: HashMap<String, Boolean>
        // Both branches write the same six device keys, using one agreed value. For example, false
        // gives every key false, and the SDK's device-id, Android-id, privacy-strategy and
        // install-status switches are all set to false.
        if (globalParams.useDevicePrivacyParams) {
            GlobalSetting.setAgreeReadDeviceId(true)
            GlobalSetting.setAgreeReadAndroidId(true)
            GlobalSetting.setAgreePrivacyStrategy(true)
            GlobalSetting.setEnableCollectAppInstallStatus(true)
            privacyInfo = HashMap()
            agreed = true
            privacyInfo["cell_id"] = agreed
            privacyInfo["mac_address"] = agreed
            privacyInfo["device_id"] = agreed
            privacyInfo["android_id"] = agreed
            privacyInfo["oaid"] = agreed
            privacyInfo["taid"] = agreed
            GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo)
            convOptimizeInfo = HashMap()
        } else {
            GlobalSetting.setAgreeReadDeviceId(false)
            GlobalSetting.setAgreeReadAndroidId(false)
            GlobalSetting.setAgreePrivacyStrategy(false)
            GlobalSetting.setEnableCollectAppInstallStatus(false)
            privacyInfo = HashMap()
            agreed = false
            privacyInfo["cell_id"] = agreed
            privacyInfo["mac_address"] = agreed
            privacyInfo["device_id"] = agreed
            privacyInfo["android_id"] = agreed
            privacyInfo["oaid"] = agreed
            privacyInfo["taid"] = agreed
            GlobalSetting.setAgreeReadPrivacyInfo(privacyInfo)
            convOptimizeInfo = HashMap()
        }
        // these keys are added to the privacy map; the conversion info passed on stays empty
        privacyInfo["hieib"] = agreed
        privacyInfo["soate"] = agreed
        GlobalSetting.setConvOptimizeInfo(convOptimizeInfo)

        /* 个性化服务 */
        if (globalParams.limitPersonalizedRecommendation) {
            GlobalSetting.setPersonalizedState(1)
        } else {
            GlobalSetting.setPersonalizedState(0)
        }

        // All GlobalSetting values above are applied before the app id is registered and start is
        // called, so the SDK starts with them in place.
        GDTAdSdk.initWithoutStart(SdkSettings.application, targetParams.appId)
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            // Clearing both flags lets a later init call start over. The failure goes to the
            // block, to the global callback and to the reporter as code 20003, with the exception
            // message or "unknown" when there is none.
            override fun onStartFailed(e: Exception?) {
                MediaPrivateLogger.error(logTag, "" + e)
                initializing = false
                initialized = false
                block?.invoke(false)
                e?.printStackTrace()
                globalParams.invokePlatformInitialCallback("", false)
                MediaEventReporter.reportException(20003, "" + (e?.message ?: "unknown"))
            }

            // The platform instance is stored in SdkSettings.adCacheMap before either callback
            // runs.
            override fun onStartSuccess() {
                MediaPrivateLogger.verbose(logTag, "")
                initializing = false
                initialized = true
                SdkSettings.adCacheMap[""] = this@YLHPlatform
                block?.invoke(true)
                globalParams.invokePlatformInitialCallback("", true)
            }
        })
    }

    /**
     * The argument is written straight into initializing. That value is returned by isInitialized,
     * and while it is true, init returns without starting the SDK.
     */
    override fun setAllowDownload(allowDownload: Boolean) {
        this.initializing = allowDownload
    }

    override fun addInitCallback(params: MediaRequestParams<AdSlotApi>) {
        if (initialized) {
            YLHSplashMedia(params.slotConfig).loadAd(params)
        } else {
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(params.slotConfig.slotId, params.slotConfig.slotPlatform, 40001, "")
        }
    }

    /**
     * The argument is written straight into initialized. That value opens or closes every ad
     * request, and while it is true, init reports success without starting the SDK.
     */
    override fun setDebugMode(isDebug: Boolean) {
        this.initialized = isDebug
    }
}
