/*
 * Copies configured fields from the raw JSON payload behind Baidu ad SDK objects into the caller's
 * map, using MediaParserMethods to look up fields by type name. Both entry points run the same
 * guard chain. A null or empty map ends the call silently. Every later failure writes
 * media_action_type UNKNOWN and a parser_fail_reason naming the failed step, then returns. The
 * interstitial path goes ad → product → instance; the native path goes response → instance. From
 * the instance, both take the first JSONObject field with a non-empty "qk". SdkSettings must hold
 * an enabled assistOption and an adSettings fieldMap for parsing to reach the field copy.
 */
package com.media.vortex.baiQingTeng.parse

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.NativeResponse
import com.media.vortex.basic.manager.parse.MediaParserMethods
import com.media.vortex.basic.manager.parse.fields.MediaParserFieldsHelper
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object BQTParseManager {

    private val classTarget = BQTParseManager::class.java.simpleName

    fun handleParseInterstitial(expressInterstitialAd: ExpressInterstitialAd?, treeMap: ConcurrentHashMap<String, Any>?) {
        // The map must already hold entries; a null or empty map is returned unchanged, with no
        // failure reason recorded.
        if (treeMap.isNullOrEmpty()) return
        if (expressInterstitialAd == null) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "广告对象为Null"
            return
        }
        // A missing option or an assistStatus of 0 stops parsing here; any other status value lets
        // it continue.
        if (SdkSettings.assistOption == null || SdkSettings.assistOption?.assistStatus == 0) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "Option配置为Null或开关为关闭状态"
            return
        }
        MediaPrivateLogger.error(classTarget, "开始解析百青藤插屏广告")
        // Each hop looks up one field by its declared type name and can fail on its own, so the
        // reason records which step (Product or Instance) broke.
        val product = MediaParserMethods.findFieldByType(expressInterstitialAd, "com.baidu.mobads.sdk.internal.de")
        if (product == null) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤插屏广告解析异常(Product)"
            return
        }
        val instance = MediaParserMethods.findFieldByType(product, "com.baidu.mobads.sdk.internal.a")
        if (instance == null) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤插屏广告解析异常(Instance)"
            return
        }
        // The lookup may return several objects; a null result and an empty list both end with the
        // JsonList reason.
        val jsonObject = MediaParserMethods.findFieldsByType(instance, "org.json.JSONObject")
        if (jsonObject.isNullOrEmpty()) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤插屏广告解析异常(JsonList)"
            return
        }
        // The ad data is the first JSON object carrying a non-empty "qk" value
        val target = jsonObject.firstNotNullOfOrNull { obj ->
            if (obj is JSONObject && obj.has("qk") && obj.optString("qk", "").isNotEmpty()) {
                obj
            } else {
                null
            }
        }
        // This also catches the case where no candidate passes the qk filter, because
        // firstNotNullOfOrNull then yields null.
        if (target !is JSONObject) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤插屏广告解析异常(Json)"
            return
        }
        val fieldMap = SdkSettings.adSettings?.fieldMap
        if (fieldMap == null) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤插屏广告解析异常(Field)"
            return
        }
        // On success no media_action_type or failure reason is written here; the map receives only
        // what parseJsonObjectFields adds.
        MediaParserFieldsHelper.parseJsonObjectFields(target, treeMap, fieldMap)
        // The whole map, including entries present before the call, is serialised into the log
        // line.
        val message = "百青藤插屏广告解析结果: ${CommonUtils.toJson(treeMap)}"
        MediaPrivateLogger.error(classTarget, message)
    }

    /**
     * Uses the same guards and reasons as the interstitial path, except that the response holds
     * the instance field directly, so there is no Product step.
     */
    fun handleParseMaterial(nativeResponse: NativeResponse?, treeMap: ConcurrentHashMap<String, Any>?) {
        if (treeMap.isNullOrEmpty()) return
        if (nativeResponse == null) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "广告对象为Null"
            return
        }
        if (SdkSettings.assistOption == null || SdkSettings.assistOption?.assistStatus == 0) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "Option配置为Null或开关为关闭状态"
            return
        }
        MediaPrivateLogger.error(classTarget, "开始解析百青藤自渲染信息流广告")
        val instance = MediaParserMethods.findFieldByType(nativeResponse, "com.baidu.mobads.sdk.internal.a")
        if (instance == null) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤自渲染信息流广告解析异常(Instance)"
            return
        }
        val jsonObject = MediaParserMethods.findFieldsByType(instance, "org.json.JSONObject")
        if (jsonObject.isNullOrEmpty()) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤自渲染信息流广告解析异常(JsonList)"
            return
        }
        // The ad data is the first JSON object carrying a non-empty "qk" value
        val target = jsonObject.firstNotNullOfOrNull { obj ->
            if (obj is JSONObject && obj.has("qk") && obj.optString("qk", "").isNotEmpty()) {
                obj
            } else {
                null
            }
        }
        if (target !is JSONObject) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤自渲染信息流广告解析异常(Json)"
            return
        }
        val fieldMap = SdkSettings.adSettings?.fieldMap
        if (fieldMap == null) {
            treeMap["media_action_type"] = "UNKNOWN"
            treeMap["parser_fail_reason"] = "百青藤自渲染信息流广告解析异常(Field)"
            return
        }
        MediaParserFieldsHelper.parseJsonObjectFields(target, treeMap, fieldMap)
        val message = "百青藤信息流广告解析结果: ${CommonUtils.toJson(treeMap)}"
        MediaPrivateLogger.error(classTarget, message)
    }
}
