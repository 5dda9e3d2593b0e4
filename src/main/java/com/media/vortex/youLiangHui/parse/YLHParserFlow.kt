/*
 * Finds the raw JSON behind a native unified ad object and turns it into fields in the caller's
 * params map. It walks the ad through reflection in three steps, from the ad to an inner
 * com.qq.e.comm.plugin.is object and then to an org.json.JSONObject. It then passes that JSON and
 * the configured field settings to MediaParserFieldsHelper. Nothing is returned: parser_platform
 * is always written first, and any failure writes media_action_type UNKNOWN and a
 * parser_fail_reason into the same map.
 */
package com.media.vortex.youLiangHui.parse

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.manager.parse.MediaParserMethods
import com.media.vortex.basic.manager.parse.fields.MediaParserFieldsHelper
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.qq.e.ads.nativ.NativeUnifiedADData
import java.util.concurrent.ConcurrentHashMap

object YLHParserFlow {

    private val classTarget = "YLHParserFlow"

    fun handleParseFlow(mediaObject: NativeUnifiedADData?, params: ConcurrentHashMap<String, Any>) {
        params["parser_platform"] = "YLH"
        // A null ad is recorded as a failure before any reflection is tried.
        if (mediaObject == null) {
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = "广告对象为Null"
            return
        }
        // runCatching is inline, so each `?: run { ... return }` below returns from
        // handleParseFlow itself and skips both onFailure and onSuccess logging.
        runCatching {
            val privateLogger = MediaPrivateLogger
            privateLogger.error(classTarget, "开始解析优量汇信息流广告")

            // Walks the SDK's internal objects down to the ad's raw JSON
            val methods = MediaParserMethods
            // Each link passes the previous result and a class name to findObject. A null result
            // ends parsing with a reason tagged by the step that failed: Instance, Target or Json.
            val rootInstance = methods.findObject(mediaObject, "com.qq.e.ads.nativ.NativeUnifiedADData") ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇信息流广告解析异常(Instance)"
                return
            }

            val rootTarget = methods.findObject(rootInstance, "com.qq.e.comm.plugin.is") ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇信息流广告解析异常(Target)"
                return
            }

            val rootJson = methods.findObject(rootTarget, "org.json.JSONObject") ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇信息流广告解析异常(Json)"
                return
            }

            // If no field settings are available, the JSON is found but never parsed, and the
            // reason is tagged Field.
            val settings = SdkSettings.adSettings?.getFields() ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇信息流广告解析异常(Field)"
                return
            }

            // parseNestedJsonObject fills params in place, so on success the result is logged here
            // and again in onSuccess.
            MediaParserFieldsHelper.parseNestedJsonObject(rootJson, params, settings)
            privateLogger.error(classTarget, "优量汇信息流广告解析结果: ${CommonUtils.toJson(params)}")
        }.onFailure { e ->
            e.printStackTrace()
            // Exceptions from reflection or parsing end up here. The message goes into the reason,
            // and a null message appears as the text null.
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = "优量汇信息流广告解析错误: Message=${e.message}"

            MediaPrivateLogger.error(classTarget, "优量汇信息流广告解析异常: Message=${e.message}")
        }.onSuccess {
            MediaPrivateLogger.error(classTarget, "优量汇信息流广告解析结果: Result=${CommonUtils.toJson(params)}")
        }
    }
}
