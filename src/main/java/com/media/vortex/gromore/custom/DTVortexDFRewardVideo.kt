/*
 * Adapts a draw-feed ad loaded through VortexDrawFeedInstance so the mediation SDK can serve it as
 * a custom rewarded video. load checks its inputs, throttles repeat requests per network and slot,
 * then creates the instance and registers its request callbacks. On success it attaches show,
 * click, reward, close and status listeners and reports the load, with an eCPM only when
 * biddingType is 1. receiveBidResult passes the auction outcome to the instance's mediaCore,
 * showAd posts display to the main thread, and onDestroy releases the instance; the eCPM stored at
 * load is read back when a bid is lost.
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
import com.media.vortex.basic.bridge.type.drawFeed.VortexDrawFeedInstance
import com.media.vortex.basic.manager.nested.MediaBiddingPriceManager
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.media.vortex.gromore.GMPlatform

import java.util.concurrent.TimeUnit

import kotlin.random.Random

/**
 * 穿山甲自定义Draw信息流激励视频广告
 */
class DTVortexDFRewardVideo : MediationCustomRewardVideoLoader() {
    private val classTarget = DTVortexDFRewardVideo::class.java.simpleName
    /**
     * Replaced on each accepted load and cleared by onDestroy; every callback and check reads it
     * through safe calls, so after destroy they do nothing.
     */
    private var drawFeedInstance: VortexDrawFeedInstance? = null
    private val slotRequestParams: SlotRequestParams by lazy {
        SlotRequestParams()
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaPrivateLogger.instance.info(classTarget, "聚合Draw信息流激励视频广告销毁: MediaId=${drawFeedInstance?.getMediaId()}")
        drawFeedInstance?.destroy()
        drawFeedInstance = null
    }

    /**
     * Stays 0 unless a client-bidding load succeeded, and this value is what a lost bid reports
     * back.
     */
    private var eCPM = 0
    /**
     * Called only from the request-success listener, so action listeners are attached only once a
     * media has loaded.
     */
    private fun insertMediaActionListener() {
        //广告媒体行为
        drawFeedInstance?.insertMediaShowListener {
            MediaPrivateLogger.instance.info(classTarget, "聚合Draw信息流激励视频广告曝光: MediaId=${drawFeedInstance?.getMediaId()}")
            callRewardVideoAdShow()
        }
        drawFeedInstance?.insertMediaClickListener {
            MediaPrivateLogger.instance.info(classTarget, "聚合Draw信息流激励视频广告点击: MediaId=${drawFeedInstance?.getMediaId()}")
            callRewardVideoAdClick()
        }
        drawFeedInstance?.insertMediaRewardListener {
            MediaPrivateLogger.instance.info(classTarget, "聚合Draw信息流激励视频广告奖励回调: awardVerify=$it")
            // Only the verify flag is passed on; amount, name and custom data are fixed to empty
            // values.
            callRewardVideoRewardVerify(object : MediationRewardItem {
                override fun rewardVerify(): Boolean = it

                override fun getAmount(): Float = 0f

                override fun getRewardName(): String = ""

                override fun getCustomData(): MutableMap<String, Any>? = null
            })
        }
        drawFeedInstance?.insertMediaCloseListener {
            MediaPrivateLogger.instance.info(classTarget, "聚合Draw信息流激励视频广告关闭")
            callRewardVideoAdClosed()
        }

        //媒体完善信息
        drawFeedInstance?.insertMediaStatusListener { params ->
            if (params.containsKey("parse_result") && params["parse_result"] is VortexImproveParams) {
                val improveParams = params["parse_result"] as? VortexImproveParams
                improveParams?.let {
                    GMImproveHolder.mediaImproveProxy?.mediaImproveParams = improveParams
                }
            }
            GMImproveHolder.mediaImproveProxy?.invokeMediaStatusListener(params)
        }
    }

