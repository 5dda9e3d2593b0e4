/*
 * Wraps one list-flow ad slot, identified by positionId, around a MobListFlowInstance kept in
 * listFlowInstance. The caller registers callbacks, calls loadListFlowMedia, then reads ad data
 * and drives display through this wrapper. Loading checks the SDK's initial status, then tries a
 * preloaded instance from MobMediaPreloadManager, and creates and loads a new instance only on a
 * miss. Caller callbacks are stored in fields and run from lambdas registered on the instance, so
 * whatever a field holds when an event fires is what runs. Every getter and forwarding method goes
 * through the nullable instance, so before a load or after destroy they return fixed defaults or
 * do nothing.
 */
package com.youth.mob.media.type.listFlow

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
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveConfig
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveParams
import com.youth.mob.basic.manager.improve.bean.MobMediaImproveReward
import com.youth.mob.basic.media.listFlow.IListFlowMedia
import com.youth.mob.basic.preload.MobMediaPreloadManager
import com.youth.mob.basic.result.listFlow.MobListFlowInstance
import com.youth.mob.media.YouthMobMedia
import java.util.UUID

class MobListFlowMedia(val positionId: String) {

    /**
     * Used only as the tag for debug log messages.
     */
    private val className = MobListFlowMedia::class.java.simpleName

    /**
     * The forwarding lambdas read these fields when an event fires, so replacing a callback later
     * still takes effect. On a cache hit, though, success is reported inside loadListFlowMedia
     * itself, so this callback must be set before that call.
     */
    private var requestSuccessListener : (() -> Unit)? = null
    private var requestFailedListener : ((code : Int , message : String) -> Unit)? = null

    /**
     * These display-phase callbacks are hooked to the instance only by bindInstanceCallbacks,
     * which runs after a request succeeds.
     */
    private var mediaShowListener : (() -> Unit)? = null
    private var mediaClickListener : (() -> Unit)? = null
    private var mediaCloseListener : (() -> Unit)? = null
    private var mediaStatusListener : ((params :  HashMap<String , Any?>) -> Unit)? = null

    /**
     * Generated once per wrapper object and fixed for its lifetime, unlike instanceId, which
     * follows whatever instance is currently held.
     */
    @Keep
    private val mobId: String = UUID.randomUUID().toString()

    /**
     * Null until loadListFlowMedia runs, and null again after destroy; while it is null every
     * getter falls back to its default.
     */
    private var listFlowInstance : MobListFlowInstance? = null

    fun getMobId() : String{
        return mobId
    }

    /**
     * Registers one logging lambda per display event on the current instance. It runs on both the
     * cache-hit path and the fresh-load success path, so cached and new instances report events
     * the same way.
     */
    private fun bindInstanceCallbacks() {
        listFlowInstance?.insertMediaShowListener {
            MobMediaLogger.instance.debug(className, "执行广告展示监听: PositionId=$positionId")
            mediaShowListener?.invoke()
        }
        listFlowInstance?.insertMediaClickListener{
            MobMediaLogger.instance.debug(className, "执行广告点击监听: PositionId=$positionId")
            mediaClickListener?.invoke()
        }
        listFlowInstance?.insertMediaCloseListener{
            MobMediaLogger.instance.debug(className, "执行广告关闭监听: PositionId=$positionId")
            mediaCloseListener?.invoke()
        }
        listFlowInstance?.insertMediaStatusListener{ params ->
            MobMediaLogger.instance.debug(className, "执行广告状态变更监听: PositionId=$positionId, Params=${params.toLogString()}")
            mediaStatusListener?.invoke(params)
        }
    }

    // 释放广告位对象
    @Keep
    fun destroy(){
        // Clearing the reference after destroying makes later getters return defaults and later
        // calls do nothing; release, by contrast, keeps the reference.
        listFlowInstance?.destroy()
        listFlowInstance = null
    }

    // 给广告加载容器加载广告
    @Keep
    fun show(activity: Activity){
        // Does nothing if no instance has been loaded.
        listFlowInstance?.show(activity)
    }

    // 获取这个广告可以控制展示的控件
    fun getListFlowMedia(): IListFlowMedia? {
        return listFlowInstance?.getListFlowMedia()
    }

