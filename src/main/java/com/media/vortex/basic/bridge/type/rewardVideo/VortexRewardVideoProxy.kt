/*
 * Wraps one reward video ad position: it fetches the position's strategy config, runs a
 * RewardVideoLoader, keeps the resulting LoadResult in mediaCore, and forwards that result's show,
 * click, close, reward and extra-data events to listeners that callers inject. The expected order
 * is to inject listeners, call requestRewardVideoMedia, wait for the success listener, then call
 * showMedia. releaseMedia or reset ends the cycle, handing cached ads back to MediaCacheManager
 * and destroying the others. Most other public methods delegate to mediaCore and return "", 0,
 * false or null when no ad is held.
 */
package com.media.vortex.basic.bridge.type.rewardVideo

import android.app.Activity
import cn.almenex.vortex.basic.bridge.MediaBridge
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.log.Logger2
import cn.almenex.vortex.basic.remote.ConfigFetcher
import cn.almenex.vortex.basic.rewardvideo.RewardVideoLoader
import cn.almenex.vortex.basic.util.ThreadUtils2

import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.dispatcher.loader.MediaBasicLoader
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager
import cn.almenex.vortex.basic.core.IMediaCore

/**
 * @describe：激励视频广告对外暴露能力代理
 */
abstract class VortexRewardVideoProxy(private val positionId: String): MediaBridge {

