/*
 * Holds one loaded interstitial media object for a position and relays its show, click and close
 * events to callbacks set on this proxy. A request first fetches the position config by id, then
 * builds an InterstitialLoader whose result callback stores the loaded media, binds its event
 * handlers and fires onSuccess, while failures go to onError. In high-price cache mode, the
 * highest cached price for the config key is handed to the loader as an intervention price when it
 * is above zero. release() returns a ready media object to MediaCacheManager and destroys one that
 * is not ready, and reset() clears every callback before releasing. The show, eCPM, tracking, name
 * and extras calls read the current media and fall back to null, zero or empty when none is
 * loaded.
 */
package com.media.vortex.basic.bridge.type.interstitial

import android.app.Activity
import cn.almenex.vortex.basic.bridge.MediaBridge
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.interstitial.InterstitialLoader
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.log.Logger2
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.remote.ConfigFetcher
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.dispatcher.loader.MediaBasicLoader
import com.media.vortex.basic.dispatcher.manager.MediaCacheManager

/**
 * 插屏广告的实例化代理对象，内容逻辑处理的缓存
 */
internal abstract class VortexInterstitialProxy(private val positionId: String) : MediaBridge {
    private val tag = VortexInterstitialProxy::class.java.simpleName

    override fun getPositionId(): String = positionId

    /**
     * 广告对象
     */
    var media: IMediaCore? = null

    /**
     * 请求加载成功
     */
    protected var onSuccess: (() -> Unit)? = null

    /**
     * 请求加载失败
     */
    protected var onError: ((Int, String) -> Unit)? = null

    /**
     * 广告展示回调
     */
    protected var onShow: (() -> Unit)? = null

    /**
     * 广告点击回调
     */
    protected var onClick: (() -> Unit)? = null

    /**
     * 广告关闭回调
     */
    protected var onClose: (() -> Unit)? = null

    /**
     * Callbacks are cleared before release, so the event handlers bound in dispatchLoad, which
     * read these fields when an event happens, invoke nothing afterwards, even if the media object
     * lives on in the cache.
     */
    internal fun reset() {
        onError = null
        onSuccess = null
        onShow = null
        onClick = null
        onClose = null
        release()
    }

    /**
     * 释放资源
     */
    internal fun release() {
        // A ready object is handed to the shared cache instead of being destroyed, and media is
        // set to null first so this proxy no longer reports it as ready or shows it.
        if (media?.isReady() == true) {
            // 已就绪的广告对象放回缓存区，等待使用
            val readyMedia = media
            media = null
            MediaCacheManager.cacheMedia(readyMedia as IMediaCore)
        } else {
            // Covers both a not-ready object, which is destroyed, and no media at all, where
            // nothing happens.
            media?.destroy()
            media = null
        }
    }

    /**
     * 获取当前广告的eCPM价格
     */
    internal fun getECPM3() = media?.getECPM() ?: 0

    /**
     * 查看当前广告是否可以正常展示
     */
    internal fun isReady() = media?.isReady() == true

    /**
     * 收集当前广告相关的播放数据传递参数
     */
    internal fun buildTrackParams(): HashMap<String, String>? {
        // Returns null when nothing is loaded; otherwise app_id is always present, while position
        // keys appear only if the media supplies loader params and slot keys only if it supplies a
        // slot config.
        media ?: return null
        val ret = HashMap<String, String>()
        ret["app_id"] = SdkSettings.mediaChannel
        // 当前广告的广告位策略参数
        media?.also { itadMedia ->
            itadMedia.getLoaderParams()?.also { params ->
                ret["position_id"] = params.positionId  // 广告位id
                ret["group_id"] = params.groupId  // 广告位策略对应的组id
                ret["policy_id"] = params.policyId  // 广告位策略id
                ret["tactics_id"] = params.tacticsId
                ret["tactics_type"] = params.tacticsType  // 广告位的策略类型
                // A missing config verify value is stored as an empty string, because the map
                // holds only non-null strings.
                ret["config_verify"] = params.positionConfigVerify ?: ""
            }
        }
        // 广告加载策略配置中的广告整合商的相关信息
        media?.also { itadMedia ->
            itadMedia.getSlotConfig()?.also { config ->
                ret["slot_id"] = config.slotId
                ret["slot_type"] = config.slotType  // 整合商的类型
                // Numeric prices are turned into strings to fit the String-valued map, so a price
                // of 12.5 is stored as "12.5".
                ret["slot_price"] = config.slotPrice.toString()
                ret["slot_app_id"] = config.slotAppId
                ret["slot_platform"] = config.slotPlatform
                ret["slot_plat_ids"] = config.slotPlatIds
                ret["slot_extra_params"] = config.slotExtraParams  // 整合商相关的额外参数
                ret["actual_slot_id"] = config.actualSlotId
                ret["actual_slot_price"] = config.actualSlotPrice.toString()
                ret["actual_slot_platform"] = config.actualSlotPlatform
            }
        }
        return ret
    }

