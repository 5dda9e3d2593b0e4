/*
 * Finds the raw JSON behind a reward video ad and turns it into fields in the caller's params map.
 * It walks the ad through reflection in four steps: from the ad through its
 * com.qq.e.ads.AbstractAD superclass, then to an RVADI object, then to a com.qq.e.comm.plugin.uy
 * object, and finally to an org.json.JSONObject. It then hands that JSON and the configured field
 * settings to MediaParserFieldsHelper. Results and failures are written only into params:
 * parser_platform is always set first, and each failure sets media_action_type UNKNOWN with a
 * parser_fail_reason naming the step.
 */
package com.media.vortex.youLiangHui.parse

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.manager.parse.MediaParserMethods
import com.media.vortex.basic.manager.parse.fields.MediaParserFieldsHelper
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.qq.e.ads.rewardvideo.RewardVideoAD
import java.util.concurrent.ConcurrentHashMap

object YLHParserRewardVideo {

    private val classTarget = "YLHParserRewardVideo"

    fun handleParseRewardVideo(mediaObject: RewardVideoAD?, params: ConcurrentHashMap<String, Any>) {
        params["parser_platform"] = "YLH"
        // A null ad is recorded as a failure before any reflection is tried.
        if (mediaObject == null) {
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = "广告对象为Null"
            return
        }
        // runCatching is inline, so each early `return` in the elvis blocks below exits
        // handleParseRewardVideo directly and skips both onFailure and onSuccess.
        runCatching {
            val privateLogger = MediaPrivateLogger
            privateLogger.error(classTarget, "开始解析优量汇激励视频广告")

            // Walks the SDK's internal objects down to the ad's raw JSON
            val methods = MediaParserMethods
            // Unlike the native-ad flow, this first step goes through findObjectWithSuper, with
            // java.lang.Object and com.qq.e.ads.AbstractAD as the class names. A null result is
            // tagged Instance.
            val rootInstance = methods.findObjectWithSuper(mediaObject, "java.lang.Object", "com.qq.e.ads.AbstractAD") ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇激励视频广告解析异常(Instance)"
                return
            }

            // Each later link passes the previous result and a class name to findObject. A null
            // result stops the walk and is tagged Product, Target or Json.
            val rootProduct = methods.findObject(rootInstance, "com.qq.e.comm.pi.RVADI") ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇激励视频广告解析异常(Product)"
                return
            }

            val rootTarget = methods.findObject(rootProduct, "com.qq.e.comm.plugin.uy") ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇激励视频广告解析异常(Target)"
                return
            }

            val rootJson = methods.findObject(rootTarget, "org.json.JSONObject") ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇激励视频广告解析异常(Json)"
                return
            }

            // Without field settings from SdkSettings, the JSON is never parsed and the reason is
            // tagged Field.
            val settings = SdkSettings.adSettings?.getFields() ?: run {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "优量汇激励视频广告解析异常(Field)"
                return
            }

            // params is filled in place, so the success result is logged here and once more in
            // onSuccess.
            MediaParserFieldsHelper.parseNestedJsonObject(rootJson, params, settings)
            privateLogger.error(classTarget, "优量汇激励视频广告解析结果: ${CommonUtils.toJson(params)}")
        }.onFailure { e ->
            e.printStackTrace()
            // Any exception thrown during the walk or parsing ends here. Its message is embedded
            // in the reason, and a null message appears as null.
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = "优量汇激励视频广告解析错误: Message=${e.message}"

            MediaPrivateLogger.error(classTarget, "优量汇激励视频广告解析异常: Message=${e.message}")
        }.onSuccess {
            MediaPrivateLogger.error(classTarget, "优量汇激励视频广告解析结果: Result=${CommonUtils.toJson(params)}")
        }
    }
}
