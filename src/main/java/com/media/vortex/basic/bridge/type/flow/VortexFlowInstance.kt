package com.media.vortex.basic.bridge.type.flow

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep

import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener

import java.util.HashMap
import java.util.UUID

/**
 * 该类为信息流广告实例,具现化自{@link VortexFlowProxy}.
 * @param positionId 广告位Id
 */
internal class VortexFlowInstance(positionId: String) : VortexFlowProxy(positionId) {

    /** 该实例的全局唯一Id */
    private val uuid = UUID.randomUUID().toString()

    /**
     * 发起广告请求
     * @param activity 上下文对象
     * @param slotRequestParams 请求参数
     */
    @Keep
    fun loadFlowMedia(activity: Activity, slotRequestParams: SlotRequestParams) =
        requestFlowMedia(activity, slotRequestParams)

    /**
     * 展示广告
     * @param activity 上下文对象
     */
    @Keep
    fun show(activity: Activity) = showMedia(activity)

    /**
     * 返回前台
     */
    @Keep
    fun resume() = resumeMedia()

    /**
     * 插入激励回调监听器
     * @param mediaRewardListener 回调监听器
     */
    @Keep
    fun insertMediaRewardListener(mediaRewardListener: ((Boolean) -> Unit)?) {
        // The reward callback goes into the playListener field of the parent proxy, not a field
        // named for rewards. Each call replaces the earlier callback, so only the latest one is
        // kept. Passing null removes it.
        setPlayListener(mediaRewardListener)
    }

    /**
     * 插入媒体展示回调监听器
     * @param mediaShowListener 回调监听器
     */
    @Keep
    fun insertMediaShowListener(mediaShowListener: (() -> Unit)?) {
        // This replaces the show callback already set rather than adding a second one. Null leaves
        // none.
        setShowListener(mediaShowListener)
    }

    /**
     * 插入媒体点击回调监听器
     * @param mediaClickListener 回调监听器
     */
    @Keep
    fun insertMediaClickListener(mediaClickListener: (() -> Unit)?) {
        // The same single-slot rule applies as for the show callback: the last value set wins, and
        // null clears it.
        setClickListener(mediaClickListener)
    }

    /**
     * 插入媒体关闭回调监听器
     * @param mediaCloseListener 回调监听器
     */
    @Keep
    fun insertMediaCloseListener(mediaCloseListener: (() -> Unit)?) {
        // A second call drops the first close callback, and null clears it.
        setCloseListener(mediaCloseListener)
    }

    /**
     * 插入媒体下载回调监听器
     * @param mediaDownloadListener 回调监听器
     */
    @Keep
    fun insertMediaDownloadListener(mediaDownloadListener: VortexMediaDownloadListener) =
        setDownloadListener(mediaDownloadListener)

    /**
     * 插入媒体视频播放回调监听器
     * @param mediaVideoPlayListener 回调监听器
     */
    @Keep
    fun insertMediaVideoPlayListener(mediaVideoPlayListener: VortexMediaVideoPlayListener) =
        setVideoPlayListener(mediaVideoPlayListener)

    /**
     * 注册模板广告的渲染视图
     */
    @Keep
    fun registerTemplateInteraction(viewGroup: ViewGroup) = attachView(viewGroup)

    /**
     * 注册物料广告的交互视图
     */
    @Keep
    fun registerMaterialInteraction(
        viewContainer: ViewGroup,
        mediaView: FrameLayout?,
        clickView: View,
        creativeViews: List<View>
    ) = registerViews(viewContainer, mediaView, clickView, creativeViews)

    /**
     * 插入满足强化规则的激励条件
     * @param mediaImproveReward 激励条件
     */
    @Keep
    fun insertMediaImproveReward(mediaImproveReward: VortexImproveReward?) = setImproveReward(mediaImproveReward)


    /**
     * 插入媒体强化配置
     * @param mediaImproveConfig 媒体强化配置
     */
    @Keep
    fun insertMediaImproveConfig(mediaImproveConfig: VortexImproveConfig?) = setImproveConfig(mediaImproveConfig)

    /**
     * 插入媒体状态监听器
     * @param mediaStatusListener 任意状态的回调监听器
     */
    @Keep
    fun insertMediaStatusListener(mediaStatusListener: ((HashMap<String, Any>) -> Unit)?) {
        // Only one status callback is held at a time. A later call overwrites it, and null clears
        // it. Its argument is a HashMap of String to Any, so callers must check value types
        // themselves.
        setParamsListener(mediaStatusListener)
    }

    /**
     * 插入请求成功回调监听器
     * @param requestSuccessListener 回调监听器
     */
    @Keep
    fun insertRequestSuccessListener(requestSuccessListener: (() -> Unit)?) {
        // This is a plain assignment, so the last success callback set wins and null clears it.
        setSuccessListener(requestSuccessListener)
    }

