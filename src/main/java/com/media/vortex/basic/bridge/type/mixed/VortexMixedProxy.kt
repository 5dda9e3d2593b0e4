/*
 * Manages one ad position: it fetches the position's configuration, loads an ad through
 * TacticsLoader, and stores the result in media. That result may be any of the splash,
 * reward-video, interstitial or close-result types, held behind their common AdMedia type. Callers
 * set listeners and then call requestMixedMedia. On success the proxy routes the ad's show, click,
 * close and reward events to whichever listeners are set when each event fires. Most accessors
 * branch on media's runtime type and return false, 0, "" or null when no ad is held or the type
 * lacks the feature. releaseMedia, also run by reset, sends a material-ready ad to
 * MediaCacheManager and destroys any other.
 */
package com.media.vortex.basic.bridge.type.mixed

import android.app.Activity
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.bridge.MediaBridge
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.core.IMediaCore as IInterstitialMedia
import cn.almenex.vortex.basic.log.Logger2 as Logger
// The loaded ad may be of any type the tactics serve, so it is held as their common AdMedia.
import cn.almenex.vortex.basic.media.AdMedia as IMediaCore
import cn.almenex.vortex.basic.remote.ConfigFetcher
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.tactics.TacticsLoader
import cn.almenex.vortex.basic.util.ThreadUtils2 as ThreadUtils
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager
import java.util.HashMap

/**
 * 混合广告代理门面
 */
@Suppress("unused")
abstract class VortexMixedProxy(private val positionId: String) : MediaBridge {

    /**
     * Tag passed to Logger in the config-fetch error path, the mixed-mode warning and the
     * high-price cache log.
     */
    private val classTarget = VortexMixedProxy::class.java.simpleName

    /**
     * 具体的广告实例，可以是这些中的任意一个类型：
     *
     * @see AdSlotApi
     * @see LoadResult
     * @see CloseResult
     * @see IInterstitialMedia
     */
    var media: IMediaCore? = null

    /**
     * 错误监听器
     */
    internal var errorListener: ((code: Int, message: String) -> Unit)? = null

    override fun getPositionId(): String = this.positionId

    /**
     * 获取管理器的详细信息
     */
    fun getReportInfo(): HashMap<String, String>? {
        // Returning null instead of an empty map lets callers tell "no ad held" apart from an ad
        // that reports nothing.
        if (this.media == null) return null
        val reportInfo = HashMap<String, String>()
        // app_id is present whenever media is set; the position and slot keys are added only when
        // positionInfo() or slotConfig() return non-null.
        reportInfo["app_id"] = SdkSettings.mediaChannel
        // 广告位信息
        this.media?.positionInfo()?.let { positionLog ->
            // 广告位ID
            reportInfo["position_id"] = positionLog.positionId
            // 策略组ID
            reportInfo["group_id"] = positionLog.groupId
            // 广告策略ID
            reportInfo["policy_id"] = positionLog.policyId
            // 策略ID
            reportInfo["tactics_id"] = positionLog.tacticsId
            // 策略类型
            reportInfo["tactics_type"] = positionLog.tacticsType
            // 广告位配置校验信息
            reportInfo["config_verify"] = positionLog.positionConfigVerify ?: ""
            // transactionId
            reportInfo["transaction_id"] = positionLog.transactionId ?: ""
        }
        // 广告位策略信息
        this.media?.slotConfig()?.let { slotConfig: MediaSlotConfig ->
            // 广告位ID
            reportInfo["slot_id"] = slotConfig.getSlotId()
            // 广告位类型
            reportInfo["slot_type"] = slotConfig.getSlotType()
            // 广告位价格
            reportInfo["slot_price"] = slotConfig.getSlotPrice().toString()
            // 广告位AppId
            reportInfo["slot_app_id"] = slotConfig.getSlotAppId()
            // 广告位平台
            reportInfo["slot_platform"] = slotConfig.getSlotPlatform()
            // 广告位平台ID
            reportInfo["slot_plat_ids"] = slotConfig.getSlotPlatIds()
            // 广告位额外的请求参数
            reportInfo["slot_extra_params"] = slotConfig.getSlotExtraParams()
            // 实际广告位ID
            reportInfo["actual_slot_id"] = slotConfig.getActualSlotId()
            // 实际广告位价格
            reportInfo["actual_slot_price"] = slotConfig.getActualSlotPrice().toString()
            // 实际广告位平台
            reportInfo["actual_slot_platform"] = slotConfig.getActualSlotPlatform()
        }
        // When both positionInfo() and slotConfig() are null, the map holds only app_id.
        return reportInfo
    }