    fun isClientBidding(): Boolean {
        //客户端竞价模式：biddingType为1
        return biddingType == 1
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // Validity is checked on a task from ThreadUtils2 and waited for at most 500 ms; a
        // timeout, any exception or a null result counts as not ready.
        val future = ThreadUtils2.submitTask<MediationConstant.AdIsReadyStatus> {
            if (drawFeedInstance?.getMediaValidity() == true)
                MediationConstant.AdIsReadyStatus.AD_IS_READY
            else MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
        return try {
            future.get(500, TimeUnit.MILLISECONDS) ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
            e.printStackTrace()
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun load(context: Context?, adSlot: AdSlot?, serviceConfig: MediationCustomServiceConfig?) {
        // Each rejected request calls callLoadFail and returns before an instance is created; code
        // 40003 is shared by the non-Activity context and missing platform cases.
        if (context == null || adSlot == null || serviceConfig == null) {
            MediaPrivateLogger.instance.error(classTarget, "聚合Draw信息流激励视频广告请求失败: 参数错误")
            callLoadFail(40001, "聚合Draw信息流激励视频广告请求失败: 参数错误")
            return
        }
        //第一步：预处理
        val codeId = serviceConfig.adnNetworkSlotId  //代码位ID
        // The literal text "null" is rejected the same as a missing ID.
        if (codeId.isNullOrEmpty() || codeId == "null") {
            MediaPrivateLogger.instance.error(classTarget, "聚合Draw信息流激励视频广告请求失败: 代码位ID不合法")
            callLoadFail(40002, "聚合Draw信息流激励视频广告失败: 代码位ID不合法")
            return
        }
        if(context !is Activity){
            MediaPrivateLogger.instance.error(classTarget, "聚合Draw信息流激励视频广告请求失败: Context参数异常")
            callLoadFail(40003, "聚合Draw信息流激励视频广告失败: Context参数异常")
            return
        }
        // The platform must be registered under "GM" in adCacheMap; if it is absent the cast gives
        // null and the load fails.
        val platform = SdkSettings.instance.adCacheMap["GM"] as GMPlatform?
        if (null == platform) {
            MediaPrivateLogger.instance.error(classTarget, "聚合Draw信息流激励视频广告请求失败: 平台未初始化")
            callLoadFail(40003, "聚合Draw信息流激励视频广告请求失败: 平台未初始化")
            return
        }
        val networkId = serviceConfig.adnNetworkName ?: ""
        MediaPrivateLogger.instance.error(
            classTarget,
            "聚合Draw信息流激励视频广告请求信息: NetworkId=${networkId}, SlotId=${codeId}"
        )
        // Milliseconds since the last accepted request for this network and slot pair. With
        // cacheExpireSeconds of 30, a request 12000 ms later fails with 40004 and leaves the
        // stored time unchanged, so the wait still counts from the last accepted request.
        val timestamp = System.currentTimeMillis() - DTVortexVariable.loadSlotRequestTime(networkId, codeId)
        if (timestamp >= SdkSettings.instance.cacheExpireSeconds * 1000L) {
            MediaPrivateLogger.instance.info(classTarget, "聚合Draw信息流激励视频广告开始请求: NetworkId=${networkId}, SlotId=${codeId}")
            DTVortexVariable.insertSlotRequestTime(networkId, codeId)
        } else {
            MediaPrivateLogger.instance.error(
                classTarget,
                "聚合Draw信息流激励视频广告请求失败: 请求时长间隔过短: NetworkId=${networkId}, SlotId=${codeId}, Interval=$timestamp"
            )
            callLoadFail(40004, "聚合Draw信息流激励视频广告请求失败: 请求时长间隔过短")
            return
        }

        // Listeners are registered before loadDrawFeedMedia so that the outcome of this load
        // reaches them.
        drawFeedInstance = VortexDrawFeedInstance(codeId)
        drawFeedInstance?.insertRequestFailedListener { code, message ->
            MediaPrivateLogger.instance.error(
                classTarget,
                "聚合Draw信息流激励视频广告请求失败: Code=${code}, Message=${message}"
            )
            callLoadFail(code, "聚合Draw信息流激励视频广告请求失败: Code=${code}, Message=${message}")
        }
        drawFeedInstance?.insertRequestSuccessListener {
            insertMediaActionListener()
            MediaPrivateLogger.instance.info(
                classTarget,
                "聚合Draw信息流激励视频广告请求成功: MediaId=${drawFeedInstance?.getMediaId()}, Platform=${drawFeedInstance?.getPlatform()}"
            )
            // Either success call is followed by callAdVideoCache.
            if (isClientBidding()) {
                eCPM = drawFeedInstance?.getECPM() ?: 0
                callLoadSuccess(eCPM.toDouble())
            } else {
                callLoadSuccess()
            }
            callAdVideoCache()  //通知广告缓存成功
        }
        drawFeedInstance?.loadDrawFeedMedia(context, slotRequestParams)
    }

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: Map<String, Any>?) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        MediaPrivateLogger.instance.info(
            classTarget,
            "聚合Draw信息流激励视频广告竞价结果: Win=$win, WinnerPrice=$winnerPrice, LoseReason=$loseReason, Extra=$extra, MediaId=${drawFeedInstance?.getMediaId()}"
        )
        if (win) {
            // The reported price is winnerPrice scaled by a random factor in [0.88, 0.96); for
            // example 100.0 × 0.9 gives 90 after toInt truncates.
            val successPrice = (winnerPrice * Random.nextDouble(0.88, 0.96)).toInt()
            drawFeedInstance?.mediaCore?.setBiddingSuccess(BiddingSuccessData(successPrice, "", "").apply {
                includeBiddingResult = true
            })
        } else {
            // The failure data is built from the eCPM stored at load, which is 0 if that load was
            // not client bidding.
            drawFeedInstance?.mediaCore?.setBiddingFailure(MediaBiddingPriceManager.createBiddingFailedData(eCPM).apply {
                includeBiddingResult = true
            })
        }
    }

    override fun showAd(activity: Activity) {
        // Display runs on the main thread; if the instance is gone or no longer valid, nothing is
        // shown and no callback is made.
        ThreadUtils2.postOnMain {
            MediaPrivateLogger.instance.info(
                classTarget,
                "聚合Draw信息流激励视频广告展示: MediaId=${drawFeedInstance?.getMediaId()}"
            )
            if (drawFeedInstance != null && drawFeedInstance?.getMediaValidity() == true) {
                drawFeedInstance?.show(activity)
            }
        }
    }

}