    private val tag = VortexRewardVideoProxy::class.java.simpleName
    /**
     * Fires in two ways: a config-fetch failure is posted to the main thread, while a loader
     * failure invokes this directly on whichever thread the loader reports from.
     */
    private var errorListener: ((code: Int, message: String) -> Unit)? = null
    private var successListener: (() -> Unit)? = null
    private var showListener: (() -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null
    private var rewardListener: ((verify: Boolean) -> Unit)? = null
    private var extraParamsListener: ((extra: HashMap<String, Any>) -> Unit)? = null
    /**
     * Stays null until a load succeeds and after a release; every delegating method below treats
     * null as "no ad".
     */
    var mediaCore: LoadResult? = null

    /**
     * The constructor id, used both to fetch the position config and in log messages.
     */
    override fun mediaPositionId(): String = positionId

    /**
     * 获取当前媒体拥有的跟踪业务参数
     * @return 追踪业务参数集合
     * */
    fun buildTrackingParams(): HashMap<String, String>? {
        // With no ad this returns null rather than an empty map; otherwise app_id is always set,
        // and the position and slot groups are added only when their info is non-null.
        if (mediaCore == null) return null
        val params = HashMap<String, String>()
        params["app_id"] = SdkSettings.mediaChannel
        mediaCore?.positionInfo()?.let { core ->
            params["position_id"] = core.positionId
            params["group_id"] = core.groupId
            params["policy_id"] = core.policyId
            params["tactics_id"] = core.tacticsId
            params["tactics_type"] = core.tacticsType
            // Map values must be non-null Strings, so a missing verify or transaction id is stored
            // as "".
            params["config_verify"] = core.positionConfigVerify ?: ""
            params["transaction_id"] = core.transactionId ?: ""
        }
        mediaCore?.slotConfig()?.let { config ->
            params["slot_id"] = config.slotId
            params["slot_type"] = config.slotType
            // Numeric prices are stored as text, so a slotPrice of 150 becomes "150".
            params["slot_price"] = config.slotPrice.toString()
            params["slot_app_id"] = config.slotAppId
            params["slot_platform"] = config.slotPlatform
            params["slot_plat_ids"] = config.slotPlatIds
            params["slot_extra_params"] = config.slotExtraParams
            params["actual_slot_id"] = config.actualSlotId
            params["actual_slot_price"] = config.actualSlotPrice.toString()
            params["actual_slot_platform"] = config.actualSlotPlatform
        }
        return params
    }

    /**
     * 释放媒体全局广告占有对象
     * */
    fun releaseMedia(){
        // A cached ad is not destroyed: the field is cleared first and the ad is passed to
        // MediaCacheManager.recycleMedia as an IMediaCore for later reuse.
        if (mediaCore?.isCached() == true) {
            val lastMedia = mediaCore
            mediaCore = null
            MediaCacheManager.recycleMedia(lastMedia as IMediaCore)
        } else {
            // A non-cached ad is destroyed before the reference is dropped; when nothing is held,
            // this only sets the field to null.
            mediaCore?.destroy()
            mediaCore = null
        }
    }

    /**
     * 重置广告对外能力监听变量
     * */
    fun reset() {
        // Clearing the listeners means that any event still arriving from the released ad reaches
        // no caller code.
        errorListener = null
        successListener = null
        showListener = null
        clickListener = null
        closeListener = null
        rewardListener = null
        extraParamsListener = null
        releaseMedia()
    }

    // -------------------------------------------------------------
    // 媒体SDK对外暴露能力层
    // -------------------------------------------------------------

    /**
     * 展示媒体广告
     * */
    fun showMedia(activity: Activity) {
        // Does nothing when no ad is held, so callers should check isMediaLoaded first.
        mediaCore?.show(activity)
    }

    /**
     * 设置广告请求成功回调
     * */
    fun injectMediaSuccessListener(listener: (() -> Unit)?) {
        this.successListener = listener
    }

    /**
     * 设置广告展示成功回调
     * */
    fun injectMediaShowListener(listener: (() -> Unit)? = null) {
        this.showListener = listener
    }

    /**
     * 设置广告点击成功回调
     * */
    fun injectMediaClickListener(listener: (() -> Unit)? = null) {
        this.clickListener = listener
    }

    /**
     * 设置广告关闭成功回调
     * */
    fun injectMediaCloseListener(listener: (() -> Unit)? = null) {
        this.closeListener = listener
    }

    /**
     * 设置激励视频激励回调
     * */
    fun injectRewardListener(listener: ((verify: Boolean) -> Unit)?) {
        this.rewardListener = listener
    }

    /**
     * 设置当前媒体额外数据回调
     * */
    fun injectExtraParamsListener(listener: ((extra: HashMap<String, Any>) -> Unit)?) {
        this.extraParamsListener = listener
    }

    /**
     * 设置当前媒体请求错误回调
     * */
    fun injectErrorListener(listener: ((code: Int, message: String) -> Unit)?) {
        this.errorListener = listener
    }

    /**
     * 应用广告优化配置
     * */
    fun applyImproveConfig(config: VortexImproveConfig?) {
        // Applies only to the ad currently held; the config is not kept for later loads, and
        // nothing happens when no ad is held.
        mediaCore?.applyImproveConfig(config)
    }

    /**
     * 应用广告激励优化配置
     * */
    fun applyImproveReward(reward: VortexImproveReward?) {
        mediaCore?.applyImproveReward(reward)
    }

    /**
     * 更新当前媒体额外数据
     * */
    fun updateExtraParams(extraParams: HashMap<String, Any>) {
        mediaCore?.updateExtraParams(extraParams)
    }

    /**
     * 向当前媒体发送额外数据
     * */
    fun sendExtraParams(extraParams: HashMap<String, Any>) {
        mediaCore?.sendExtraParams(extraParams)
    }

    /**
     * 获取当前媒体广告唯一标识
     * */
    fun adIdentity(): String = mediaCore?.identity() ?: ""

    /**
     * 获取当前媒体广告ECPM价格
     * */
    fun currentEcpm(): Int = mediaCore?.getECPM() ?: 0

    /**
     * 获取当前媒体拥有的广告优化配置
     * */
    fun currentImproveConfig(): VortexImproveConfig? = mediaCore?.improveConfig()

    /**
     * 获取当前媒体拥有的广告优化数据
     * */
    fun currentImproveParams(): VortexImproveParams? = mediaCore?.improveParams()

    /**
     * 判断当前媒体广告是否请求成功
     * true-是 false-否
     * */
    fun isMediaLoaded(): Boolean = mediaCore?.isLoaded() ?: false

    /**
     * 判断当前媒体广告是否被缓存
     * true-是 false-否
     * */
    fun isMediaCached(): Boolean = mediaCore?.isCached() ?: false

    /**
     * 获取当前媒体广告数据实例
     * */
    fun currentMediaData(): Any? = mediaCore?.mediaData()

    /**
     * 获取当前媒体的扩展属性
     * */
    fun mediaExtras(): Map<String, Any>? = mediaCore?.extras()

    /**
     * 获取当前媒体的标题
     * */
    fun mediaTitle(): String = mediaCore?.title() ?: ""

    // -------------------------------------------------------------
    // 媒体SDK 核心广告请求
    // -------------------------------------------------------------

    /**
     * 请求激励视频广告
     * @param activity 广告展示的容器上下文
     * @param slotRequestParams 广告请求必备条件
     * */
    fun requestRewardVideoMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // Each request fetches the position config again; on failure the error is logged, and the
        // error listener is posted to the main thread.
        ConfigFetcher.fetchPositionConfig(mediaPositionId(), failedCallback = { code: Int, message: String ->
            Logger2.error(tag, "聚合广告位策略配置请求异常: PositionId=${mediaPositionId()}, Code=$code, Message=$message")
            ThreadUtils2.postOnMain { errorListener?.invoke(code, message) }
        }, successCallback = { config: MediaPositionConfig ->
            if (config.mixedMediaType) {
                // Mixed mode only produces a log line; the request still goes on through the
                // reward video loader.
                Logger2.error(tag, "当前广告位策略为混合模式配置，请使用MobMixedMedia请求该广告位~")
            }
            handleRequestInterstitialMedia(activity, config, slotRequestParams)
        })
    }