    /**
     * 广告主要方法：判断广告是否加载成功，可以显示了
     */
    fun isVideoReady(): Boolean {
        // Only LoadResult and CloseResult report a loaded state; every other type, and a null
        // media, falls to false.
        return when (media) {
            is LoadResult -> (media as LoadResult).isLoaded()
            is CloseResult -> (media as CloseResult).isLoaded
            else -> false
        }
    }

    /**
     * 广告主要方法：判断广告物料是否存在，可以展示广告素材样式了
     */
    fun isMediaReady(): Boolean {
        // A null media gives false through the elvis fallback.
        return media?.isMaterialReady() ?: false
    }

    /**
     * 广告主要方法：重置当前广告所占用的资源
     */
    fun reset() {
        // The event hooks attached on load read these fields when an event fires, so nulling them
        // here mutes the ad's callbacks before it is handed to the cache.
        errorListener = null
        loadListener = null
        showListener = null
        clickListener = null
        closeListener = null
        rewardListener = null
        rewardParamsListener = null
        // Runs after the listeners are cleared, so a cached instance no longer calls into this
        // proxy's listeners.
        releaseMedia()
    }

    /**
     * 广告主要方法：释放广告实例，物料已就绪的实例交回缓存
     */
    fun releaseMedia() {
        // The "== true" comparison sends a null media to the else branch, where destroy is skipped
        // by the safe call.
        if (media?.isMaterialReady() == true) {
            val readyMedia = media
            // The field is cleared before caching so this proxy stops referring to an instance the
            // cache now owns.
            media = null
            MediaCacheManager.cacheMedia(readyMedia as IMediaCore)
        } else {
            media?.destroy()
            media = null
        }
    }

    /**
     * 获取当前广告实例的 [Ecpm]
     */
    fun getEcpm(): Int {
        // Returns 0 when no ad is held.
        return media?.getECPM() ?: 0
    }

    /**
     * 获取加载当前广告时候的所有 [Params]
     */
    fun getExtras(): Map<String, Any>? {
        // Returns null when no ad is held.
        return media?.extras()
    }

    // ListenerBegin -----

    /**
     * 点击广告监听器
     */
    internal var clickListener: (() -> Unit)? = null

    /**
     * 关闭广告监听器
     */
    internal var closeListener: (() -> Unit)? = null

    /**
     * 显示广告监听器
     */
    internal var showListener: (() -> Unit)? = null

    /**
     * 广告加载监听器
     */
    internal var loadListener: (() -> Unit)? = null

    /**
     * 广告奖励监听器
     */
    internal var rewardListener: ((verify: Boolean) -> Unit)? = null

    /**
     * 广告奖励监听器，携带媒体参数
     */
    internal var rewardParamsListener: ((params: HashMap<String, Any>) -> Unit)? = null

    /**
     * 设置广告被点击监听器
     */
    fun injectMediaClickListener(listener: (() -> Unit)? = null) {
        // Calling this with no argument clears the listener, because the parameter defaults to
        // null.
        this.clickListener = listener
    }

    /**
     * 设置广告给关闭监听器
     */
    fun injectMediaCloseListener(listener: (() -> Unit)? = null) {
        this.closeListener = listener
    }

