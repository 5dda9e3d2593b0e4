/*
 * Drives one splash slot: requestSplashMedia fetches the position config, builds a SplashLoader,
 * and on success stores the returned AdSlotApi as the core, routing its show, click and close
 * events to the listeners set through the inject methods. Every getter reads that core and falls
 * back to a default when none is held, so their results depend on a load having succeeded.
 * Listeners are read when an event fires, not when they are injected, so they can be set or
 * replaced until then. release clears the listeners and hands the core to the cache or destroys
 * it.
 */
package com.media.vortex.basic.bridge.type.splash

import android.app.Activity
import android.view.ViewGroup
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.bridge.MediaBridge
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.log.Logger2
import cn.almenex.vortex.basic.remote.ConfigFetcher
import cn.almenex.vortex.basic.splash.SplashLoader
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.dispatcher.loader.MediaBasicLoader
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager
import java.util.HashMap

abstract class VortexSplashProxy(private val positionId: String) : MediaBridge {

    private val classTarget = VortexSplashProxy::class.java.simpleName
    /**
     * Null until a load succeeds and again after releaseCore; every getter below depends on it.
     */
    private var core: AdSlotApi? = null

    private var mediaShowListener: (() -> Unit)? = null
    private var requestFailedListener: ((code: Int, message: String) -> Unit)? = null
    private var requestSuccessListener: (() -> Unit)? = null
    private var mediaClickListener: (() -> Unit)? = null
    private var mediaCloseListener: (() -> Unit)? = null

    fun injectMediaCloseListener(listener: (() -> Unit)? = null) {
        mediaCloseListener = listener
    }

    fun injectMediaClickListener(listener: (() -> Unit)? = null) {
        mediaClickListener = listener
    }

    fun injectMediaShowListener(listener: (() -> Unit)? = null) {
        mediaShowListener = listener
    }

    fun injectRequestSuccessListener(listener: (() -> Unit)?) {
        requestSuccessListener = listener
    }

    fun injectRequestFailedListener(listener: ((code: Int, message: String) -> Unit)?) {
        requestFailedListener = listener
    }

    /**
     * Returns null with no core; otherwise app_id is always present, while the loader and slot
     * keys appear only when those objects are non-null. Prices are turned into strings with
     * toString, and a null positionConfigVerify becomes an empty string.
     */
    fun fetchRequestParams(): HashMap<String, String>? {
        val core = getCore() ?: return null
        return HashMap<String, String>().apply {
            this["app_id"] = SdkSettings.mediaChannel
            core.loaderParams?.let {
                this["position_id"] = it.positionId
                this["group_id"] = it.groupId
                this["policy_id"] = it.policyId
                this["tactics_id"] = it.tacticsId
                this["tactics_type"] = it.tacticsType
                this["config_verify"] = it.positionConfigVerify ?: ""
            }
            core.slotConfig?.let {
                this["slot_id"] = it.slotId
                this["slot_type"] = it.slotType
                this["slot_price"] = it.slotPrice.toString()
                this["slot_app_id"] = it.slotAppId
                this["slot_platform"] = it.slotPlatform
                this["slot_plat_ids"] = it.slotPlatIds
                this["slot_extra_params"] = it.slotExtraParams
                this["actual_slot_id"] = it.actualSlotId
                this["actual_slot_price"] = it.actualSlotPrice.toString()
                this["actual_slot_platform"] = it.actualSlotPlatform
            }
        }
    }

    override fun getPositionId(): String {
        return positionId
    }

    fun getCore(): AdSlotApi? {
        return core
    }

    fun setCore(core: AdSlotApi?) {
        this.core = core
    }

    fun release() {
        // Listeners are cleared first, so any callback that arrives later from the loader or the
        // core finds null and is dropped.
        requestFailedListener = null
        requestSuccessListener = null
        mediaShowListener = null
        mediaClickListener = null
        mediaCloseListener = null
        releaseCore()
    }

