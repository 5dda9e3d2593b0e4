/*
 * Wraps a splash ad request for one position ID. The caller sets listener lambdas, calls
 * loadSplashMedia, then show with a container, and destroy when finished. Loading first checks
 * YouthMobMedia's initial status. It then takes a preloaded MobSplashInstance from
 * MobMediaPreloadManager under this position and the type "Splash", or creates and loads a new
 * one. Instance callbacks are forwarded through this object's nullable listener fields. The
 * getters return 0, an empty string, null or false while no instance is held.
 */
package com.youth.mob.media.type.splash

import android.app.Activity
import android.view.ViewGroup

import androidx.annotation.Keep

import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.helper.logger.MobMediaLogger
import com.youth.mob.basic.preload.MobMediaPreloadManager
import com.youth.mob.basic.result.splash.MobSplashInstance
import com.youth.mob.media.YouthMobMedia

import java.util.UUID

class MobSplashMedia(private val positionId: String) {

    private var requestCount = 0

    @Keep
    private val mobId: String = UUID.randomUUID().toString()

    /**
     * Holds the instance from the most recent load; each load replaces it and only destroy clears
     * it, so getters, show and release always act on the latest load.
     */
    private var splashInstance: MobSplashInstance? = null

    private val simpleName = MobSplashMedia::class.java.simpleName

    private var requestSuccessListener: (() -> Unit)? = null

    private var requestFailedListener: ((errorCode: Int, errorMessage: String) -> Unit)? = null

    private var mediaShowListener: (() -> Unit)? = null

    private var mediaClickListener: (() -> Unit)? = null

    private var mediaCloseListener: (() -> Unit)? = null

    /**
     * Receives the instance's status map unchanged, with no log line, unlike the other three event
     * listeners.
     */
    private var mediaStatusListener: ((statusMap: HashMap<String, Any>) -> Unit)? = null

    /** 获取媒体随机ID */
    fun getMobId() = mobId

    /** 获取媒体广告位ID */
    fun getPositionId() = positionId

    /**
     * 主动销毁Media
     */
    @Keep
    fun destroy() {
        // Clearing the field after destroying makes later getters report their unloaded defaults
        // and makes show do nothing.
        splashInstance?.destroy()
        splashInstance = null
    }

    /**
     * 获取广告的 eCPM 信息
     * @return eCPM 值(如果未加载媒体，返回 0)
     */
    @Keep
    fun getECPM() = splashInstance?.getECPM() ?: 0

    /**
     * 获取广告实例ID
     * @return 广告实例ID(如果未加载媒体，返回空字符串)
     */
    @Keep
    fun getInstanceId() = splashInstance?.getInstanceId() ?: ""

    /**
     * 获取此次请求媒体的额外参数
     */
    @Keep
    fun getMediaExtraParams(): Map<String, Any>? = splashInstance?.getMediaExtraParams()

    /**
     * 获取媒体ID
     * @return 对应平台媒体ID
     */
    @Keep
    fun getMediaId() = splashInstance?.getMediaId() ?: ""

    /**
     * 获取此次请求媒体的参数
     */
    @Keep
    fun getMediaParams(): Map<String, String>? = splashInstance?.getMediaParams()

    /**
     * 获取媒体是否有效
     *
     * @return 返回 true 表示广告有效，可以展示；返回 false 表示当前广告无效，无法展示
     */
    @Keep
    fun getMediaValidity(): Boolean = splashInstance?.isMediaValid() == true

    /**
     * 获取平台
     * @return 对应平台名称(如果未加载媒体，返回空字符串)
     */
    @Keep
    fun getPlatform() = splashInstance?.getPlatform() ?: ""

    /**
     * 加载开屏广告
     * @param activity 当前上下文具柄
     * @param slotRequestParams 请求参数
     */
    @Keep
    fun loadSplashMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        // 初始化失败、未初始化或正在初始化时不允许加载
        if (YouthMobMedia.getInitialStatus() == 0) {
            // Status 0 reports code 10013 and also asks YouthMobMedia to retry initialization,
            // while -1 and 2 only report 10014 and 10012; any other status falls through to
            // loading. These failures are reported synchronously, so the failure listener must be
            // set before calling this method or the error is lost.
            requestFailedListener?.invoke(10013, "聚合广告SDK初始化失败～")
            YouthMobMedia.checkRetryInitialize()
            return
        } else if (YouthMobMedia.getInitialStatus() == -1) {
            requestFailedListener?.invoke(10014, "聚合广告SDK还未初始化中～")
            return
        } else if (YouthMobMedia.getInitialStatus() == 2) {
            requestFailedListener?.invoke(10012, "聚合广告SDK正在初始化中～")
            return
        }

