/*
 * Loads one feed ad for a position and then acts as the single handle to the loaded result.
 * requestFlowMedia fetches the position config, builds a ListFlowLoader and, on success, stores
 * the CloseResult in mediaCore. It then routes the core's show, click, close, play and params
 * events through replaceable listener fields. Callers should wait for the success listener before
 * attaching views, showing, forwarding settings or reading the media properties, since all of
 * these go through mediaCore and do nothing or return defaults while it is null. releaseCore or
 * clearListeners ends the cycle by recycling or destroying the core.
 */
package com.media.vortex.basic.bridge.type.flow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.bridge.MediaBridge
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.listflow.ListFlowLoader
import com.media.vortex.basic.private_.MediaPrivateLogger as Logger
import cn.almenex.vortex.basic.remote.ConfigFetcher
import cn.almenex.vortex.basic.state.TextHelper
import cn.almenex.vortex.basic.util.ThreadUtils2 as ThreadUtils
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener
import com.media.vortex.basic.dispatcher.loader.MediaBasicLoader
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager

/**
 * 聚合广告代理
 */
abstract class VortexFlowProxy(private val positionId: String) : MediaBridge {

    /**
     * Returns the id passed to the constructor; the same id is sent to ConfigFetcher and written
     * into the error log.
     */
    override fun getPositionId(): String = positionId

    // 广告核心
    private var mediaCore: CloseResult? = null

    /**
     * Receives failures from two places: a config fetch failure, posted to the main thread, and a
     * loader failure, which is invoked directly on whatever thread the loader calls back on.
     */
    private var errorListener: ((Int, String) -> Unit)? = null
    /**
     * Fired only from onRequestSuccess, after mediaCore has been stored and its event listeners
     * wired, so getters already see the new core when it runs.
     */
    private var successListener: (() -> Unit)? = null

    // 广告展现回调
    private var showListener: (() -> Unit)? = null

    // 广告点击回调
    private var clickListener: (() -> Unit)? = null

    // 广告关闭回调
    private var closeListener: (() -> Unit)? = null

    // 广告播放回调
    private var playListener: ((Boolean) -> Unit)? = null

    // 广告参数回调
    private var paramsListener: ((java.util.HashMap<String, Any>) -> Unit)? = null



