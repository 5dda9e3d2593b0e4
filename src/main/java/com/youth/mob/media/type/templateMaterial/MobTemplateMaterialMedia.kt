/*
 * Wraps one template-material ad placement. It keeps the caller's callbacks, then gets a
 * MobTemplateMaterialInstance either from the preload cache or by creating and loading a new one.
 * Once a request succeeds, it forwards show, click, close and status events from that instance to
 * the stored callbacks. Every getter delegates to the current instance and returns an empty
 * string, zero, an UNKNOWN enum, an empty list or null while no instance exists, such as before
 * loading or after destroy. Video and download listeners are not stored here but passed straight
 * to the instance, so they only take effect once an instance exists.
 */
package com.youth.mob.media.type.templateMaterial

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep

import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.common.bean.MobMaterialActionType
import com.youth.mob.basic.common.bean.MobMaterialShowType
import com.youth.mob.basic.common.bean.MobMediaReadType
import com.youth.mob.basic.common.listener.MobMediaDownloadListener
import com.youth.mob.basic.common.listener.MobMediaVideoPlayListener
import com.youth.mob.basic.helper.toLogString
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.preload.MobMediaPreloadManager
import com.youth.mob.basic.result.templateMaterial.MobTemplateMaterialInstance
import com.youth.mob.media.YouthMobMedia

import java.util.UUID

class MobTemplateMaterialMedia(val positionId: String) {

    private val className = MobTemplateMaterialMedia::class.java.simpleName
    /**
     * Null until loadListFlowMedia assigns it. Each load call replaces it, and destroy clears it.
     */
    private var instance: MobTemplateMaterialInstance? = null
    /**
     * A random UUID made once per wrapper, so getMobId returns the same value for this object's
     * whole lifetime.
     */
    @Keep
    private val mobId: String = UUID.randomUUID().toString()
    /**
     * Receives the SDK-status errors 10012 and 10013 raised here, as well as any failure the
     * instance reports.
     */
    private var requestFailedListener: ((code: Int, message: String) -> Unit)? = null
    private var requestSuccessListener: (() -> Unit)? = null    // 广告请求成功监听

    private var mediaShowListener: (() -> Unit)? = null    // 广告展示监听
    private var mediaClickListener: (() -> Unit)? = null    // 广告点击监听
    private var mediaCloseListener: (() -> Unit)? = null    // 广告关闭监听
    private var mediaStatusListener: ((params: HashMap<String, Any>) -> Unit)? = null    // 广告状态变更监听

    fun getMobId(): String {
        return mobId
    }

    /**
     * 广告销毁
     */
    @Keep
    fun destroy() {

        // Nulling the field after destroy makes later getters return their defaults and makes the
        // delegating calls do nothing.
        instance?.destroy()
        instance = null
    }

    /**
     * 注册广告实例级别的监听器
     */
    private fun registerInstanceListeners() {
        // Each closure reads the wrapper's listener field when the event fires, not when it is
        // registered. A callback replaced later through a setter therefore still receives events.
        instance?.setMediaShowListener { // 广告展示监听
            MobMediaLogger.e(
                className,
                "执行广告展示监听: PositionId=${positionId}"
            )
            mediaShowListener?.invoke()
        }
        instance?.setMediaClickListener { // 广告点击监听
            MobMediaLogger.e(
                className,
                "执行广告点击监听: PositionId=${positionId}"
            )
            mediaClickListener?.invoke()
        }
        instance?.setMediaCloseListener { // 广告关闭监听
            MobMediaLogger.e(
                className,
                "执行广告关闭监听: PositionId=${positionId}"
            )
            mediaCloseListener?.invoke()
        }
        instance?.setMediaStatusListener { params -> // 广告状态变更监听
            MobMediaLogger.e(
                className,
                "执行广告状态变更监听: PositionId=${positionId}, Params=${params.toLogString()}"
            )
            mediaStatusListener?.invoke(params)
        }
    }

    // --------------------------------------------- 以下为核心功能方法 ---------------------------------------------

