/*
 * Keeps the state of one reward-video ad on top of MediaImproveProxy and LoadResult. It holds
 * ready, shown, closed, rewarded and completed flags, a tag object, timestamps, parameter maps and
 * four callbacks, one of which takes the reward result. Event invokers forward to the currently
 * registered callback and, for click and close, also touch the improve layer. A click calls
 * optimize("RewardVideo", "click"). A close unregisters the improve helper from
 * ImproveHelperRegistry and releases it. destroy repeats that cleanup and also clears the improve
 * listener, the reward callback, the completed flag and this mediaId's MediaDisplayHelper slot
 * state. Cache expiry is measured from the stored load time, as in the interstitial proxy.
 */
package com.media.vortex.basic.media.type.rewardVideo

import android.os.SystemClock
import cn.almenex.vortex.basic.bidding.BiddingManager
import cn.almenex.vortex.basic.lifecycle.ImproveHelperRegistry
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.media.getCacheConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.manager.display.MediaDisplayHelper
import com.media.vortex.basic.media.improve.MediaImproveProxy
import java.util.concurrent.ConcurrentHashMap

/**
 * 激励视频代理抽象基类（Proxy 基类，继承自MediaImproveProxy）
 *
 * 作为激励视频的Proxy层，继承MediaImproveProxy并提供具体实现。
 *
 * @property slotConfig 广告位配置信息 [MediaSlotConfig]
 * @property mediaId 媒体ID，默认值为slotConfig.requestId
 */
