/*
 * Adapts a VortexFlowInstance reward video to the GroMore mediation custom loader contract. load
 * checks its inputs, throttles repeat requests per network and slot through DTMobVariable, creates
 * the flow instance and registers request listeners. On success it registers show, click, reward,
 * close and status listeners that forward to the mediation callbacks. isReadyCondition, showAd,
 * receiveBidResult and onDestroy all act on the same flowInstance field, so each load replaces the
 * instance these methods use.
 */
package com.youth.media.gromore.custom.dt

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.media.vortex.basic.bean.bidding.BiddingSuccessData
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.type.flow.VortexFlowInstance
import cn.almenex.vortex.basic.holder.SdkSettings as MediaBaseConstants
import cn.almenex.vortex.basic.util.submitTask as loadBackgroundThreadFuture
import com.torbebex.basic.BasicResource
import com.media.vortex.basic.helper.resource.MediaResource
import cn.almenex.vortex.basic.util.runOnMain as runMainThread
import com.media.vortex.basic.manager.nested.MediaBiddingPriceManager
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.media.vortex.gromore.GMPlatform
import com.media.vortex.gromore.helper.GMCommonHelper
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class DTMobRewardVideo : MediationCustomRewardVideoLoader() {

    private val logTag = DTMobRewardVideo::class.java.simpleName

    /**
     * Set by load and cleared by onDestroy; every other use goes through safe calls, so before a
     * load or after destroy those calls do nothing or report not ready.
     */
    private var flowInstance: VortexFlowInstance? = null

    /**
     * Sent as the load price when client bidding is on and reused as the loss price in
     * receiveBidResult; it stays 100 until a client-bidding load succeeds, and a missing eCPM then
     * makes it 0.
     */
    private var ecpm = 100

    /**
     * Built once on the first load, so the screen size is read at that moment; width and height go
     * through px2dp before being set as the accepted size.
     */
    private val slotRequestParamsLazy = lazy {
        SlotRequestParams().apply {
            setVideoMutePlay(true)
            setSplashFullScreenShow(true)
            setSplashViewAcceptedWidth(BasicResource.px2dp(MediaResource.screenWidth()))
            setSplashViewAcceptedHeight(BasicResource.px2dp(MediaResource.screenHeight()))
        }
    }

    private val slotRequestParams: SlotRequestParams by slotRequestParamsLazy

    /**
     * Called only from the request-success listener, so action listeners are attached only after a
     * successful load of the current instance.
     */
    private fun insertMediaActionListener() {

        flowInstance?.insertMediaShowListener {
            MediaPrivateLogger.info(logTag, "点推模板激励视频广告曝光: MediaId=${flowInstance?.mediaId}")
            callRewardVideoAdShow()
        }

        flowInstance?.insertMediaClickListener {
            MediaPrivateLogger.info(logTag, "点推模板激励视频广告点击: MediaId=${flowInstance?.mediaId}")
            callRewardVideoAdClick()
        }

        flowInstance?.insertMediaRewardListener {
            MediaPrivateLogger.info(logTag, "点推模板激励视频广告奖励回调: awardVerify=$it")
            // Wraps the flow's boolean in a reward item whose name, amount and custom data are
            // fixed empty or zero, so only rewardVerify carries information to mediation.
            callRewardVideoRewardVerify(object : MediationRewardItem {
                private val rewardAwardVerify = it
                override fun getCustomData(): MutableMap<String, Any?> {
                    return mutableMapOf()
                }

                override fun getRewardName(): String {
                    return ""
                }

                override fun rewardVerify(): Boolean {
                    return rewardAwardVerify
                }

                override fun getAmount(): Float {
                    return 0F
                }

            })
        }

        flowInstance?.insertMediaCloseListener {
            MediaPrivateLogger.info(logTag, "点推模板激励视频广告关闭")
            callRewardVideoAdClosed()
        }

        // When the status map holds a VortexImproveParams under parse_result, it is stored on the
        // reward-video media found by GMCommonHelper before the whole map is forwarded to that
        // same media; if no media is found, both steps are skipped.
        flowInstance?.insertMediaStatusListener { status ->
            (status["parse_result"] as? VortexImproveParams)?.let { params ->
                GMCommonHelper.findRewardVideoMediaGM()?.mediaImproveParams = params
            }

            GMCommonHelper.findRewardVideoMediaGM()?.invokeMediaStatusListener(status)
        }
    }

    /**
     * biddingType comes from the mediation base class; the value 1 selects the path that reports a
     * price on load success.
     */
    fun isClientBidding(): Boolean {
        return biddingType == 1
    }

    /**
     * Runs the validity check through submitTask and waits at most 500 ms; a timeout, any
     * exception, a null result or a missing flowInstance all give AD_IS_NOT_READY.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        return loadBackgroundThreadFuture {
            when (flowInstance?.getMediaValidity() ?: false) {
                true -> MediationConstant.AdIsReadyStatus.AD_IS_READY
                false -> MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }.run {
            try {
                this.get(500, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                e.printStackTrace()
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            } ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?
    ) {

        // Each early failure uses its own code from 91001 to 91005, so the cause can be told apart
        // from the code alone.
        if (context == null || adSlot == null || serviceConfig == null) {
            MediaPrivateLogger.error(logTag, "点推模板视频广告请求失败: 参数错误")
            callLoadFail(91001, "点推模板激励视频广告请求参数异常")
            return
        }

        val mediaId = serviceConfig.adnNetworkSlotId
        if (mediaId.isNullOrEmpty()) {
            MediaPrivateLogger.error(logTag, "点推模板激励视频广告请求失败: 代码位ID不合法")
            callLoadFail(91002, "点推模板激励视频广告代码位ID异常")
            return
        }

        // This check follows the slot ID check, so an empty ID combined with a non-Activity
        // context reports 91002, not 91003.
        if (context !is Activity) {
            callLoadFail(91003, "点推模板激励视频广告Context参数异常")
            return
        }

        // The nullable cast turns a missing GM entry in adCacheMap into null, which is handled
        // below.
        val platform = MediaBaseConstants.adCacheMap["GM"] as GMPlatform?
        if (platform == null) {
            MediaPrivateLogger.error(logTag, "点推模板激励视频广告请求失败: 平台未初始化")
            callLoadFail(91004, "点推模板激励视频广告平台初始化异常")
            return
        }

        // A missing network name becomes an empty string, so the throttle key and log messages
        // still have a value.
        val networkId = serviceConfig.adnNetworkName ?: ""
        MediaPrivateLogger.error(logTag, "点推模板激励视频广告请求信息: NetworkId=$networkId, SlotId=$mediaId")

        // This is the time since the last request for the same network and slot pair. With
        // cacheExpireSeconds at 3, a request 2500 ms after the previous one fails with 91005.
        val timeMillis = System.currentTimeMillis() - DTMobVariable.lastRequestTime(networkId, mediaId)
        if (timeMillis < MediaBaseConstants.cacheExpireSeconds * 1000L) {
            MediaPrivateLogger.error(
                logTag,
                "点推模板激励视频广告请求失败: 请求时长间隔过短: NetworkId=$networkId, SlotId=$mediaId"
            )
            callLoadFail(91005, "点推模板激励视频广告请求失败: 请求时长间隔过短")
            return
        }

        MediaPrivateLogger.info(logTag, "点推模板激励视频广告请求: NetworkId=$networkId, SlotId=$mediaId")

        // The request is marked before loading starts, so even a load that later fails blocks a
        // new request for the same pair until the interval passes.
        DTMobVariable.markRequest(networkId, mediaId)

        flowInstance = VortexFlowInstance(mediaId)

        // Failures pass the flow's own code straight to callLoadFail, so these codes are separate
        // from the 91xxx checks above.
        flowInstance?.insertRequestFailedListener { code, message ->
            MediaPrivateLogger.error(logTag, "点推模板激励视频广告请求失败: Code=$code, Message=$message")
            callLoadFail(code, "点推模板激励视频广告请求失败: Code=$code, Message=$message")
        }

        flowInstance?.insertRequestSuccessListener {
            insertMediaActionListener()
            MediaPrivateLogger.info(
                logTag,
                "点推模板激励视频广告请求成功: eCPM=${flowInstance?.getECPM() ?: 0}，MediaId=${flowInstance?.mediaId}, Platform=${flowInstance?.getPlatform()}"
            )
            // With client bidding, an eCPM of 350 is stored for a later loss report and sent as
            // callLoadSuccess(350.0); otherwise success carries no price.
            if (isClientBidding()) {
                ecpm = (flowInstance?.getECPM() ?: 0)
                callLoadSuccess(ecpm.toDouble())
            } else {
                callLoadSuccess()
            }

            // The cache callback is sent right after load success, inside the same listener.
            callAdVideoCache()
        }

        flowInstance?.loadFlowMedia(context, slotRequestParams)
    }

    /**
     * super.onDestroy runs first, then the instance is destroyed and cleared so later calls see
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaPrivateLogger.info(logTag, "点推模板激励视频广告销毁: MediaId=${flowInstance?.mediaId}")
        flowInstance?.destroy()
        flowInstance = null
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        MediaPrivateLogger.info(
            logTag,
            "点推模板激励视频广告竞价结果: Win=$win, WinnerPrice=$winnerPrice, LoseReason=$loseReason, Extra=$extra, MediaId=${flowInstance?.mediaId}"
        )
        // A win sends the media core a price between 88% and 96% of winnerPrice, truncated to Int:
        // 500 with a factor of 0.9 gives 450. A loss sends failure data built from the stored
        // ecpm.
        when (win) {
            true -> flowInstance?.getMediaCore()?.setBiddingSuccess(
                BiddingSuccessData(
                    (winnerPrice * Random.nextDouble(
                        0.88,
                        0.96
                    )).toInt(),
                    "",
                    ""
                ).apply { includeBiddingResult = true }
            )

            false -> flowInstance?.getMediaCore()?.setBiddingFailure(
                MediaBiddingPriceManager.createBiddingFailedData(
                    ecpm
                ).apply { includeBiddingResult = true }
            )

        }
    }

    override fun showAd(activity: Activity) {
        // Shows on the main thread only if the instance is still valid; an invalid or missing
        // instance means no show and no callback from here.
        runMainThread {
            MediaPrivateLogger.info(logTag, "点推模板激励视频广告展示: MediaId=${flowInstance?.mediaId}")
            flowInstance?.run {
                if (this.getMediaValidity()) {
                    this.show(activity)
                }
            }
        }
    }

}
