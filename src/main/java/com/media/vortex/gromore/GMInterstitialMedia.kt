/*
 * Loads and shows a GroMore full-screen video ad as an interstitial, wrapping the TTAdSdk ad
 * object behind the MediaInterstitialProxy contract. loadAd builds an AdSlot from the request and
 * slot config. Its listener stores the ad and attaches interaction listeners, but reports success
 * to the request callback only once the material is cached. Errors and null loads send an error
 * response and call destroy, which drops the ad and removes the GroMore cache entry for mediaId.
 * isReady and show act on the stored ad, so they only do anything after a successful load.
 */
package com.media.vortex.gromore

import android.app.Activity
import android.content.res.Configuration
import android.os.SystemClock
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.device.DeviceInfo
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.gromore.cache.GMCacheHelper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.bidding.BiddingFailedData
import com.media.vortex.basic.bean.bidding.BiddingSuccessData
import com.media.vortex.basic.helper.common.MediaCommonHelper
import com.media.vortex.basic.manager.unlock.MediaMaskHelper
import com.media.vortex.basic.media.type.interstitial.MediaInterstitialProxy
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.media.vortex.gromore.util.transformRequestInformation
import com.media.vortex.gromore.util.transformShowInformation

/**
 * GroMore 插屏广告
 */
class GMInterstitialMedia(slotConfig: MediaSlotConfig, private var mediaLoaderParams: MediaLoaderParams) : MediaInterstitialProxy(slotConfig) {

    /**
     * Keeps the constructor argument so getSlotConfig and every callback use the same config
     * instance.
     */
    private val slotConfig2: MediaSlotConfig = slotConfig
    private val classTarget: String = "GMInterstitialMedia"
    private val platformTag: String = "GM"
    /**
     * Set only after a non-null load and cleared by destroy; every read uses safe calls, so
     * methods do nothing while it is null.
     */
    private var fullScreenVideoAd: TTFullScreenVideoAd? = null

