/*
 * Pulls reporting fields out of a GroMore reward-video ad object and writes them into the caller's
 * `showMediaParams` map. `handleParseRewardVideo` is the only public entry point. It reads the SDK
 * plugin version, picks the matching plugin entry from `SdkSettings`, and walks that entry's
 * configured classes to reach an inner object. It then either parses fields directly or reads the
 * slot id and platform and hands off to one private per-network parser. Each failure path records
 * `media_action_type` as UNKNOWN plus a `parser_fail_reason`, and successful parses are written
 * into the same map by `MediaParserFieldsHelper`.
 */
package com.media.vortex.gromore.parse

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.media.vortex.basic.manager.parse.MediaParserMethods
import com.media.vortex.basic.manager.parse.bean.MediaParserClass
import com.media.vortex.basic.manager.parse.fields.MediaParserFieldsHelper
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

/*******
 *  GroMore 激励视频广告
 */
object GMParserRewardVideo {

    /**
     * Simple class name, used as the log tag by every logging call in this object.
     */
    private val classTarget = GMParserRewardVideo::class.java.simpleName

    /*******
     *  解析 百度广告对象 Begin
     */
    private fun handleParseRewardVideoBQT(parserObject: Any?, showMediaParams: ConcurrentHashMap<String, Any>, bqtClasses: ArrayList<MediaParserClass>) {
        // Baidu path, called only from the platform dispatch in `handleParseRewardVideo`. A null
        // object stops here with a network-specific reason, before any reflection runs.
        if (parserObject == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = "百青藤激励视频广告对象为Null"
            return
        }

        // Walks the configured BQT class chain from `parserObject`. The result is used only if it
        // is a non-empty `List`, whose items are then searched for a JSON payload.
        val parseClasses = GMParserHelper.handleParseClassConfigList(
            classTarget = "",
            classFunction = "",
            parserObject = parserObject,
            showMediaParams = showMediaParams,
            parserClasses = bqtClasses
        )

        // A null result, a non-list result or an empty list are all treated alike as a failure. No
        // item search is attempted in any of these cases.
        if (parseClasses == null || parseClasses !is List<*> || parseClasses.isEmpty()) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = ""
            return
        } else {
            var jsonObject: Any? = null
            // 取第一个符合条件的 JSONObject
            for (item in parseClasses) {
                // Keeps the first `JSONObject` item that has the configured key with a non-empty
                // string value. The `break` means later matching items are never parsed.
                if (item is JSONObject && item.has("")) {
                    val key = item.optString("", "")
                    if (key.isNotEmpty()) {
                        jsonObject = item
                        break
                    }
                }
            }

            if (jsonObject != null && jsonObject is JSONObject) {
                // The BQT field map comes from global ad settings rather than the plugin entry, so
                // it applies to every plugin version.
                val fieldParseConfig = SdkSettings.instance.adSettings?.bqtFieldMap
                if (fieldParseConfig == null) {
                    showMediaParams["media_action_type"] = "UNKNOWN"
                    showMediaParams["parser_fail_reason"] = ""
                    return
                }

                // Copies the configured fields from the chosen `JSONObject` into
                // `showMediaParams`.
                MediaParserFieldsHelper.instance.parseJsonObjectFields(jsonObject, showMediaParams, fieldParseConfig)
                // The object's `hashCode` lets this log line be matched with the dispatcher's log
                // of the same ad.
                MediaPrivateLogger.instance.error(classTarget, "${parserObject.hashCode()}, Params=${CommonUtils.toJson(showMediaParams)}")
            } else {
                showMediaParams["media_action_type"] = "UNKNOWN"
                showMediaParams["parser_fail_reason"] = ""
            }
        }
    }
    /*******
     *  解析 百度广告对象 End
     */



    /*******
     *  解析 穿山甲广告对象 Begin
     */
    private fun handleParseRewardVideoCSJ(parserObject: Any?, showMediaParams: ConcurrentHashMap<String, Any>, csjClasses: ArrayList<MediaParserClass>, fieldParseConfig: HashMap<String, ArrayList<String>> ?) {
        // Pangle path. Unlike the other networks, its field map is supplied by the caller (the
        // plugin entry's `fieldConfig`) instead of being read from `SdkSettings`.
        if (parserObject == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = "穿山甲激励视频广告对象为Null"
            return
        }

        // The class walk runs before the field-map check, so it may already write into
        // `showMediaParams` even when the method then fails for a null config.
        val methodParseObject = GMParserHelper.handleParseClassConfigList(
            classTarget = "",
            classFunction = "",
            parserObject = parserObject,
            showMediaParams = showMediaParams,
            parserClasses = csjClasses
        )

        if (fieldParseConfig == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = ""
            return
        }
        // The object reached by the class walk is parsed with the same `parseMediaObject` routine
        // used by the dispatcher's slot path.
        MediaParserFieldsHelper.instance.parseMediaObject(methodParseObject, showMediaParams, fieldParseConfig)

        MediaPrivateLogger.instance.error(classTarget, "${parserObject.hashCode()}, Params=${CommonUtils.toJson(showMediaParams)}")
    }
    /*******
     *  解析 穿山甲广告对象 End
     */



    /*******
     *  解析 快手广告对象 Begin
     */
    @Throws(JSONException::class)
    private fun handleParseRewardVideoKS(parserObject: Any?, showMediaParams: ConcurrentHashMap<String, Any>, ylhClasses: ArrayList<MediaParserClass>) {
        // Kuaishou path. It is declared to throw `JSONException`, and when called from the
        // dispatcher any such exception lands in the dispatcher's catch block.
        if (parserObject == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = "快手联盟激励视频广告对象为Null"
            return
        }

        val methodParseObject = GMParserHelper.handleParseClassConfigList(
            classTarget = "",
            classFunction = "",
            parserObject = parserObject,
            showMediaParams = showMediaParams,
            parserClasses = ylhClasses
        )

        // Kuaishou uses its own field map from global settings. It is read only after the class
        // walk has run.
        val ksFieldParseMap = SdkSettings.instance.adSettings?.ksFieldMap
        if (ksFieldParseMap == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = ""
            return
        }

        val fieldFunction = ""
        // Kuaishou data is parsed as a JSON string through `parseJsonStringAd`, not by walking
        // object fields.
        MediaParserFieldsHelper.instance.parseJsonStringAd(fieldFunction, methodParseObject, showMediaParams, ksFieldParseMap)
        MediaPrivateLogger.instance.error(classTarget, "${parserObject.hashCode()}, Params=${CommonUtils.toJson(showMediaParams)}")
    }
    /*******
     *  解析 快手广告对象 End
     */



    /*******
     *  解析 优量汇广告对象 Begin
     */
    private fun handleParseRewardVideoYLH(parserObject: Any?, showMediaParams: ConcurrentHashMap<String, Any>, ylhClasses: ArrayList<MediaParserClass>) {
        // YLH path. Unlike the BQT and Kuaishou checks, an empty field map is rejected here as
        // well as a null one.
        if (parserObject == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = "优量汇激励视频广告对象为Null"
            return
        }

        val methodParseObject = GMParserHelper.handleParseClassConfigList(
            classTarget = "",
            classFunction = "",
            parserObject = parserObject,
            showMediaParams = showMediaParams,
            parserClasses = ylhClasses
        )

        val fieldParseConfig = SdkSettings.instance.adSettings?.ylhFieldMap
        if (fieldParseConfig == null || fieldParseConfig.isEmpty()) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = ""
            return
        }
        // YLH results are read through `parseNestedJsonObject`.
        MediaParserFieldsHelper.instance.parseNestedJsonObject(methodParseObject, showMediaParams, fieldParseConfig)
        MediaPrivateLogger.instance.error(classTarget, "${parserObject.hashCode()}, Params=${CommonUtils.toJson(showMediaParams)}")
    }
    /*******
     *  解析 优量汇广告对象 End
     */



    /*******
     *  普通的激励视频广告对象解析
     */
    fun handleParseRewardVideo(parserObject: Any?, showMediaParams: ConcurrentHashMap<String, Any>?) {
        // Without a map there is nowhere to record results or failures, so the method returns
        // silently.
        if (showMediaParams == null) return

        /*******
         *  这里可能会因为 插件版本 的问题找不到对应的插件设置对象，需要进行判断
         */
        val pluginVersion = TTAdSdk.getAdManager()?.pluginVersion
        // The safe call means a null ad manager is handled the same way as a missing or empty
        // version string.
        if (pluginVersion.isNullOrEmpty()) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = ""
            showMediaParams["parser_plugin_version"] = "UNKNOWN" // 插件版本
            return
        }

        // The version is stored before the null-object check, so every later failure still reports
        // which plugin version was seen.
        showMediaParams["parser_plugin_version"] = pluginVersion // 插件版本

        if (parserObject == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = "GroMore激励视频广告对象为Null"
            return
        }

        /*******
         *   解析方法：Begin
         */
        var exception: Throwable? = null
        // `exception` is set only by the catch block and decides whether the closing summary log
        // is written.
        val adSettings = SdkSettings.instance.adSettings
        if (adSettings == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = ""
            return
        }

        // `find` returns the first entry whose version matches, so if two entries share a version,
        // the later one is never used.
        val pluginEntry = adSettings.pluginEntries?.find { it.pluginVersion == pluginVersion }
        if (pluginEntry == null) {
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = ""
            return
        }


        // Everything from here on relies on reflection into SDK objects. Any `Throwable` is caught
        // and turned into a failure reason instead of reaching the caller.
        try {
            // The same `media_slot_platform` test is repeated below. This keeps the chosen class
            // list paired with the matching parse mode: slot classes with field parsing, platform
            // classes with platform dispatch.
            val parserClasses = if (showMediaParams["media_slot_platform"] == "") pluginEntry.slotClasses else pluginEntry.platformClasses
            // A null or empty class list records a failure but still falls through to the closing
            // summary log.
            if (parserClasses.isNullOrEmpty()) {
                showMediaParams["media_action_type"] = "UNKNOWN"
                showMediaParams["parser_fail_reason"] = ""
            } else {
                // A null walk result returns at once without setting a failure reason, and this
                // return also skips the closing summary log.
                val methodParseObject = GMParserHelper.handleParseClassConfigList(
                    classTarget = "",
                    classFunction = "",
                    parserObject = parserObject,
                    showMediaParams = showMediaParams,
                    parserClasses = parserClasses
                ) ?: return

                /*******
                 *  !+!  说明：
                 *  1、Slot 直接采用 Field 的方式进行解析，就是解析的字段为 Object 和 Map 等类型
                 *  2、Platform 采用 Field 转 Class 的方法进行解析，就是获取的字段为 Object 和 Map 等类型，所以需要再次反射 获取方法或者字段
                 */
                if (showMediaParams["media_slot_platform"] == "") {
                    /*******
                     *  通过 Field 形式解析
                     */
                    showMediaParams["parser_platform"] = ""
                    // The slot path reads fields straight from the reached object using the plugin
                    // entry's `fieldConfig`.
                    val fieldParseConfig = pluginEntry.fieldConfig
                    if (fieldParseConfig == null) {
                        showMediaParams["media_action_type"] = "UNKNOWN"
                        showMediaParams["parser_fail_reason"] = ""
                        return
                    }
                    MediaParserFieldsHelper.instance.parseMediaObject(methodParseObject, showMediaParams, fieldParseConfig)
                } else {
                    /*******
                     *  通过 Method 形式解析
                     */
                    val platformMap = pluginEntry.slotPlatformMap
                    // The platform path needs `slotPlatformMap`, whose "slot" and "platform"
                    // entries name what to read from the reached object.
                    if (platformMap == null) {
                        showMediaParams["media_action_type"] = "UNKNOWN"
                        showMediaParams["parser_fail_reason"] = ""
                        return
                    }
                    MediaPrivateLogger.instance.error(classTarget, "${methodParseObject.hashCode()}, Params=${CommonUtils.toJson(showMediaParams)}")

                    // 解析 SlotId 和 Platform
                    val methods = MediaParserMethods.instance
                    // A missing map key passes null to `extractField`, and the result is then
                    // handled by the checks in the `when` below.
                    val parserSlotId = methods.extractField(methodParseObject, platformMap["slot"])
                    val parserPlatform = methods.extractField(methodParseObject, platformMap["platform"])
                    MediaPrivateLogger.instance.error(classTarget, "解析到的广告对象: HashCode=${parserObject.hashCode()}, SlotId=$parserSlotId, Platform=$parserPlatform")

                    // The slot check comes first. So a parsed slot of B against a shown slot of A
                    // reports a mismatch even if the platform also failed to parse.
                    val paramsSlotId = showMediaParams["media_slot_id"]
                    when {
                        // 判断一下 Slot 是否是弹出广告的Slot
                        paramsSlotId != parserSlotId -> {
                            showMediaParams["media_action_type"] = "UNKNOWN"
                            showMediaParams["parser_fail_reason"] = "解析到的广告ID和实际展示的广告ID不符: ParamsId=${parserSlotId}, ShowId=${paramsSlotId}"
                        }

                        // 需要先判断一下是否可以正常解析到 SlotId 和 Platform
                        parserPlatform == null -> {
                            showMediaParams["media_action_type"] = "UNKNOWN"
                            showMediaParams["parser_fail_reason"] = "解析到的广告平台为Null"
                        }

                        // Pangle also receives `fieldConfig`, which may be null. In that case
                        // `handleParseRewardVideoCSJ` records the failure itself after its class
                        // walk.
                        parserPlatform == "pangle" -> {

                            showMediaParams["parser_platform"] = ""
                            // 穿山甲
                            val fieldParseConfig = pluginEntry.fieldConfig
                            val csjParserClasses = pluginEntry.csjClasses
                            if (csjParserClasses == null) {
                                showMediaParams["media_action_type"] = "UNKNOWN"
                                showMediaParams["parser_fail_reason"] = ""
                            } else {
                                /*******
                                 *  开始完整解析穿山甲的广告对象
                                 */
                                handleParseRewardVideoCSJ(methodParseObject, showMediaParams, csjParserClasses, fieldParseConfig)
                            }
                        }

                        parserPlatform == "baidu" -> {

                            showMediaParams["parser_platform"] = ""
                            // 百青藤
                            val bqtSplashClasses = pluginEntry.bqtClasses
                            if (bqtSplashClasses == null) {
                                showMediaParams["media_action_type"] = "UNKNOWN"
                                showMediaParams["parser_fail_reason"] = ""
                            } else {
                                /*******
                                 *  开始完整解析视频广告平台为百青藤的广告对象
                                 */
                                handleParseRewardVideoBQT(methodParseObject, showMediaParams, bqtSplashClasses)
                            }
                        }

                        parserPlatform == "" -> {

                            showMediaParams["parser_platform"] = ""
                            // 优量汇
                            val ylhSlotClasses = pluginEntry.ylhClasses
                            // YLH requires a non-empty class list before dispatch.
                            if (ylhSlotClasses == null || ylhSlotClasses.isEmpty()) {
                                showMediaParams["media_action_type"] = "UNKNOWN"
                                showMediaParams["parser_fail_reason"] = ""
                            } else {
                                /*******
                                 *  开始完整解析广点通的广告对象
                                 */
                                handleParseRewardVideoYLH(methodParseObject, showMediaParams, ylhSlotClasses)
                            }
                        }

                        parserPlatform == "" -> {

                            showMediaParams["parser_platform"] = ""
                            // 快手
                            val ksParserClasses = pluginEntry.ksClasses
                            // Kuaishou likewise requires a non-empty class list. A `JSONException`
                            // from its parser is caught by the outer catch.
                            if (ksParserClasses == null || ksParserClasses.isEmpty()) {
                                showMediaParams["media_action_type"] = "UNKNOWN"
                                showMediaParams["parser_fail_reason"] = ""
                            } else {
                                /*******
                                 *  开始完整解析快手的广告对象
                                 */
                                handleParseRewardVideoKS(methodParseObject, showMediaParams, ksParserClasses)
                            }
                        }

                        else -> {
                            // Platforms without a branch are logged and marked with
                            // `parser_fail_type` "Ignored". The platform name is kept in the
                            // reason, so they can be told apart from real parse failures.
                            MediaPrivateLogger.instance.error(classTarget, "暂时不解析其他联盟的广告对象：Platform=${parserPlatform}")
                            showMediaParams["media_action_type"] = "UNKNOWN"
                            showMediaParams["parser_fail_type"] = "Ignored"
                            showMediaParams["parser_fail_reason"] = "" + parserPlatform
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // The stack trace is printed, and the exception message is stored as the failure
            // reason so it reaches the reporting map.
            e.printStackTrace()
            exception = e
            showMediaParams["media_action_type"] = "UNKNOWN"
            showMediaParams["parser_fail_reason"] = "" + e.message
        }
        // The summary log is skipped after a caught exception. It also never runs after the early
        // returns inside the try block.
        if (exception == null) {
            MediaPrivateLogger.instance.error(classTarget, "${CommonUtils.toJson(showMediaParams)}")
        }
        /*******
         *   解析方法：End
         */
    }
}
