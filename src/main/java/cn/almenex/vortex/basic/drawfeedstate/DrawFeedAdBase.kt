/*
 * Holds the state of one DrawFeedExpress ad built around its slot config: its price, the ready
 * time used for cache expiry, its request, play and visibility flags, and the listeners that
 * callers and the bridge attach. onClickEvent, onDismissEvent and onEndEvent each first fire one
 * ClickResult listener and then the matching listener set through a bridge setter. A click also
 * runs the improve proxy's optimize when its config is present. destroy drops every listener and
 * releases the improve helper, so no event reaches a caller after it.
 */
package cn.almenex.vortex.basic.drawfeedstate

import android.os.SystemClock
import cn.almenex.vortex.basic.bidding.BiddingManager
import cn.almenex.vortex.basic.lifecycle.ImproveHelperRegistry
import cn.almenex.vortex.basic.media.getCacheConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener
import com.media.vortex.basic.media.improve.MediaImproveProxy

/**
 * mediaId defaults to the slot config's requestId, and destroy uses it as the key to unregister
 * the improve helper.
 */
abstract class DrawFeedAdBase(
    override val slotConfig: MediaSlotConfig,
    override val mediaId: String = slotConfig.requestId
) : MediaImproveProxy(mediaId, "DrawFeedExpress"), ClickResult {

    /**
     * Must be set from SystemClock.elapsedRealtime. While it stays -1, isTimeout treats the whole
     * time since boot as the cache age.
     */
    override var readyTime: Long = -1
    override var startTime: Long = -1
    override var startListener: (() -> Unit?)? = null
    override var completeListener: (() -> Unit?)? = null
    override var errorListener: (() -> Unit?)? = null
    internal var endListener: (() -> Unit?)? = null
    internal var clickListener: (() -> Unit?)? = null
    internal var dismissListener: (() -> Unit?)? = null

    /** The bridge's show, click and close listeners: onEndEvent, onClickEvent and onDismissEvent call them. */
    override fun setShowListener(listener: (() -> Unit)?) { endListener = listener }
    override fun setClickListener(listener: (() -> Unit)?) { clickListener = listener }
    override fun setCloseListener(listener: (() -> Unit)?) { dismissListener = listener }
    override var downloadListener: VortexMediaDownloadListener? = null
    override var videoPlayListener: VortexMediaVideoPlayListener? = null

    override var extraParams: HashMap<String, Any>? = null //广告扩展参数
    override var trackParams: HashMap<String, Any>? = null //广告跟踪参数

    override var isRequested: Boolean = false
    /**
     * Written only through setVisible, which notifies visibilityListener, and setVisibleSilent,
     * which does not.
     */
    private var visible: Boolean = false
    val visibleState: Boolean
        get() = visible

    override var isPlaying:Boolean = false
    override var isFinished:Boolean = false


    /**
     * 获取广告价格
     */
    override fun getPrice(): Int = slotConfig.price
    /**
     * The slot's cache time is in seconds and is compared in milliseconds. A cache time of 30
     * expires the ad more than 30000 ms after readyTime. A null, zero or negative one never expires.
     */
    override fun isTimeout(): Boolean {
        return getCacheConfig().cacheSeconds != null &&
                (getCacheConfig().cacheSeconds ?: 0) > 0 &&
                SystemClock.elapsedRealtime() - readyTime > (getCacheConfig().cacheSeconds ?: 0) * 1000
    }

    // 首次调用时置为播放状态并返回 true
    fun startPlayingIfIdle(): Boolean = if (!isPlaying) {
        isPlaying = true
        true
    } else false

    /**
     * This is the same test-and-set guard, applied to isRequested: only a call made while
     * isRequested is false returns true.
     */
    fun tryRequest(): Boolean {
        return if (!isRequested) {
            isRequested = true
            true
        } else false
    }

    override fun isVisible(): Boolean {
        return visible
    }

    /**
     * The listener is invoked on every call, even when the value is unchanged.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
        this.visibilityListener?.invoke(visible)
    }

    internal fun setVisibleSilent(visible: Boolean) {
        this.visible = visible
    }

    internal fun setTrackParamsLocal(trackParams: HashMap<String, Any>?) {
        this.trackParams = trackParams
    }

    internal fun setExtraParamsLocal(extraParams: HashMap<String, Any>?) {
        this.extraParams = extraParams
    }

    override var visibilityListener: ((Boolean) -> Unit?)? = null

    /**
     * completeListener runs before clickListener, and optimize is skipped while mediaImproveConfig
     * is null.
     */
    fun onClickEvent() {
        completeListener?.invoke()
        clickListener?.invoke()
        if (mediaImproveConfig != null) {
            optimize("DrawFeedExpress", "click")
        }
    }

    fun onDismissEvent() {
        errorListener?.invoke()
        dismissListener?.invoke()
    }
    fun onEndEvent() {
        startListener?.invoke()
        endListener?.invoke()
    }

    override fun destroy() {
        startListener = null
        completeListener = null
        errorListener = null
        downloadListener = null
        videoPlayListener = null
        endListener = null
        clickListener = null
        dismissListener = null
        visibilityListener = null
        this.setImproveListener(null)
        // The helper is unregistered before it is released, while mediaId still finds it.
        ImproveHelperRegistry.unregisterHelper(mediaId)
        this.improveHelper?.release()
        this.improveHelper = null
    }

    /**
     * Unlike getPrice, each call also reports the slot to BiddingManager before it returns the
     * same price.
     */
    override fun getECPM(): Int {
        BiddingManager.reportSlotBidding(this.slotConfig)
        return slotConfig.price
    }
}