    // 请求广告核心实例
    fun requestFlowMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // This starts a two-stage request: the position config first, then the slot load in
        // loadPosition. Nothing is stored in mediaCore until the loader later reports success.
        ConfigFetcher.fetchPositionConfig(positionId, { errorCode, errorMessage ->
            Logger.error(logTag, TextHelper.newBuilder(logTag, "classTarget", "聚合广告位策略配置请求异常: ").append("PositionId=").append(positionId).append(", Code=").append(errorCode).append(", Message=").append(errorMessage).toString())
            // 返回错误信息
            ThreadUtils.postOnMain {
                // The listener field is read when the posted block runs, not when the failure
                // arrives, so a listener replaced or cleared in between gets the result instead.
                errorListener?.invoke(errorCode, errorMessage)
            }
        }) { mediaPositionConfig ->
            loadPosition(activity, mediaPositionConfig, slotRequestParams)
        }
    }


    /**
     * 设置媒体失败的监听器
     */
    fun setErrorListener(listener: ((Int, String) -> Unit)?) {
        errorListener = listener
    }





    /**
     * 设置媒体成功的监听器
     */
    fun setSuccessListener(listener: (() -> Unit)?) {
        successListener = listener
    }

    /**
     * 获取跟踪点参数
     */
    val trackingParams: HashMap<String, String>?
        get() {
            // Returns null rather than an empty map when nothing is loaded, so callers can tell
            // "no ad" apart from "ad without config".
            if (mediaCore == null) return null

            val params = HashMap<String, String>()

            // app_id is the only key written whenever a core exists; the position and slot keys
            // appear only if loaderParams or slotConfig are non-null.
            params["app_id"] = SdkSettings.mediaChannel

            // 位置配置
            mediaCore?.loaderParams?.let { spaceParams ->
                params["position_id"] = spaceParams.positionId
                params["group_id"] = spaceParams.groupId
                params["policy_id"] = spaceParams.policyId
                params["tactics_id"] = spaceParams.tacticsId
                params["tactics_type"] = spaceParams.tacticsType
                // A null verify value is stored as an empty string so the key is always present
                // when loaderParams exists.
                params["config_verify"] = spaceParams.positionConfigVerify ?: ""
            }

            // 槽位配置
            mediaCore?.slotConfig?.let { slotConfig ->
                params["slot_id"] = slotConfig.slotId
                params["slot_type"] = slotConfig.slotType
                // Numeric prices are turned into strings because the map holds only String values.
                params["slot_price"] = slotConfig.slotPrice.toString()
                params["slot_app_id"] = slotConfig.slotAppId
                params["slot_platform"] = slotConfig.slotPlatform
                params["slot_plat_ids"] = slotConfig.slotPlatIds
                params["slot_extra_params"] = slotConfig.slotExtraParams
                params["actual_slot_id"] = slotConfig.actualSlotId
                params["actual_slot_price"] = slotConfig.actualSlotPrice.toString()
                params["actual_slot_platform"] = slotConfig.actualSlotPlatform
            }

            return params
        }

    // Getter / Setter
    fun getMediaCore(): CloseResult? {
        return mediaCore
    }

    /**
     * Also called from onRequestSuccess. It replaces the reference without destroying any previous
     * core, so the old one must be released first if it is not wanted.
     */
    fun setMediaCore(mediaCore: CloseResult?) {
        this.mediaCore = mediaCore
    }

    /**
     * 加载广告位
     */
    private fun loadPosition(activity: Activity, mediaPositionConfig: MediaPositionConfig, slotRequestParams: SlotRequestParams) {
        // 占位的信息
        val mediaPositionLog = MediaPositionLog(mediaPositionConfig)
        // 构建加载器
        val mediaBasicLoader: MediaBasicLoader<CloseResult> = ListFlowLoader(activity, mediaPositionConfig, mediaPositionLog, object : MediaResultCallback<CloseResult> {

            override fun onRequestFailed(errorCode: Int, errorMessage: String) {
                // The loader error goes straight to errorListener with its own code and message;
                // mediaCore is left unchanged.
                errorListener?.invoke(errorCode, errorMessage)
            }

            // The parameter shadows the field, so setMediaCore is needed here to store it.
            override fun onRequestSuccess(mediaCore: CloseResult) {
                setMediaCore(mediaCore)
                // Each wrapper reads the proxy's field when the event fires, so listeners set or
                // cleared after loading still take effect without rewiring the core.
                mediaCore.setOnShowListener { showListener?.invoke() }
                mediaCore.setOnClickListener { clickListener?.invoke() }
                mediaCore.setOnCloseListener { closeListener?.invoke() }
                mediaCore.setOnPlayListener { isCompletion -> playListener?.invoke(isCompletion) }
                mediaCore.setOnParamsListener { param -> paramsListener?.invoke(param) }
                // This runs last, after the core is stored and wired, so the success callback can
                // call attachView or showMedia at once.
                successListener?.invoke()
            }
        })

        // In high-price cache mode, the best price already cached for this position key is set as
        // the loader's intervention price before the slot request starts.
        if (mediaPositionConfig.highPriceCacheMode) {
            val cachedPrice = MediaCacheManager.getHighestCachedPrice(mediaPositionConfig.key)
            Logger.error(logTag, TextHelper.newBuilder(logTag, "classTarget", "从缓存中获取到的缓存的最高价广告价格为: ").append("PositionId=").append(positionId).append(", CachedPrice=").append(cachedPrice).toString())
            //拦截价格 判断本地是否有缓存的最高价
            if (cachedPrice > 0) {
                // Only a positive price is applied; 0 or below leaves the loader's own default.
                // For example, a cached price of 350 sets interventionPrice to 350, while 0 skips
                // the assignment.
                mediaBasicLoader.interventionPrice = cachedPrice
            }
        }

        // 加载槽位配置
        mediaBasicLoader.handleSlotRequest(slotRequestParams)
    }


    /**
     * 渲染信息流广告视图
     */
    fun attachView(viewGroup: ViewGroup) {
        // Like every forwarding method below, this does nothing while mediaCore is null, so it
        // must come after the success callback.
        mediaCore?.attachView(viewGroup)
    }

    /**
     * 注册视图
     */
    fun registerViews(viewContainer: ViewGroup, closeBtnView: FrameLayout?, clickView: View, creativeViews: List<View>) {
        mediaCore?.registerViews(viewContainer, closeBtnView, clickView, creativeViews)
    }

    /**
     * 显示媒体
     */
    fun showMedia(activity: Activity) {
        mediaCore?.show(activity)
    }

    /**
     * 释放媒体
     */
    fun releaseCore() {
        // A core that reports ready is handed to MediaCacheManager for recycling instead of being
        // destroyed, so an unshown but usable result can be reused. Any other core is destroyed.
        if (mediaCore != null && mediaCore!!.isReady()) {
            val mediaCore1 = mediaCore
            // The field is cleared before recycling, so this proxy keeps no reference to a core
            // that the cache manager now owns.
            mediaCore = null
            MediaCacheManager.recycle(mediaCore1!!)
        } else {
            // If mediaCore is already null, the method does nothing, so repeated calls are
            // harmless.
            if (mediaCore != null) {
                mediaCore?.destroy()
                mediaCore = null
            }
        }
    }

    /**
     * 设置模块点击回调
     */
    fun setClickListener(listener: (() -> Unit)? = null) {
        clickListener = listener
    }

    /**
     * 设置模块展示回调
     */
    fun setShowListener(listener: (() -> Unit)? = null) {
        showListener = listener
    }

    /**
     * 设置模块关闭回调
     */
    fun setCloseListener(listener: (() -> Unit)? = null) {
        closeListener = listener
    }

    /**
     * 设置媒体播放监听器
     */
    fun setPlayListener(listener: ((Boolean) -> Unit)?) {
        playListener = listener
    }

    /**
     * 设置提升配置
     */
    fun setImproveConfig(improveConfig: VortexImproveConfig?) {
        // Forwarded only to the current core and not kept on the proxy, so a core loaded later
        // will not get this config unless the call is made again.
        mediaCore?.setImproveConfig(improveConfig)
    }

    /**
     * 设置提升回调
     */
    fun setImproveReward(reward: VortexImproveReward?) {
        mediaCore?.setImproveReward(reward)
    }

    /**
     * 设置媒体下载监听
     */
    fun setDownloadListener(mediaDownloadListener: VortexMediaDownloadListener) {
        // Like setVideoPlayListener, this is passed to the current core only; calls made before
        // load or after releaseCore are dropped.
        mediaCore?.setDownloadListener(mediaDownloadListener)
    }

    /**
     * 设置视频播放监听
     */
    fun setVideoPlayListener(mediaVideoPlayListener: VortexMediaVideoPlayListener) {
        mediaCore?.setVideoPlayListener(mediaVideoPlayListener)
    }

    /**
     * 恢复广告视频
     */
    fun resumeMedia() {
        mediaCore?.resume()
    }

    /**
     * 设置媒体参数
     */
    fun setExtraParams(extraParams: HashMap<String, Any>) {
        mediaCore?.setExtraParams(extraParams)
    }

    /**
     * 设置参数回调
     */
    fun setParamsListener(listener: ((HashMap<String, Any>) -> Unit)?) {
        // Stored on the proxy, unlike setExtraParams, so it applies to any core loaded later
        // through the onRequestSuccess wiring.
        paramsListener = listener
    }

    // Getters
    private val logTag: String = VortexFlowProxy::class.java.simpleName

    /**
     * 获取广告标题
     */
    val mediaTitle: String
        get() = mediaCore?.title ?: ""

    /**
     * 获取广告描述
     */
    val mediaDescription: String
        get() = mediaCore?.description ?: ""

    /**
     * 获取广告来源
     */
    val mediaSource: String?
        get() = mediaCore?.source

    /**
     * 获取广告卖点
     */
    val mediaTag: String?
        get() = mediaCore?.tag

    /**
     * 获取广告附加对象
     */
    val mediaPayload: Any?
        get() = mediaCore?.payload

    /**
     * 获取广告ID
     */
    val mediaId: String
        get() = mediaCore?.mediaId ?: ""

    /**
     * 获取广告图标地址
     */
    val mediaIcon: String?
        get() = mediaCore?.icon

    /**
     * 获取广告视频地址
     */
    val mediaUrl: String?
        get() = mediaCore?.url

    /**
     * 获取广告ecpm
     */
    val ecpm: Int
        get() = mediaCore?.ecpm ?: 0

    /**
     * 获取广告版本号
     */
    val mediaVersionName: String?
        get() = mediaCore?.versionName

    /**
     * 获取广告发布者
     */
    val adPublisher: String?
        get() = mediaCore?.publisher

    /**
     * 获取广告动作
     */
    val mediaAction: String?
        get() = mediaCore?.action

    /**
     * 获取跳转链接
     */
    val mediaLink: String
        get() = mediaCore?.link ?: ""

    /**
     * 获取广告播放时长
     */
    val mediaDuration: Int?
        get() = mediaCore?.duration

    /**
     * 获取广告图片URL数组
     */
    val mediaImages: ArrayList<String>?
        get() = mediaCore?.images

    /**
     * 获取广告分类
     */
    val mediaCategory: String
        get() = mediaCore?.category ?: ""

    /**
     * 获取广告品牌
     */
    val mediaBrand: String?
        get() = mediaCore?.brand

    /**
     * 获取媒体是否加载成功
     */
    val isMediaLoaded: Boolean
        get() = mediaCore?.isLoaded ?: false

    /**
     * 获取广告动作类型
     */
    val actionType: VortexMediaActionType
        get() = mediaCore?.actionType ?: VortexMediaActionType.ACTION_UNKNOWN

    /**
     * 获取媒体展示类型
     */
    val displayType: VortexMediaDisplayType
        get() = mediaCore?.displayType ?: VortexMediaDisplayType.TYPE_UNKNOWN

    /**
     * 获取媒体参数
     */
    val mediaExtraParams: Map<String, Any>? get() = mediaCore?.extraParams

    /**
     * 获取广告状态
     */
    val mediaStatus: Int?
        get() = mediaCore?.status

    /**
     * 获取提升配置
     */
    val improveConfig: VortexImproveConfig?
        get() = mediaCore?.getImproveConfig()

    /**
     * 获取提升参数
     */
    val improveParams: VortexImproveParams?
        get() = mediaCore?.getImproveParams()

    /**
     * 获取媒体阅读类型
     */
    val readType: VortexMediaReadType
        get() = mediaCore?.readType ?: VortexMediaReadType.TYPE_UNKNOWN


    /**
     * 获取按钮文字
     */
    val buttonText: String
        get() = mediaCore?.buttonText ?: "查看详情"

    /**
     * 获取广告app_name
     */
    val appName: String?
        get() = mediaCore?.appName

    /**
     * 判断广告是否加载完成
     */
    val isMediaReady: Boolean
        get() = mediaCore?.isReady()?:false

    /**
     * 清理监听器
     */
    fun clearListeners() {
        // 将所有回调置空
        setErrorListener(null)
        // Every callback field is cleared before the core is released, so any events the core
        // fires while being destroyed find no listeners.
        setSuccessListener(null)
        setShowListener(null)
        setClickListener(null)
        setCloseListener(null)
        setPlayListener(null)
        setParamsListener(null)
        // releaseCore comes last and picks recycle or destroy depending on whether the core is
        // ready; after this, the getters return their defaults.
        releaseCore()
    }
}