    /**
     * 插入请求失败回调监听器
     * @param requestFailedListener 回调监听器
     */
    @Keep
    fun insertRequestFailedListener(requestFailedListener: ((Int, String) -> Unit)?) {
        // This overwrites any earlier failure callback, and null clears it. The callback takes an
        // Int and then a String.
        setErrorListener(requestFailedListener)
    }

    /**
     * 完全释放实例占用的一切资源
     */
    @Keep
    fun destroy() = clearListeners()

    /**
     * 向后台插入额外请求参数
     * @param extraParams 额外请求参数
     */
    @Keep
    fun insertRequestExtraParams(extraParams: HashMap<String, Any>) = setExtraParams(extraParams)


    /**
     * 获取媒体请求参数
     * @return 请求参数
     */
    @Keep
    fun getRequestParams() = trackingParams

    /**
     * 获取媒体原始对象
     * @return 原始对象
     */
    @Keep
    fun getOriginalObject() = mediaPayload

    /**
     * 获取媒体平台标识符
     * @return 媒体平台标识符
     */
    @Keep
    fun getPlatform() = getMediaCore()?.slotConfig?.slotPlatform ?: ""

    /**
     * 获取媒体唯一Id
     * @return 该实例的唯一Id
     */
    @Keep
    override fun getInstanceId() = uuid


    /**
     * 获取媒体标题
     * @return 媒体标题
     */
    @Keep
    fun getTitle() = mediaTitle

    /**
     * 获取媒体描述
     * @return 媒体描述
     */
    @Keep
    fun getDescription() = mediaDescription

    /**
     * 获取媒体有效性状态
     * @return 是否有效
     */
    @Keep
    override fun getMediaValidity() = isMediaReady

    /**
     * 获取媒体图标链接
     * @return 图标链接
     */
    @Keep
    fun getIcon() = mediaIcon

    /**
     * 获取原生媒体图片链接组
     * @return 图片链接组
     */
    @Keep
    fun getImages() = mediaImages

    /**
     * 获取原生媒体图片链接
     * @return 图片链接
     */
    @Keep
    fun getImage() = mediaAction

    /**
     * 获取媒体期望点击获取的奖励价格
     * @return 媒体期望点击获取的奖励价格
     */
    @Keep
    fun getClickRewardAmount() = mediaLink

    /**
     * 获取媒体点击行为是否获得奖励
     * @return 媒体点击行为是否获得奖励
     */
    @Keep
    fun getClickRewardStatus() = isMediaLoaded

    /**
     * 获取媒体宽度
     * @return 广告宽度
     */
    @Keep
    fun getMediaWidth() = mediaStatus

    /**
     * 获取媒体高度
     * @return 广告高度
     */
    @Keep
    fun getMediaHeight() = mediaDuration

    /**
     * 获取媒体渲染类型
     * @return 渲染类型
     */
    @Keep
    fun getMediaDisplayType() = displayType

    /**
     * 获取媒体交互类型
     * @return 交互类型
     */
    @Keep
    fun getMediaActionType() = actionType

    /**
     * 获取媒体阅读类型
     * @return 阅读类型
     */
    @Keep
    fun getMediaReadType() = readType


    /**
     * 获取APP版本名称
     * @return APP版本名称
     */
    @Keep
    fun getVersionName() = mediaVersionName

    /**
     * 获取开发者名称
     * @return 开发者名称
     */
    @Keep
    fun getPublisher() = adPublisher

    /**
     * 获取应用包名
     * @return 应用包名
     */
    @Keep
    fun getPackageName() = mediaSource

    /**
     * 获取App权限页面链接
     * @return 权限页面链接
     */
    @Keep
    fun getPermissionLink() = mediaTag

    /**
     * 获取App隐私页面链接
     * @return 隐私页面链接
     */
    @Keep
    fun getPrivacyLink() = mediaUrl

    /**
     * 获取App介绍页面链接
     * @return 介绍页面链接
     */
    @Keep
    fun getFunctionDescLink() = mediaBrand

    /**
     * 获取按钮文字
     * @return 按钮文字
     */
    @Keep
    fun getActionText() = buttonText

    /**
     * 获取eCPM值
     * @return eCPM值
     */
    @Keep
    override fun getECPM() = ecpm

    /**
     * 获取媒体优化配置
     * @return 媒体优化相关配置
     */
    @Keep
    fun getMediaImproveConfig() = improveConfig
    /**
     * 获取媒体优化参数
     * @return 媒体优化参数
     */
    @Keep
    fun getMediaImproveParams() = improveParams

}
