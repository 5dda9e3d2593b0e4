/*
 * Decides whether a native feed ad from one of three ad SDKs qualifies for a flow task by matching
 * that SDK's extra data against fixed allow-sets; both TTFeedAd checks log and return false when
 * the extra map is null.
 */
package com.media.vortex.basic.bridge.task

import com.baidu.mobads.sdk.api.NativeResponse
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.qq.e.ads.nativ.NativeUnifiedADData

internal object VortexMediaTaskHelper {

    private const val classTarget = "VortexMediaTaskHelper"

    // 广告样式
    private val SUPPORTED_INTERACTION_TYPES = setOf(
        2,
        4,
        3,
    )

    // 任务类型
    private val SUPPORTED_TASK_TYPES = setOf(
        1,
        2,
        4,
    )

    // 动作类型
    private val SUPPORTED_ACTION_TYPES = setOf(
        "1",
        "6",
        "7",
    )

    /**
     * Only an exact "1", "6" or "7" passes; null or any other value fails.
     */
    fun checkFlowTaskAvailable(nativeResponse: NativeResponse) =
        SUPPORTED_ACTION_TYPES.contains(nativeResponse.getAdDataForKey("act_url"))

    /**
     * Example: type 2 or 3 passes with any non-null extra map, type 4 with "ad_package_name" ""
     * fails, and type 5 fails.
     */
    fun checkFlowTaskAvailable(feedAd: TTFeedAd) =
        feedAd.mediaExtraInfo?.let {
            val interactionType = feedAd.interactionType     // 查看广告样式
            if (SUPPORTED_INTERACTION_TYPES.contains(interactionType)) {
                if (interactionType == 4) {                   // 应用下载类型
                    if (!(it["ad_package_name"] as? String).isNullOrEmpty()) true else false
                } else true
            } else false
        } ?: let {
            MediaPrivateLogger.info(classTarget, "GroMore信息流广告额外信息为空～")
            false
        }

    /**
     * Accepts any String other than "" or "0"; a missing or non-String value becomes null and
     * fails.
     */
    fun checkFlowTaskAvailable(unifiedADData: NativeUnifiedADData) =
        (unifiedADData.extraInfo["task_action"] as? String).let { it != null && it != "" && it != "0"  }

    fun checkFlowInteractTask(feedAd: TTFeedAd) = feedAd.mediaExtraInfo?.let {
        // A value that is not an Int makes this cast throw ClassCastException instead of returning
        // false.
        val taskType = it["reward_task_type"] as Int?
        taskType != null && SUPPORTED_TASK_TYPES.contains(taskType)
    } ?: let {
        MediaPrivateLogger.info(classTarget, "GroMore信息流广告额外信息为空～")
        false
    }
}
