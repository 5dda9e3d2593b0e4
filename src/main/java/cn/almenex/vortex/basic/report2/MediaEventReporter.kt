/*
 * Builds one flat key/value map per ad, reward, request, exception or app lifecycle event. It
 * serializes the map with CommonUtils.toJson, writes it to MediaPrivateLogger at verbose level and
 * hands the same JSON to MediaReportManager.enqueueLog with the flag true. Every reporting method
 * sets event_name and action_time. The slot-based ones also copy the loader parameters when they
 * are present, and most of them pick slot id, price and platform by the same "GM" rule. No state
 * is shared between calls apart from TAG, and no call order is required, because each call builds
 * and discards its own HashMap.
 */
package cn.almenex.vortex.basic.report2

import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.MediaTacticsConfig
import com.media.vortex.basic.bean.log.MediaDurationLog
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.bean.log.MediaSlotLog
import com.media.vortex.basic.manager.report.MediaReportManager
import com.media.vortex.basic.private_.MediaPrivateLogger

/**
 * A singleton with no mutable fields, so callers can invoke any method independently. Each method
 * calls CommonUtils.toJson twice on the same map: once for the log line and once for the queued
 * payload.
 */
internal object MediaEventReporter {

    /**
     * The simple class name, used as the log tag for every verbose line this object writes.
     */
    private val TAG = MediaEventReporter::class.java.simpleName

    /**
     * 上报广告行为事件
     * 展示、点击
     */
    fun reportEvent(event: String, slotConfig: MediaSlotConfig, loaderParams: MediaLoaderParams?) {
        // Browse、Market 渠道走特殊广告行为事件上报
        when (slotConfig.actualSlotPlatform) {
            "Browse",
            "Market" -> {
                // Only the exact strings "Browse" and "Market" reach this branch. The special
                // variant uses the Special* event names and leaves out the slot_*_mark keys that
                // the ordinary variant adds.
                reportSpecialShowClick(event, slotConfig, loaderParams)
            }
            else -> {
                // Any other actualSlotPlatform value ends up here. The event string is passed
                // through unchanged as the action.
                reportShowClick(event, slotConfig, loaderParams)
            }
        }
    }

    /**
     * Only an action equal to "show" produces MediaShowReport. Every other string, such as "click"
     * or a misspelled "Show", produces MediaClickReport. Both end up queued through the same
     * enqueueLog call.
     */
    private fun reportShowClick(action: String, slotConfig: MediaSlotConfig, loaderParams: MediaLoaderParams?) {
        val formatJson = HashMap<String, Any>()
        if ("show" == action) {
            formatJson["event_name"] = "MediaShowReport"
        } else {
            formatJson["event_name"] = "MediaClickReport"
        }
        // The timestamp is the current epoch milliseconds plus SdkSettings.lastUpdateTime
        // multiplied by 1000, which treats that value as seconds. For example, 10,000 ms now with
        // lastUpdateTime 3 gives 13,000. Every method in this object uses the same formula.
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        // The key is always present. It becomes an empty string when either mediaSlotLog or its
        // requestId is null.
        formatJson["request_id"] = slotConfig.mediaSlotLog?.requestId.orEmpty()
        // When loaderParams is null, all ten position, group, policy and tactics keys are missing
        // from the map rather than present with null values. Consumers must therefore tolerate
        // absent keys.
        loaderParams?.let {
            formatJson["position_id"] = it.positionId
            formatJson["position_name"] = it.positionName
            formatJson["group_id"] = it.groupId
            formatJson["group_name"] = it.groupName
            formatJson["policy_id"] = it.policyId
            formatJson["policy_name"] = it.policyName
            formatJson["nested_state"] = it.nestedState
            formatJson["tactics_id"] = it.tacticsId
            formatJson["tactics_type"] = it.tacticsType
            formatJson["tactics_index"] = it.tacticsIndex
        }
        formatJson["slot_type"] = slotConfig.slotType
        formatJson["slot_app_id"] = slotConfig.slotAppId
        // The slot_id, slot_price and slot_platform fields are chosen three ways. With "GM" as
        // slotPlatform and a non-empty actualSlotId, the actual* trio is used. "GM" with an empty
        // actualSlotId falls back to slotId/slotPrice/slotPlatform. Any other platform uses
        // slotId, price and slotPlatform.
        if ("GM" == slotConfig.slotPlatform) {
            if (slotConfig.actualSlotId.isNotEmpty()) {
                formatJson["slot_id"] = slotConfig.actualSlotId
                formatJson["slot_price"] = slotConfig.actualSlotPrice
                formatJson["slot_platform"] = slotConfig.actualSlotPlatform
            } else {
                formatJson["slot_id"] = slotConfig.slotId
                formatJson["slot_price"] = slotConfig.slotPrice
                formatJson["slot_platform"] = slotConfig.slotPlatform
            }
        } else {
            //原始参数未修改过之前
            formatJson["slot_id"] = slotConfig.slotId
            // This reads price, not the slotPrice used in the GM fallback and in slot_price_mark.
            // When the two properties differ, slot_price and slot_price_mark carry different
            // numbers.
            formatJson["slot_price"] = slotConfig.price
            formatJson["slot_platform"] = slotConfig.slotPlatform
        }
        // The mark keys always hold the configured slotId, slotPrice and slotPlatform, whichever
        // branch filled slot_id. For a "GM" slot with actualSlotId "a" and slotId "b", the result
        // is slot_id "a" and slot_id_mark "b".
        formatJson["slot_id_mark"] = slotConfig.slotId
        formatJson["slot_price_mark"] = slotConfig.slotPrice
        formatJson["slot_platform_mark"] = slotConfig.slotPlatform
        // The extra parameters are serialized on their own first. The result is then stored as a
        // single value and serialized again as part of the outer map.
        formatJson["slot_extra"] = CommonUtils.toJson(slotConfig.mediaShowedExtraParams)
        MediaPrivateLogger.verbose(TAG, "上报广告行为事件: ${CommonUtils.toJson(formatJson)}")
        if ("show" == action) {
            MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
        } else {
            MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
        }
    }