    // A still valid core goes back to the cache; any other core is destroyed.
    fun releaseCore() {
        val coreCopy = getCore()
        // A null core has nothing to release; an invalid one is destroyed before the field is
        // cleared.
        if (coreCopy == null || !coreCopy.isValid) {
            coreCopy?.destroy()
            setCore(null)
            return
        }

        val coreCopyForRecycle = coreCopy
        // The field is cleared before recycling, so this proxy stops using a core that now belongs
        // to the cache.
        setCore(null)
        MediaCacheManager.recycle(coreCopyForRecycle)
    }

    /**
     * These getters return 0, an empty string, null or false when no core is held, for example
     * before a successful load or after release.
     */
    fun fetchEcpm(): Int {
        return getCore()?.getECPM() ?: 0
    }

    fun fetchMediaId(): String {
        return getCore()?.mediaId ?: ""
    }

    fun fetchPlatform(): String {
        return getCore()?.platform ?: ""
    }

    fun getExtraParams(): Map<String, Any>? {
        return getCore()?.getExtraParams()
    }

    /**
     * Ignored when no core is held, so extra params sent before a load succeeds are not kept.
     */
    fun sendExtraParams(extraParams: HashMap<String, Any>) {
        getCore()?.sendExtraParams(extraParams)
    }

    fun isMediaValid(): Boolean {
        return getCore()?.isValid ?: false
    }

    /**
     * Builds the loader for the fetched config and starts the request; the callback wires the
     * result into this proxy.
     */
    private fun handleRequestInterstitialMedia(
        activity: Activity,
        mediaConfig: MediaPositionConfig,
        slotRequestParams: SlotRequestParams
    ) {
        val loader: MediaBasicLoader<AdSlotApi> = SplashLoader(
            activity, mediaConfig, MediaPositionLog(mediaConfig),
            object : MediaResultCallback<AdSlotApi> {
                // Called on whatever thread the loader reports on; unlike the config failure path
                // below, it is not posted to the main thread.
                override fun mediaRequestFailed(code: Int, message: String) {
                    requestFailedListener?.invoke(code, message)
                }

                override fun mediaRequestSuccess(result: AdSlotApi) {
                    // The core is stored before the success listener runs, so the caller can read
                    // ECPM or platform, or call show, from inside that listener.
                    setCore(result)
                    // Each wrapper reads the proxy's field when the event fires, so listeners
                    // injected or cleared later still take effect.
                    getCore()?.setMediaShowListener {
                        mediaShowListener?.invoke()
                    }
                    getCore()?.setMediaClickListener {
                        mediaClickListener?.invoke()
                    }
                    getCore()?.setMediaCloseListener {
                        mediaCloseListener?.invoke()
                    }
                    requestSuccessListener?.invoke()
                }
            }
        )
        // In high price cache mode the loader starts from the highest cached price.
        if (mediaConfig.highPriceCacheMode) {
            val cachePrice = MediaCacheManager.getCachedPrice(mediaConfig.key)
            Logger2.error(
                classTarget,
                "从缓存中获取到的缓存的最高价广告价格为: PositionId=${getPositionId()}, CachedPrice=$cachePrice"
            )
            // A cached price of 0 or below leaves the loader's intervention price untouched; a
            // cached price of 150 sets it to 150.
            if (cachePrice > 0) {
                loader.interventionPrice = cachePrice
            }
        }

        loader.handleSlotRequest(slotRequestParams)
    }

    fun showMedia(group: ViewGroup) {
        // Does nothing when no core is held.
        getCore()?.let { it.show(group) }
    }

    /**
     * Runs in two steps: fetch the position's config, then load with it. A config failure is
     * logged and passed to the failed listener on the main thread.
     */
    fun requestSplashMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        val positionId = getPositionId()
        ConfigFetcher.fetchPositionConfig(
            positionId,
            { code, msg ->
                Logger2.error(
                    classTarget,
                    "聚合广告位策略配置请求异常: PositionId=${getPositionId()}, Code=$code, Message=$msg"
                )
                ThreadUtils2.postOnMain {
                    requestFailedListener?.invoke(code, msg)
                }
            },
            { splashConfig ->
                if (splashConfig.mixedMediaType) {
                    Logger2.error(
                        classTarget,
                        "当前广告位策略为混合模式配置，请使用MobMixedMedia请求该广告位~"
                    )
                }
                handleRequestInterstitialMedia(activity, splashConfig, slotRequestParams)
            }
        )
    }
}
