/*
 * Wraps one draw-feed media position: it fetches the position config, runs a DrawFeedLoader on it,
 * and keeps the loaded ClickResult in mediaCore, which later actions and property reads forward
 * to. Callers inject listener lambdas, call requestDrawFeedMedia, use registerViews or showMedia
 * after success, and finally call release. The callbacks set on mediaCore call through the proxy's
 * listener fields, so the lambdas are read when each event fires, not when loading happens. While
 * mediaCore is null, actions do nothing and getters return defaults such as "" or an UNKNOWN enum
 * value.
 */
package com.media.vortex.basic.bridge.type.drawFeed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.bridge.MediaBridge
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.drawfeed.DrawFeedLoader
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.improve.ImproveMedia
import cn.almenex.vortex.basic.log.Logger2
import cn.almenex.vortex.basic.remote.ConfigFetcher
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager

abstract class VortexDrawFeedProxy(private val positionId: String) : MediaBridge {

    override fun getPositionId(): String = positionId

    private val logTag = VortexDrawFeedProxy::class.java.simpleName

    /**
     * Set only in mediaRequestSuccess and cleared to null by destroyMedia; every forwarding method
     * and getter below reads it with a null-safe call.
     */
    var mediaCore: ClickResult? = null

    /**
     * Each listener is invoked with ?.invoke, so a listener that was never injected or has been
     * cleared turns its event into a no-op.
     */
    internal var errorListener: ((Int, String) -> Unit)? = null
    internal var successListener: (() -> Unit)? = null
    internal var showListener: (() -> Unit)? = null
    internal var clickListener: (() -> Unit)? = null
    internal var closeListener: (() -> Unit)? = null

    /**
     * Receives the Boolean that mediaCore passes to its visibilityListener.
     */
    internal var videoStateListener: ((Boolean) -> Unit)? = null
    /**
     * Fed only when the loaded result is an ImproveMedia, through setImproveListener.
     */
    internal var extraDataListener: ((HashMap<String, Any>) -> Unit)? = null

    /**
     * 注入媒体 异常监听
     */
    fun injectMediaErrorListener(function: ((Int, String) -> Unit)?) {
        this.errorListener = function
    }

    /**
     * 注入媒体 加载成功监听
     */
    fun injectMediaSuccessListener(function: (() -> Unit)?) {
        this.successListener = function
    }

    /**
     * 注入媒体 展示成功监听
     */
    fun injectMediaShowListener(function: (() -> Unit)? = null) {
        this.showListener = function
    }

    /**
     * 注入媒体 点击监听
     */
    fun injectMediaClickListener(function: (() -> Unit)? = null) {
        this.clickListener = function
    }

    /**
     * 注入媒体 关闭监听
     */
    fun injectMediaCloseListener(function: (() -> Unit)? = null) {
        this.closeListener = function
    }

    /**
     * 注入视频状态监听
     */
    fun injectVideoStateListener(function: ((Boolean) -> Unit)?) {
        this.videoStateListener = function
    }

    /**
     * 注入额外数据监听
     */
    fun injectExtraDataListener(function: ((HashMap<String, Any>) -> Unit)?) {
        this.extraDataListener = function
    }

    /**
     * 获取媒体上报信息参数
     */
    val reportParams: HashMap<String, String>?
        get() {
            // Returns null before a successful load or after destroyMedia. Otherwise app_id is
            // always present, and the position and slot keys are added only when loaderParams or
            // slotConfig is non-null. A null positionConfigVerify becomes "", and prices are
            // stored with toString.
            if (mediaCore == null) return null
            return HashMap<String, String>().apply {
                put("app_id", SdkSettings.INST.mediaChannel)
                mediaCore?.loaderParams?.let {
                    put("position_id", it.positionId)
                    put("group_id", it.groupId)
                    put("policy_id", it.policyId)
                    put("tactics_id", it.tacticsId)
                    put("tactics_type", it.tacticsType)
                    put("config_verify", it.positionConfigVerify ?: "")
                }
                mediaCore?.slotConfig?.let {
                    put("slot_id", it.slotId)
                    put("slot_type", it.slotType)
                    put("slot_price", it.slotPrice.toString())
                    put("slot_app_id", it.slotAppId)
                    put("slot_platform", it.slotPlatform)
                    put("slot_plat_ids", it.slotPlatIds)
                    put("slot_extra_params", it.slotExtraParams)
                    put("actual_slot_id", it.actualSlotId)
                    put("actual_slot_price", it.actualSlotPrice.toString())
                    put("actual_slot_platform", it.actualSlotPlatform)
                }
            }
        }

