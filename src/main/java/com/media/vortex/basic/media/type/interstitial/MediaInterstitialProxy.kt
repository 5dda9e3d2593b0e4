/*
 * Keeps the state of one interstitial ad behind IMediaCore: ready, shown and closed flags, load
 * and show timestamps, request and response parameter maps, and three optional callbacks. The
 * markReadyOnce, markShownOnce and markClosedOnce guards let a caller act only on the first
 * transition of each flag. The invokeXxxCallback methods forward an event to whatever callback is
 * registered at that moment. isCacheExpired depends on the load time having been stored through
 * setLoadTime. destroy detaches the callbacks but leaves flags, times and parameters untouched.
 */
package com.media.vortex.basic.media.type.interstitial

import android.os.SystemClock
import cn.almenex.vortex.basic.bidding.BiddingManager
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.media.getCacheConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * 插屏广告代理抽象基类（Proxy 基类，继承自IMediaCore）
 *
 * 作为插屏广告的Proxy层，继承IMediaCore核心接口并提供具体实现。
 *
 * @property slotConfig 广告位配置信息 [MediaSlotConfig]
 * @property mediaId 媒体ID，默认值为slotConfig.requestId
 */
abstract class MediaInterstitialProxy(
    private val slotConfig: MediaSlotConfig,
    override val mediaId: String = slotConfig.requestId
) : IMediaCore {


    // ======================== Core Properties ========================
    private var shown = false
    private var ready = false
    private var closed = false
    private var dismissCallback: (() -> Unit)? = null
    private var clickCallback: (() -> Unit)? = null
    private var closeCallback: (() -> Unit)? = null
    private var requestParams: HashMap<String, Any>? = null
    private var responseParams: HashMap<String, Any>? = null
    /**
     * Both timestamps start at -1 until set. isCacheExpired subtracts loadTime from
     * SystemClock.elapsedRealtime(), so loadTime must be a milliseconds-since-boot value from that
     * same clock.
     */
    private var showTime: Long = -1
    private var loadTime: Long = -1
    
    // 聚合场景业务模块参数统一存储容器
    val mediaParserParams: ConcurrentHashMap<String, Any> by lazy {
        ConcurrentHashMap()
    }

    /**
     * Unlike getPrice, every call reports the slot to BiddingManager again before returning the
     * same configured price.
     */
    override fun getECPM(): Int {
        BiddingManager.reportSlotBidding(getSlotConfig())
        return (getSlotConfig().price)
    }

    override fun getSlotConfig(): MediaSlotConfig = slotConfig

    // Shared flags setters
    override fun setShown(value: Boolean) {
        shown = value
    }

    open fun setReady(value: Boolean) {
        ready = value
    }

    /**
     * Returns true only when the flag flips from false to true. Going through setReady lets an
     * override of it run on that first transition.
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
     * Same first-time guard as markShownOnce, but for the closed flag, through the overridable
     * setClosed.
     */
    fun markClosedOnce(): Boolean {
        if (!isClosed()) {
            setClosed(true)
            return true
        }
        return false
    }

    // Shared callbacks setters/invokers
    override fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun setClickCallback(callback: (() -> Unit)?) {
        clickCallback = callback
    }

    override fun setCloseCallback(callback: (() -> Unit)?) {
        closeCallback = callback
    }

    /**
     * Reads the callback at call time, so once destroy has cleared it, this does nothing.
     */
    fun invokeDismissCallback() {
        getDismissCallback()?.invoke()
    }

    fun invokeClickCallback() {
        getClickCallback()?.invoke()
    }

    fun invokeCloseCallback() {
        getCloseCallback()?.invoke()
    }

    // Time/params/flag storage
    open fun setShowTime(value: Long) {
        showTime = value
    }

    open fun setLoadTime(value: Long) {
        loadTime = value
    }

    fun setRequestParams(value: HashMap<String, Any>?) {
        requestParams = value
    }

    fun setResponseParams(value: HashMap<String, Any>?) {
        responseParams = value
    }


    /**
     * 检查缓存是否过期
     */
    override val isCacheExpired: Boolean

        get() {
            // 缓存未配置 或者 缓存时间小于等于0 不存在缓存过期
            if (getCacheConfig().cacheSeconds == null || getCacheConfig().cacheSeconds ?: 0 <= 0) {
                // With no positive cache lifetime configured, the ad never counts as expired,
                // however old it is.
                return false
            }
            // For example, with cacheSeconds 30, load at 10000 ms and now 45000 ms, the age is
            // 35000 and 35000 > 30000, so the ad is expired.
            val shouldCacheSec = SystemClock.elapsedRealtime() - getLoadTime()
            return shouldCacheSec > (getCacheConfig().cacheSeconds ?: 0) * 1000
        }


    // Flag getters
    override fun isShown(): Boolean = shown
    override fun isReady(): Boolean = ready

    // Time getters
    override fun getShowTime(): Long = showTime
    override fun getLoadTime(): Long = loadTime

    // Callback getters
    override fun getDismissCallback(): (() -> Unit)? = dismissCallback
    override fun getClickCallback(): (() -> Unit)? = clickCallback
    override fun getCloseCallback(): (() -> Unit)? = closeCallback

    // Params getters
    fun getRequestParams(): HashMap<String, Any>? = requestParams
    fun getResponseParams(): HashMap<String, Any>? = responseParams

    // ==================== IMediaCore interface implementation ====================

    override fun setExtraRequestParams(extraParams: HashMap<String, Any>) {
        // Writes the same field as setRequestParams, so whichever of the two runs last decides
        // what getRequestParams returns.
        requestParams = extraParams
    }

    override fun setExtraResponseParams(extraParams: HashMap<String, Any>) {
        responseParams = extraParams
    }

    override fun getPrice(): Int = getSlotConfig().price

    override fun isClosed(): Boolean = closed

    open fun setClosed(closed: Boolean) {
        this.closed = closed
    }

    /**
     * Only the three callbacks are cleared. Flags, timestamps, parameter maps and
     * mediaParserParams keep their values.
     */
    override fun destroy() {
        setDismissCallback(null)
        setClickCallback(null)
        setCloseCallback(null)
    }
}
