/*
 * Adapts the ad SDK under com.baidu.mobads to the MediaPlatform interface. init builds a
 * BDAdConfig from the host's app id and privacy options, starts the SDK, and sets two volatile
 * flags from the SDK's async init listener. The load, show, close and init request entry points
 * each check initialized. If it is set, the request goes to a per-format media class (reward
 * video, interstitial, flow or splash). If not, the caller gets a SlotResponse with code 40001 at
 * once, and MediaEventReporter records the failure. The click entry point ignores both flags.
 */
package com.media.vortex.baiQingTeng

import androidx.annotation.Keep
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.response.SlotResponse
import com.baidu.mobads.sdk.api.AdSettings
import com.baidu.mobads.sdk.api.BDAdConfig
import com.baidu.mobads.sdk.api.BDDialogParams
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams
import com.media.vortex.basic.private_.MediaPrivateLogger

class BQTPlatform : MediaPlatform {

    @Volatile
    private var initializing = false

    /**
     * Set true by success() or by setDebugMode; every ad request gate reads it.
     */
    @Volatile
    private var initialized = false

    private val logTag: String = "BQTPlatform"

    override fun getPlatformName(): String = ""

    override fun isAvailable(): Boolean {
        // Reports completed initialisation, not one that has merely started.
        return initialized
    }

    override fun getSdkVersion(): String {
        return AdSettings.getSDKVersion()
    }

    override fun isInitialized(): Boolean {
        // Returns initializing, so this is true only while an init is in flight. It is false both
        // before init and after the listener has fired either way.
        return initializing
    }

    /**
     * Hands the request to BQTRewardVideoMedia once initialized; otherwise it fails fast so the
     * caller is not left waiting.
     */
    override fun addLoadCallback(params: MediaRequestParams<LoadResult>) {
        if (initialized) {
            BQTRewardVideoMedia(params.slotParams, params.requestInfo).loadAd(params)
        } else {
            // The callback fires before the report, with a null payload and code 40001.
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(
                params.slotParams,
                params.requestInfo,
                40001,
                ""
            )
        }
    }

    /**
     * Same gate as addLoadCallback, but the work goes to BQTInterstitialMedia.
     */
    override fun addShowCallback(params: MediaRequestParams<IMediaCore>) {
        if (initialized) {
            BQTInterstitialMedia(params.slotParams, params.requestInfo).loadAd(params)
        } else {
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(
                params.slotParams,
                params.requestInfo,
                40001,
                ""
            )
        }
    }

    /**
     * Does no SDK work and never checks the flags: every call gets code 40008 through both the
     * callback and the reporter.
     */
    override fun addClickCallback(params: MediaRequestParams<ClickResult>) {
        params.callback
            .invoke(
                SlotResponse(
                    null,
                    40008,
                    ""
                )
            )
        MediaEventReporter.reportNetworkException(
            params.slotParams,
            params.requestInfo,
            40008,
            ""
        )
    }

    /**
     * Same gate, handed to BQTFlowMedia.loadFlowAd.
     */
    override fun addCloseCallback(params: MediaRequestParams<CloseResult>) {
        if (initialized) {
            BQTFlowMedia(params.slotParams, params.requestInfo).loadFlowAd(params)
        } else {
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(
                params.slotParams,
                params.requestInfo,
                40001,
                ""
            )
        }
    }

