/*
 * Adapts a reward-video ad source to GroMore's custom reward-video loader. load checks its inputs
 * and the platform, creates a VortexRewardVideoInstance and connects that instance's request
 * results to callLoadSuccess or callLoadFail. After a successful request, show, click, reward,
 * close and status events are forwarded to GroMore's callbacks. The other overrides work through
 * the rewardVideoInstance and eCPM fields that load sets: readiness is checked on a worker thread,
 * bid results are passed to the instance's mediaCore, and onDestroy releases the instance, so
 * these calls do nothing useful before load.
 */
package com.media.vortex.gromore.custom

import android.app.Activity
import android.content.Context
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.ThreadUtils2
import cn.almenex.vortex.gromore.improve.GMImproveHolder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.media.vortex.basic.bean.bidding.BiddingSuccessData
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance
import com.media.vortex.basic.manager.nested.MediaBiddingPriceManager
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.media.vortex.gromore.GMPlatform
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class DTVortexRewardVideo : MediationCustomRewardVideoLoader() {

    /**
     * class Target.
     */
    private val classTarget: String = "DTVortexRewardVideo"

    /**
     * 聚合激励视频广告实例.
     */
    private var rewardVideoInstance: VortexRewardVideoInstance? = null

    /**
     * 判断是否是客户端竞价.
     */
    val isClientBidding: Boolean
        get() = biddingType == 1

    /**
     * eCPM.
     */
    private var eCPM: Int = 0

    /**
     * 广告位请求参数.
     */
    private val slotRequestParams: SlotRequestParams by lazy {
        // Built with default values on first use, then the same object is passed to every load
        // made by this loader.
        SlotRequestParams()
    }

    /***************************************************************************
     * Gromore SDK Standard Methods.
     ***************************************************************************/

    /**
     * 聚合激励视频广告的预加载接口.
     *
     * @param adSlot        AdSlot, 代码位信息.
     * @param serviceConfig MediationCustomServiceConfig, 服务配置.
     */
    override fun load(context: Context?, adSlot: AdSlot?, serviceConfig: MediationCustomServiceConfig?) {
        // If any of the three arguments is null, the outer else reports ERROR_INVALID_PARAMS and
        // no later check runs.
        if (context != null && adSlot != null && serviceConfig != null) {
            val mSlotId = serviceConfig.adnNetworkSlotId
            // The literal text "null" is rejected as well as a null or empty id.
            val mSlotIdIsInvalid = mSlotId.isNullOrEmpty() || mSlotId == "null"
            if (mSlotIdIsInvalid) {
                MediaPrivateLogger.instance.error(classTarget, "聚合激励视频广告请求失败: 代码位ID不合法")
                callLoadFail(DTVortexErrorCode.ERROR_INVALID_SLOT_ID, "聚合激励视频广告失败: 代码位ID不合法")
                return
            } else {
                // Showing needs an Activity, so any other Context fails here, before the platform
                // lookup.
                if (context !is Activity) {
                    MediaPrivateLogger.instance.error(classTarget, "聚合激励视频广告请求失败: Context参数异常")
                    callLoadFail(DTVortexErrorCode.ERROR_INVALID_CONTEXT, "聚合激励视频广告失败: Context参数异常")
                    return
                } else {
                    // The "GM" entry in the shared cache marks the platform as set up; `as
                    // GMPlatform?` gives null when the entry is missing but throws if it holds
                    // another type.
                    val gmPlatform = SdkSettings.instance.adCacheMap["GM"] as GMPlatform?
                    val notInit = gmPlatform == null
                    if (notInit) {
                        MediaPrivateLogger.instance.error(classTarget, "聚合激励视频广告请求失败: 平台未初始化")
                        // This reports ERROR_INVALID_CONTEXT (40003), which has the same value as
                        // ERROR_INVALID_PLATFORM.
                        callLoadFail(DTVortexErrorCode.ERROR_INVALID_CONTEXT, "聚合激励视频广告请求失败: 平台未初始化")
                        return
                    } else {
                        // Used only in the log line below; a null name becomes an empty string.
                        val mNetWorkId = serviceConfig.adnNetworkName ?: ""
                        MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告开始请求: NetworkId=$mNetWorkId, SlotId=$mSlotId")

                        // Replaces any earlier reference. Both request listeners are attached
                        // before loadRewardVideoMedia so that they are in place when the load
                        // reports its result.
                        rewardVideoInstance = VortexRewardVideoInstance(mSlotId)
                        rewardVideoInstance?.insertRequestFailedListener { mCode, mMessage ->
                            MediaPrivateLogger.instance.error(classTarget, "聚合激励视频广告请求失败: Code=$mCode, Message=$mMessage")
                            callLoadFail(mCode, "聚合激励视频广告请求失败: Code=$mCode, Message=$mMessage")
                        }
                        rewardVideoInstance?.insertRequestSuccessListener {
                            // Event listeners are attached only after a successful request and
                            // before GroMore hears of the success.
                            insertMediaActionListener()
                            MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告请求成功: MediaId=${rewardVideoInstance?.getMediaId()}, Platform=${rewardVideoInstance?.getPlatform()}")

                            // In client bidding the instance's eCPM (0 if null) is reported and
                            // also kept for a later loss report; otherwise eCPM keeps its earlier
                            // value, which is 0 unless set by a previous load.
                            if (isClientBidding) {
                                eCPM = rewardVideoInstance?.getECPM() ?: 0
                                callLoadSuccess(eCPM.toDouble())
                            } else {
                                callLoadSuccess()
                            }
                            // Reported as cached straight after load success, with no separate
                            // cache event from the instance.
                            callAdVideoCache()
                        }
                        rewardVideoInstance?.loadRewardVideoMedia(context, slotRequestParams)
                    }
                }
            }
        } else {
            MediaPrivateLogger.instance.error(classTarget, "聚合激励视频广告请求失败: 参数错误")
            callLoadFail(DTVortexErrorCode.ERROR_INVALID_PARAMS, "聚合激励视频广告请求失败: 参数错误")
        }
    }

    /**
     * 聚合激励视频广告预加载状态判断.
     *
     * @return The status of the ad is ready.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // The validity check runs through ThreadUtils2 while this caller waits for the result
        // below.
        val future = ThreadUtils2.submitTask {
            MediaPrivateLogger.instance.error(classTarget, "ReadyCondition = ${rewardVideoInstance != null}, ${rewardVideoInstance?.getMediaValidity()}")
            if (rewardVideoInstance?.getMediaValidity() == true) {
                return@submitTask MediationConstant.AdIsReadyStatus.AD_IS_READY
            } else {
                return@submitTask MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        try {
            // Waits at most 500 ms. A timeout, an interrupt or an error in the task is caught and
            // reported as not ready, and so is a null result.
            val taskResult = future.get(500, TimeUnit.MILLISECONDS)
            return taskResult ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
            e.printStackTrace()
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    /**
     * 聚合激励视频广告竞价结果回调.
     *
     * @param win         Boolean, 广告源是否竞价成功.
     * @param winnerPrice Double, 广告源竞价价格.
     * @param loseReason  Int, 广告源竞价失败原因.
     * @param extra       Map<String, Any?>, 额外信息.
     */
    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: Map<String, Any?>?) {
        // The base class is told first, and then the result goes to the instance.
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告竞价结果: Win=$win, WinnerPrice=$winnerPrice, LoseReason=$loseReason, Extra=$extra, MediaId=${rewardVideoInstance?.getMediaId()}")

        // If there is no instance or its mediaCore is null, the bid result is dropped.
        rewardVideoInstance?.mediaCore?.let {
            if (win) {
                // Random factor in [0.88, 0.96), and the product is truncated. For example,
                // winnerPrice 1050 with factor 0.93 gives 976.5, which becomes 976.
                val mRandomDiscount = Random.nextDouble(0.88, 0.96)
                val mWinnerPriceWithDiscount = (mRandomDiscount * winnerPrice).toInt()
                val mSuccessData = BiddingSuccessData(mWinnerPriceWithDiscount, "", "")
                mSuccessData.includeBiddingResult = true
                it.setBiddingSuccess(mSuccessData)
            } else {
                // The loss report uses the eCPM saved by the last client-bidding load, or 0 if
                // there was none.
                val mFailedData = MediaBiddingPriceManager.buildFailedData(eCPM)
                mFailedData.includeBiddingResult = true
                it.setBiddingFailure(mFailedData)
            }
        }
    }

    /**
     * 聚合激励视频广告销毁回调.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告销毁: MediaId=${rewardVideoInstance?.getMediaId()}")

        rewardVideoInstance?.destroy()
        // Set to null so that later showAd and isReadyCondition calls see no ad.
        rewardVideoInstance = null
    }

    /***************************************************************************
     * Gromore SDK Custom Methods.
     ***************************************************************************/

    /**
     * 展示聚合激励视频广告.
     *
     * @param activity Activity.
     */
    override fun showAd(activity: Activity) {
        // Runs later on the main thread, so validity is checked when the task runs, not when
        // showAd is called. An invalid ad is skipped with no callback.
        ThreadUtils2.postOnMain {
            MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告展示: MediaId=${rewardVideoInstance?.getMediaId()}")

            if ((rewardVideoInstance != null && this.rewardVideoInstance?.getMediaValidity() == true)) {
                this.rewardVideoInstance?.show(activity)
            }
        }
    }

    /**
     * 对聚合激励视频广告, 设置事件监听回调.
     */
    private fun insertMediaActionListener() {
        rewardVideoInstance?.insertMediaShowListener() {
            MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告曝光: MediaId=${rewardVideoInstance?.getMediaId()}")

            // Extra parameters go to GroMore only when the instance returns a non-null map.
            if (rewardVideoInstance?.getMediaExtraParams() != null) {
                setMediaExtraInfo(rewardVideoInstance?.getMediaExtraParams())
            }
            callRewardVideoAdShow()
        }
        rewardVideoInstance?.insertMediaClickListener() {
            MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告点击: MediaId=${rewardVideoInstance?.getMediaId()}")

            callRewardVideoAdClick()
        }
        rewardVideoInstance?.insertMediaRewardListener() { mAwardVerify ->
            MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告奖励回调: awardVerify=$mAwardVerify")

            // Only the verify flag comes from the instance; the amount is 0, the name is empty and
            // there is no custom data.
            callRewardVideoRewardVerify(object : MediationRewardItem {
                override fun rewardVerify(): Boolean = mAwardVerify

                override fun getAmount(): Float = 0f

                override fun getRewardName(): String = ""

                override fun getCustomData(): Map<String, Any>? = null
            })
        }
        rewardVideoInstance?.insertMediaCloseListener() {
            MediaPrivateLogger.instance.info(classTarget, "聚合激励视频广告关闭")

            callRewardVideoAdClosed()
        }
        // When the map holds a VortexImproveParams under "parse_result", it is stored on
        // GMImproveHolder.mediaImprove before the whole map is forwarded. Nothing happens if
        // mediaImprove is null.
        rewardVideoInstance?.insertMediaStatusListener() { mData ->
            if (mData.containsKey("parse_result")) {
                (mData["parse_result"] as? VortexImproveParams)?.let {
                    GMImproveHolder.mediaImprove?.mediaImproveParams = it
                }
            }
            GMImproveHolder.mediaImprove?.invokeMediaStatusListener(mData)
        }
    }
}
