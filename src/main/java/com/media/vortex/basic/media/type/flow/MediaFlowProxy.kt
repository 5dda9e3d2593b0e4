/*
 * Base state holder for a list-flow ad item, which passes type "ListFlow" to the improve proxy, so
 * setImproveConfig only shows when showOnConfig is set. It stores lifecycle flags and two layers
 * of callbacks: outer ones set through set*Callback and inner ones set through setInner*Action.
 * handleShow, handleClick and handleClose always run the outer callback before the inner one. A
 * click also calls optimize "click" when an improve config exists. isReadyToShow and getEcpmUpRate
 * both depend on the assist config, the cancelled flag and ready, and destroy clears every
 * callback and releases the improve helper.
 */
package com.media.vortex.basic.media.type.flow

import android.os.SystemClock
import cn.almenex.vortex.basic.bidding.BiddingManager
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.lifecycle.ImproveHelperRegistry
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener
import com.media.vortex.basic.bridge.task.VortexFlowMediaTask
import com.media.vortex.basic.manager.assist.bean.MobAssistConfig
import com.media.vortex.basic.media.improve.MediaImproveProxy
import java.util.concurrent.ConcurrentHashMap

/**
 * When no id is given, mediaId defaults to the slot's requestId, and that id is also the key for
 * the helper registry.
 */