    fun loadAd(mediaRequestParams: MediaRequestParams<IMediaCore>) {
        val tTAdNative = TTAdSdk.getAdManager().createAdNative(mediaRequestParams.activity)
        // Portrait maps to vertical; every other orientation, including undefined, maps to
        // horizontal.
        val orientation = if (mediaRequestParams.activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) TTAdConstant.VERTICAL else TTAdConstant.HORIZONTAL
        // Exact string match: anything other than "LOAD" or "PRELOAD", including a different
        // letter case, becomes UNKNOWN.
        val adLoadType = if (mediaRequestParams.requestParams.getMediaLoadType() == "LOAD") TTAdLoadType.LOAD else if (mediaRequestParams.requestParams.getMediaLoadType() == "PRELOAD") TTAdLoadType.PRELOAD else TTAdLoadType.UNKNOWN
        // Requests a single ad with bid notification on, passes mediaId under the "request_id_DT"
        // extra, and takes muting from the request's video mute flag.
        val slotBuilder = AdSlot.Builder().setCodeId(slotConfig2.slotId).setAdCount(1).setSupportDeepLink(true).setOrientation(orientation).setAdLoadType(adLoadType).setMediationAdSlot(MediationAdSlot.Builder().setBidNotify(true).setExtraObject("show_adn_load_error_detail", true).setExtraObject("request_id_DT", mediaId).setMuted(mediaRequestParams.requestParams.getVideoMutePlay()).build())
        if (!SdkSettings.appId.isNullOrEmpty()) slotBuilder.setUserID(SdkSettings.appId ?: "")
        // Added only when appId is non-empty and the order-back amount is positive; for example
        // appId "a1", version "2.0" and amount 50 give media_uid "a1_2.0" and reward_gold "50".
        if (!SdkSettings.appId.isNullOrEmpty() && mediaRequestParams.requestParams.getMediaOrderBackAmount() > 0) slotBuilder.setUserData("[{\"name\":\"media_uid\",\"value\":\"${SdkSettings.appId ?: ""}_${DeviceInfo.getAppVersionName()}\"},{\"name\":\"reward_gold\",\"value\":\"${mediaRequestParams.requestParams.getMediaOrderBackAmount()}\"}]")
        // Recorded before the load call, so the success or failure entry written later follows it.
        slotConfig2.mediaSlotLog?.insertSlotRequestTime()
        tTAdNative.loadFullScreenVideoAd(slotBuilder.build(), object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    MediaPrivateLogger.error(classTarget, "GroMore插屏广告请求失败: Code=$code, Message=${message ?: ""}")
                    slotConfig2.mediaSlotLog?.insertSlotRequestFailed(code, message)
                    mediaRequestParams.callback.invoke(SlotResponse(null, code, message ?: ""))
                    destroy()
                }

                // Storing the ad here does not complete the request; the caller is answered from
                // onFullScreenVideoCached.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    if (ad == null) {
                        MediaPrivateLogger.error(classTarget, "GroMore插屏广告请求返回空对象: SlotKey=${slotConfig2.key}")
                        // The same 40003 code goes to both the slot log and the callback.
                        slotConfig2.mediaSlotLog?.insertSlotRequestFailed(40003, "GroMore插屏广告请求返回空对象")
                        mediaRequestParams.callback.invoke(SlotResponse(null, 40003, "GroMore插屏广告请求返回空对象"))
                        destroy()
                        return
                    }
                    fullScreenVideoAd = ad
                    bindInteractionListener()
                }

                // Left empty; only the overload that receives the ad drives success.
                @Deprecated("Deprecated in Java")
                override fun onFullScreenVideoCached() {}

                // The only success path: onLoadSuccess hands this instance to the callback with
                // code 200.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    MediaPrivateLogger.error(classTarget, "GroMore插屏广告物料缓存成功")
                    onLoadSuccess(mediaRequestParams)
                }
            })
    }

    fun platformName(): String = platformTag

    override fun getSlotConfig(): MediaSlotConfig = slotConfig2

    override fun getLoaderParams(): MediaLoaderParams = mediaLoaderParams

    /**
     * Replaces the params that later show and click reports use.
     */
    fun setLoaderParams(mediaLoaderParams: MediaLoaderParams) { this.mediaLoaderParams = mediaLoaderParams }

    /**
     * Bidding outcomes are ignored for this platform.
     */
    override fun setBiddingSuccess(biddingSuccessData: BiddingSuccessData) {
    }

    override fun setBiddingFailure(biddingFailedData: BiddingFailedData) {
    }

    override fun isReady(): Boolean {
        // All four must hold: the mediation manager reports ready, the ad has not been shown,
        // wall-clock time is before the ad's expiration timestamp, and the cache is not expired. A
        // null ad compares against 0, so it is never ready.
        return ((fullScreenVideoAd?.mediationManager?.isReady)?:false) && !isShown() && System.currentTimeMillis() < (fullScreenVideoAd?.expirationTimestamp ?: 0L) && !isCacheExpired
    }

    override fun show(activity: Activity) {
        getRequestParams()?.let {
            // Missing keys count as false.
            val showMask = it["ShowMaskView"] as Boolean? ?: false
            val showUnlockView = it["ShowUnlockView"] as Boolean? ?: false
            // Mask parameters are stored under mediaId with type "RewardVideo" before the ad is
            // shown.
            if (showMask || showUnlockView) MediaMaskHelper.insertMaskParam(mediaId, "RewardVideo", it)
        }
        // Does nothing when no ad is loaded or after destroy.
        fullScreenVideoAd?.showFullScreenVideoAd(activity)
    }

    override fun destroy() {
        // The base cleanup runs first; then the download listener is detached, the ad dropped and
        // the cache entry for mediaId removed.
        super.destroy()
        fullScreenVideoAd?.setDownloadListener(null)
        fullScreenVideoAd = null
        GMCacheHelper.removeCache(mediaId)
    }

    private fun bindInteractionListener() {
        fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    MediaPrivateLogger.error(classTarget, "GroMore插屏广告展示")
                    // Sends the eCPM the mediation manager reports at show time, with the ad's
                    // extra info.
                    transformShowInformation(slotConfig2, "Interstitial", mediaId, fullScreenVideoAd?.mediationManager?.showEcpm, fullScreenVideoAd?.mediaExtraInfo)
                    // The actual slot price, id and platform are copied into mediaParserParams
                    // only when an actual slot id is known.
                    if (slotConfig2.actualSlotId.isNotEmpty()) {
                        mediaParserParams["media_cpm"] = slotConfig2.actualSlotPrice
                        mediaParserParams["media_slot_id"] = slotConfig2.actualSlotId
                        mediaParserParams["media_slot_platform"] = slotConfig2.actualSlotPlatform
                    }
                    // The dismiss callback fires when the ad is shown, not when it is closed.
                    invokeDismissCallback()
                    // The "show" event is reported only when markShownOnce returns true, while
                    // logSlotEvent runs on every show.
                    if (markShownOnce()) MediaEventReporter.reportEvent("show", slotConfig2, mediaLoaderParams)
                    MediaCommonHelper.logSlotEvent("show", slotConfig2, mediaLoaderParams)
                }

                override fun onAdVideoBarClick() {
                    MediaPrivateLogger.error(classTarget, "GroMore插屏广告点击")
                    invokeClickCallback()
                    // Click reporting is gated by markReadyOnce rather than the show guard; the
                    // slot event log still runs on every click.
                    if (markReadyOnce()) MediaEventReporter.reportEvent("click", slotConfig2, mediaLoaderParams)
                    MediaCommonHelper.logSlotEvent("click", slotConfig2, mediaLoaderParams)
                }

                override fun onAdClose() {
                    // Closing only forwards the close callback; it does not call destroy.
                    MediaPrivateLogger.error(classTarget, "GroMore插屏广告关闭")
                    invokeCloseCallback()
                }

                override fun onVideoComplete() {
                    MediaPrivateLogger.error(classTarget, "GroMore插屏广告视频播放完成")
                }

                override fun onSkippedVideo() {
                    MediaPrivateLogger.error(classTarget, "GroMore插屏广告跳过视频播放回调")
                }
            })
    }

    private fun reportBestEcpm() {
        // Reports the best eCPM as request information and is skipped when none is available.
        val mediationManager = fullScreenVideoAd?.mediationManager
        val ecpmInfo = mediationManager?.bestEcpm
        if (ecpmInfo != null) transformRequestInformation(slotConfig2, "Interstitial", mediaId, ecpmInfo, fullScreenVideoAd?.mediaExtraInfo)
    }

    private fun onLoadSuccess(mediaRequestParams: MediaRequestParams<IMediaCore>) {
        // Load time uses elapsedRealtime and is set before the success is logged and the callback
        // receives this instance.
        setLoadTime(SystemClock.elapsedRealtime())
        reportBestEcpm()
        slotConfig2.mediaSlotLog?.insertSlotRequestSuccess()
        mediaRequestParams.callback.invoke(SlotResponse(this, 200))
    }

    override fun getExtras(): Map<String, Any>? {
        // Null before a load completes or after destroy.
        return fullScreenVideoAd?.mediaExtraInfo
    }
}
