/*
 * Reads a GroMore feed ad through reflection rules configured for the installed plugin version,
 * and fills the caller's params map with slot, platform, creative, link and app fields plus an
 * action type. handleParseFlow picks the plugin entry that matches TTAdSdk's plugin version and
 * resolves the ad's inner object with that entry's class list. It checks the resolved slot id
 * against the one the caller stored under media_slot_id, then dispatches on the resolved platform
 * string to a per-network parser. Each network parser resolves its own object with GMParserHelper,
 * then either hands it to MediaParserFieldsHelper or, on the pangle path, reads each field itself.
 * The params map is the only state passed along: most failure paths write media_action_type
 * UNKNOWN with a parser_fail_reason and stop.
 */
package com.media.vortex.gromore.parse

import cn.almenex.vortex.basic.app.AppPackageHelper
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.media.vortex.basic.manager.parse.MediaParserMethods
import com.media.vortex.basic.manager.parse.bean.MediaParserClass
import com.media.vortex.basic.manager.parse.fields.MediaParserFieldsHelper
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * GroMore信息流媒体广告解析流程助手类
 */
object GMParserFlow {

    /**
     * Simple class name used as the tag for every MediaPrivateLogger call in this object.
     */
    private val classTarget = GMParserFlow::class.java.simpleName

