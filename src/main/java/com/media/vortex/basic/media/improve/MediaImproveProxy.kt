/*
 * Holds one media item's improve config and params, and routes "show" and "click" actions through
 * optimize to a single MediaImproveHelper. That helper is created on first use and registered
 * under mediaId. setImproveConfig can trigger a show at once: for "RewardVideo" whenever the
 * config is non-null, and for other types only when showOnConfig is true. A click shows a coloured
 * prompt toast, resets the helper and hooks trial completion. Completion sets improveCompleted and
 * posts the listener with the result and amount, after which optimize ignores every action. Params
 * must be set before the config, or the immediate show silently does nothing.
 */
package com.media.vortex.basic.media.improve

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import cn.almenex.vortex.basic.improve.ImproveMedia
import cn.almenex.vortex.basic.lifecycle.ImproveHelperRegistry
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.helper.common.MediaCommonHelper
import com.media.vortex.basic.manager.improve.MediaImproveHelper

open class MediaImproveProxy(
    open val mediaId: String,  // 业务ID
    val mediaType: String // 广告类型
) : ImproveMedia {

    /**  优化配置 */
    var mediaImproveConfig: VortexImproveConfig? = null
    /**  优化参数 */
    var mediaImproveParams: VortexImproveParams? = null
    /**  优化媒体工具 */
    var improveHelper: MediaImproveHelper? = null
    /**  非激励视频时，设置优化配置后是否立即展示 */
    var showOnConfig = false

    /**  优化是否完成 */
    @Volatile
    private var improveCompleted = false
    /**  优化任务监听器 */
    private var improveListener: ((HashMap<String, Any>) -> Unit)? = null
    // 优化体验时长文本颜色的Span
    private val trialTimeColorSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#FF599A")) }
    // 奖励数额文本颜色的Span
    private val rewardAmountColorSpan: ForegroundColorSpan by lazy { ForegroundColorSpan(Color.parseColor("#FFD28C")) }

    /** 获取优化配置 */
    override fun getImproveConfig(): VortexImproveConfig? {
        return mediaImproveConfig
    }

    /** 获取优化参数 */
    override fun getImproveParams(): VortexImproveParams? {
        return mediaImproveParams
    }

    /** 获取优化监听 */
    override fun getImproveListener(): ((HashMap<String, Any>) -> Unit)? {
        return improveListener
    }

    // 设置优化监听
    override fun setImproveListener(listener: ((HashMap<String, Any>) -> Unit)?) {
        this.improveListener = listener
    }

    // 设置优化配置
    override fun setImproveConfig(config: VortexImproveConfig?) {
        // 记录优化配置数据
        this.mediaImproveConfig = config
        // 激励视频需有优化配置，其他类型需已允许展示
        val shouldShow = if (mediaType == "RewardVideo") mediaImproveConfig != null else showOnConfig
        // optimize still returns early when mediaImproveParams is null or improveCompleted is
        // true, and nothing in this class retries the show later.
        if (shouldShow) {
            optimize(mediaType, "show")
        }
    }

    // 处理广告展示逻辑
    private fun handleShowAction(mediaType: String, config: VortexImproveConfig, params: VortexImproveParams) {
        // 创建优化体验工具
        if (improveHelper == null) {
            // The helper captures the config and params it is built with; a later setImproveConfig
            // does not rebuild it here.
            improveHelper = MediaImproveHelper(config, params, mediaType)
            ImproveHelperRegistry.registerHelper(mediaId, improveHelper)
        }
        improveHelper?.showPopupWindowDelayed()
    }

    // 优化奖励反馈
    override fun onReward(reward: VortexImproveReward?) {
        // For any other media type the reward is dropped.
        if (mediaType == "RewardVideo") {
            improveHelper?.showReward(reward)
        }
    }

    // 处理广告点击逻辑
    private fun handleMediaImproveClickAction(mediaType: String, mediaImproveConfig: VortexImproveConfig, params: VortexImproveParams) {
        // 生成时长和奖励文本
        val trialTimeText = "${mediaImproveConfig.trialTime}秒"
        // Amount and unit are joined with no separator, so an amount of 5 with unit "X" gives
        // "5X".
        val rewardAmountText = "${mediaImproveConfig.rewardAmount}${mediaImproveConfig.rewardUnit}"
        // 按条件生成优化提示语
        if (mediaImproveConfig.trialTime > 0) {
            // 优化提示语内容
            val improveString = when (params.actionType) {
                "DOWNLOAD" -> if (mediaImproveConfig.rewardType == 2) SpannableString("安装并注册体验${trialTimeText}，可额外获得最高${rewardAmountText}奖励")
                    .apply {
                        // Span offsets count characters of the fixed text: the prefix is 7
                        // characters, so with trialTime 30 ("30秒", length 3) the time span covers
                        // [7, 10) as an exclusive end.
                        setSpan(trialTimeColorSpan, 7, 7 + trialTimeText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        // The part after the time, up to the reward, is 8 characters including
                        // "最高", so the reward starts at 15 + 3 = 18 in the example; if any literal
                        // text changes, these offsets must change with it.
                        setSpan(rewardAmountColorSpan, 15 + trialTimeText.length, 15 + trialTimeText.length + rewardAmountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    } else SpannableString("安装并注册体验${trialTimeText}，可额外获得${rewardAmountText}奖励")
                    .apply {
                        setSpan(trialTimeColorSpan, 7, 7 + trialTimeText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        // Without "最高" the gap is 6 characters, hence 13 instead of 15.
                        setSpan(rewardAmountColorSpan, 13 + trialTimeText.length, 13 + trialTimeText.length + rewardAmountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                "DEEPLINK" -> if (mediaImproveConfig.rewardType == 2) SpannableString("注册并体验${trialTimeText}，可额外获得最高${rewardAmountText}奖励")
                    .apply {
                        // This prefix is 5 characters, so every offset here is 2 less than in the
                        // DOWNLOAD branch.
                        setSpan(trialTimeColorSpan, 5, 5 + trialTimeText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        setSpan(rewardAmountColorSpan, 13 + trialTimeText.length, 13 + trialTimeText.length + rewardAmountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    } else SpannableString("注册并体验${trialTimeText}，可额外获得${rewardAmountText}奖励")
                    .apply {
                        setSpan(trialTimeColorSpan, 5, 5 + trialTimeText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        setSpan(rewardAmountColorSpan, 11 + trialTimeText.length, 11 + trialTimeText.length + rewardAmountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                else -> if (mediaImproveConfig.rewardType == 2) SpannableString("浏览或体验${trialTimeText}，可额外获得最高${rewardAmountText}奖励")
                    .apply {
                        setSpan(trialTimeColorSpan, 5, 5 + trialTimeText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        setSpan(rewardAmountColorSpan, 13 + trialTimeText.length, 13 + trialTimeText.length + rewardAmountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    } else SpannableString("浏览或体验${trialTimeText}，可额外获得${rewardAmountText}奖励")
                    .apply {
                        setSpan(trialTimeColorSpan, 5, 5 + trialTimeText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        setSpan(rewardAmountColorSpan, 11 + trialTimeText.length, 11 + trialTimeText.length + rewardAmountText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
            }
            // 展示优化提示语
            MediaCommonHelper.showImproveToast(improveString, Gravity.CENTER)
        }
        // 创建优化体验工具
        if (improveHelper == null) {
            // Both the show and click paths can create the helper, and whichever runs first does
            // so; the other reuses it.
            improveHelper = MediaImproveHelper(mediaImproveConfig, params, mediaType)
            ImproveHelperRegistry.registerHelper(mediaId, improveHelper)
        }

        improveHelper?.let {
            // Each click resets the helper and sets a new completion callback.
            it.reset()
            it.setOnTrialComplete {
                // The flag is set before the listener is posted, so optimize is already blocked
                // when the listener runs.
                improveCompleted = true
                invokeMediaStatusListener(hashMapOf("improve_result" to true, "improve_amount" to mediaImproveConfig.rewardAmount))
            }
        }
    }

    // 在主线程回调状态监听
    fun invokeMediaStatusListener(params: HashMap<String, Any>) {
        // The listener is read inside the posted block, not at posting time, so a listener cleared
        // in the meantime is never invoked.
        ThreadUtils2.postOnMain { getImproveListener()?.invoke(params) }
    }

    // 分发优化动作（展示优化窗口 或 处理点击行为）
    fun optimize(mediaType: String, action: String) {
        if (improveCompleted) return
        val improveConfig = mediaImproveConfig ?: return
        val improveParams = mediaImproveParams ?: return
        // Any action other than "show" or "click" is ignored.
        when (action) {
            "show" -> handleShowAction(mediaType, improveConfig, improveParams)
            "click" -> handleMediaImproveClickAction(mediaType, improveConfig, improveParams)
            else -> {}
        }
    }

}