    /**
     * 处理广告请求，并且进行业务分发
     * @param activity 广告展示的容器上下文
     * @param config 聚合广告位策略
     * @param params 广告请求必备条件
     * */
    private fun handleRequestInterstitialMedia(activity: Activity, config: MediaPositionConfig, params: SlotRequestParams) {
        // A new loader and callback are built for every request; the callback writes its result
        // back into this proxy.
        val rewardVideoLoader: MediaBasicLoader<LoadResult> = RewardVideoLoader(activity, config, MediaPositionLog(config), object : MediaResultCallback<LoadResult>{
            override fun handleRequestFailed(code: Int, message: String) {
                // Unlike the config failure above, this does not switch threads before calling the
                // error listener.
                errorListener?.invoke(code, message)
            }

            override fun mediaRequestSuccess(result: LoadResult) {
                // Storing the result here is what makes isMediaLoaded, showMedia and the other
                // delegating methods work.
                this@VortexRewardVideoProxy.mediaCore = result
                // Each lambda reads the listener field when the event fires, so a listener
                // injected or replaced after loading still receives events.
                this@VortexRewardVideoProxy.mediaCore?.setOnShowListener{ showListener?.invoke() }
                this@VortexRewardVideoProxy.mediaCore?.setOnClickListener{ clickListener?.invoke() }
                this@VortexRewardVideoProxy.mediaCore?.setOnCloseListener{ closeListener?.invoke() }
                this@VortexRewardVideoProxy.mediaCore?.setOnRewardListener{ verify -> rewardListener?.invoke(verify) }
                this@VortexRewardVideoProxy.mediaCore?.setOnExtraParamsListener{ extraParams -> extraParamsListener?.invoke(extraParams) }
                // Fired only after all event forwarding is wired, so the success listener can call
                // showMedia at once.
                successListener?.invoke()
            }
        })
        // In high-price cache mode, the highest cached price for config.key becomes the loader's
        // interventionPrice; for example, a cached 300 sets interventionPrice to 300.
        if (config.highPriceCacheMode) {
            val cachedEcpm = MediaCacheManager.highestCachedPrice(config.key)
            Logger2.error(tag, "从缓存中获取到的缓存的最高价广告价格为: PositionId=${mediaPositionId()}, CachedPrice=$cachedEcpm")
            // A cached price of 0 or less leaves interventionPrice at the loader's default.
            if (cachedEcpm > 0) {
                rewardVideoLoader.interventionPrice = cachedEcpm
            }
        }
        // Starts the slot request; the outcome arrives through the callback above.
        rewardVideoLoader.handleSlotRequest(params)
    }

}
