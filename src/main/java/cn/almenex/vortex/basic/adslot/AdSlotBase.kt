/*
 * Holds the shared state of one media ad slot. This state is its server config, upstream id,
 * callback lambdas, extra and platform parameter maps, loading/shown/finished flags, and load and
 * show timestamps. Loaders register callbacks through the setters and fire them through the notify
 * methods. tryStartLoading and finishOnce guard one-time transitions of the loading and finished
 * flags. destroy drops every callback but leaves flags, params and timestamps as they are.
 */
package cn.almenex.vortex.basic.adslot

import android.os.SystemClock
import cn.almenex.vortex.basic.bidding.BiddingManager
import com.media.vortex.basic.bean.MediaSlotConfig

/**
 * 媒体广告位基类
 */
abstract class AdSlotBase(slotConfig: MediaSlotConfig, mediaId : String = slotConfig.requestId) : AdSlotApi {

    /**
     * Listener lambdas stay null until set, and each is invoked only when non-null, so an unset
     * listener is skipped.
     */
    private var onSuccess: (() -> Unit)? = null
    private var onFailure: (() -> Unit)? = null
    private var onShow: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    /**
     * 服务端返回的广告配置参数
     */
    override val slotConfig: MediaSlotConfig = slotConfig
    /**
     * 上游广告源广告真实id
     */
    override val mediaId: String = mediaId
    /**
     * Replaced as a whole by setExtraParams or resetExtraParams; only resetExtraParams can set it
     * back to null.
     */
    private var extraParams: HashMap<String, Any>? = null
    /**
     * 上游广告源回传的广告参数
     */
    private var platformParams: HashMap<String, Any>? = null
    /**
     * 标记广告是否已经加载并缓存
     */
    private var loading: Boolean = false
    /**
     * 标记广告是否已经加载完成并展示
     */
    private var shown: Boolean = false
    /**
     * 标记广告流程是否已经结束
     */
    private var finished: Boolean = false
    /**
     * Cleared by destroy together with the other callbacks, though destroy assigns it directly
     * rather than through setOnFinal.
     */
    private var onFinal: (() -> Unit)? = null
    /**
     * 开始加载时间戳
     */
    private var loadStartTime: Long = -1
    /**
     * 展示时间戳
     */
    private var showTime: Long = -1

    /**
     * timeout is in seconds and compared with elapsed milliseconds. With timeout 5 and a show time
     * of 10000 ms, this returns true once elapsedRealtime passes 15000. A null, zero or negative
     * timeout never times out.
     */
    override fun isOverTime(): Boolean {
        return if (tacticsConfig.timeout != null && tacticsConfig.timeout?: 0 > 0) SystemClock.elapsedRealtime() - getShowTime() > (tacticsConfig.timeout ?: 0) * 1000 else false
    }
    /**
     * Only the callbacks are cleared; the loading, shown and finished flags, both param maps and
     * both timestamps keep their values.
     */
    override fun destroy() {
        setOnSuccess(null)
        setOnFailure(null)
        setOnShow(null)
        this.onFinal = null
        this.onDismiss = null
        this.onClose = null
    }
    override fun setOnSuccess(onSuccess: (() -> Unit)?) {
        this.onSuccess = onSuccess
    }
    override fun setOnFailure(onFailure: (() -> Unit)?) {
        this.onFailure = onFailure
    }
    override fun setOnShow(onShow: (() -> Unit)?) {
        this.onShow = onShow
    }
    fun setOnFinal(onFinal: (() -> Unit)?) {
        this.onFinal = onFinal
    }
    fun setDismissing(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }
    fun setOnClose(onClose: (() -> Unit)?) {
        this.onClose = onClose
    }
    override fun setExtraParams(extraParams: java.util.HashMap<String, Any>) {
        this.extraParams = extraParams
    }
    override fun setPlatformParams(platformParams: java.util.HashMap<String, Any>) {
        this.platformParams = platformParams
    }
    override fun getPrice(): Int = slotConfig.price
    override fun getOnSuccess(): (() -> Unit)? = onSuccess
    override fun getOnFailure(): (() -> Unit)? = onFailure
    override fun getOnShow(): (() -> Unit)? = onShow
    fun getOnClose(): (() -> Unit)? = onClose
    fun getOnFinal(): (() -> Unit)? = onFinal
    fun getOnDismiss(): (() -> Unit)? = onDismiss
    fun getPlatformParams(): HashMap<String, Any>? = platformParams
    override fun getExtraParams(): java.util.HashMap<String, Any>? = extraParams
    open fun setLoading(loading: Boolean) {
        this.loading = loading
    }
    override fun isLoading(): Boolean = loading
    override fun setShown(shown: Boolean) {
        this.shown = shown
    }
    override fun isShown(): Boolean = shown
    open fun setFinished(finished: Boolean) {
        this.finished = finished
    }
    override fun isFinished(): Boolean = finished
    /**
     * 修改标记广告各项事件状态
     */
    fun finishOnce(): Boolean {
        if (!isFinished()) {
            setFinished(true)
            return true
        }
        return false
    }
    fun resetPlatformParams(platformParams: HashMap<String, Any>?) {
        this.platformParams = platformParams
    }
    fun resetExtraParams(extraParams: HashMap<String, Any>?) {
        this.extraParams = extraParams
    }
    /**
     * 修改标记请求开始状态
     */
    fun tryStartLoading(): Boolean {
        if (!isLoading()) {
            setLoading(true)
            return true
        }
        return false
    }
    open fun setLoadStartTime(loadStartTime: Long) {
        this.loadStartTime = loadStartTime
    }
    override fun getLoadStartTime(): Long {
        return loadStartTime
    }
    open fun setShowTime(showTime: Long) {
        this.showTime = showTime
    }
    override fun getShowTime(): Long {
        return showTime
    }
    /**
     * 上报三方竞价
     */
    override fun getECPM(): Int {
        BiddingManager.reportSlotBidding(slotConfig)
        return slotConfig.price
    }
    /**
     * Callbacks run synchronously on the calling thread, in the order written.
     */
    fun notifySuccess() {
        getOnSuccess()?.invoke()
        onFinal?.invoke()
    }
    fun notifyFailure() {
        getOnFailure()?.invoke()
        onDismiss?.invoke()
    }
    fun notifyShow() {
        getOnShow()?.invoke()
        onClose?.invoke()
    }
}
