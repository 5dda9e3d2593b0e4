/*
 * Builds a flat log record for one request on an ad position. The constructor copies the
 * position's identifiers from MediaPositionConfig, sets unset markers and stamps the request time.
 * handleRequestFailed or handleRequestSuccess later stamps the response time and sets
 * requestResult. transformHashMap turns the record into a string-keyed map, and requestResult
 * decides whether slot and tactics details or exception details go into it.
 */
package com.media.vortex.basic.bean.log

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.util.CommonUtils
import com.google.gson.annotations.SerializedName
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import java.io.Serializable
import java.util.UUID

class MediaPositionLog(positionConfig: MediaPositionConfig) : Serializable {

    /**
     * Each instance gets a fresh random UUID. The SerializedName keys match the keys that
     * transformHashMap writes by hand.
     */
    @SerializedName("request_id")
    var requestId: String = UUID.randomUUID().toString()

    @SerializedName("position_id")
    var positionId: String = ""

    @SerializedName("position_name")
    var positionName: String = ""

    @SerializedName("group_id")
    var groupId: String = ""

    @SerializedName("group_name")
    var groupName: String = ""

    @SerializedName("policy_id")
    var policyId: String = ""

    @SerializedName("policy_name")
    var policyName: String = ""

    @SerializedName("nested_state")
    var nestedState: Int = 0

    @SerializedName("dynamic_state")
    var dynamicState: Int = 0

    @SerializedName("dynamic_start_index")
    var dynamicStartIndex: Int = 0

    @SerializedName("dynamic_result_index")
    var dynamicResultIndex: Int = 0

    @SerializedName("dynamic_initial_state")
    var dynamicInitialState: Int = 0

    @SerializedName("request_time")
    var requestTime: Long = 0

    @SerializedName("response_time")
    var responseTime: Long = 0

    @SerializedName("request_result")
    var requestResult: Int = 0

    @SerializedName("response_from_cache")
    var responseFromCache: Int = 0

    @SerializedName("exception_code")
    var exceptionCode: Int = 0

    @SerializedName("exception_message")
    var exceptionMessage: String = ""

    @SerializedName("tactics_id")
    var tacticsId: String = ""

    @SerializedName("tactics_type")
    var tacticsType: String = ""

    @SerializedName("tactics_index")
    var tacticsIndex: Int = 0

    @SerializedName("slot_id")
    var slotId: String = ""

    @SerializedName("slot_type")
    var slotType: String = ""

    @SerializedName("slot_app_id")
    var slotAppId: String = ""

    @SerializedName("slot_platform")
    var slotPlatform: String = ""

    @SerializedName("slot_price")
    var slotPrice: Int = 0

    @SerializedName("slot_extra")
    var slotExtra: String = ""

    init {
        positionId = positionConfig.positionId
        positionName = positionConfig.positionName
        groupId = positionConfig.groupId
        groupName = positionConfig.groupName
        policyId = positionConfig.policyId
        policyName = positionConfig.policyName
        nestedState = positionConfig.nestedState
        // -1 marks these indexes, responseTime, exceptionCode and tacticsIndex as not yet set.
        // Nothing in this class writes the dynamic fields afterwards, so they stay -1 unless
        // another caller assigns them.
        dynamicStartIndex = -1
        dynamicResultIndex = -1
        dynamicInitialState = -1
        // The timestamp is epoch millis plus SdkSettings.lastUpdateTime scaled by 1000. For
        // example, 1_000_000 ms with lastUpdateTime 5 gives 1_005_000. Both handlers use the same
        // formula, so responseTime minus requestTime is the elapsed time in milliseconds as long
        // as lastUpdateTime did not change in between.
        requestTime = System.currentTimeMillis() + SdkSettings.lastUpdateTime.times(1000)
        responseTime = -1
        exceptionCode = -1
        exceptionMessage = ""
        tacticsId = ""
        // This default is only replaced when handleRequestSuccess receives a non-null
        // MediaLoaderParams.
        tacticsType = "Parallel"
        tacticsIndex = -1
        slotId = ""
        slotType = ""
        slotAppId = ""
        slotPlatform = ""
        slotExtra = ""
    }

