/*
 * Captures one ad-slot request as a log record and reports it when the request finishes. The
 * constructor copies identifiers from MediaSlotConfig and MediaLoaderParams, and it marks the
 * timing and error fields as unset with -1. The intended order is insertSlotRequestTime first,
 * then one of insertSlotRequestSuccess or insertSlotRequestFailed. Each of those stamps the
 * response time and passes this object to MediaEventReporter. If insertSlotRequestTime is skipped,
 * slot_request_time stays -1. transformHashMap flattens the record into a string-keyed map whose
 * keys match the Gson SerializedName names, plus a few extra keys.
 */
package com.media.vortex.basic.bean.log

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.util.CommonUtils
import com.google.gson.annotations.SerializedName
import com.media.vortex.basic.bean.MediaSlotConfig
import java.io.Serializable

/**
 * slotConfig is kept as a property because transformHashMap reads the price and extra params from
 * it again at map time, while the loader params and relevanceId are read only during init.
 */
class MediaSlotLog(val slotConfig: MediaSlotConfig, mediaLoaderParams: MediaLoaderParams, relevanceId: String) : Serializable {

    /**请求序列号**/
    @SerializedName("request_id")
    var requestId: String = ""

    /**广告位ID**/
    @SerializedName("position_id")
    var positionId: String = ""

    /**广告位名称**/
    @SerializedName("position_name")
    var positionName: String = ""

    /**分组ID**/
    @SerializedName("group_id")
    var groupId: String = ""

    /**分组名称**/
    @SerializedName("group_name")
    var groupName: String = ""

    /**策略ID**/
    @SerializedName("policy_id")
    var policyId: String = ""

    /**策略名称**/
    @SerializedName("policy_name")
    var policyName: String = ""

    /**策略ID**/
    @SerializedName("tactics_id")
    var tacticsId: String = ""

    /**策略类型**/
    @SerializedName("tactics_type")
    var tacticsType: String = ""

    /**嵌套状态**/
    @SerializedName("nested_state")
    var nestedState: Int = 0

    /**请求子串**/
    @SerializedName("request_substring")
    var requestSubstring: String = ""

    /**媒体ID**/
    @SerializedName("slot_app_id")
    var slotAppId: String = ""

    /**广告ID**/
    @SerializedName("slot_id")
    var slotId: String = ""

    /**广告类型**/
    @SerializedName("slot_type")
    var slotType: String = ""

    /**广告价格**/
    @SerializedName("slot_price")
    var slotPrice: Int = 0

    /**广告来源**/
    @SerializedName("slot_platform")
    var slotPlatform: String = ""

    /**广告请求发起时间**/
    @SerializedName("slot_request_time")
    var slotRequestTime: Long = 0L

    /**广告请求接收时间**/
    @SerializedName("slot_response_time")
    var slotResponseTime: Long = 0L

    /**请求结果 0:失败 1:成功**/
    @SerializedName("slot_request_result")
    var slotRequestResult: Int = 0

    /**错误码**/
    @SerializedName("exception_code")
    var exceptionCode: Int = 0

    /**错误原因**/
    @SerializedName("exception_message")
    var exceptionMessage: String = ""

    /**
     * Kotlin runs this block after the property initializers above it, so its -1 values replace
     * the declared 0L and 0 defaults; placing the block above the declarations would let those
     * initializers overwrite what it sets.
     */
    init {
        requestId = slotConfig.getRequestId()
        positionId = mediaLoaderParams.positionId
        positionName = mediaLoaderParams.positionName
        groupId = mediaLoaderParams.groupId
        groupName = mediaLoaderParams.groupName
        policyId = mediaLoaderParams.policyId
        policyName = mediaLoaderParams.policyName
        tacticsId = mediaLoaderParams.tacticsId
        tacticsType = mediaLoaderParams.tacticsType
        nestedState = mediaLoaderParams.nestedState
        requestSubstring = relevanceId
        slotAppId = slotConfig.getSlotAppId()
        slotId = slotConfig.getSlotId()
        slotType = slotConfig.getSlotType()
        slotPrice = slotConfig.getPrice()
        slotPlatform = slotConfig.getSlotPlatform()
        // -1 marks a time not yet recorded, and exceptionCode -1 means no error has been recorded;
        // slotRequestResult is not set here and stays 0, the failure value.
        slotRequestTime = -1
        slotResponseTime = -1
        exceptionCode = -1
        exceptionMessage = ""
    }