    /**
     * 设置广告被展示监听器
     */
    fun injectMediaShowListener(listener: (() -> Unit)? = null) {
        this.showListener = listener
    }

    /**
     * 设置广告被加载监听器
     */
    fun setLoadListener(listener: (() -> Unit)?) {
        this.loadListener = listener
    }

    /**
     * 设置所有的奖励监听器
     *
     * @param listener Boolean true为奖励验证成功，false为奖励验证失败
     */
    fun setRewardListener(listener: ((verify: Boolean) -> Unit)?) {
        this.rewardListener = listener
    }

    /**
     * 设置奖励之后返回的媒体参数监听器
     *
     * @param listener 接收媒体参数
     */
    fun setRewardParamsListener(listener: ((params: HashMap<String, Any>) -> Unit)?) {
        this.rewardParamsListener = listener
    }

    /**
     * 设置广告事件错误回调
     */
    fun setErrorListener(listener: ((code: Int, message: String) -> Unit)?) {
        this.errorListener = listener
    }

    // ListenerEnd -----

    /**
     * 加载媒体适配器
     */
    private fun handleRequestInterstitialMedia(activity: Activity, config: MediaPositionConfig, params: SlotRequestParams) {
        // The loader is only built here; the request starts at handleSlotRequest below, so
        // interventionPrice can be set first.
        val mixedLoader = TacticsLoader(activity, config, MediaPositionLog(config), object : MediaResultCallback<IMediaCore> {
            override fun mediaRequestFailed(code: Int, message: String) {
                // Forwarded directly, not posted to the main thread as the config-fetch error is.
                errorListener?.invoke(code, message)
            }

            @Suppress("SpellCheckingInspection")
            override fun mediaRequestSuccess(result: IMediaCore) {
                // The new result replaces media. Each hook below is a lambda that reads the
                // current listener field, so listeners set or cleared after loading still apply.
                this@VortexMixedProxy.media = result
                this@VortexMixedProxy.media?.setOnShow { showListener?.invoke() }
                this@VortexMixedProxy.media?.setOnClick { clickListener?.invoke() }
                this@VortexMixedProxy.media?.setOnClose { closeListener?.invoke() }
                // Reward and extra-params hooks exist only on LoadResult; other types get just
                // show, click and close.
                if (this@VortexMixedProxy.media is LoadResult) {
                    val loaderCallback = this@VortexMixedProxy.media as LoadResult
                    loaderCallback.setOnRewardListener { rewardListener?.invoke(it) }
                    loaderCallback.setOnExtraParamsListener { params -> rewardParamsListener?.invoke(params) }
                }
                // Called last, so a listener that shows the ad at once already has every hook
                // attached.
                loadListener?.invoke()
            }
        })
        // 最高价格
        if (config.highPriceCacheMode) {
            // For example, a cached high price of 500 sets interventionPrice to 500; 0 or less
            // leaves the loader's own value unchanged.
            val cacheManagerNextHighPrice = MediaCacheManager.getCachedHighPrice(config.key)
            Logger.error(
                classTarget,
                "从缓存中获取到的缓存的最高价广告价格为: PositionId=${getPositionId()}, CachedPrice=$cacheManagerNextHighPrice"
            )
            if (cacheManagerNextHighPrice > 0) {
                mixedLoader.interventionPrice = cacheManagerNextHighPrice
            }
        }
        // Starts the actual slot request with the caller's parameters.
        mixedLoader.handleSlotRequest(params)
    }

    /**
     * 广告主要方法：动态更新广告的额外请求参数
     */
    fun updateExtraParams(extraParams: HashMap<String, Any>) {
        // No-op when no ad is held.
        this.media?.updateExtraParams(extraParams)
    }

    /**
     * 广告主要方法：额外塞入自定义的上报参数
     */
    fun pushExtraParams(extraParams: HashMap<String, Any>) {
        // No-op when no ad is held.
        this.media?.pushExtraParams(extraParams)
    }