    /**
     * 获取当前广告关联的附加额外参数
     */
    internal fun getMediaExtras(): Map<String, Any>? = media?.getExtras()

    /**
     * 获取展示的广告的名称
     */
    internal fun getMediaName(): String = media?.mediaName ?: ""

    /**
     * 获取展示的广告的单元id
     */
    internal fun getMediaUnitId(): String = media?.unitId ?: ""

    /**
     * 设置请求失败回调
     */
    internal fun setOnError(block: ((Int, String) -> Unit)?) {
        onError = block
    }

    /**
     * 设置请求成功回调
     */
    internal fun setOnSuccess(block: (() -> Unit)?) {
        onSuccess = block
    }

    /**
     * 设置广告展示回调
     */
    internal fun setOnShow(block: (() -> Unit)? = null) {
        onShow = block
    }

    /**
     * 设置广告点击回调
     */
    internal fun setOnClick(block: (() -> Unit)? = null) {
        onClick = block
    }

    /**
     * 设置广告关闭回调
     */
    internal fun setOnClose(block: (() -> Unit)? = null) {
        onClose = block
    }

    /**
     * 辅助参数传递
     */
    internal fun updateExtraParams(map: HashMap<String, Any>) {
        media?.updateExtraParams(map)
    }

    /**
     * 展示广告
     */
    internal fun showInterstitial(activity: Activity) {
        media?.show(activity)
    }

    /**
     * 请求
     */
    internal fun requestInterstitialMedia(activity: Activity,
                                          slotRequestParams: SlotRequestParams) {
        // The position config is fetched before any loading; its error path logs and then posts
        // onError to the main thread, and its success path goes on to dispatchLoad.
        ConfigFetcher.fetchPositionConfig(positionId,
            {
                errorCode, message ->
                Logger2.error(tag, "聚合广告位策略配置请求异常: PositionId=$positionId, Code=$errorCode, Message=$message")
                // Only this config-fetch failure is posted to the main thread; loader failures in
                // dispatchLoad invoke onError on whatever thread the loader reports from.
                ThreadUtils2.postOnMain {
                    onError?.invoke(errorCode, message)
                }
            }, { positionConfig ->
                if (positionConfig.mixedMediaType) {
                    // A mixed-mode config is only logged, and the load still goes ahead with it.
                    Logger2.error(tag, "当前广告位策略为混合模式配置，请使用MobMixedMedia请求该广告位~")
                }
                dispatchLoad(activity, positionConfig, slotRequestParams)
            }
        )
    }

    /**
     * 加载调度器
     *
     * @param activity 宿主Activity对象
     * @param config 广告加载策略配置信息
     * @param params 本次广告请求参数
     */
    private fun dispatchLoad(activity: Activity, config: MediaPositionConfig,
                             params: SlotRequestParams) {
        val loader: MediaBasicLoader<IMediaCore> = InterstitialLoader(activity, config,
            MediaPositionLog(config),
            object : MediaResultCallback<IMediaCore> {
                override fun onRequestFailed(errorCode: Int, errorMessage: String) {
                    onError?.invoke(errorCode, errorMessage)
                }

                override fun onRequestSuccess(result: IMediaCore) {
                    // The handlers bound below read the proxy's callback fields at event time, so
                    // callbacks set or cleared after loading still take effect.
                    media = result
                    // 绑定广告的相关事件回调拦截
                    media?.apply {
                        setOnShow {
                            onShow?.invoke()
                        }
                        setOnClick {
                            onClick?.invoke()
                        }
                        setOnClose {
                            onClose?.invoke()
                        }
                    }
                    // onSuccess fires only after the event handlers are bound, so a caller may
                    // show the media right away.
                    onSuccess?.invoke()
                }
            }
        )
        if (config.highPriceCacheMode) {
            // 在当前广告位的策略选择在高价缓存区存在准备就绪需要展示的对象的时候
            val intervenePrice = MediaCacheManager.getCachedHighestPrice(config.key)
            Logger2.error(tag, "从缓存中获取到的缓存的最高价广告价格为: PositionId=$positionId, CachedPrice=$intervenePrice")
            // For example, a cached highest price of 150 sets interventionPrice to 150, while 0 or
            // less leaves the loader's own value untouched.
            if (intervenePrice > 0) {
                loader.interventionPrice = intervenePrice
            }
        }
        // The request starts only after the intervention price is set, so the loader already sees
        // it when handling the slots.
        loader.handleSlotRequest(params)
    }
}
