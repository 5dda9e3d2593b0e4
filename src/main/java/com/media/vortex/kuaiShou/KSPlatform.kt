/*
 * Connects the KS ad SDK to the platform: it runs SDK initialization once and then sends each ad
 * request to a KS loader. init builds an SdkConfig with a KSPlatformPrivacyController and a
 * KsInitCallback, sets the two recommendation switches, then calls KsAdSDK.init and start. The
 * callback updates two volatile flags, registers this instance in SdkSettings.instance.adCacheMap
 * and reports the result to both callbacks. Five request methods check initialized: if true, each
 * builds a fresh KS*Media from slotConfig and adSettings and calls loadAd; if false, each answers
 * with code 40001 and reports the failure. Requests reach the SDK only after a successful init or
 * setDebugMode(true).
 */
package com.media.vortex.kuaiShou

import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.response.SlotResponse
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.private_.MediaPrivateLogger

/**
 * 🚀 快手联盟广告SDK的平台级别管理类，该类用于根据快手联盟广告SDK的初始化结果、初始化参数管理不同广告类型的请求、上报相应的广告异常事件
 */
internal class KSPlatform : MediaPlatform {

    private val tag = KSPlatform::class.java.simpleName
    /**
     * The literal "KS" is also typed out in onFail, onSuccess and the adCacheMap key, so renaming
     * the platform means changing all of these places.
     */
    private val platformName = "KS"

    @Volatile
    private var initializing = false

    /**
     * Gates isAvailable, every ad request and the early return in init; only the init callbacks
     * and setDebugMode write it.
     */
    @Volatile
    private var initialized = false

    override fun isAvailable(): Boolean {
        return initialized
    }

    override fun getPlatformName(): String {
        return platformName
    }

    /**
     * Returns the in-progress flag, not the success flag, so after a successful init this reports
     * false.
     */
    override fun isInitialized(): Boolean {
        return initializing
    }

    /**
     * Example: called before init succeeds, it sends the caller SlotResponse(null, 40001, message)
     * at once and never creates a KSDrawFeedMedia.
     */
    override fun addClickCallback(mediaRequestParams: MediaRequestParams<ClickResult>) {

        if (initialized) {
            KSDrawFeedMedia(mediaRequestParams.slotConfig, mediaRequestParams.adSettings).loadAd(mediaRequestParams)
        } else {
            val message = "快手联盟Draw信息流广告请求失败，快手联盟广告SDK未初始化成功就请求广告～"
            // The caller's callback runs before the exception report, and the response carries no
            // data, only the code and message.
            mediaRequestParams.callback.invoke(SlotResponse(null, 40001, message))
            // 📈 第三方广告执行异常上报 🚨🚨🚨
            MediaEventReporter.reportThirdPartySlotException(
                mediaRequestParams.slotConfig,
                mediaRequestParams.adSettings,
                40001,
                message
            )
        }
    }

    override fun getSdkVersion(): String {
        return KsAdSDK.getSDKVersion()
    }

    override fun addLoadCallback(mediaRequestParams: MediaRequestParams<LoadResult>) {

        if (initialized) {
            KSRewardVideoMedia(mediaRequestParams.slotConfig, mediaRequestParams.adSettings).loadAd(mediaRequestParams)
        } else {
            val message = "快手联盟激励视频广告请求失败，快手联盟广告SDK未初始化成功就请求广告～"
            mediaRequestParams.callback.invoke(SlotResponse(null, 40001, message))
            // 📈 第三方广告执行异常上报 🚨🚨🚨
            MediaEventReporter.reportThirdPartySlotException(
                mediaRequestParams.slotConfig,
                mediaRequestParams.adSettings,
                40001,
                message
            )
        }
    }

    override fun addShowCallback(mediaRequestParams: MediaRequestParams<IMediaCore>) {

        if (initialized) {
            KSInterstitialMedia(mediaRequestParams.slotConfig, mediaRequestParams.adSettings).loadAd(mediaRequestParams)
        } else {
            val message = "快手联盟插屏广告请求失败，快手联盟广告SDK未初始化成功就请求广告～"
            mediaRequestParams.callback.invoke(SlotResponse(null, 40001, message))
            // 📈 第三方广告执行异常上报 🚨🚨🚨
            MediaEventReporter.reportThirdPartySlotException(
                mediaRequestParams.slotConfig,
                mediaRequestParams.adSettings,
                40001,
                message
            )
        }
    }

    override fun addCloseCallback(mediaRequestParams: MediaRequestParams<CloseResult>) {

        if (initialized) {
            KSFlowMedia(mediaRequestParams.slotConfig, mediaRequestParams.adSettings).loadAd(mediaRequestParams)
        } else {
            val message = "快手联盟信息流广告请求失败，快手联盟广告SDK未初始化成功就请求广告～"
            mediaRequestParams.callback.invoke(SlotResponse(null, 40001, message))
            // 📈 第三方广告执行异常上报 🚨🚨🚨
            MediaEventReporter.reportThirdPartySlotException(
                mediaRequestParams.slotConfig,
                mediaRequestParams.adSettings,
                40001,
                message
            )
        }
    }