abstract class MediaFlowProxy(
    override val slotConfig: MediaSlotConfig,
    override val mediaId: String = slotConfig.requestId
) : MediaImproveProxy(mediaId, "ListFlow"), CloseResult {

    private var ended = false
    private var interacted = false
    @Volatile
    private var ready = false
    private var dismissed = false
    private var active = false
    private var supportFlowTask = false
    private var playing = false
    @Volatile
    private var cancelled = false
    private var extras: HashMap<String, Any>? = null
    private var secondaryExtras: HashMap<String, Any>? = null
    private var outShowAction: (() -> Unit)? = null
    private var outClickAction: (() -> Unit)? = null
    private var outCloseAction: (() -> Unit)? = null
    private var innerShowAction: (() -> Unit)? = null
    private var innerClickAction: (() -> Unit)? = null
    private var innerCloseAction: (() -> Unit)? = null

    private var downloadListener: VortexMediaDownloadListener? = null
    private var videoPlayListener: VortexMediaVideoPlayListener? = null

    private var playingListener: ((Boolean) -> Unit)? = null
    /**
     * -1 means the value was never set.
     */
    private var showTime: Long = -1L
    private var lastActionTimestamp: Long = -1L
    val mediaParserParams: ConcurrentHashMap<String, Any> by lazy { ConcurrentHashMap<String, Any>() }
    @Volatile
    private var optimizeTarget: String = ""
    /**
     * A null value blocks both isReadyToShow and getEcpmUpRate.
     */
    private var guard: MobAssistConfig? = null

    fun isInteractFlowTask(): Boolean = interacted

    override fun isReady(): Boolean = ready

    override fun isDismissed(): Boolean = dismissed

    override fun isEnded(): Boolean = ended

    override fun isActive(): Boolean = active

    fun isSupportsFlowTask(): Boolean = supportFlowTask

    override fun isPlaying(): Boolean = playing

    fun isVideoPlaying(): Boolean = playing

    fun getOptimizeTarget(): String = optimizeTarget

    override fun getPlayingListener(): ((Boolean) -> Unit)? = playingListener

    override fun getShowTime(): Long = showTime

    override fun getLastActionTimestamp(): Long = lastActionTimestamp

    open fun setShowTime(time: Long) {
        this.showTime = time
    }

    open fun setLastActionTimestamp(timestamp: Long) {
        this.lastActionTimestamp = timestamp
    }

    fun notifyPlayingChanged(playing: Boolean) {
        this.playing = playing
        // The flag is updated before the listener runs, so the listener sees the new state through
        // isPlaying; setPlaying changes the flag without notifying.
        getPlayingListener()?.invoke(playing)
    }

    fun tryDismiss() : Boolean {
        // Returns true only on the call that flips the flag from false; it goes through the open
        // setter, so subclass overrides run here too.
        if (!isDismissed()) {
            setDismissed(true)
            return true
        }
        return false
    }

    fun tryEnd() : Boolean {
        if (!isEnded()) {
            // Same pattern as tryDismiss, applied to the ended flag.
            setEnded(true)
            return true
        }
        return false
    }

    fun isCancelled(): Boolean = cancelled

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }

    open fun setEnded(ended: Boolean) {
        this.ended = ended
    }

    open fun setDismissed(dismissed: Boolean) {
        this.dismissed = dismissed
    }

    override fun setActive(active: Boolean) {
        this.active = active
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun setCancelled(cancelled: Boolean) {
        this.cancelled = cancelled
    }

    fun setSupportFlowTask(supportFlowTask: Boolean) {
        this.supportFlowTask = supportFlowTask
    }

    fun setInteractFlowTask(interacted: Boolean) {
        this.interacted = interacted
    }

    open fun createFlowTask(): VortexFlowMediaTask? = null

    fun parseFlowConfig() {
        val jsonString = mediaConfig.extConfig
        // An empty ext config leaves both flags as they were; a missing or non-Boolean value sets
        // the flag to false.
        if (jsonString.isNotEmpty()) {
            val jsonMap = CommonUtils.jsonToMap(jsonString)
            this.supportFlowTask = (jsonMap["support_flow_task"] as? Boolean) ?: false
            this.interacted = (jsonMap["interact_flow_task"] as? Boolean) ?: false
        }
    }

    open fun onPrepare() {}

    // 距上次记录时间超过配置的秒数即视为过期，未配置或不大于0时不过期
    override fun isExpired(): Boolean {
        var expired = false
        if (mediaConfig.expireTime != null) {
            if ((mediaConfig.expireTime ?: 0) > 0) {
                // The timestamp must come from elapsedRealtime. If it was never set, it is -1, and
                // elapsed becomes uptime plus 1 ms.
                val elapsed = SystemClock.elapsedRealtime() - getLastActionTimestamp()
                // The expire time is in seconds: with 30, the item is expired once more than 30000
                // ms have passed.
                if (elapsed > (mediaConfig.expireTime ?: 0) * 1000) {
                    expired = true
                }
            }
        }
        return expired
    }

    override fun isReadyToShow(): Boolean {
        // The checks short-circuit in this order, so the settings call is skipped when guard is
        // null.
        return guard != null
                && SdkSettings.isAssistOptionValid()
                && !isCancelled()
                && optimizeTarget.isNotEmpty()
                && isReady()
    }

    override fun setShowCallback(callback: (() -> Unit)?) {
        this.outShowAction = callback
    }

    override fun setClickCallback(callback: (() -> Unit)?) {
        this.outClickAction = callback
    }

    override fun setCloseCallback(callback: (() -> Unit)?) {
        this.outCloseAction = callback
    }

    override fun getShowCallback(): (() -> Unit)? = outShowAction

    override fun getClickCallback(): (() -> Unit)? = outClickAction

    override fun getCloseCallback(): (() -> Unit)? = outCloseAction

    override fun setStateCallback(callback: ((Boolean) -> Unit)?) {
        this.playingListener = callback
    }

    override fun setExtraParams(extraParams: HashMap<String, Any>) {
        this.extras = extraParams
    }

    override fun setSecondaryExtraParams(extraParams: HashMap<String, Any>) {
        this.secondaryExtras = extraParams
    }

    fun setSecondaryExtrasFrom(param: HashMap<String, Any>?) {
        this.secondaryExtras = param
    }

    fun updateExtraParams(params: HashMap<String, Any>?) {
        this.extras = params
    }

    fun setOptimizeTarget(target: String) {
        this.optimizeTarget = target
    }

    fun setMobAssistConfig(config: MobAssistConfig?) {
        this.guard = config
    }

    fun getMobAssistConfig(): MobAssistConfig? = guard

    override fun setVideoPlayListener(listener: VortexMediaVideoPlayListener?) {
        this.videoPlayListener = listener
    }

    override fun setDownloadListener(listener: VortexMediaDownloadListener?) {
        this.downloadListener = listener
    }

    fun getDownloadListener(): VortexMediaDownloadListener? = downloadListener

    fun getVideoPlayListener(): VortexMediaVideoPlayListener? = videoPlayListener

    fun handleShow() {
        getShowCallback()?.invoke()
        innerShowAction?.invoke()
    }

    fun handleClick() {
        getClickCallback()?.invoke()
        innerClickAction?.invoke()
        if (mediaImproveConfig != null) {
            // optimize also requires params and an unfinished trial; the literal "ListFlow"
            // matches the type this class passes up.
            optimize("ListFlow", "click")
        }
    }

    /** A click on the page's own action button while the ad's app downloads; it counts as an ad click. */
    open fun performActionClick() = handleClick()

    fun handleClose() {
        getCloseCallback()?.invoke()
        innerCloseAction?.invoke()
    }

    /**
     * 设置展示时额外执行的回调
     */
    fun setInnerShowAction(action: (() -> Unit)?) {
        this.innerShowAction = action
    }

    /**
     * 设置点击时额外执行的回调
     */
    fun setInnerClickAction(action: (() -> Unit)?) {
        this.innerClickAction = action
    }

    /**
     * 设置关闭时额外执行的回调
     */
    fun setInnerCloseAction(action: (() -> Unit)?) {
        this.innerCloseAction = action
    }

    fun getInnerShowAction(): (() -> Unit)? = innerShowAction

    fun getInnerClickAction(): (() -> Unit)? = innerClickAction

    fun getInnerCloseAction(): (() -> Unit)? = innerCloseAction

    fun extras(): HashMap<String, Any>? = extras

    fun secondaryExtras(): HashMap<String, Any>? = secondaryExtras

    /**
     * Config and params are kept, so a later show or click through optimize would create and
     * register a new helper.
     */
    override fun destroy() {
        setShowCallback(null)
        setClickCallback(null)
        setCloseCallback(null)
        setDownloadListener(null)
        setVideoPlayListener(null)
        innerShowAction = null
        innerClickAction = null
        innerCloseAction = null
        setStateCallback(null)
        setImproveListener(null)
        ImproveHelperRegistry.unregisterHelper(mediaId)
        // The helper is removed from the registry before it is released.
        improveHelper?.release()
        improveHelper = null
    }

    // 客户端预估eCPM
    override fun getECPM(): Int {
        // Each call reports the slot to BiddingManager; getBidPrice returns the same price without
        // reporting.
        BiddingManager.reportSlotBidding(slotConfig)
        return slotConfig.price
    }

    override fun getBidPrice(): Int = slotConfig.price

    override fun getEcpmUpRate(): String? {
        val config = guard
        if (config != null && isReady() && !isCancelled()) {
            val scoreType = SdkSettings.assistOption?.scoreType ?: "青豆"
            // The ratio defaults to 1 when no assist option exists: with ctrScoreTimes 3 and ratio
            // 2, a CTR target gives "6" followed by scoreType.
            val optionScoreRatio = SdkSettings.assistOption?.scoreRatio ?: 1
            return if (optimizeTarget == "CTR") "${config.ctrScoreTimes * optionScoreRatio}${scoreType}"
            else "${config.cvrScoreTimes * optionScoreRatio}${scoreType}"
        }
        return null
    }

}
