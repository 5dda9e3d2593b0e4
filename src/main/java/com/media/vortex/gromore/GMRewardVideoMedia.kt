/*
 * Wraps a TTAdSdk mediation rewarded-video ad behind MediaRewardVideoProxy. requestAd builds an
 * AdSlot and a MediationAdSlot from the slot config and request params and starts a load. The load
 * callback stores the ad in rewardVideoAd and binds the interaction listener, and the cached
 * callback then reports success or failure through the request callback. show posts to the main
 * thread, adjusts the mask and close flags and displays the ad; the listener then reports show,
 * click, reward and close events, fills mediaParserParams and mediaShowedExtraParams, and starts
 * background parsing. destroy drops the ad and clears tracker and mask state.
 */
package com.media.vortex.gromore

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock

import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.util.CommonUtils
import cn.almenex.vortex.basic.util.ThreadUtils2
import cn.almenex.vortex.basic.device.DeviceInfo
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.report.TraceReporter
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.activity.TopActivityHelper
import cn.almenex.vortex.gromore.tracker.GMMediaTracker
import com.media.vortex.gromore.util.transformRequestInformation
import com.media.vortex.gromore.util.transformShowInformation

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.bidding.BiddingFailedData
import com.media.vortex.basic.bean.bidding.BiddingSuccessData
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager
import com.media.vortex.basic.helper.common.MediaCommonHelper
import com.media.vortex.basic.manager.display.MediaDisplayHelper
import com.media.vortex.basic.manager.nested.MediaBiddingPrice
import com.media.vortex.basic.manager.nested.MediaBiddingPriceManager
import com.media.vortex.basic.manager.unlock.MediaMaskHelper
import com.media.vortex.basic.media.type.rewardVideo.MediaRewardVideoProxy
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.media.vortex.gromore.parse.GMParserConstants
import com.media.vortex.gromore.parse.GMParserRewardVideo

import java.util.concurrent.ConcurrentHashMap

/**
 * mediaLoaderParams is a var so setMediaLoaderParams can replace it; every event report reads
 * whatever value is current when the event fires.
 */