    override fun init(
        mediaPlatformParams: MediaPlatformParams,
        platformInitialParams: PlatformInitialParams,
        callback: ((Boolean) -> Unit)?
    ) {
        // The appId is logged before either guard, so every call is logged, including ones that
        // return early.
        MediaPrivateLogger.instance.info(tag, "初始化快手联盟广告SDK: ${mediaPlatformParams.appId}")

        // 🚨🔒 限制：只有在SDK初始化失败时才可以再次进行调用初始化
        if (initialized) {
            MediaPrivateLogger.instance.info(tag, "快手联盟广告SDK已初始化成功，限制再次初始化: PlatformAppId=${mediaPlatformParams.appId}")

            // After a success, a repeat call answers true at once and does not touch the SDK or
            // the config.
            callback?.invoke(true)
            return
        }

        // 🚨 限制：如果已经正在进行初始化，无需重新初始化
        if (initializing) {
            MediaPrivateLogger.instance.info(tag, "快手联盟广告SDK正在初始化，等待SDK初始化成功: PlatformAppId=${mediaPlatformParams.appId}")

            // A call made while one is pending returns without invoking its callback; only the
            // first call's callback hears the result.
            return
        }

        // 初始化中...
        initializing = true

        // ⚙️ 快手联盟广告SDK: 初始化配置
        val config: SdkConfig = SdkConfig.Builder()
            .appId(mediaPlatformParams.appId) // 📝 快手联盟广告平台的应用编码
            .debug(platformInitialParams.debugMode) // 📝 是否开启debug模式
            .showNotification(platformInitialParams.allowShowNotify)
            .canReadNearbyWifiList(platformInitialParams.useDevicePrivacyParams)
            .customController(KSPlatformPrivacyController(platformInitialParams)) // ✨设置隐私信息控制
            .setInitCallback(object : KsInitCallback {
                // Clearing both flags here lets a later init call retry in full; the direct
                // callback runs first, then the platform callback, then the 20003 report.
                override fun onFail(i: Int, s: String?) {
                    MediaPrivateLogger.instance.error(tag, "快手联盟广告SDK初始化失败: Code=$i, Message=${s ?: ""}")

                    // 初始化结束
                    initializing = false
                    // 更新初始化结果
                    initialized = false

                    // 触发初始化结果回调
                    callback?.invoke(false)
                    platformInitialParams.invokePlatformInitialCallback("KS", false)

                    // 📈 SDK初始化失败上报 🚨🚨🚨
                    MediaEventReporter.reportException(20003, "快手联盟广告SDK初始化失败: Code=$i, Message=${s ?: ""}")
                }

                // The order is: flags, cache registration, direct callback, platform callback; a
                // second success would overwrite the same "KS" entry in the map.
                override fun onSuccess() {
                    MediaPrivateLogger.instance.verbose(tag, "快手联盟广告SDK初始化成功")

                    // 初始化结束
                    initializing = false
                    // 更新初始化结果
                    initialized = true

                    // 🎉 缓存初始化成功的平台
                    SdkSettings.instance.adCacheMap["KS"] = this@KSPlatform

                    // 触发初始化结果回调
                    callback?.invoke(true)
                    platformInitialParams.invokePlatformInitialCallback("KS", true)
                }
            })
            .build()

        // 限制个性化推荐投放
        if (!platformInitialParams.limitPersonalizedRecommendation) {
            // The flag is inverted: limitPersonalizedRecommendation=false gives
            // setPersonalRecommend(true). Both switches are set before KsAdSDK.init and start run.
            KsAdSDK.setPersonalRecommend(true)
        } else {
            KsAdSDK.setPersonalRecommend(false)
        }

        // 限制程序化推荐投放
        if (!platformInitialParams.limitProgrammaticRecommendation) {
            // Same inversion: limitProgrammaticRecommendation=true gives
            // setProgrammaticRecommend(false).
            KsAdSDK.setProgrammaticRecommend(true)
        } else {
            KsAdSDK.setProgrammaticRecommend(false)
        }

        // 🕘初始化
        KsAdSDK.init(SdkSettings.instance.application, config)
        // 🚀启动
        KsAdSDK.start()
    }

    /**
     * This writes the in-progress flag. Setting it to true makes init return early without calling
     * back. Setting it to false lets init start again even while an earlier run is pending.
     */
    override fun setAllowDownload(allowDownload: Boolean) {
        // 直接设置初始化中状态
        this.initializing = allowDownload
    }

    /**
     * Same gate as the other request methods; the false path also answers with 40001 and a report.
     */
    override fun addInitCallback(mediaRequestParams: MediaRequestParams<AdSlotApi>) {

        if (initialized) {
            KSSplashMedia(mediaRequestParams.slotConfig, mediaRequestParams.adSettings).loadAd(mediaRequestParams)
        } else {
            val message = "快手联盟开屏广告请求失败，快手联盟广告SDK未初始化成功就请求广告～"
            mediaRequestParams.callback.invoke(SlotResponse(null, 40001, message))
            // 📈 第三方广告执行异常上报 🚨🚨🚨
            MediaEventReporter.reportThirdPartySlotException(
                mediaRequestParams.slotConfig,
                mediaRequestParams.adSettings,
                40001,
                message
            )
        }
    }

    /**
     * This writes the success flag directly. Setting it to true sends requests to the KS loaders
     * and makes init answer true without starting the SDK. Setting it to false sends requests down
     * the 40001 path.
     */
    override fun setDebugMode(debug: Boolean) {
        // 直接设置初始化结果
        this.initialized = debug
    }


}