    @Keep
    fun loadListFlowMedia(activity: Activity , slotRequestParams: SlotRequestParams){
        // Status 2 fails at once with code 10012; the request is not queued, so the caller has to
        // call again later.
        if (YouthMobMedia.initialStatus == 2) {
            requestFailedListener?.invoke(10012, "聚合广告SDK正在初始化中～")
            return
        }
        // Status 0 reports code 10013 and starts a re-initialization attempt, but this request
        // still ends here. Any other status value falls through to loading.
        if (YouthMobMedia.initialStatus == 0) {
            requestFailedListener?.invoke(10013, "聚合广告SDK初始化失败～")
            YouthMobMedia.checkRetryInitialize()
            return
        }
        // A non-null result is a preloaded instance stored for this position under the "ListFlow"
        // key.
        val cachedInstance = MobMediaPreloadManager.instance.obtainCachedMedia(positionId, "ListFlow") as MobListFlowInstance?
        listFlowInstance = cachedInstance
        // On a hit no load runs: callbacks are bound and success is reported synchronously, before
        // loadListFlowMedia returns.
        if (cachedInstance != null) {
            MobMediaLogger.instance.debug(className, "广告位请求命中缓存, 执行广告请求成功监听: PositionId=$positionId")
            bindInstanceCallbacks()
            requestSuccessListener?.invoke()
            return
        }
        // On a miss a new instance replaces the field. The failure listener is wired first, and
        // display callbacks are bound only inside the success lambda.
        listFlowInstance = MobListFlowInstance(positionId)
        listFlowInstance?.insertRequestFailedListener { code: Int, message: String ->
            MobMediaLogger.instance.debug(className, "执行广告请求失败监听: Code=$code, Message=$message")
            requestFailedListener?.invoke(code, message)
        }
        listFlowInstance?.insertRequestSuccessListener{
            MobMediaLogger.instance.debug(className, "执行广告请求成功监听: PositionId=$positionId")
            bindInstanceCallbacks()
            requestSuccessListener?.invoke()
        }
        // The request starts only after both request listeners are installed, so even an immediate
        // result has a listener to reach.
        listFlowInstance?.loadListFlowMedia(activity,slotRequestParams)
    }

    /**
     * Compared with == true so that a missing instance reads as invalid (false) rather than null.
     */
    @get:Keep
    val mediaValidity: Boolean
        get() = listFlowInstance?.checkMediaValidity() == true

    @get:Keep
    val instanceId: String
        get() = listFlowInstance?.getInstanceId() ?: ""

    /**
     * Zero when no instance is loaded.
     */
    @get:Keep
    val eCPM: Int
        get() = listFlowInstance?.getECPM() ?: 0

    @get:Keep
    val appName: String
        get() = listFlowInstance?.getAppName() ?: ""

    @get:Keep
    val packageName: String
        get() = listFlowInstance?.getPackageName() ?: ""

    @get:Keep
    val versionName: String
        get() = listFlowInstance?.getVersionName() ?: ""

    @get:Keep
    val publisher: String
        get() = listFlowInstance?.getPublisher() ?: ""

    @get:Keep
    val platform: String
        get() = listFlowInstance?.getPlatform() ?: ""

    @get:Keep
    val functionDescLink: String
        get() = listFlowInstance?.getFunctionDescLink() ?: ""

    @get:Keep
    val privacyLink: String
        get() = listFlowInstance?.getPrivacyLink() ?: ""

    @get:Keep
    val permissionLink: String
        get() = listFlowInstance?.getPermissionLink() ?: ""

    @get:Keep
    val materialActionType: MobMaterialActionType
        get() = listFlowInstance?.getMaterialActionType() ?: MobMaterialActionType.ACTION_UNKNOWN

    @get:Keep
    val mediaReadType: MobMediaReadType
        get() = listFlowInstance?.getMediaReadType() ?: MobMediaReadType.TYPE_UNKNOWN

    @get:Keep
    val materialShowType: MobMaterialShowType
        get() = listFlowInstance?.getMaterialShowType() ?: MobMaterialShowType.TYPE_UNKNOWN

    @get:Keep
    val images: ArrayList<String>
        get() = listFlowInstance?.getImages() ?: arrayListOf()

    @get:Keep
    val image: String
        get() = listFlowInstance?.getImage() ?: ""

    @get:Keep
    val title: String
        get() = listFlowInstance?.getTitle() ?: ""

    @get:Keep
    val description: String
        get() = listFlowInstance?.getDescription() ?: ""

    @get:Keep
    val icon: String
        get() = listFlowInstance?.getIcon() ?: ""