    @Keep
    // 加载信息流媒体资源-模板物料
    fun loadListFlowMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // The SDK reports status 2 while it is still initializing. The request is refused
        // synchronously with code 10012, so the failure listener must already be set to observe
        // it.
        if (YouthMobMedia.getInitialStatus() == 2) {
            requestFailedListener?.invoke(10012, "聚合广告SDK正在初始化中～")
            return
        }
        // Status 0 reports 10013 and asks the SDK to retry initialization, but does not load. Any
        // other status value falls through to the request.
        if (YouthMobMedia.getInitialStatus() == 0) {
            requestFailedListener?.invoke(
                10013,
                "聚合广告SDK初始化失败～"
            )
            YouthMobMedia.checkRetryInitialize()
            return
        }

        // Looks up a preloaded ad keyed by this positionId and the "TemplateMaterial" type. The
        // cast is to a nullable type, so a null result is allowed, but a cached object of another
        // type would throw ClassCastException.
        instance = MobMediaPreloadManager.obtainPreloadMedia(positionId, "TemplateMaterial") as MobTemplateMaterialInstance?
        if (instance != null) {
            // 广告位请求命中缓存
            MobMediaLogger.e(
                className,
                "广告位请求命中缓存, 执行广告请求成功监听: PositionId=${positionId}"
            )
            // On a cache hit, event forwarding is wired and success is reported synchronously,
            // without calling loadTemplateMaterialMedia.
            registerInstanceListeners()
            requestSuccessListener?.invoke()
            return
        } else {
            // On a cache miss, a fresh instance is built. Its request listeners are attached
            // before loading starts, so a result delivered during the load call is not missed.
            instance = MobTemplateMaterialInstance(positionId)

            instance?.setRequestFailedListener { code, message ->
                // 广告请求失败监听
                MobMediaLogger.e(
                    className,
                    "执行广告请求失败监听: Code=$code, Message=$message"
                )
                requestFailedListener?.invoke(code, message)
            }

            instance?.setRequestSuccessListener { // 广告请求成功监听
                MobMediaLogger.e(
                    className,
                    "执行广告请求成功监听: PositionId=${positionId}"
                )
                // Event forwarding is wired only on success. A failed request therefore never
                // forwards show, click, close or status events.
                registerInstanceListeners()
                requestSuccessListener?.invoke()
            }

            instance?.loadTemplateMaterialMedia(activity, slotRequestParams)
        }
    }

    // --------------------------------------------- 以下为媒体资源公共方法 ---------------------------------------------

    @Keep
    // 是否有效
    fun getMediaValidity(): Boolean {
        // Returns false when nothing has been loaded or after destroy.
        return instance?.checkMediaValidity() ?: false
    }

    @Keep
    // 广告数据来源平台
    fun getPlatform(): String {
        return instance?.getPlatform() ?: ""
    }

    @Keep
    // 广告位唯一标识
    fun getInstanceId(): String {
        return instance?.getInstanceId() ?: ""
    }

    @Keep
    // 广告位ID
    fun getMediaId(): String {
        return instance?.getMediaId() ?: ""
    }

    @Keep
    // CPM
    fun getECPM(): Int {
        return instance?.getECPM() ?: 0
    }

    @Keep
    // 读取类型
    fun getMediaReadType(): MobMediaReadType {
        return instance?.getMediaReadType() ?: MobMediaReadType.TYPE_UNKNOWN
    }

    @Keep
    // 媒体参数
    fun getMediaParams(): Map<String, String>? {
        return instance?.getMediaParams()
    }

    @Keep
    // 媒体额外参数
    fun getMediaExtraParams(): Map<String, Any>? {
        return instance?.getMediaExtraParams()
    }

    @Keep
    // 映射原始渠道对象
    fun getOriginalObject(): Any? {
        return instance?.getOriginalObject()
    }

    @Keep
    // 物料展示类型
    fun getMaterialShowType(): MobMaterialShowType {
        return instance?.getMaterialShowType() ?: MobMaterialShowType.TYPE_UNKNOWN
    }

    @Keep
    // 物料交互类型
    fun getMaterialActionType(): MobMaterialActionType {
        return instance?.getMaterialActionType() ?: MobMaterialActionType.ACTION_UNKNOWN
    }

    @Keep
    // 媒体资源文本按钮
    fun getActionText(): String {
        // Unlike the other text getters, this one falls back to a fixed non-empty button label
        // instead of an empty string.
        return instance?.getActionText() ?: "立即查看"
    }

    @Keep
    // 媒体资源标题
    fun getTitle(): String {
        return instance?.getTitle() ?: ""
    }

    @Keep
    // 媒体资源描述
    fun getDescription(): String {
        return instance?.getDescription() ?: ""
    }

    @Keep
    // 小图标url
    fun getIcon(): String {
        return instance?.getIcon() ?: ""
    }

    @Keep
    // 推广大图
    fun getImage(): String {
        return instance?.getImage() ?: ""
    }

    @Keep
    // 图片组地址
    fun getImages(): ArrayList<String> {
        // Each call without an instance returns a new empty list, so the caller may modify it.
        return instance?.getImages() ?: arrayListOf()
    }

    @Keep
    // 应用名称
    fun getAppName(): String {
        return instance?.getAppName() ?: ""
    }

    @Keep
    // 版本名称
    fun getVersionName(): String {
        return instance?.getVersionName() ?: ""
    }

    @Keep
    // 开发者名称
    fun getPublisher(): String {
        return instance?.getPublisher() ?: ""
    }

    @Keep
    // 权限页URL
    fun getPermissionLink(): String {
        return instance?.getPermissionLink() ?: ""
    }

    @Keep
    // 隐私协议页URL
    fun getPrivacyLink(): String {
        return instance?.getPrivacyLink() ?: ""
    }

    @Keep
    // 功能介绍页URL
    fun getFunctionDescLink(): String {
        return instance?.getFunctionDescLink() ?: ""
    }

    @Keep
    // 包名
    fun getPackageName(): String {
        return instance?.getPackageName() ?: ""
    }

    @Keep
    // 物料开发者自渲染交互注册
    fun registerMaterialInteraction(
        viewContainer: ViewGroup,
        mediaView: FrameLayout?,
        clickViews: List<View>,
        creativeViews: List<View>
    ) {
        // Does nothing when no instance exists, so call it only after the success callback.
        instance?.registerMaterialInteraction(viewContainer, mediaView, clickViews, creativeViews)
    }

    @Keep
    fun release() {
        // Unlike destroy, release leaves the instance field set, so getters keep delegating
        // afterwards.
        instance?.release()
    }

    @Keep
    fun resume() {
        instance?.resume()
    }

    @Keep
    // 广告请求成功监听
    fun setRequestSuccessListener(requestSuccessListener: (() -> Unit)?) {
        // Only stored here. It is read at the moment a request succeeds, so it has to be set
        // before a load that may hit the cache, because that path invokes it synchronously.
        this.requestSuccessListener = requestSuccessListener
    }


    @Keep
    // 广告位请求失败监听
    fun setRequestFailedListener(requestFailedListener: ((code: Int, message: String) -> Unit)?) {
        this.requestFailedListener = requestFailedListener
    }

    @Keep
    // 广告展示监听
    fun setMediaShowListener(mediaShowListener: (() -> Unit)?) {
        this.mediaShowListener = mediaShowListener
    }

    @Keep
    // 广告点击监听
    fun setMediaClickListener(mediaClickListener: (() -> Unit)?) {
        this.mediaClickListener = mediaClickListener
    }

    @Keep
    // 广告关闭监听
    fun setMediaCloseListener(mediaCloseListener: (() -> Unit)?) {
        this.mediaCloseListener = mediaCloseListener
    }

    @Keep
    // 广告状态变更监听
    fun setMediaStatusListener(mediaStatusListener: ((params: HashMap<String, Any>) -> Unit)?) {
        this.mediaStatusListener = mediaStatusListener
    }

    @Keep
    // 设置媒体视频组件播放事件监听器
    fun setMediaVideoPlayListener(mediaVideoPlayListener: MobMediaVideoPlayListener) {
        // Passed through immediately instead of being stored. If set before a successful load, it
        // is silently dropped, and a later load that replaces the instance does not carry it over.
        instance?.setMediaVideoPlayListener(mediaVideoPlayListener)
    }

    @Keep
    // 设置媒体下载事件监听器
    fun setMediaDownloadListener(mediaDownloadListener: MobMediaDownloadListener) {
        // Same rule as the video listener: it reaches only the instance that exists at the moment
        // of the call.
        instance?.setMediaDownloadListener(mediaDownloadListener)
    }

}