    /**
     * 插入请求开始时间
     */
    fun insertSlotRequestTime() {
        val t1 = System.currentTimeMillis()
        // The wall-clock time is shifted by SdkSettings.lastUpdateTime multiplied by 1000; for
        // example, a clock of 1,000,000 and lastUpdateTime 30 store 1,030,000. The response
        // methods apply the same offset, so the two times stay comparable.
        slotRequestTime = t1 + SdkSettings.lastUpdateTime * 1000
    }

    /**
     * 记录请求失败（通用）
     */
    fun insertSlotRequestFailed(code: Int, message: String?) {
        // Stamps the response time with the same offset, marks the result as failed and reports
        // the record at once, so the error fields have to be assigned before the report call, as
        // they are here.
        val t1 = System.currentTimeMillis()
        slotResponseTime = t1 + SdkSettings.lastUpdateTime * 1000
        slotRequestResult = 0
        exceptionCode = code
        // A null message is stored as "Unknown" so that exception_message is never null.
        exceptionMessage = message ?: "Unknown"
        //记录埋点
        MediaEventReporter.reportSlotRequest(this)
    }

    /**
     * 记录请求成功（通用）
     */
    fun insertSlotRequestSuccess() {
        // Follows the same stamping as the failure path but sets result 1; exceptionCode and
        // exceptionMessage keep their init values of -1 and "", and transformHashMap then leaves
        // them out.
        val t1 = System.currentTimeMillis()
        slotResponseTime = t1 + SdkSettings.lastUpdateTime * 1000
        slotRequestResult = 1
        //记录埋点
        MediaEventReporter.reportSlotRequest(this)
    }

    override fun toString(): String {
        return "MobSlotLog(requestId='$requestId', positionId='$positionId', positionName='$positionName', groupId='$groupId', groupName='$groupName', tacticsId='$tacticsId', tacticsType='$tacticsType', slotAppId='$slotAppId', slotId='$slotId', slotType='$slotType', slotPrice=$slotPrice, slotPlatform='$slotPlatform', slotRequestTime=$slotRequestTime, slotResponseTime=$slotResponseTime, slotRequestResult=$slotRequestResult)"
    }

    /**
     * Builds a new HashMap on every call from the current field values, so the map reflects
     * whichever insert methods have run so far.
     */
    fun transformHashMap(): Map<out String, Any> {
        val map = HashMap<String, Any>()
        map["request_id"] = requestId
        map["position_id"] = positionId
        map["position_name"] = positionName
        map["group_id"] = groupId
        map["group_name"] = groupName
        map["policy_id"] = policyId
        map["policy_name"] = policyName
        map["tactics_id"] = tacticsId
        map["tactics_type"] = tacticsType
        map["nested_state"] = nestedState
        map["slot_id"] = slotId
        map["slot_type"] = slotType
        // slot_price is read from slotConfig at call time, while slot_price_mark below uses
        // slotPrice captured at construction; the two differ only if the config's price changed in
        // between.
        map["slot_price"] = slotConfig.getPrice()
        map["slot_app_id"] = slotAppId
        map["slot_platform"] = slotPlatform
        map["slot_id_mark"] = slotId
        map["slot_price_mark"] = slotPrice
        map["slot_platform_mark"] = slotPlatform
        map["slot_request_time"] = slotRequestTime
        map["slot_response_time"] = slotResponseTime
        map["slot_request_result"] = slotRequestResult
        map["request_substring"] = requestSubstring
        // Exception fields are added only when the result is 0; because 0 is also the initial
        // value, a record that was never completed maps to exception_code -1 and an empty
        // exception_message.
        if (slotRequestResult == 0) {
            map["exception_code"] = exceptionCode
            map["exception_message"] = exceptionMessage
        }
        val slotExtraParams = slotConfig.getMediaResponseExtraParams()
        // The slot config's extra parameters go in as one JSON string from CommonUtils.toJson, not
        // as a nested map.
        map["slot_extra"] = CommonUtils.toJson(slotExtraParams)
        return map
    }
}