    fun requestDrawFeedMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // If the config fetch fails, the error is logged and errorListener is posted to the main
        // thread. If it succeeds, the config goes straight to loadMedia.
        ConfigFetcher.fetchPositionConfig(positionId, { code: Int, message: String ->
            Logger2.error(logTag, "聚合广告位策略配置请求异常: PositionId=$positionId, Code=$code, Message=$message")
            ThreadUtils2.postOnMain { errorListener?.invoke(code, message) }
        }, { positionConfig ->
            loadMedia(activity, positionConfig, slotRequestParams)
        })
    }

    private fun loadMedia(
        activity: Activity,
        positionConfig: MediaPositionConfig,
        slotRequestParams: SlotRequestParams,
    ) {
        // The loader gets a MediaPositionLog built from the same config it loads with.
        val loader = DrawFeedLoader(
            activity,
            positionConfig,
            MediaPositionLog(positionConfig),
            object : MediaResultCallback<ClickResult> {
                // Each wrapper calls whatever proxy listener is set when its event fires, so
                // inject calls made after loading still take effect.
                override fun mediaRequestSuccess(result: ClickResult) {
                    mediaCore = result
                    mediaCore?.setShowListener {
                        showListener?.invoke()
                    }
                    mediaCore?.setClickListener {
                        clickListener?.invoke()
                    }
                    mediaCore?.setCloseListener {
                        closeListener?.invoke()
                    }
                    // The video visibility flag from mediaCore is passed on as it is to
                    // videoStateListener.
                    mediaCore?.visibilityListener = { videoStateListener?.invoke(it) }
                    (mediaCore as? ImproveMedia)?.setImproveListener { extraDataListener?.invoke(it) }
                    // Runs last, after mediaCore and its callbacks are in place, so isReady and
                    // the getters already reflect the loaded media inside this callback.
                    successListener?.invoke()
                }

                override fun mediaRequestFailed(code: Int, message: String) {
                    // Unlike the config-failure path, this call is made directly rather than
                    // posted to the main thread.
                    errorListener?.invoke(code, message)
                }
            }
        )

        // 判断是否开启高价缓存
        if (positionConfig.highPriceCacheMode) {
            // The cache is looked up by positionConfig.key. For example, a cached price of 1500
            // sets interventionPrice to 1500, while 0 or a negative value leaves the loader's
            // default untouched.
            val cachedPrice = MediaCacheManager.getCachedHighestPrice(positionConfig.key)
            Logger2.error(logTag, "从缓存中获取到的缓存的最高价广告价格为: PositionId=$positionId, CachedPrice=$cachedPrice")
            if (cachedPrice > 0) {
                loader.interventionPrice = cachedPrice
            }
        }
        // Must come after interventionPrice is assigned, since this call starts the slot request
        // that the loader makes with that price.
        loader.handleSlotRequest(slotRequestParams)
    }

    fun showMedia(activity: Activity) {
        mediaCore?.show(activity)
    }

    fun isReady(): Boolean {
        // Returns false until a load succeeds and again after destroyMedia.
        return mediaCore?.isReady() ?: false
    }

    fun resumeMedia() {
        mediaCore?.resume()
    }

    /**
     * 清空监听并销毁媒体
     */
    fun release() {
        // Listeners are cleared before destroyMedia(). A media passed to the cache still holds the
        // wrappers set in mediaCore callbacks, but those wrappers then find nothing to call on
        // this proxy.
        errorListener = null
        successListener = null
        showListener = null
        clickListener = null
        closeListener = null
        extraDataListener = null
        // Runs after the listeners are nulled, so a media that is cached or destroyed here can no
        // longer reach this proxy's callers.
        destroyMedia()
    }

    /**
     * A ready media is handed to MediaCacheManager for reuse and an unready one is destroyed.
     * mediaCore is nulled in both cases, so a second call does nothing.
     */
    fun destroyMedia() {
        mediaCore?.let {
            if (!it.isReady()) {
                it.destroy()
            } else {
                MediaCacheManager.cacheMedia(it)
            }
        }
        mediaCore = null
    }

    /**
     * 注册媒体视图
     */
    fun registerViews(viewContainer: ViewGroup, placeholderContainer: FrameLayout?, clickViews: List<View>, creativeViews: List<View>) {
        // Does nothing until a load succeeds, so call it only after the success listener fires.
        mediaCore?.registerViews(viewContainer, placeholderContainer, clickViews, creativeViews)
    }

    fun setDownloadListener(mediaDownloadListener: VortexMediaDownloadListener) {
        // Assigned on the current mediaCore only. A later request stores a new ClickResult, so
        // this must be set again after that load succeeds.
        mediaCore?.downloadListener = mediaDownloadListener
    }

    fun setVideoPlayListener(mediaVideoPlayListener: VortexMediaVideoPlayListener) {
        mediaCore?.videoPlayListener = mediaVideoPlayListener
    }

    fun updateExtraParams(extraParams: HashMap<String, Any>) {
        mediaCore?.updateExtraParams(extraParams)
    }

    fun bindContainer(viewGroup: ViewGroup) {
        mediaCore?.bindContainer(viewGroup)
    }

    val title2: String
        get() = mediaCore?.title ?: ""

    val subTitle: String
        get() = mediaCore?.subTitle ?: ""

    val author: String?
        get() = mediaCore?.author

    val publisher2: String?
        get() = mediaCore?.publisher

    val versionName2: String?
        get() = mediaCore?.versionName

    /**
     * Falls back to a fixed default label when nothing is loaded.
     */
    val buttonText: String
        get() = mediaCore?.buttonText ?: "查看详情"

    val appName2: String?
        get() = mediaCore?.appName

    val description2: String
        get() = mediaCore?.description ?: ""

    /**
     * Returns 0 when no media is loaded.
     */
    val eCPM2: Int
        get() = mediaCore?.getECPM() ?: 0

    val permissionUrl: String?
        get() = mediaCore?.permissionUrl

    val icon2: String?
        get() = mediaCore?.icon

    val privacyUrl: String?
        get() = mediaCore?.privacyUrl

    val appSize: String?
        get() = mediaCore?.appSize

    /**
     * ACTION_UNKNOWN stands in when nothing is loaded or the media reports a null action type.
     */
    val actionType: VortexMediaActionType
        get() = mediaCore?.actionType ?: VortexMediaActionType.ACTION_UNKNOWN

    val packageName3: String?
        get() = mediaCore?.packageName

    val extraInfo: MutableMap<String, Any>?
        get() = mediaCore?.extraInfo

    val imageUrls: ArrayList<String>?
        get() = mediaCore?.imageUrls

    /**
     * TYPE_UNKNOWN is returned while mediaCore is null or reports no read type.
     */
    val readType: VortexMediaReadType
        get() = mediaCore?.readType ?: VortexMediaReadType.TYPE_UNKNOWN

    /**
     * TYPE_UNKNOWN is returned while mediaCore is null or reports no display type.
     */
    val displayType: VortexMediaDisplayType
        get() = mediaCore?.displayType ?: VortexMediaDisplayType.TYPE_UNKNOWN

    val videoUrl: String
        get() = mediaCore?.videoUrl ?: ""

    /**
     * Unlike most getters here, this passes null through instead of substituting a default.
     */
    val extra: Any?
        get() = mediaCore?.getExtra()
}