    /**
     * Unlike the other text getters, this one defaults to a fixed button label instead of an empty
     * string.
     */
    @get:Keep
    val actionText: String
        get() = listFlowInstance?.getActionText() ?: "立即查看"

    /**
     * The map, size and object getters stay nullable and pass null through when nothing is loaded.
     */
    @get:Keep
    val mediaParams: Map<String?, String?>?
        get() = listFlowInstance?.getMediaParams()

    @get:Keep
    val mediaId: String
        get() = listFlowInstance?.getMediaId() ?: ""

    @get:Keep
    val mediaWidth: Int?
        get() = listFlowInstance?.getMediaWidth()

    @get:Keep
    val mediaHeight: Int?
        get() = listFlowInstance?.getMediaHeight()

    @get:Keep
    val clickRewardStatus: Boolean
        get() = listFlowInstance?.getClickRewardStatus() ?: false

    @get:Keep
    val clickRewardAmount: String
        get() = listFlowInstance?.getClickRewardAmount() ?: ""

    @get:Keep
    val mediaImproveParams: MobMediaImproveParams?
        get() = listFlowInstance?.getMediaImproveParams()

    @get:Keep
    val mediaImproveConfig: MobMediaImproveConfig?
        get() = listFlowInstance?.getMediaImproveConfig()

    @get:Keep
    val mediaExtraParams: Map<String?, Any?>?
        get() = listFlowInstance?.getMediaExtraParams()

    @get:Keep
    val originalObject: Any?
        get() = listFlowInstance?.getOriginalObject()

    /**
     * This setter and the next three forward to the instance at once and keep nothing themselves,
     * so if called before a load they are lost while the instance is still null.
     */
    @Keep
    fun setMediaVideoPlayListener(mediaVideoPlayListener: MobMediaVideoPlayListener) {
        listFlowInstance?.setMediaVideoPlayListener(mediaVideoPlayListener)
    }

    @Keep
    fun setMediaDownloadListener(mediaDownloadListener: MobMediaDownloadListener) {
        listFlowInstance?.setMediaDownloadListener(mediaDownloadListener)
    }

    @Keep
    fun insertMediaImproveReward(mediaImproveReward: MobMediaImproveReward?) {
        listFlowInstance?.insertMediaImproveReward(mediaImproveReward)
    }

    @Keep
    fun insertMediaImproveConfig(mediaImproveConfig: MobMediaImproveConfig?) {
        listFlowInstance?.insertMediaImproveConfig(mediaImproveConfig)
    }

    @Keep
    fun registerMaterialInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?, clickView: View, creativeViews: List<View>) {
        listFlowInstance?.registerMaterialInteraction(viewContainer,mediaView,clickView,creativeViews)
    }

    @Keep
    fun registerTemplateInteraction(viewGroup: ViewGroup) {
        listFlowInstance?.registerTemplateInteraction(viewGroup)
    }

    // 恢复
    @Keep
    fun resume(){
        listFlowInstance?.resume()
    }

    // 释放
    @Keep
    fun release(){
        listFlowInstance?.release()
    }

    // 媒体加载成功
    @Keep
    fun setRequestSuccessListener(requestSuccessListener : (() -> Unit)?) {
        // The setters only store the callback. Passing null clears it, and the forwarding lambdas
        // then skip the call through ?.invoke.
        this.requestSuccessListener = requestSuccessListener
    }

    // 媒体加载失败
    @Keep
    fun setRequestFailedListener(requestFailedListener : ((code : Int , message : String) -> Unit)?) {
        this.requestFailedListener = requestFailedListener
    }

    // 媒体展示
    @Keep
    fun setMediaShowListener(mediaShowListener : (() -> Unit)?) {
        this.mediaShowListener = mediaShowListener
    }

    // 媒体点击
    @Keep
    fun setMediaClickListener(mediaClickListener : (() -> Unit)?) {
        this.mediaClickListener = mediaClickListener
    }

    // 媒体关闭
    @Keep
    fun setMediaCloseListener(mediaCloseListener : (() -> Unit)?) {
        this.mediaCloseListener = mediaCloseListener
    }

    // 媒体状态改变
    @Keep
    fun setMediaStatusListener(mediaStatusListener : ((params : HashMap<String , Any?>) -> Unit)?) {
        this.mediaStatusListener = mediaStatusListener
    }
}