    @Keep
    override fun init(
        platformParams: MediaPlatformParams,
        platformInitialParams: PlatformInitialParams,
        callback: ((Boolean) -> Unit)?
    ) {
        MediaPrivateLogger.info(logTag, logTag + "" + "" + platformParams.getAppId())
        // A repeat call after success answers true at once, without initialising again.
        if (initialized) {
            MediaPrivateLogger.info(logTag, logTag + "" + "" + platformParams.getAppId())
            callback?.invoke(true)
            return
        }
        // A call made while another init is in flight returns without invoking its own callback;
        // only the first caller's callback gets the result.
        if (initializing) {
            MediaPrivateLogger.info(logTag, logTag + "" + "" + platformParams.getAppId())
            return
        }
        // Set before the config is built, so any call arriving during setup takes the early return
        // above.
        initializing = true
        // Both extra params carry useDevicePrivacyParams as the string "true" or "false".
        val bsConfig = BDAdConfig.Builder()
            .setAppsid(platformParams.getAppId())
            .setDialogParams(
                BDDialogParams.Builder()
                    .setDlDialogType(0)
                    .setDlDialogAnimStyle(3)
                    .build()
            )
            .putExtraParam(
                "pk_change_rc",
                platformInitialParams.useDevicePrivacyParams.toString()
            )
            .putExtraParam(
                "mi_market_rc",
                platformInitialParams.useDevicePrivacyParams.toString()
            )
            .setDebug(platformInitialParams.debugMode)
            .setChannelId(platformInitialParams.channel)
            .setWXAppid(platformInitialParams.weChartId)
            .setBDAdInitListener(object : BDAdConfig.BDAdInitListener {
                // Clearing both flags lets a later init call start over. The caller's callback and
                // the host's initial callback both get false, and code 20003 is reported.
                override fun fail() {
                    initializing = false
                    initialized = false
                    MediaPrivateLogger.error(logTag, "")
                    callback?.invoke(false)
                    platformInitialParams.invokePlatformInitialCallback("", false)
                    MediaEventReporter.reportException(20003, "")
                }

                override fun success() {
                    // Registers this instance in SdkSettings.adCacheMap before the flags flip.
                    SdkSettings.adCacheMap[""] = this@BQTPlatform
                    initializing = false
                    initialized = true
                    MediaPrivateLogger.info(logTag, "")
                    callback?.invoke(true)
                    platformInitialParams.invokePlatformInitialCallback("", true)
                }
            })
            .build(SdkSettings.application)
        // The permission settings below run right after init() returns, whether or not the
        // listener has fired yet.
        bsConfig.init()
        // Device-related SDK permissions follow the host's privacy setting; storage access stays off
        MobadsPermissionSettings.setPermissionAppList(platformInitialParams.useDevicePrivacyParams)
        MobadsPermissionSettings.setPermissionReadDeviceID(platformInitialParams.useDevicePrivacyParams)
        MobadsPermissionSettings.setPermissionLocation(platformInitialParams.useDevicePrivacyParams)
        MobadsPermissionSettings.setPermissionStorage(false)
        MobadsPermissionSettings.setPermissionOAID(platformInitialParams.useDevicePrivacyParams)
        MobadsPermissionSettings.setPermissionAppUpdate(platformInitialParams.useDevicePrivacyParams)
        MobadsPermissionSettings.setPermissionDeviceInfo(platformInitialParams.useDevicePrivacyParams)
        MobadsPermissionSettings.setPermissionRunningApp(platformInitialParams.useDevicePrivacyParams)
        // Passes the host flag straight through; true limits personalised ads.
        if (platformInitialParams.limitPersonalizedRecommendation) {
            MobadsPermissionSettings.setLimitPersonalAds(true)
        } else {
            MobadsPermissionSettings.setLimitPersonalAds(false)
        }
    }

    override fun setDebugMode(debug: Boolean) {
        // Writes initialized, so true opens every request gate without running init.
        this.initialized = debug
    }

    override fun setAllowDownload(allowDownload: Boolean) {
        // Writes initializing: true makes later init calls return early, while false lets a new
        // init start even if one is running.
        this.initializing = allowDownload
    }

    override fun addInitCallback(params: MediaRequestParams<AdSlotApi>) {
        if (initialized) {
            // Splash loading also needs the activity carried in the params.
            BQTSplashMedia(params.activity, params.slotParams, params.requestInfo).loadAd(params)
        } else {
            params.callback.invoke(SlotResponse(null, 40001, ""))
            MediaEventReporter.reportNetworkException(
                params.slotParams,
                params.requestInfo,
                40001,
                ""
            )
        }
    }
}
