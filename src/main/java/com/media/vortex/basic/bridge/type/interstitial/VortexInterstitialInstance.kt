package com.media.vortex.basic.bridge.type.interstitial

import android.app.Activity

import androidx.annotation.Keep

import com.media.vortex.basic.bean.params.SlotRequestParams

import java.util.HashMap
import java.util.UUID

/**
 * 该类为插屏广告实例,具现化自{@link VortexInterstitialProxy}.
 * @param positionId 广告位Id
 */
internal class VortexInterstitialInstance(positionId: String) : VortexInterstitialProxy(positionId) {

    /** 该实例的全局唯一Id */
    private val uuid = UUID.randomUUID().toString()

    /**
     * 发起广告请求
     * @param activity 上下文对象
     * @param slotRequestParams 请求参数
     */
    @Keep
    fun loadInterstitialMedia(activity: Activity, slotRequestParams: SlotRequestParams) =
        requestInterstitialMedia(activity, slotRequestParams)

    /**
     * 展示广告
     * @param activity 上下文对象
     */
    @Keep
    fun show(activity: Activity) = showInterstitial(activity)

    /**
     * 插入媒体展示回调监听器
     * @param mediaShowListener 回调监听器
     */
    @Keep
    fun insertMediaShowListener(mediaShowListener: (() -> Unit)?) {
        // The callback is held in onShow. Each call replaces the previous callback, and null
        // clears it.
        onShow = mediaShowListener
    }

    /**
     * 插入媒体点击回调监听器
     * @param mediaClickListener 回调监听器
     */
    @Keep
    fun insertMediaClickListener(mediaClickListener: (() -> Unit)?) {
        // The callback is held in onClick, and the last value set wins.
        onClick = mediaClickListener
    }

    /**
     * 插入媒体关闭回调监听器
     * @param mediaCloseListener 回调监听器
     */
    @Keep
    fun insertMediaCloseListener(mediaCloseListener: (() -> Unit)?) {
        // The callback is held in onClose. A later call or null drops the earlier callback.
        onClose = mediaCloseListener
    }

    /**
     * 插入请求成功回调监听器
     * @param requestSuccessListener 回调监听器
     */
    @Keep
    fun insertRequestSuccessListener(requestSuccessListener: (() -> Unit)?) {
        // The callback is held in onSuccess, so only one success callback is kept.
        onSuccess = requestSuccessListener
    }

    /**
     * 插入请求失败回调监听器
     * @param requestFailedListener 回调监听器
     */
    @Keep
    fun insertRequestFailedListener(requestFailedListener: ((Int, String) -> Unit)?) {
        // The callback is held in onError and takes an Int and a String. A later call replaces it.
        onError = requestFailedListener
    }

    /**
     * 完全释放实例占用的一切资源
     */
    @Keep
    fun destroy() = reset()

    /**
     * 向后台插入额外请求参数
     * @param extraParams 额外请求参数
     */
    @Keep
    fun insertRequestExtraParams(extraParams: HashMap<String, Any>) = updateExtraParams(extraParams)

    /**
     * 获取媒体额外参数
     * @return 额外参数
     */
    @Keep
    fun getMediaExtraParams() = getMediaExtras()

    /**
     * 获取媒体请求参数
     * @return 请求参数
     */
    @Keep
    fun getRequestParams() = buildTrackParams()

    /**
     * 获取媒体平台标识符
     * @return 媒体平台标识符
     */
    @Keep
    fun getPlatform() = getMediaName()

    /**
     * 获取媒体唯一Id
     * @return 该实例的唯一Id
     */
    @Keep
    override fun getInstanceId() = uuid

    /**
     * 获取媒体Id
     * @return 在对应媒体平台的广告位上的Id
     */
    @Keep
    fun getMediaId() = getMediaUnitId()

    /**
     * 获取媒体有效性状态
     * @return 是否有效
     */
    @Keep
    override fun getMediaValidity() = isReady()

    /**
     * 获取eCPM值
     * @return eCPM值
     */
    @Keep
    override fun getECPM() = getECPM3()

}