    /**
     * GroMore信息流广告解析方法
     */
    fun handleParseFlow(mediaObject: TTFeedAd?, params: ConcurrentHashMap<String, Any>) {
        // A null ad is rejected before any SDK or settings lookup, so params gets only the action
        // type and the reason.
        if (mediaObject == null) {
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = "GroMore信息流广告对象为Null"
            return
        }
        // 1.先获取广告的插件版本号
        val pluginVersion =
            TTAdSdk.getAdManager()?.pluginVersion.takeIf { !it.isNullOrEmpty() }
        // takeIf turns an empty version into null, so both null and empty land here; nothing can
        // be matched against the configured plugin entries without a version.
        if (pluginVersion.isNullOrEmpty()) {
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = ""
            params["parser_plugin_version"] = "UNKNOWN"
            return
        }
        // Stored before the settings lookups, so every later failure still reports which plugin
        // version was seen.
        params["parser_plugin_version"] = pluginVersion
        // 2.1拿到当前SDK广告设置对象
        val adSettings = SdkSettings.adSettings
        // Without ad settings there are no plugin entries to choose from.
        if (adSettings == null) {
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = ""
            return
        }
        // 2.2拿到适配当前插件版本的广告解析配置对象
        val pluginEntry = adSettings.pluginEntries?.firstOrNull { entry ->
            entry.pluginVersion == pluginVersion
        }
        // The entry must match the plugin version exactly; if several entries share a version,
        // firstOrNull keeps the first in list order.
        if (pluginEntry == null) {
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = ""
            return
        }
        // Any exception thrown inside, including cast failures in the network parsers, reaches
        // onFailure. return@runCatching only leaves the lambda, so onSuccess still logs the params
        // written so far.
        runCatching {
            // 2.3拿到适配当前插件版本的类解析配置列表
            val pluginParseClasses = pluginEntry.getParseClasses()
            // An empty class list is treated the same as a missing one.
            if (pluginParseClasses.isNullOrEmpty()) {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = ""
                return@runCatching
            }
            // 3.1解析广告对象
            val parseResultAny = GMParserHelper.handleParseClassConfigList(
                "", "", mediaObject, params, pluginParseClasses
            )
            // This is a bare return from the inline runCatching, so it exits handleParseFlow
            // entirely. Neither onSuccess nor onFailure runs, and params gets no action type from
            // this path.
            if (parseResultAny == null) return
            // 3.2拿到适配当前插件版本的广告位、广告平台对应的对象属性key解析配置对象
            val slotFieldsConfig = pluginEntry.getSlotFieldMap()
            // The slot and platform keys come from the same per-version entry as the class lists.
            if (slotFieldsConfig == null) {
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = ""
                return@runCatching
            }
            // 3.3拿到广告位、广告平台的字段key并解析
            val slotKey = slotFieldsConfig["slot"]
            val platformKey = slotFieldsConfig["platform"]
            val tempSlotIdAny =
                MediaParserMethods.resolveField(parseResultAny, slotKey)
            val tempPlatformAny =
                MediaParserMethods.resolveField(parseResultAny, platformKey)
            // 3.4容错机制，验证广告位字段
            if (params["media_slot_id"] != tempSlotIdAny) {
                // The check uses equals on Any values, so types must match as well: a stored
                // String "123" fails against a resolved Int 123. If the caller never set
                // media_slot_id, the check passes only when the resolved slot is also null.
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] =
                    "解析到的广告ID和实际展示的广告ID不符: ParamsId=${tempSlotIdAny}, ShowId=${params["media_slot_id"]}"
                return@runCatching
            }
            // 3.5验证广告平台字段
            if (tempPlatformAny == null) {
                // A null platform cannot be dispatched, so it is reported with its own reason.
                params["media_action_type"] = "UNKNOWN"
                params["parser_fail_reason"] = "解析到的广告平台为Null"
                return@runCatching
            }
            // Branches compare by equals against String literals, so only a resolved String can
            // match. Any other value, or any unmatched string, falls to else.
            when (tempPlatformAny) {
                "baidu" -> {
                    params["parser_platform"] = ""
                    val pluginBqtClasses = pluginEntry.getBqtClasses()
                    // Each network branch first loads that network's class list from the same
                    // plugin entry and stops if it is absent.
                    if (pluginBqtClasses == null) {
                        params["media_action_type"] = "UNKNOWN"
                        params["parser_fail_reason"] = ""
                        return@runCatching
                    }
                    // parseResultAny is the object resolved in step 3.1, not the raw TTFeedAd.
                    handleParseFlowBQT(parseResultAny, params, pluginBqtClasses)
                }

                "pangle" -> {
                    params["parser_platform"] = ""
                    // The pangle path checks only for null here, unlike the other branches, which
                    // also reject an empty list.
                    val subAdParseClasses = pluginEntry.getCsjClasses()
                    if (subAdParseClasses == null) {
                        params["media_action_type"] = "UNKNOWN"
                        params["parser_fail_reason"] = ""
                        return@runCatching
                    }
                    // 穿山甲 requestId
                    params["media_request_id"] =
                        mediaObject.mediaExtraInfo["request_id"]
                            ?: ""
                    // 基础信息提取存储
                    params["media_title"] = mediaObject.title ?: ""
                    // Title and description are read straight from the SDK's TTFeedAd. Nulls
                    // become empty strings, so these keys are always present on this path.
                    params["media_description"] = mediaObject.description ?: ""
                    val imageUrls = mutableListOf<String>()
                    mediaObject.imageList?.forEach {
                        // Null entries and entries with a null or empty URL are skipped, so
                        // media_images may be an empty list but is never null.
                        if (it != null && !it.imageUrl.isNullOrEmpty()) imageUrls.add(it.imageUrl)
                    }
                    params["media_images"] = imageUrls
                    // The field config may be null here; handleParseFlowCSJ checks for that only
                    // after resolving the main object.
                    handleParseFlowCSJ(
                        parseResultAny, params, subAdParseClasses,
                        pluginEntry.getCsjFieldConfig()
                    )
                }

                "" -> {
                    params["parser_platform"] = ""
                    val pluginYlhClasses = pluginEntry.getYlhClasses()
                    // Both null and empty class lists stop this branch.
                    if (pluginYlhClasses.isNullOrEmpty()) {
                        params["media_action_type"] = "UNKNOWN"
                        params["parser_fail_reason"] = ""
                        return@runCatching
                    }
                    handleParseFlowYLH(parseResultAny, params, pluginYlhClasses)
                }

                "" -> {
                    params["parser_platform"] = ""
                    val pluginKsClasses = pluginEntry.getKsClasses()
                    if (pluginKsClasses.isNullOrEmpty()) {
                        params["media_action_type"] = "UNKNOWN"
                        params["parser_fail_reason"] = ""
                        return@runCatching
                    }
                    // A JSONException declared by handleParseFlowKS propagates up to onFailure.
                    handleParseFlowKS(parseResultAny, params, pluginKsClasses)
                }

                else -> {
                    // 数据不为空，非指定联盟，忽略
                    MediaPrivateLogger
                        .error(classTarget, "暂时不解析其他联盟的广告对象：Platform=$tempPlatformAny")
                    // Unsupported platforms are kept apart from errors by parser_fail_type
                    // "Ignored", and the platform value is recorded as the reason.
                    params["media_action_type"] = "UNKNOWN"
                    params["parser_fail_type"] = "Ignored"
                    params["parser_fail_reason"] = "${tempPlatformAny}"
                }
            }
        }.onFailure {
            // The failure path overwrites any action type a network parser had already written
            // before the exception.
            it.printStackTrace()
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = ""
        }.onSuccess {
            // Logs the whole params map as JSON after every path that leaves the lambda normally,
            // whether by a return@runCatching failure or by a finished parse.
            MediaPrivateLogger
                .error(classTarget, "${CommonUtils.toJson(params)}")
        }
    }

    /**
     * 百青藤信息流广告解析方法
     */
    private fun handleParseFlowBQT(
        parseResultAny: Any?,
        mediaParams: ConcurrentHashMap<String, Any>,
        parsePluginClassList: ArrayList<MediaParserClass>
    ) {
        // The caller passes a non-null object, so this guard only matters for other callers.
        if (parseResultAny == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = "百青藤信息流广告解析对象为Null"
            return
        }
        val parseResultList: Any? = GMParserHelper.handleParseClassConfigList(
            "", "", parseResultAny, mediaParams, parsePluginClassList
        )
        // The resolved result must be a non-empty List; any other type, or null, counts as a
        // failure.
        if (parseResultList !is List<*> || parseResultList.isEmpty()) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = ""
            return
        }
        // Takes the first list element that is a JSONObject holding a non-empty string under the
        // key checked here; other element types are skipped.
        val adObjectJson = parseResultList.firstOrNull { json ->
            json is JSONObject && json.has("") &&
                    (json.optString("", "")
                        ?.isNotEmpty() == true)
        } as? JSONObject
        if (adObjectJson == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = ""
            return
        }
        // The field config is read fresh from SdkSettings, not from the plugin entry, so missing
        // settings also fail here.
        val bqtParseConfig = SdkSettings.adSettings?.getBqtFields()
        if (bqtParseConfig == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = ""
            return
        }
        // 广告对象直接本身就是广告字段json对象
        MediaParserFieldsHelper.parseJsonObjectFields(
            adObjectJson, mediaParams, bqtParseConfig
        )
    }

    /**
     * 穿山甲信息流广告解析方法
     */
    private fun handleParseFlowCSJ(
        parseResultAny: Any?, mediaParams: ConcurrentHashMap<String, Any>,
        parsePluginClassList: ArrayList<MediaParserClass>,
        fieldParseConfig: HashMap<String, ArrayList<String>>?
    ) {
        if (parseResultAny == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = "穿山甲信息流广告对象为Null"
            return
        }
        // 解析出主广告对象
        val mainAdObject = GMParserHelper.handleParseClassConfigList(
            "",
            "", parseResultAny, mediaParams, parsePluginClassList
        )
        // With no field config, nothing can be read from the main object.
        if (fieldParseConfig == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = ""
            return
        }
        handleParseFieldsCSJ(mainAdObject, mediaParams, fieldParseConfig)
    }

    /**
     * 穿山甲信息流广告字段解析方法
     */
    private fun handleParseFieldsCSJ(
        mainAdObject: Any?, mediaParams: ConcurrentHashMap<String, Any>,
        fieldParseConfig: HashMap<String, ArrayList<String>>
    ) {
        // Short alias; every field below goes through resolveField on the same main object with
        // its own config path.
        val resolve = MediaParserMethods
        if (mainAdObject == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] =
                "穿山甲信息流广告解析对象为Null"
            return
        }
        // 解析视频List
        var videoString = resolve.resolveField(mainAdObject, fieldParseConfig["video"])
            ?.toString() ?: ""
        // Always a one-element list; when no video resolves, it holds an empty string.
        mediaParams["media_videos"] = arrayListOf(videoString)
        // 解析落地页地址
        val dataLinkUrl = resolve.resolveField(mainAdObject, fieldParseConfig["link_url"])
            ?.toString()
        // The string-typed values for link_url, store_link, deep_link, app_package and
        // download_url are kept, because the action-type decision below needs them as well as
        // params.
        mediaParams["media_browse_url"] = dataLinkUrl ?: ""
        // 解析商店地址链接
        val dataMarketUrl = resolve.resolveField(mainAdObject, fieldParseConfig["store_link"])
            ?.toString()
        mediaParams["media_market_link"] = dataMarketUrl ?: ""
        // 解析DeepLink URL
        val dataDeepLink = resolve.resolveField(mainAdObject, fieldParseConfig["deep_link"])
            ?.toString()
        mediaParams["media_deep_link"] = dataDeepLink ?: ""
        // 解析应用名称
        val appName = resolve.resolveField(mainAdObject, fieldParseConfig["app_name"])
            ?.toString()
        mediaParams["media_app_name"] = appName ?: ""
        // 解析应用包名
        val appPackageName = resolve.resolveField(mainAdObject, fieldParseConfig["app_package"])
            ?.toString()
        mediaParams["media_app_package"] = appPackageName ?: ""
        // 解析应用Icon
        val appIcon = resolve.resolveField(mainAdObject, fieldParseConfig["app_icon"])
            ?.toString()
        mediaParams["media_app_icon"] = appIcon ?: ""
        // 解析应用开发者
        val appAuthor = resolve.resolveField(mainAdObject, fieldParseConfig["app_author"])
            ?.toString()
        mediaParams["media_app_author"] = appAuthor ?: ""
        // 解析应用版本
        val appVersion = resolve.resolveField(mainAdObject, fieldParseConfig["app_version"])
            ?.toString()
        mediaParams["media_app_version"] = appVersion ?: ""
        // 解析直接下载的apk地址
        val dataDownloadUrl = resolve.resolveField(mainAdObject, fieldParseConfig["download_url"])
            ?.toString()
        mediaParams["media_download_url"] = dataDownloadUrl ?: ""

        // 拿到扩展对象里面的广告类型
        val extraParams =
            resolve.resolveField(mainAdObject, fieldParseConfig["extra_params"])
                    as HashMap<String, Any?>?
        val extraAdType = if (extraParams?.containsKey("") == true) {
            // A value under this key that is not an Int throws ClassCastException, which
            // propagates to onFailure in handleParseFlow. The same applies when extra_params is
            // not a HashMap.
            extraParams.get("") as Int? ?: 0
        } else 0

        // 计算广告交互类型
        if (!AppPackageHelper.isDeepLinkValid(dataDeepLink) &&
            !AppPackageHelper.isPackageNameValid(appPackageName)
        ) {
            if (dataDownloadUrl.isNullOrEmpty() && dataMarketUrl.isNullOrEmpty()) {
                if (!dataLinkUrl.isNullOrEmpty()) {
                    mediaParams["media_action_type"] = ""
                } else {
                    when (extraAdType) {
                        2 -> {
                            mediaParams["media_action_type"] = "LIVE"
                        }
                        else -> {
                            mediaParams["media_action_type"] = "UNKNOWN"
                        }
                    }
                }
            } else {
                mediaParams["media_action_type"] = "DOWNLOAD"
            }
        } else {
            mediaParams["media_action_type"] = "DEEPLINK"
        }
        // Only the UNKNOWN outcome is logged, with the main object's hash code so repeated
        // failures on one object can be told apart.
        if (mediaParams["media_action_type"] ==
            "UNKNOWN"
        ) {
            MediaPrivateLogger.error(
                classTarget,
                "${mainAdObject.hashCode()}, Params=${
                    CommonUtils.toJson(mediaParams)
                }"
            )
        }
    }

    /**
     * 快手信息流广告解析方法
     */
    @Throws(JSONException::class)
    private fun handleParseFlowKS(
        parseResultAny: Any?, mediaParams: ConcurrentHashMap<String, Any>,
        parsePluginClassList: ArrayList<MediaParserClass>
    ) {
        if (parseResultAny == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = "快手联盟信息流广告解析对象为Null"
            return
        }
        // The local value shadows the parameter, so only the object resolved through the KS class
        // list reaches the field parser, even when it is null.
        val parseResultAny = GMParserHelper.handleParseClassConfigList(
            "", "", parseResultAny, mediaParams, parsePluginClassList
        )
        // Read from SdkSettings each call, like the other networks' field configs.
        val ksParseConfig = SdkSettings.adSettings?.getKsFields()
        if (ksParseConfig == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = ""
            return
        }
        // A JSONException from this call propagates to onFailure in handleParseFlow.
        MediaParserFieldsHelper.parseJsonStringAd(
            "", parseResultAny, mediaParams, ksParseConfig
        )
    }

    /**
     * 优量汇信息流广告解析方法
     */
    private fun handleParseFlowYLH(
        parseResultAny: Any?, mediaParams: ConcurrentHashMap<String, Any>,
        parsePluginClassList: ArrayList<MediaParserClass>
    ) {
        if (parseResultAny == null) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = "优量汇信息流广告解析对象为Null"
            return
        }
        // Shadows the parameter as in the KS path; the re-resolved value is passed on as is.
        val parseResultAny =
            GMParserHelper.handleParseClassConfigList("", "", parseResultAny, mediaParams, parsePluginClassList)
        val ylhParseConfig = SdkSettings.adSettings?.getYlhFields()
        // Both a missing and an empty field config stop the parse.
        if (ylhParseConfig.isNullOrEmpty()) {
            mediaParams["media_action_type"] = "UNKNOWN"
            mediaParams["parser_fail_reason"] = ""
            return
        }
        // Reads fields from the resolved object as nested JSON using the YLH field config.
        MediaParserFieldsHelper.parseNestedJsonObject(
            parseResultAny, mediaParams, ylhParseConfig
        )
    }
}