class GMRewardVideoMedia(
  private val slotConfig: MediaSlotConfig,
  private var mediaLoaderParams: MediaLoaderParams
) : MediaRewardVideoProxy(slotConfig) {

  private val classTarget = "GMRewardVideoMedia"

  private val slotPlatform = "GM"

  /**
   * Assigned at the start of each requestAd call and read there only for requestExtraObject.
   */
  private var slotRequestParams: SlotRequestParams? = null

  /**
   * Set by onRewardVideoAdLoad and cleared by destroy; every reader uses safe calls, so once it is
   * null those calls do nothing or yield null.
   */
  private var rewardVideoAd: TTRewardVideoAd? = null
  /**
   * Filled by onRewardArrived and never cleared, so keys from an earlier reward stay unless
   * overwritten; serialized into mediaShowedExtraParams under "RewardParams".
   */
  private val rewardParams = HashMap<String, Any?>()

  fun requestAd(mediaRequestParams: MediaRequestParams<LoadResult>) {
    slotRequestParams = mediaRequestParams.requestParams
    // Portrait gives 1 and any other orientation, including undefined, gives 2; the value goes to
    // AdSlot.setOrientation.
    val orientation = if (mediaRequestParams.activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
      1
    } else {
      2
    }
    val ttAdNative = TTAdSdk.getAdManager().createAdNative(mediaRequestParams.activity)
    // Serialized and attached as media extra so the slot id, type, "GM" tag and host app version
    // name travel with the request.
    val mediationParams = HashMap<String, Any?>().apply {
      put("slot_id", slotConfig.slotId)
      put("slot_type", slotConfig.slotType)
      put("slot_platform", slotPlatform)
      put("partner_version", DeviceInfo.getAppVersionName())
    }
    val adSlotBuilder = AdSlot.Builder()
        .setCodeId(slotConfig.slotId)
        .setOrientation(orientation)
        .setMediaExtra(CommonUtils.serialize(mediationParams))
    // Only the exact strings "LOAD" and "PRELOAD" are mapped; any other value, including different
    // case or null, becomes UNKNOWN.
    adSlotBuilder.setAdLoadType(
      when (mediaRequestParams.requestParams.mediaLoadType) {
        "LOAD" -> TTAdLoadType.LOAD
        "PRELOAD" -> TTAdLoadType.PRELOAD
        else -> TTAdLoadType.UNKNOWN
      }
    )
    val mediationAdSlotBuilder = MediationAdSlot.Builder()
        .setMuted(mediaRequestParams.requestParams.videoMutePlay)
        .setExtraObject("show_adn_load_error_detail", true)
        .setExtraObject("request_id_DT", mediaId)
        .setUseSurfaceView(true)
        .setBidNotify(true)
    // When present, the extra object is stored on the proxy and also forwarded to the mediation
    // slot under "wbl"; when null, neither happens.
    slotRequestParams?.requestExtraObject?.let {
      setRequestExtraObject(it)
      mediationAdSlotBuilder.setExtraObject("wbl", it)
    }
    adSlotBuilder.setMediationAdSlot(mediationAdSlotBuilder.build())
    // The user ID is set only for a non-empty appId; the ?: "" fallback only satisfies the
    // nullable type.
    if (!SdkSettings.appId.isNullOrEmpty()) {
      adSlotBuilder.setUserID(SdkSettings.appId ?: "")
    }
    // Sends a JSON array with media_uid "<appId>_<versionName>" and reward_gold; e.g. appId "a1",
    // version "2.3" and amount 50 give "a1_2.3" and "50". It is skipped when appId is empty or the
    // amount is zero or negative.
    if (!SdkSettings.appId.isNullOrEmpty() && mediaRequestParams.requestParams.mediaOrderBackAmount > 0) {
      adSlotBuilder.setUserData(
        "[{\"name\":\"media_uid\",\"value\":\"${SdkSettings.appId ?: ""}_${DeviceInfo.getAppVersionName()}\"}, " +
          "{\"name\":\"reward_gold\",\"value\":\"${mediaRequestParams.requestParams.mediaOrderBackAmount}\"}]"
      )
    }
    // Logged before loadRewardVideoAd, so the request time always precedes the success or failure
    // entry written from the callbacks.
    slotConfig.mediaSlotLog?.insertSlotRequestTime()
    ttAdNative.loadRewardVideoAd(adSlotBuilder.build(), object : TTAdNative.RewardVideoAdListener {
      @Deprecated("Deprecated in Java")
      override fun onRewardVideoCached() {
        // 此回调方法已过时，请使用 onRewardVideoCached(TTRewardVideoAd) 方法
      }

      // Readiness is read from rewardVideoAd, not from the ad argument, so it depends on
      // onRewardVideoAdLoad having stored the ad first; while the field is null the check is false
      // and the 40009 failure path runs.
      override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        MediaPrivateLogger.info(classTarget, "GroMore激励视频广告缓存成功")
        val isReady = rewardVideoAd?.mediationManager?.isReady() == true
        if (isReady) {
          onLoadSuccess(mediaRequestParams)
        } else {
          MediaPrivateLogger.error(
            classTarget,
            "GroMore激励视频广告物料缓存异常: SlotKey=${slotConfig.key}"
          )
          slotConfig.mediaSlotLog?.insertSlotRequestFailed(
            40009,
            "GroMore激励视频广告物料缓存异常"
          )
          mediaRequestParams.callback.invoke(
            SlotResponse(
              null,
              40009,
              "GroMore激励视频广告物料缓存异常"
            )
          )
          // destroy after the failure callback drops the ad, so isCached stays false for this
          // instance.
          destroy()
        }
      }

      // The SDK code and message are logged and returned unchanged in the SlotResponse, with a
      // null message becoming empty, then the instance is destroyed.
      override fun onError(code: Int, message: String?) {
        MediaPrivateLogger.error(
          classTarget,
          "GroMore激励视频广告请求失败: SlotID=${slotConfig.slotId}, Code=$code, Message=${message ?: ""}"
        )
        slotConfig.mediaSlotLog?.insertSlotRequestFailed(code, message)
        mediaRequestParams.callback.invoke(
          SlotResponse(null, code, message ?: "")
        )
        destroy()
      }

      // A non-null ad does not complete the request here; the success callback comes later from
      // onRewardVideoCached. A null ad fails the request with 40003.
      override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        if (ad == null) {
          MediaPrivateLogger.error(
            classTarget,
            "GroMore激励视频广告请求返回空对象: SlotKey=${slotConfig.key}"
          )
          slotConfig.mediaSlotLog?.insertSlotRequestFailed(
            40003,
            "GroMore激励视频广告请求返回空对象"
          )
          mediaRequestParams.callback.invoke(
            SlotResponse(
              null,
              40003,
              "GroMore激励视频广告请求返回空对象"
            )
          )
          destroy()
          return
        }
        rewardVideoAd = ad
        // The listener is bound at load time, so all events from a later show reach it.
        bindRewardListener()
      }
    })
  }

  /**
   * elapsedRealtime is monotonic and unaffected by wall-clock changes. The bidding price is
   * registered before the success callback, so it exists by the time the caller receives the
   * response.
   */
  private fun onLoadSuccess(mediaRequestParams: MediaRequestParams<LoadResult>) {
    setLoadTime(SystemClock.elapsedRealtime())
    reportBestEcpm()
    slotConfig.mediaSlotLog?.insertSlotRequestSuccess()
    mediaRequestParams.callback.invoke(SlotResponse(this, 200))
  }

  /**
   * Does nothing when the best eCPM is null. The eCPM string is parsed and truncated, so "123.9"
   * becomes 123; a missing value gives 0. A price is added only when slotIncludeStatus is 1 and
   * the result is positive.
   */
  private fun reportBestEcpm() {
    val bestEcpmInfo = rewardVideoAd?.mediationManager?.bestEcpm
    bestEcpmInfo?.let { ecpm ->
      slotConfig.transformRequestInformation("RewardVideo", mediaId, ecpm, rewardVideoAd?.mediaExtraInfo)
      val price = ecpm.ecpm?.let { CommonUtils.parseDouble(it).toInt() } ?: 0
      if (slotConfig.slotIncludeStatus == 1 && price > 0) {
        MediaBiddingPriceManager.addPrice(
          MediaBiddingPrice(mediaId, price).apply {
            platform = slotConfig.actualSlotPlatform
          }
        )
      }
    }
  }

  private fun bindRewardListener() {
    rewardVideoAd?.setRewardAdInteractionListener(object :
      TTRewardVideoAd.RewardAdInteractionListener {
      // Runs on every show event. The show callback and slot log run each time, while event
      // reporting, the high-price cache check and parsing are gated by markShownOnce.
      override fun onAdShow() {
        MediaPrivateLogger.info(classTarget, "GroMore激励视频广告展示")
        slotConfig.transformShowInformation(
          "RewardVideo",
          mediaId,
          rewardVideoAd?.mediationManager?.showEcpm,
          rewardVideoAd?.mediaExtraInfo
        )
        // The winning slot's price, id and platform enter mediaParserParams only when actualSlotId
        // is non-empty; the later parse and trace reports carry these keys.
        if (slotConfig.actualSlotId.isNotEmpty()) {
          mediaParserParams["media_cpm"] = slotConfig.actualSlotPrice
          mediaParserParams["media_slot_id"] = slotConfig.actualSlotId
          mediaParserParams["media_slot_platform"] = slotConfig.actualSlotPlatform
        }
        if (slotConfig.actualSlotPlatform != "GM") {
          // 实际展示平台不是GroMore时，记录为当前展示的广告
          GMMediaTracker.current = this@GMRewardVideoMedia
        }
        invokeShowCallback()
        // handleParseMediaParams must run after the actual-slot fields above are written, because
        // it extends mediaParserParams and reads it again on a background thread.
        if (markShownOnce()) {
          // 只让上报一次
          MediaEventReporter.reportEvent("show", slotConfig, mediaLoaderParams)
          applyHighPriceCache()
          handleParseMediaParams()
        }
        MediaCommonHelper.logSlotEvent("show", slotConfig, mediaLoaderParams)
      }

      // Mirrors onAdShow: the click callback and slot log run each time, and the event report and
      // click trace are gated by markReadyOnce.
      override fun onAdVideoBarClick() {
        MediaPrivateLogger.info(classTarget, "GroMore激励视频广告点击")
        invokeClickCallback()
        if (markReadyOnce()) {
          // 只让上报一次
          MediaEventReporter.reportEvent("click", slotConfig, mediaLoaderParams)
          reportParserMediaClick()
        }
        MediaCommonHelper.logSlotEvent("click", slotConfig, mediaLoaderParams)
      }

      override fun onAdClose() {
        MediaPrivateLogger.info(
          classTarget,
          "GroMore激励视频广告关闭: ${rewardVideoAd?.mediaExtraInfo?.let { CommonUtils.serialize(it) }}"
        )
        // runCatching stops an exception in the verify report from skipping invokeCloseCallback.
        runCatching {
          MediaEventReporter.reportRewardVerify(getCompleted(), slotConfig, mediaLoaderParams)
        }
        invokeCloseCallback()
      }

      // Completion and skipping both set rewarded to true; reward validity comes separately from
      // onRewardArrived through setCompleted.
      override fun onVideoComplete() {
        MediaPrivateLogger.info(classTarget, "GroMore激励视频广告播放完毕")
        setRewarded(true)
      }

      override fun onVideoError() {
        MediaPrivateLogger.error(
          classTarget,
          "GroMore激励视频广告播放异常: SlotKey=${slotConfig.key}"
        )
        MediaEventReporter.reportThirdPartySlotException(
          slotConfig,
          mediaLoaderParams,
          40007,
          "GroMore激励视频广告播放异常"
        )
      }

      @Deprecated("Deprecated in Java")
      override fun onRewardVerify(
        success: Boolean,
        amount: Int,
        type: String?,
        code: Int,
        message: String?
      ) {
      }

      override fun onSkippedVideo() {
        MediaPrivateLogger.info(classTarget, "GroMore激励视频广告跳过播放")
        setRewarded(true)
      }

      // With a null Bundle every value is null and the server-side flag defaults to false. With a
      // non-null Bundle, getInt returns 0 for a missing key, so reason and errorCode are null only
      // when the whole Bundle is null.
      override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        val transId = extraInfo?.getString("transId")
        val reason = extraInfo?.getInt("reason")
        val errorCode = extraInfo?.getInt("errorCode")
        val gromoreExtra = extraInfo?.getString("gromoreExtra")
        val errorMsg = extraInfo?.getString("errorMsg")
        val isGroMoreServerSideVerify = extraInfo?.getBoolean("isGroMoreServerSideVerify") ?: false

        MediaPrivateLogger.info(
          classTarget,
          "GroMore激励视频广告奖励下发 RewardVerify=$isRewardValid, RewardType=$rewardType, TransId=$transId, Reason=$reason, ErrorCode=$errorCode, ErrorMessage=$errorMsg"
        )
        mediaLoaderParams.transactionId = transId
        MediaPrivateLogger.info(classTarget, "GroMore激励视频广告奖励下发: TransId=$transId")
        // setCompleted runs before reportRewardReceived and the close handler, so getCompleted
        // there reflects this reward.
        setCompleted(isRewardValid)
        invokeRewardCallback(isRewardValid)
        // Only non-empty strings and non-null numbers are stored, but isGroMoreServerSideVerify is
        // always written.
        if (!transId.isNullOrEmpty()) {
          rewardParams["transId"] = transId
        }
        if (reason != null) {
          rewardParams["reason"] = reason
        }
        if (errorCode != null) {
          rewardParams["errorCode"] = errorCode
        }
        if (!errorMsg.isNullOrEmpty()) {
          rewardParams["errorMsg"] = errorMsg
        }
        if (!gromoreExtra.isNullOrEmpty()) {
          rewardParams["gromoreExtra"] = gromoreExtra
        }
        rewardParams["isGroMoreServerSideVerify"] = isGroMoreServerSideVerify
        slotConfig.mediaShowedExtraParams["RewardParams"] = CommonUtils.serialize(rewardParams)
        // show sets started to true before displaying, so display params exist only for rewards
        // after a show. Duration is now minus startTime, where now adds lastUpdateTime seconds as
        // milliseconds; e.g. lastUpdateTime 0, start 1000 and current 4000 give 3000.
        if (TopActivityHelper.isStarted()) {
          val rewardDisplayParams = HashMap<String, Any?>()
          val now = System.currentTimeMillis() + (SdkSettings.lastUpdateTime * 1000)
          rewardDisplayParams["media_display_time"] = TopActivityHelper.startTime
          rewardDisplayParams["media_display_duration"] = now - TopActivityHelper.startTime
          rewardDisplayParams["media_display_activity"] = TopActivityHelper.activityName
          slotConfig.mediaShowedExtraParams["RewardDisplayParams"] = CommonUtils.serialize(rewardDisplayParams)
        }
        // Monitor params are attached only when MediaDisplayHelper returns a non-null value for
        // this mediaId, which show records.
        val displayMonitorParams = MediaDisplayHelper.getMonitorParams(mediaId)
        if (displayMonitorParams != null) {
          slotConfig.mediaShowedExtraParams["DisplayMonitorParams"] =
            CommonUtils.serialize(displayMonitorParams)
        }
        MediaEventReporter.reportRewardReceived(getCompleted(), slotConfig, mediaLoaderParams)
        // The helper is reset only after its startTime and activityName have been read above.
        TopActivityHelper.reset()
      }
    })
  }


  override fun getSlotConfig(): MediaSlotConfig {
    return slotConfig
  }

  /**
   * True only while the SDK reports ready and this proxy is neither shown nor closed; after
   * destroy the null ad makes it false.
   */
  override fun isCached(): Boolean {
    return rewardVideoAd?.mediationManager?.isReady == true && !isShown() && !isClosed()
  }

  fun isCompleted(): Boolean {
    return getCompleted()
  }

  /**
   * All work runs on the main thread. ShowCloseView is turned off unless the actual platform is in
   * blockedPackages, and mask params are registered if any flag was true before that change. For
   * example, ShowCloseView alone with an unlisted platform still registers mask params, now with
   * ShowCloseView false.
   */
  override fun show(activity: Activity) {
    ThreadUtils2.postOnMain {
      MediaPrivateLogger.info(
        classTarget,
        "展示GroMore激励视频广告: Ready=${rewardVideoAd?.mediationManager?.isReady}"
      )
      getRequestParams()?.apply {
        val showMask: Boolean = this["ShowMaskView"] as Boolean? ?: false
        val showUnlock: Boolean = this["ShowUnlockView"] as Boolean? ?: false
        val showClose: Boolean = this["ShowCloseView"] as Boolean? ?: false
        if (showClose
          && !SdkSettings.blockedPackages.contains(slotConfig.actualSlotPlatform)
        ) {
          put("ShowCloseView", false)
        }
        if (showMask || showClose || showUnlock) {
          MediaMaskHelper.insertMaskParam(mediaId, "RewardVideo", this)
        }
      }
      // started is set after reset and before showRewardVideoAd, so a reward arriving during
      // playback finds the helper started.
      TopActivityHelper.reset()
      TopActivityHelper.started = true
      rewardVideoAd?.showRewardVideoAd(activity)
      MediaDisplayHelper.recordDisplay(mediaId, "RewardVideo")
    }
  }

  /**
   * The base cleanup runs first; the ad reference is then dropped, so isCached() is false
   * afterwards.
   */
  override fun destroy() {
    super.destroy()
    rewardVideoAd?.setDownloadListener(null)
    rewardVideoAd = null
    MediaMaskHelper.removeMediaMask(mediaId)
    // current is cleared only while it still points at this instance, so another ad tracked later
    // is kept.
    if (GMMediaTracker.current == this@GMRewardVideoMedia) {
      GMMediaTracker.current = null
    }
    GMMediaTracker.removeMedia(mediaId)
  }

  /**
   * Copies mediaParserParams before adding event keys, so the shared map is left unchanged;
   * nothing is sent when it is empty.
   */
  private fun reportParserMediaClick() {
    ThreadUtils2.executeAsyncAndLogErrors {
      if (mediaParserParams.isNotEmpty()) {
        val traceParams = ConcurrentHashMap(mediaParserParams)
        traceParams["event_id"] = mediaId
        traceParams["event_type"] = "click"
        TraceReporter.reportTrace(traceParams)
      }
    }
  }

  private fun reportParserMediaShow() {
    ThreadUtils2.executeAsyncAndLogErrors {
      if (mediaParserParams.isNotEmpty()) {
        val traceParams = ConcurrentHashMap(mediaParserParams)
        traceParams["event_id"] = mediaId
        traceParams["event_type"] = "show"
        TraceReporter.reportTrace(traceParams)
      }
    }
  }

  /**
   * On a background thread, supported actual platforms are parsed from the ad into
   * mediaParserParams; others get UNKNOWN, Ignored and a reason. Dispatch runs before the show
   * trace, so the trace carries the parse fields.
   */
  private fun handleParseMediaParams() {
    MediaPrivateLogger.error(
      classTarget,
      "处理GroMore激励视频广告解析: SlotId=" + slotConfig.slotId + ", SlotPlatform=" + slotConfig.slotPlatform +
        ", ActualSlotPlatform=" + slotConfig.actualSlotPlatform
    )
    ThreadUtils2.executeAsyncAndLogErrors {
      if (GMParserConstants.supportedPlatforms.contains(slotConfig.actualSlotPlatform)) {
        GMParserRewardVideo.handleParseRewardVideo(rewardVideoAd, mediaParserParams)
      } else {
        mediaParserParams["media_action_type"] = "UNKNOWN"
        mediaParserParams["parser_plugin_version"] = TTAdSdk.getAdManager()?.pluginVersion ?: "UNKNOWN"
        mediaParserParams["parser_fail_type"] = "Ignored"
        mediaParserParams["parser_fail_reason"] = "暂未支持解析的广告平台: Platform=" + slotConfig.actualSlotPlatform
      }
      dispatchParseResult()
      reportParserMediaShow()
    }
  }

  private fun dispatchParseResult() {
    MediaPrivateLogger.info(
      classTarget,
      "处理GroMore激励视频广告解析完成: " + CommonUtils.serialize(mediaParserParams)
    )
    // The listener is notified only when parsing produced a known action type, so unsupported
    // platforms never reach it. Each field is copied only when its key exists; absent keys keep
    // VortexImproveParams' own values.
    if (mediaParserParams["media_action_type"] != "UNKNOWN") {
      val params = VortexImproveParams().apply {
        if (mediaParserParams.containsKey("media_app_name")) {
          appName = (mediaParserParams.getOrDefault("media_app_name", "")) as String
        }
        if (mediaParserParams.containsKey("media_app_icon")) {
          appIcon = (mediaParserParams.getOrDefault("media_app_icon", "")) as String
        }
        if (mediaParserParams.containsKey("media_app_package")) {
          appPackage = (mediaParserParams.getOrDefault("media_app_package", "")) as String
        }
        if (mediaParserParams.containsKey("media_action_type")) {
          actionType = (mediaParserParams.getOrDefault("media_action_type", "")) as String
        }
        if (mediaParserParams.containsKey("parser_platform")) {
          slotPlatform = (mediaParserParams.getOrDefault("parser_platform", "")) as String
        }
        slotType = "RewardVideo"
      }
      mediaImproveParams = params

      invokeMediaStatusListener(hashMapOf("parse_result" to params))
    }
  }

  /**
   * Skipped when positionExtraParams is empty, the position key is missing or empty, or the actual
   * platform matches the cached network. runCatching is inline, so the return exits this method,
   * and parse or cast errors are swallowed.
   */
  private fun applyHighPriceCache() {
    if (mediaLoaderParams.positionExtraParams.isNotEmpty()) {
      runCatching {
        val cacheMap = CommonUtils.deserialize(mediaLoaderParams.positionExtraParams)
        val cacheNetwork = cacheMap["high_price_cache_network_name"] as String?
        val positionKey = cacheMap["high_price_cache_position_key"] as String?
        if (positionKey.isNullOrEmpty() || slotConfig.actualSlotPlatform == cacheNetwork) {
          // 缓存Key为空 或 使用了相同网络，则不使用缓存
          return
        }
        val highestPrice = MediaCacheManager.getCachedPrice(positionKey)
        // Only a positive cached price is reported, together with the price actually shown.
        if (highestPrice > 0) {
          MediaPrivateLogger.info(
            classTarget,
            "从本地缓存中获取到高价值广告位缓存价格: PositionKey=$positionKey, HighestPrice=$highestPrice, ShowedPrice=${slotConfig.actualSlotPrice}"
          )
          MediaEventReporter.reportHighestPriceShow(
            mediaLoaderParams.positionId,
            slotConfig.slotId,
            slotConfig.actualSlotPrice,
            highestPrice
          )
        } else {
          MediaPrivateLogger.verbose(
            classTarget,
            "未从本地缓存中获取到高价值广告位缓存价格: PositionKey=" + positionKey
          )
        }
      }
    }
  }


  /**
   * Always returns the fixed "GM" tag, not the actual winning platform.
   */
  fun getPlatform(): String {
    return slotPlatform
  }

  fun setMediaLoaderParams(mediaLoaderParams: MediaLoaderParams) {
    this.mediaLoaderParams = mediaLoaderParams
  }

  fun getMediaLoaderParams(): MediaLoaderParams {
    return mediaLoaderParams
  }

  /**
   * Null before a successful load and after destroy.
   */
  fun getMediaExtraInfo(): Map<String, Any>? {
    return rewardVideoAd?.mediaExtraInfo
  }

  fun onBiddingSuccess(biddingSuccessData: BiddingSuccessData) {
  }

  fun onBiddingFailed(biddingFailedData: BiddingFailedData) {
  }


}
