/*
 * Wraps one ad position's MobDrawFeedInstance, forwarding content getters and view registration to
 * it and returning fixed defaults whenever no instance is held. loadDrawFeedMedia first checks
 * YouthMobMedia.initialStatus, then either reuses an instance from MobMediaPreloadManager or
 * creates and loads a new one. In both cases bindInstanceListeners relays show, click, close and
 * status events to the callbacks stored on this object. destroy drops the instance, so every
 * getter falls back to its default until the next load.
 */
package com.youth.mob.media.type.drawFeed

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
import com.youth.mob.basic.helper.mapToString
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.preload.MobMediaPreloadManager
import com.youth.mob.basic.result.drawFeed.MobDrawFeedInstance
import com.youth.mob.media.YouthMobMedia
import java.util.UUID

/**
 * 描述: 聚合广告SDK, 绘制模板信息流广告
 */
class MobDrawFeedMedia(
    @Keep
    private val positionId: String) {

    /**
     * Tag passed to every MobMediaLogger call here.
     */
    private val classTarget = MobDrawFeedMedia::class.java.simpleName

    /**
     * The callback fields are read only when an event fires, so a callback replaced after loading
     * still receives later events.
     */
    private var requestFailedListener: ((code: Int, msg: String) -> Unit)? = null

    private var requestSuccessListener: ((() -> Unit)?) = null

    private var mediaShowListener: (() -> Unit)? = null

    private var mediaClickListener: (() -> Unit)? = null

    private var mediaCloseListener: (() -> Unit)? = null

    private var mediaStatusListener: ((params: HashMap<String, Any>) -> Unit)? = null

    /**
     * Null before the first load and after destroy; every forwarding call then does nothing or
     * returns its default.
     */
    private var mobInstance: MobDrawFeedInstance? = null

    /**
     * 唯一标识符
     */
    @Keep
    private val mobId: String = UUID.randomUUID().toString()

    /**
     * The id is a random UUID made once per object, so it differs between objects even for the
     * same positionId.
     */
    fun uniqueId(): String{
        return mobId
    }

    fun getPositionId(): String {
        return positionId
    }

    @Keep
    fun destroy(){
        // Cleared after destroying so later calls see no instance instead of a destroyed one.
        mobInstance?.destroy()
        mobInstance = null
    }

    @Keep
    fun getActionText(): String {
        // This fallback is used both when no instance is held and when the instance returns null.
        return mobInstance?.getActionText() ?: "立即查看"
    }

    @Keep
    fun getAppName(): String {
        return mobInstance?.getAppName() ?: ""
    }

    @Keep
    fun getDescription(): String {
        return mobInstance?.getDescription() ?: ""
    }

    @Keep
    fun getECPM(): Int {
        return mobInstance?.getECPM() ?: 0
    }

    @Keep
    fun getFunctionDescLink(): String {
        return mobInstance?.getFunctionDescLink() ?: ""
    }

    @Keep
    fun getIcon(): String {
        return mobInstance?.getIcon() ?: ""
    }

    @Keep
    fun getImage(): String {
        return mobInstance?.getImage() ?: ""
    }

    @Keep
    fun getImages(): ArrayList<String> {
        return mobInstance?.getImages() ?: ArrayList()
    }

    @Keep
    fun getInstanceId(): String {
        return mobInstance?.getInstanceId() ?: ""
    }

    @Keep
    fun getMaterialActionType(): MobMaterialActionType {
        return mobInstance?.getMaterialActionType() ?: MobMaterialActionType.ACTION_UNKNOWN
    }

    @Keep
    fun getMaterialShowType(): MobMaterialShowType {
        return mobInstance?.getMaterialShowType() ?: MobMaterialShowType.TYPE_UNKNOWN
    }

    @Keep
    fun getMediaExtraParams(): Map<String, Any>? {
        return mobInstance?.getMediaExtraParams()
    }

    @Keep
    fun getMediaId(): String {
        return mobInstance?.getMediaId() ?: ""
    }

    @Keep
    fun getMediaParams(): Map<String, String>? {
        return mobInstance?.getMediaParams()
    }

    @Keep
    fun getMediaReadType(): MobMediaReadType {
        return mobInstance?.getMediaReadType() ?: MobMediaReadType.TYPE_UNKNOWN
    }

    @Keep
    fun getMediaValidity(): Boolean {
        // Comparing with true turns a missing instance into false.
        return mobInstance?.checkMediaValidity() == true
    }

    @Keep
    fun getOriginalObject(): Any? {
        return mobInstance?.getOriginalObject()
    }

    @Keep
    fun getPackageName(): String {
        return mobInstance?.getPackageName() ?: ""
    }

    @Keep
    fun getPermissionLink(): String {
        return mobInstance?.getPermissionLink() ?: ""
    }

    @Keep
    fun getPlatform(): String {
        return mobInstance?.getPlatform() ?: ""
    }

    /**
     * Returns the same value as getPlatform.
     */
    @Deprecated("已废弃，请使用platform")
    val platformName: String
        @Keep
        get() = mobInstance?.getPlatform() ?: ""

    @Keep
    fun getPrivacyLink(): String {
        return mobInstance?.getPrivacyLink() ?: ""
    }

    @Keep
    fun getPublisher(): String {
        return mobInstance?.getPublisher() ?: ""
    }

    @Keep
    fun getTitle(): String {
        return mobInstance?.getTitle() ?: ""
    }

    @Keep
    fun getVersionName(): String {
        return mobInstance?.getVersionName() ?: ""
    }

    @Keep
    fun loadDrawFeedMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // Status 2 is reported as still initializing and status 0 as failed; any other value goes
        // on to load. For example, with status 0 the caller gets code 10013, a retry of
        // initialization starts, and the caller must call this method again later.
        if (YouthMobMedia.initialStatus == 2){
            // 失败
            requestFailedListener?.invoke(10012,"聚合广告SDK正在初始化中～")
            return
        } else if (YouthMobMedia.initialStatus == 0){
            requestFailedListener?.invoke(10013,"聚合广告SDK初始化失败～")
            YouthMobMedia.checkRetryInitialize()
            return
        }
        // A preload cache lookup keyed by positionId and "DrawFeedExpress"; a cache miss gives
        // null and falls through to a fresh request.
        val tempInstance = MobMediaPreloadManager.obtainPreloadInstance(getPositionId(), "DrawFeedExpress") as MobDrawFeedInstance?
        mobInstance = tempInstance
        if (mobInstance != null) {
            MobMediaLogger.log(classTarget, "广告位请求命中缓存, 执行广告请求成功监听: PositionId=${getPositionId()}")
            // On a cache hit the listeners are bound and success fires before this method returns,
            // so the success listener must already be set.
            bindInstanceListeners()
            requestSuccessListener?.invoke()
            return
        }
        // Only the two request callbacks are attached before loading; event listeners are bound
        // once the request succeeds.
        mobInstance = MobDrawFeedInstance(getPositionId())
        mobInstance?.setRequestFailedListener { code, msg ->
            MobMediaLogger.log(classTarget, "执行广告请求失败监听: Code=$code, Message=$msg")
            requestFailedListener?.invoke(code, msg)
        }
        mobInstance?.setRequestSuccessListener {
            MobMediaLogger.log(classTarget, "执行广告请求成功监听: PositionId=${getPositionId()}")
            bindInstanceListeners()
            requestSuccessListener?.invoke()
        }
        // The result arrives through the success or failure callbacks set just above.
        mobInstance?.loadDrawFeedMedia(activity, slotRequestParams)
    }

    @Keep
    fun registerMaterialInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickViews: List<View>, creativeViews: List<View>){
        // Ignored when no instance is held.
        mobInstance?.registerMaterialInteraction(viewContainer, mediaView, clickViews, creativeViews)
    }

    @Keep
    fun registerTemplateInteraction(viewGroup: ViewGroup) {
        mobInstance?.registerTemplateInteraction(viewGroup)
    }

    @Keep
    fun release(){
        // Unlike destroy, release keeps the instance reference, so getters still forward to it.
        mobInstance?.release()
    }

    @Keep
    fun resume(){
        mobInstance?.resume()
    }

    /**
     * Called on both the cache-hit path and the fresh-request path, after the request has
     * succeeded.
     */
    private fun bindInstanceListeners(){
        mobInstance?.setMediaShowListener {
            MobMediaLogger.log(classTarget, "执行广告展示监听: PositionId=${getPositionId()}")
            mediaShowListener?.invoke()
        }
        mobInstance?.setMediaClickListener {
            MobMediaLogger.log(classTarget, "执行广告点击监听: PositionId=${getPositionId()}")
            mediaClickListener?.invoke()
        }
        mobInstance?.setMediaCloseListener {
            MobMediaLogger.log(classTarget, "执行广告关闭监听: PositionId=${getPositionId()}")
            mediaCloseListener?.invoke()
        }
        // Params are logged in full before being passed on.
        mobInstance?.setMediaStatusListener { params ->
            MobMediaLogger.log(classTarget, "执行广告状态变更监听: PositionId=${getPositionId()}, Params=${mapToString(params)}")
            mediaStatusListener?.invoke(params)
        }
    }

    //===================================Call Back========================================

    @Keep
    fun setMediaClickListener(mediaClickListener: (() -> Unit)?){
        this.mediaClickListener = mediaClickListener
    }

    @Keep
    fun setMediaCloseListener(mediaCloseListener: (() -> Unit)?){
        this.mediaCloseListener = mediaCloseListener
    }

    @Keep
    fun setMediaDownloadListener(mediaDownloadListener: MobMediaDownloadListener) {
        // Not stored here, only passed to the current instance. If this is called before a load
        // creates the instance, or after destroy, the listener is lost, and a later load that
        // makes a new instance does not receive it.
        mobInstance?.setMediaDownloadListener(mediaDownloadListener)
    }

    @Keep
    fun setMediaShowListener(mediaShowListener: (() -> Unit)?){
        this.mediaShowListener = mediaShowListener
    }

    @Keep
    fun setMediaStatusListener(mediaStatusListener: ((params: HashMap<String, Any>) -> Unit)?) {
        this.mediaStatusListener = mediaStatusListener
    }

    @Keep
    fun setMediaVideoPlayListener(mediaVideoPlayListener: MobMediaVideoPlayListener) {
        // Like the download listener, this goes only to the instance held now and is not kept for
        // later loads.
        mobInstance?.setMediaVideoPlayListener(mediaVideoPlayListener)
    }

    @Keep
    fun setRequestFailedListener(requestFailedListener: ((code: Int, msg: String) -> Unit)?){
        // Must be set before loadDrawFeedMedia is called to receive the initialization errors,
        // because those fire at once inside that call.
        this.requestFailedListener = requestFailedListener
    }
    @Keep
    fun setRequestSuccessListener(requestSuccessListener: (() -> Unit)?){
        this.requestSuccessListener = requestSuccessListener
    }
}