    /**
     * Setting requestResult to 0 makes transformHashMap emit exception_code and exception_message
     * and drop the slot fields. Slot fields already set are left as they are.
     */
    fun handleRequestFailed(code: Int, message: String) {
        responseTime = System.currentTimeMillis() + SdkSettings.lastUpdateTime.times(1000)
        requestResult = 0
        exceptionCode = code
        exceptionMessage = message
    }

    /**
     * Either argument may be null, and a null argument keeps the constructor defaults for its
     * fields. requestResult is still 1, so transformHashMap then emits an empty slotId,
     * tacticsType "Parallel" and tacticsIndex -1.
     */
    fun handleRequestSuccess(mobSlotConfig: MediaSlotConfig?, mediaLoaderParams: MediaLoaderParams?) {
        responseTime = System.currentTimeMillis() + SdkSettings.lastUpdateTime.times(1000)
        requestResult = 1
        mobSlotConfig?.let {
            slotId = it.slotId
            slotType = it.slotType
            slotPrice = it.price
            slotAppId = it.slotAppId
            // The extra response parameters are stored as the string returned by
            // CommonUtils.toJson.
            slotExtra = CommonUtils.toJson(it.mediaResponseExtraParams)
            slotPlatform = it.slotPlatform
        }
        mediaLoaderParams?.let {
            tacticsId = it.tacticsId
            tacticsType = it.tacticsType
            tacticsIndex = it.tacticsIndex
        }
    }

    /**
     * The text includes most fields but not nestedState, slotExtra or the tactics fields.
     */
    override fun toString(): String {
        return "MobPositionLog(requestId='$requestId', positionId='$positionId', positionName='$positionName', groupId='$groupId', groupName='$groupName', policyId='$policyId', policyName='$policyName', dynamicState=$dynamicState, dynamicStartIndex=$dynamicStartIndex, dynamicResultIndex=$dynamicResultIndex, dynamicInitialState=$dynamicInitialState, requestTime=$requestTime, responseTime=$responseTime, requestResult=$requestResult, responseFromCache=$responseFromCache, exceptionCode=$exceptionCode, exceptionMessage='$exceptionMessage', slotId='$slotId', slotType='$slotType', slotAppId='$slotAppId', slotPlatform='$slotPlatform', slotPrice=$slotPrice)"
    }

    /**
     * Each call builds a new map, so changing the map does not touch this object. The keys from
     * request_id to response_from_cache are always present.
     */
    fun transformHashMap(): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["request_id"] = requestId
        params["position_id"] = positionId
        params["position_name"] = positionName
        params["group_id"] = groupId
        params["group_name"] = groupName
        params["policy_id"] = policyId
        params["policy_name"] = policyName
        params["nested_state"] = nestedState
        params["dynamic_state"] = dynamicState
        params["dynamic_start_index"] = dynamicStartIndex
        params["dynamic_result_index"] = dynamicResultIndex
        params["dynamic_initial_state"] = dynamicInitialState
        params["request_time"] = requestTime
        params["response_time"] = responseTime
        params["request_result"] = requestResult
        params["response_from_cache"] = responseFromCache
        // Slot and tactics details only for successful requests, exception details otherwise
        if (requestResult == 1) {
            params["slot_id"] = slotId
            params["slot_type"] = slotType
            params["slot_price"] = slotPrice
            params["slot_app_id"] = slotAppId
            params["slot_platform"] = slotPlatform
            params["slot_extra"] = slotExtra
            // The _mark keys repeat the values of slot_id, slot_price and slot_platform under
            // second names.
            params["slot_id_mark"] = slotId
            params["slot_price_mark"] = slotPrice
            params["slot_platform_mark"] = slotPlatform
            params["tactics_id"] = tacticsId
            params["tactics_type"] = tacticsType
            params["tactics_index"] = tacticsIndex
        } else {
            // This branch also runs when neither handler was called, because requestResult starts
            // at 0. The map then carries exception_code -1 and an empty message.
            params["exception_code"] = exceptionCode
            params["exception_message"] = exceptionMessage
        }
        return params
    }
}