        // 从缓存实例池中查询预加载好的媒体实例并使用
        splashInstance = MobMediaPreloadManager.getCachedMedia(positionId, "Splash") as MobSplashInstance?

        // 判断缓存池中是否查到当前广告类型的广告实例对象
        if (splashInstance != null) {
            // A cache hit reports success before this method returns and starts no new request, so
            // the success listener must already be set when loading.
            MobMediaLogger.log(simpleName, "广告位请求命中缓存, 执行广告请求成功监听: PositionId=$positionId")
            attachInstanceListeners()
            requestSuccessListener?.invoke()
        } else {
            // 实例化 splashInstance 对象
            splashInstance = MobSplashInstance(positionId)

            // 监听广告请求失败
            splashInstance?.setRequestFailedListener { errorCode: Int, errorMessage: String ->
                MobMediaLogger.log(simpleName, "执行广告请求失败监听: Code=$errorCode, Message=$errorMessage")
                // A failed request reaches only this listener; show, click, close and status
                // wrappers are never attached on this path.
                requestFailedListener?.invoke(errorCode, errorMessage)
            }

            // 监听广告请求成功
            splashInstance?.setRequestSuccessListener {
                // Runs when the instance reports success. It attaches the event wrappers before
                // notifying, so a caller that shows the ad from inside the success listener
                // already has them in place.
                MobMediaLogger.log(simpleName, "执行广告请求成功监听: PositionId=$positionId")
                // Show, click, close and status are forwarded only once a request succeeds or a
                // cached instance is found; before that, this object receives none of them.
                attachInstanceListeners()
                requestSuccessListener?.invoke()
            }

            // 传递请求参数，加载开屏媒体
            splashInstance?.loadSplashMedia(activity, slotRequestParams)
        }
    }

    /**
     * 释放 splashInstance
     */
    @Keep
    fun release() {
        // Unlike destroy, this keeps the reference, so getters still read from the released
        // instance afterwards.
        splashInstance?.release()
    }

    /**
     * 监听广告被点击
     * @param mediaClickListener 广告被点击事件
     */
    @Keep
    fun setMediaClickListener(mediaClickListener: (() -> Unit)?) {
        this.mediaClickListener = mediaClickListener
    }

    /**
     * 监听广告被关闭
     * @param mediaCloseListener 广告被关闭事件
     */
    @Keep
    fun setMediaCloseListener(mediaCloseListener: (() -> Unit)?) {
        this.mediaCloseListener = mediaCloseListener
    }

    /**
     * 监听广告展示
     * @param mediaShowListener 广告展示事件
     */
    @Keep
    fun setMediaShowListener(mediaShowListener: (() -> Unit)?) {
        this.mediaShowListener = mediaShowListener
    }

    /**
     * 监听广告状态
     * @param mediaStatusListener 广告状态事件
     */
    @Keep
    fun setMediaStatusListener(mediaStatusListener: ((statusMap: HashMap<String, Any>) -> Unit)?) {
        this.mediaStatusListener = mediaStatusListener
    }

    /**
     * 监听广告请求失败
     * @param requestFailedListener 请求失败事件
     */
    @Keep
    fun setRequestFailedListener(requestFailedListener: ((errorCode: Int, errorMessage: String) -> Unit)?) {
        this.requestFailedListener = requestFailedListener
    }

    /**
     * 监听广告请求成功
     * @param requestSuccessListener 广告请求成功事件
     */
    @Keep
    fun setRequestSuccessListener(requestSuccessListener: (() -> Unit)?) {
        this.requestSuccessListener = requestSuccessListener
    }

    /**
     * 展示广告
     * @param viewGroup 承载广告的容器
     */
    @Keep
    fun show(viewGroup: ViewGroup) {
        // Does nothing when no load has set an instance, or after destroy.
        splashInstance?.show(viewGroup)
    }

    /**
     * The wrappers read this object's listener fields when an event fires, so a listener set after
     * loading still receives later show, click, close and status events.
     */
    private fun attachInstanceListeners() {
        // The same instance can be attached more than once, for example on repeated cache hits;
        // each call simply replaces the instance's four handlers with fresh wrappers.
        splashInstance?.setMediaShowListener {
            MobMediaLogger.log(simpleName, "执行广告展示监听: PositionId=$positionId")
            mediaShowListener?.invoke()
        }
        splashInstance?.setMediaClickListener {
            MobMediaLogger.log(simpleName, "执行广告点击监听: PositionId=$positionId")
            mediaClickListener?.invoke()
        }
        splashInstance?.setMediaCloseListener {
            MobMediaLogger.log(simpleName, "执行广告关闭监听: PositionId=$positionId")
            mediaCloseListener?.invoke()
        }
        splashInstance?.setMediaStatusListener { statusMap ->
            mediaStatusListener?.invoke(statusMap)
        }
    }
}