abstract class MediaRewardVideoProxy(private val slotConfig: MediaSlotConfig, mediaId: String = slotConfig.requestId) :
    MediaImproveProxy(mediaId, "RewardVideo"), LoadResult {


    // ======================== Core Properties ========================
    private var shown = false
    private var ready = false
    private var closed = false
    private var rewarded = false
    private var completed = false
    /**
     * Holds the object passed to setRequestExtraObject, returned by getTag.
     */
    private var tag: Any? = null
    private var dismissCallback: (() -> Unit)? = null
    private var clickCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    private var rewardCallback: ((rewarded: Boolean) -> Unit)? = null
    
    private var requestParams: HashMap<String, Any>? = null
    private var responseParams: HashMap<String, Any>? = null
    private var showTime: Long = -1
    private var loadTime: Long = -1


    /**
     * Only forwards the value. The rewarded field changes only through setRewarded, so isRewarded
     * does not follow this call.
     */
    fun invokeRewardCallback(rewarded: Boolean) {
        getRewardCallback()?.invoke(rewarded)
    }
    
    // 聚合场景业务模块参数统一存储容器
    val mediaParserParams: ConcurrentHashMap<String, Any> by lazy {
        ConcurrentHashMap()
    }

    override fun getECPM(): Int {
        BiddingManager.reportSlotBidding(getSlotConfig())
        return (getSlotConfig().price)
    }

    override fun getSlotConfig(): MediaSlotConfig = slotConfig

    // Shared flags setters
    override fun setShown(shown: Boolean) {
        this.shown = shown
    }

    open fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun setRewarded(rewarded: Boolean) {
        this.rewarded = rewarded
    }

    fun setCompleted(completed: Boolean) {
        this.completed = completed
    }

    /**
     * Returns true only on the first false-to-true change, through the overridable setReady.
     */
    fun markReadyOnce(): Boolean {
        if (!isReady()) {
            setReady(true)
            return true
        }
        return false
    }

    /** Returns true only for the first show, so a show is reported once; later calls return false. */
    fun markShownOnce(): Boolean {
        if (!isShown()) {
            setShown(true)
            return true
        }
        return false
    }

    /**
     * First-time guard for the closed flag, routed through the overridable setClosed.
     */
    fun markClosedOnce(): Boolean {
        if (!isClosed()) {
            setClosed(true)
            return true
        }
        return false
    }


    // Shared callbacks setters/invokers
    override fun setCloseCallback(callback: (() -> Unit)?) {
        closeCallback = callback
    }

    override fun setClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }

    override fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun setRewardCallback(callback: ((rewarded: Boolean) -> Unit)?) {
        rewardCallback = callback
    }

    override fun setTag(tag: Any?) {
        this.tag = tag
    }

    /**
     * The close callback runs before the helper is released, so it can still reach improveHelper.
     * Afterwards improveHelper is null, and a later destroy's release becomes a null-safe no-op.
     */
    fun invokeCloseCallback() {
        getCloseCallback()?.invoke()
        // reward video 结束的时候，清除所有的监听服务
        ImproveHelperRegistry.unregisterHelper(mediaId)
        improveHelper?.release()
        improveHelper = null
    }

    // Time/params/flag storage
    open fun setShowTime(time: Long) {
        showTime = time
    }

    open fun setLoadTime(time: Long) {
        loadTime = time
    }

    fun setRequestParams(value: HashMap<String, Any>?) {
        requestParams = value
    }

    /**
     * Shares its field with setRequestParams, so the later call of the two wins.
     */
    override fun setExtraRequestParams(extraParams: HashMap<String, Any>) {
        requestParams = extraParams
    }

    override fun setExtraResponseParams(extraParams: HashMap<String, Any>) {
        responseParams = extraParams
    }

    fun setResponseParams(value: HashMap<String, Any>?) {
        responseParams = value
    }

    fun invokeDismissCallback() {
        getDismissCallback()?.invoke()
    }

    /** The show listener is the dismiss callback (see LoadResult). */
    fun invokeShowCallback() = invokeDismissCallback()

    /** The extra object sent with the request; the bridge reads it back as the media data (the tag). */
    fun setRequestExtraObject(extra: Any) = setTag(extra)

    /**
     * 广告位点击 code 汇报
     */
    fun invokeClickCallback() {
        // The registered click callback runs first, then the click is passed to the improve layer
        // under the "RewardVideo" type.
        getClickCallback()?.invoke()
        optimize("RewardVideo", "click")
    }


    /**
     * 检查缓存是否过期
     */

    override val isCacheExpired: Boolean
        get() {
            // 缓存未配置 或者 缓存时间小于等于0 不存在缓存过期
            if (getCacheConfig().cacheSeconds == null || getCacheConfig().cacheSeconds ?: 0 <= 0) {
                return false
            }
            // For example, with cacheSeconds 60, loadTime 5000 ms and now 70000 ms, the age is
            // 65000 > 60000, so the ad is expired. With an unset loadTime of -1, the age is the
            // whole uptime plus one.
            val shouldCacheSec = SystemClock.elapsedRealtime() - getLoadTime()
            return shouldCacheSec > (getCacheConfig().cacheSeconds ?: 0) * 1000
        }

    /**
     * Returns the constructor value, the same string handed to MediaImproveProxy and used as the
     * key in ImproveHelperRegistry and MediaDisplayHelper.
     */
    override val mediaId: String = mediaId

    // Flag getters
    override fun isShown(): Boolean = shown
    override fun isReady(): Boolean = ready
    fun isRewarded(): Boolean = rewarded
    /**
     * Reset to false by destroy, and otherwise only set through setCompleted.
     */
    fun getCompleted(): Boolean = completed

    override fun getTag(): Any? = tag

    // Time getters
    override fun getShowTime(): Long = showTime
    override fun getLoadTime(): Long = loadTime

    // Callback getters
    override fun getCloseCallback(): (() -> Unit)? = closeCallback
    override fun getClickCallback(): (() -> Unit)? = clickCallback
    override fun getDismissCallback(): (() -> Unit)? = dismissCallback
    override fun getRewardCallback(): ((Boolean) -> Unit)? = rewardCallback

    // Params getters
    fun getRequestParams(): HashMap<String, Any>? = requestParams
    fun getResponseParams(): HashMap<String, Any>? = responseParams

    override fun getPrice(): Int = getSlotConfig().price

    override fun isClosed(): Boolean = closed

    open fun setClosed(closed: Boolean) {
        this.closed = closed
    }

    /**
     * 销毁广告，释放所有回调和资源
     * 包括清理：
     * 1. 各种广告事件回调函数（dismiss、click、close、reward）和监听器
     * 2. Improve层Helper实例
     * 3. 媒体显示管理器状态
     * 4. 广告完成状态标志
     */
    override fun destroy() {
        // The callbacks are cleared before the helper is released, so no callback runs during
        // teardown.
        setDismissCallback(null)
        setClickCallback(null)
        setCloseCallback(null)
        setImproveListener(null)
        setRewardCallback(null)
        // Only completed is reset. The shown, ready, closed and rewarded flags, the tag and the
        // parameters keep their values.
        completed = false
        ImproveHelperRegistry.unregisterHelper(mediaId)
        improveHelper?.release()
        improveHelper = null
        // Clears the display state stored under this mediaId, which the close path alone leaves in
        // place.
        MediaDisplayHelper.clearSlotState(mediaId)
    }
}