    /**
     * Builds the same map as reportShowClick, with request_id, the optional loader fields and the
     * same GM slot rule. Only the event names differ, and no slot_*_mark keys are written.
     */
    private fun reportSpecialShowClick(action: String, slotConfig: MediaSlotConfig, loaderParams: MediaLoaderParams?) {
        val formatJson = HashMap<String, Any>()
        if ("show" == action) {
            formatJson["event_name"] = "SpecialMediaShowReport"
        } else {
            formatJson["event_name"] = "SpecialMediaClickReport"
        }
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        formatJson["request_id"] = slotConfig.mediaSlotLog?.requestId.orEmpty()
        loaderParams?.let {
            formatJson["position_id"] = it.positionId
            formatJson["position_name"] = it.positionName
            formatJson["group_id"] = it.groupId
            formatJson["group_name"] = it.groupName
            formatJson["policy_id"] = it.policyId
            formatJson["policy_name"] = it.policyName
            formatJson["nested_state"] = it.nestedState
            formatJson["tactics_id"] = it.tacticsId
            formatJson["tactics_type"] = it.tacticsType
            formatJson["tactics_index"] = it.tacticsIndex
        }
        formatJson["slot_type"] = slotConfig.slotType
        formatJson["slot_app_id"] = slotConfig.slotAppId
        if ("GM" == slotConfig.slotPlatform) {
            if (slotConfig.actualSlotId.isNotEmpty()) {
                formatJson["slot_id"] = slotConfig.actualSlotId
                formatJson["slot_price"] = slotConfig.actualSlotPrice
                formatJson["slot_platform"] = slotConfig.actualSlotPlatform
            } else {
                formatJson["slot_id"] = slotConfig.slotId
                formatJson["slot_price"] = slotConfig.slotPrice
                formatJson["slot_platform"] = slotConfig.slotPlatform
            }
        } else {
            //原始参数未修改过之前
            formatJson["slot_id"] = slotConfig.slotId
            formatJson["slot_price"] = slotConfig.price
            formatJson["slot_platform"] = slotConfig.slotPlatform
        }
        formatJson["slot_extra"] = CommonUtils.toJson(slotConfig.mediaShowedExtraParams)
        MediaPrivateLogger.verbose(TAG, "上报特殊广告行为事件: ${CommonUtils.toJson(formatJson)}")
        if ("show" == action) {
            MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
        } else {
            MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
        }
    }