    /**
     * 设置优化配置
     */
    fun applyImproveConfig(config: VortexImproveConfig?) {
        // A null media passes the check, but the safe cast then yields null, so only a LoadResult
        // receives the config.
        if (this.media == null || this.media is LoadResult) {
            (this.media as? LoadResult)?.applyImproveConfig(config)
        }
    }

    /**
     * 设置优化奖励
     */
    fun applyImproveReward(reward: VortexImproveReward?) {
        // Same rule as applyImproveConfig: only a LoadResult receives the reward.
        if (this.media == null || this.media is LoadResult) {
            (this.media as? LoadResult)?.applyImproveReward(reward)
        }
    }

    /**
     * 加载混合媒体适配器
     */
    fun requestMixedMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // Takes an error callback and a success callback; the ad load starts only in the success
        // callback.
        ConfigFetcher.fetchPositionConfig(
            getPositionId(),
            { code, message ->
                // Fetch Config Error
                Logger.error(
                    classTarget,
                    "聚合广告位策略配置请求异常: PositionId=${getPositionId()}, Code=$code, Message=$message"
                )
                // The error listener is posted to the main thread.
                ThreadUtils.postOnMain {
                    this.errorListener?.invoke(code, message)
                }
            },
            { positionConfig ->
                if (!positionConfig.mixedMediaType) {
                    // A position without mixed mode only logs a warning; loading still goes ahead.
                    Logger.warn(
                        classTarget,
                        "当前广告位未开启混合模式配置，请确认广告位类型~",
                    )
                }
                // Begin To Load Ad
                handleRequestInterstitialMedia(activity, positionConfig, slotRequestParams)
            }
        )
    }

    /**
     * 广告主要方法：获取优化配置
     */
    fun getImproveConfig(): VortexImproveConfig? {
        // Null unless media is a LoadResult.
        return if (this.media == null || this.media is LoadResult) {
            (this.media as? LoadResult)?.improveConfig()
        } else null
    }

    /**
     * 广告主要方法：获取优化参数
     */
    fun getImproveParams(): VortexImproveParams? {
        // Null unless media is a LoadResult.
        return if (this.media == null || this.media is LoadResult) {
            (this.media as? LoadResult)?.improveParams()
        } else null
    }

    /**
     * 广告主要方法：获取类型
     */
    fun getMediaType2(): String {
        // Branches are tested in order, so an instance implementing several of these types gets
        // the first matching label. A CloseResult or a null media gives "".
        return when (this.media) {
            is AdSlotApi -> {
                "Splash"
            }

            is LoadResult -> {
                "RewardVideo"
            }

            is IInterstitialMedia -> {
                "Interstitial"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * 广告主要方法：获取广告位ID
     */
    fun getMediaId3(): String {
        // Empty string when no ad is held or mediaId() returns null.
        return this.media?.mediaId() ?: ""
    }

    /**
     * 广告主要方法：获取媒体对象
     */
    fun getMediaExtra(): Any? {
        // Only a LoadResult exposes mediaData; every other case yields null.
        return if (this.media == null || this.media is LoadResult) {
            (this.media as? LoadResult)?.mediaData()
        } else null
    }

    /**
     * 广告主要方法：获取媒体平台的名称
     */
    fun getPlatformName(): String {
        // Empty string when no ad is held or platformName() returns null.
        return this.media?.platformName() ?: ""
    }

    /**
     * 广告方法：显示媒体广告
     */
    fun showMedia(activity: Activity) {
        // The when has no else branch, so a null media or an unlisted type shows nothing and
        // reports no error; branch order decides which show is called.
        when (this.media) {
            is AdSlotApi -> (this.media as? AdSlotApi)?.show(activity)
            is LoadResult -> (this.media as? LoadResult)?.show(activity)
            is IInterstitialMedia -> (this.media as? IInterstitialMedia)?.show(activity)
            is CloseResult -> (this.media as? CloseResult)?.show(activity)
        }
    }

}