    /**
     * 上报非高价值广告展示事件
     * */
    fun reportHighestPriceShow(
        positionId: String,
        slotId: String,
        requestBid: Int,
        highestBid: Int
    ) {
        // The bids are stored exactly as given: requestBid under slot_price and highestBid under
        // highest_price. No comparison happens here, so the caller decides when this event
        // applies. There is no request_id or loader data.
        val params = HashMap<String, Any>()
        params["event_name"] = "HighestPriceMediaShow"
        params["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        params["position_id"] = positionId
        params["slot_id"] = slotId
        params["slot_price"] = requestBid
        params["highest_price"] = highestBid
        MediaPrivateLogger.verbose(TAG, "上报非高价值广告展示事件: ${CommonUtils.toJson(params)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(params), true)
    }

    /**
     * 上报奖励验证事件
     * 代码位激励验证上报
     */
    fun reportRewardVerify(awardVerify: Boolean, slotConfig: MediaSlotConfig, loaderParams: MediaLoaderParams?) {
        // Uses the same field layout as reportShowClick, including the GM slot rule and the mark
        // keys, plus one reward flag.
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "MediaRewardVerifyReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        formatJson["request_id"] = slotConfig.mediaSlotLog?.requestId.orEmpty()
        loaderParams?.let {
            formatJson["position_id"] = it.positionId
            formatJson["position_name"] = it.positionName
            formatJson["group_id"] = it.groupId
            formatJson["group_name"] = it.groupName
            formatJson["policy_id"] = it.policyId
            formatJson["policy_name"] = it.policyName
            formatJson["nested_state"] = it.nestedState
            formatJson["tactics_id"] = it.tacticsId
            formatJson["tactics_type"] = it.tacticsType
            formatJson["tactics_index"] = it.tacticsIndex
        }
        formatJson["slot_type"] = slotConfig.slotType
        formatJson["slot_app_id"] = slotConfig.slotAppId
        if ("GM" == slotConfig.slotPlatform) {
            if (slotConfig.actualSlotId.isNotEmpty()) {
                formatJson["slot_id"] = slotConfig.actualSlotId
                formatJson["slot_price"] = slotConfig.actualSlotPrice
                formatJson["slot_platform"] = slotConfig.actualSlotPlatform
            } else {
                formatJson["slot_id"] = slotConfig.slotId
                formatJson["slot_price"] = slotConfig.slotPrice
                formatJson["slot_platform"] = slotConfig.slotPlatform
            }
        } else {
            //原始参数未修改过之前
            formatJson["slot_id"] = slotConfig.slotId
            formatJson["slot_price"] = slotConfig.price
            formatJson["slot_platform"] = slotConfig.slotPlatform
        }
        formatJson["slot_id_mark"] = slotConfig.slotId
        formatJson["slot_price_mark"] = slotConfig.slotPrice
        formatJson["slot_platform_mark"] = slotConfig.slotPlatform
        formatJson["slot_extra"] = CommonUtils.toJson(slotConfig.mediaShowedExtraParams)
        // The Boolean is sent as an integer: true becomes 1 and false becomes 0.
        formatJson["media_award_verify"] = if (awardVerify) 1 else 0
        MediaPrivateLogger.verbose(TAG, "上报广告奖励校验事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }

    /**
     * 上报奖励获取事件
     * 代码位激励验证上报
     */
    fun reportRewardReceived(awardVerify: Boolean, slotConfig: MediaSlotConfig, loaderParams: MediaLoaderParams?) {
        // Produces exactly the same keys as reportRewardVerify; only event_name differs.
        // request_id is put before action_time here, but HashMap iteration order is unspecified,
        // so insertion order has no effect on the JSON.
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "RewardReceivedReport"
        formatJson["request_id"] = slotConfig.mediaSlotLog?.requestId.orEmpty()
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        loaderParams?.let {
            formatJson["position_id"] = it.positionId
            formatJson["position_name"] = it.positionName
            formatJson["group_id"] = it.groupId
            formatJson["group_name"] = it.groupName
            formatJson["policy_id"] = it.policyId
            formatJson["policy_name"] = it.policyName
            formatJson["nested_state"] = it.nestedState
            formatJson["tactics_id"] = it.tacticsId
            formatJson["tactics_type"] = it.tacticsType
            formatJson["tactics_index"] = it.tacticsIndex
        }
        formatJson["slot_type"] = slotConfig.slotType
        formatJson["slot_app_id"] = slotConfig.slotAppId
        if ("GM" == slotConfig.slotPlatform) {
            if (slotConfig.actualSlotId.isNotEmpty()) {
                formatJson["slot_id"] = slotConfig.actualSlotId
                formatJson["slot_price"] = slotConfig.actualSlotPrice
                formatJson["slot_platform"] = slotConfig.actualSlotPlatform
            } else {
                formatJson["slot_id"] = slotConfig.slotId
                formatJson["slot_price"] = slotConfig.slotPrice
                formatJson["slot_platform"] = slotConfig.slotPlatform
            }
        } else {
            //原始参数未修改过之前
            formatJson["slot_id"] = slotConfig.slotId
            formatJson["slot_price"] = slotConfig.price
            formatJson["slot_platform"] = slotConfig.slotPlatform
        }
        formatJson["slot_id_mark"] = slotConfig.slotId
        formatJson["slot_price_mark"] = slotConfig.slotPrice
        formatJson["slot_platform_mark"] = slotConfig.slotPlatform
        formatJson["slot_extra"] = CommonUtils.toJson(slotConfig.mediaShowedExtraParams)
        formatJson["media_award_verify"] = if (awardVerify) 1 else 0
        MediaPrivateLogger.verbose(TAG, "上报广告奖励获取事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }

    /**
     * 上报代码位请求抑制事件
     * 抑制上报
     */
    fun reportSlotRequestSmartDrop(
        slotConfig: MediaSlotConfig,
        tacticsConfig: MediaTacticsConfig?,
        positionConfig: MediaPositionConfig?
    ) {
        // The position fields come from MediaPositionConfig and the tactics fields from
        // MediaTacticsConfig instead of from loader parameters. Only tactics_id and tactics_type
        // are taken, with no tactics_index. Either group is missing when its config is null.
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "SlotRequestSmartDrop"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        tacticsConfig?.let {
            formatJson["tactics_id"] = it.tacticsId
            formatJson["tactics_type"] = it.tacticsType
        }
        positionConfig?.let {
            formatJson["position_id"] = it.positionId
            formatJson["position_name"] = it.positionName
            formatJson["group_id"] = it.groupId
            formatJson["group_name"] = it.groupName
            formatJson["policy_id"] = it.policyId
            formatJson["policy_name"] = it.policyName
            formatJson["nested_state"] = it.nestedState
        }
        // The slot fields come straight from slotId, slotPrice and slotPlatform. There is no GM
        // rule, no request_id and no mark keys, unlike the behavior events.
        formatJson["slot_id"] = slotConfig.slotId
        formatJson["slot_type"] = slotConfig.slotType
        formatJson["slot_price"] = slotConfig.slotPrice
        formatJson["slot_app_id"] = slotConfig.slotAppId
        formatJson["slot_platform"] = slotConfig.slotPlatform
        MediaPrivateLogger.verbose(TAG, "上报代码位请求抑制事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }

    /**
     * 上报广告参数校验事件
     */
    fun reportParamVerify(paramMap: Map<String, Any>?) {
        // The whole map, which may be null, is serialized into slot_extra. No other slot or
        // position key is added.
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "MediaParamVerifyReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        formatJson["slot_extra"] = CommonUtils.toJson(paramMap)
        MediaPrivateLogger.verbose(TAG, "上报广告参数校验事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson),true)
    }

    /**
     * 上报广告使用场景事件
     * 使用场景上报
     */
    fun reportUsedScenarios(positionId: String, isHitCache: Int) {
        // isHitCache is an Int and is passed through unchanged under response_from_cache. No
        // mapping from Boolean happens here.
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "MediaUsedScenariosReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        formatJson["position_id"] = positionId
        formatJson["response_from_cache"] = isHitCache
        MediaPrivateLogger.verbose(TAG, "上报广告使用场景事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }

    /**
     * 上报SDK使用时长事件
     */
    fun reportAppDuration(mediaDurationLog: MediaDurationLog) {
        // Entry time and duration are copied verbatim from the log object. No unit conversion or
        // adjustment is applied, unlike action_time.
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "AppDurationReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        formatJson["app_entry_time"] = mediaDurationLog.appEntryTime
        formatJson["app_duration_time"] = mediaDurationLog.appDurationTime
        MediaPrivateLogger.verbose(TAG, "上报广告SDK使用时长事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }

    /**
     * 上报SDK启动事件
     * SDK启动上报
     */
    fun reportAppStart() {
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "AppStartReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        // This is a second call to currentTimeMillis, separate from the one for action_time. The
        // two values can therefore differ by a millisecond or more if the clock ticks between the
        // calls.
        formatJson["app_start_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        MediaPrivateLogger.verbose(TAG, "上报广告SDK启动事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }

    /**
     * 上报SDK接口请求异常事件
     * 请求异常上报
     */
    fun reportNetworkException(url: String, params: String, code: Int, message: String) {
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "NetworkExceptionReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        // The url goes under request_substring and params under request_position_id as plain
        // strings. Neither is parsed or trimmed here.
        formatJson["request_substring"] = url
        formatJson["request_position_id"] = params
        formatJson["exception_code"] = code
        formatJson["exception_message"] = message
        MediaPrivateLogger.verbose(TAG, "上报SDK接口请求异常事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson),true)
    }

    /**
     * 上报物理广告位请求事件
     */
    fun reportPositionRequest(mediaPositionLog: MediaPositionLog) {
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "PositionRequestReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        // putAll runs after event_name and action_time are set. If the log's map holds either key,
        // its value overwrites the one set above.
        formatJson.putAll(mediaPositionLog.transformHashMap())
        MediaPrivateLogger.verbose(TAG, "上报物理广告位请求事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }

    /**
     * 上报第三方代码位请求事件
     * 代码位请求上报
     */
    fun reportSlotRequest(mediaSlotLog: MediaSlotLog) {
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "SlotRequestReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        // As with the position log, any event_name or action_time key inside the slot log's map
        // overwrites the values set just before.
        formatJson.putAll(mediaSlotLog.transformHashMap())
        MediaPrivateLogger.verbose(TAG, "上报第三方代码位请求事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }


    /** A slot's platform failure under the network-exception name (BQT): a third-party slot exception. */
    fun reportNetworkException(slotConfig: MediaSlotConfig?, loaderParams: MediaLoaderParams?, code: Int, message: String) =
        reportThirdPartySlotException(slotConfig, loaderParams, code, message)

    /**
     * 上报第三方广告位异常事件
     * 广告异常上报
     */
    fun reportThirdPartySlotException(slotConfig: MediaSlotConfig?, loaderParams: MediaLoaderParams?, errorCode: Int, message: String) {
        // Both the slot and the loader parameters are optional, and each missing one simply drops
        // its group of keys. The slot group uses price, with no GM rule and no request_id. The
        // slot-based reportNetworkException overload forwards here, so it produces
        // SlotExceptionReport rather than NetworkExceptionReport.
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "SlotExceptionReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        formatJson["exception_code"] = errorCode
        formatJson["exception_message"] = message
        slotConfig?.let {
            formatJson["slot_id"] = it.slotId
            formatJson["slot_type"] = it.slotType
            formatJson["slot_price"] = it.price
            formatJson["slot_app_id"] = it.slotAppId
            formatJson["slot_platform"] = it.slotPlatform
        }
        loaderParams?.let {
            formatJson["position_id"] = it.positionId
            formatJson["position_name"] = it.positionName
            formatJson["group_id"] = it.groupId
            formatJson["group_name"] = it.groupName
            formatJson["policy_id"] = it.policyId
            formatJson["policy_name"] = it.policyName
            formatJson["nested_state"] = it.nestedState
            formatJson["tactics_id"] = it.tacticsId
            formatJson["tactics_type"] = it.tacticsType
            formatJson["tactics_index"] = it.tacticsIndex
        }
        MediaPrivateLogger.verbose(TAG, "上报第三方广告位异常事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson),true)
    }

    /**
     * 上报聚合SDK异常事件
     */
    fun reportException(errorCode: Int, message: String) {

        // Carries only the code and the message, with no slot, position or request context. It
        // therefore suits failures that are not tied to a particular slot.
        val formatJson = HashMap<String, Any>()
        formatJson["event_name"] = "MediaExceptionReport"
        formatJson["action_time"] = System.currentTimeMillis() + SdkSettings.lastUpdateTime * 1000
        formatJson["exception_code"] = errorCode
        formatJson["exception_message"] = message
        MediaPrivateLogger.verbose(TAG, "上报聚合SDK异常事件: ${CommonUtils.toJson(formatJson)}")
        MediaReportManager.enqueueLog(CommonUtils.toJson(formatJson), true)
    }


    /**
     * SDK前后台切换事件回调，当前不做处理
     */
    fun onInteractiveStateChanged(
        interactiveState: String,
        pausedActivity: String = "",
        resumedActivity: String = ""
    ) {
    }

    /**
     * 记录广告行为事件，当前不做处理
     */
    fun recordAction(actionType: String, slotConfig: MediaSlotConfig, loaderParams: MediaLoaderParams?, event: Map<String, Any>?) {
    }
}
