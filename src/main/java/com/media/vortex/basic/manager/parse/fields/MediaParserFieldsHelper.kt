/*
 * Maps an ad object from one of four source formats onto a shared set of "media_*" keys in the
 * caller's ConcurrentHashMap, then picks a "media_action_type" for it. Three entry points read a
 * JSONObject or JSON text and find each field under the source key that the caller's jsonParams
 * map gives for a logical name. The fourth walks an arbitrary object with
 * MediaParserMethods.resolveField, using a path list per field. Each method writes into the shared
 * params map and picks the action in a fixed priority: valid deep link or package first, then
 * download or store links, then browse links. An UNKNOWN result is logged together with the params
 * serialized to JSON.
 */
package com.media.vortex.basic.manager.parse.fields

import android.util.SparseArray
import cn.almenex.vortex.basic.app.AppPackageHelper
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.toJson
import com.media.vortex.basic.helper.common.MediaCommonHelper
import com.media.vortex.basic.manager.parse.MediaParserMethods
import com.media.vortex.basic.private_.MediaPrivateLogger
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/*
 * 各广告平台广告对象字段解析
 */
object MediaParserFieldsHelper {
    /**
     * Log tag for every parse-failure message written by this object.
     */
    const val TAG = "MediaParserFieldsHelper"

    /** The object itself, for callers written against an instance. */
    val instance: MediaParserFieldsHelper get() = this

    // 优量汇广告对象解析
    fun parseNestedJsonObject(
        jsonObject: Any?,
        params: ConcurrentHashMap<String, Any>,
        jsonParams: HashMap<String, String>
    ) {
        // Only a JSONObject is parsed; null or any other type gets UNKNOWN and a failure reason,
        // and none of the media_* fields are written.
        if (jsonObject is JSONObject) {
            // 基础信息
            jsonObject.apply {
                // Source key names come from jsonParams, so each caller decides which JSON key
                // backs "id", "title" and so on; a missing mapping or a missing field gives the
                // empty-string default.
                params.put("media_request_id", optString(jsonParams["id"], ""))
                params.put("media_title", optString(jsonParams["title"], ""))
                params.put("media_description", optString(jsonParams["description"], ""))
                // The cover goes before the image, and both are kept even when empty, so this list
                // always has exactly two entries.
                params.put("media_images", arrayListOf(optString(jsonParams["cover"], ""), optString(jsonParams["image"], "")))
                params.put("media_videos", arrayListOf(optString(jsonParams["video"], "")))
                params.put("media_browse_url", optString(jsonParams["link_url"], ""))
                params.put("media_deep_link", optString(jsonParams["deep_link"], ""))
            }
            // 应用信息
            val extraObject = jsonObject.optJSONObject(jsonParams["extra_params"])
            // Declared outside the extra block so the action choice below can read them; both stay
            // empty when extra_params is absent.
            var appPackage = ""
            var downloadUrl = ""
            // When extra_params is missing, none of the app keys (name, package, download URL,
            // icon, author, version) are put into params.
            extraObject?.apply {
                params.put("media_app_name", optString(jsonParams["app_name"], ""))
                appPackage = optString(jsonParams["app_package"], "")
                params.put("media_app_package", appPackage)
                downloadUrl = optString(jsonParams["download_url"], "")
                params.put("media_download_url", downloadUrl)
                val masterIcon = optString(jsonParams["app_icon"], "")
                // 应用图标若为空，则使用图片
                if (masterIcon.isNotEmpty()) {
                    params.put("media_app_icon", masterIcon)
                } else {
                    // Switches the receiver back to the top-level object, because the fallback
                    // image is read from there and not from extra_params.
                    jsonObject.apply {
                        params.put("media_app_icon", optString(jsonParams["image"], ""))
                    }
                }

                optJSONObject(jsonParams["app_detail"])?.apply {
                    params.put("media_app_author", optString(jsonParams["app_author"], ""))
                    params.put("media_app_version", optString(jsonParams["app_version"], ""))
                }
            }

            // 商店链接
            var marketLink: String? = jsonObject.optString(jsonParams["store_link"], "")
            // The nested market link is used only when the top-level store link is empty; for
            // example, store_link "" and market_link "m" store "m".
            if (marketLink.isNullOrEmpty()) {
                jsonObject.optJSONObject(jsonParams["market_params"])?.let {
                    marketLink = it.optString(jsonParams["market_link"], "")
                }
            }
            params.put("media_market_link", marketLink ?: "")

            // 读取微信小程序字段
            params.put("wx_gh_id", jsonObject.optString(jsonParams["wx_gh_id"], ""))
            params.put("wx_app_id", jsonObject.optString(jsonParams["wx_app_id"], ""))
            params.put("wx_page_path", jsonObject.optString(jsonParams["wx_page_path"], ""))
            // The extra-data object is stored as its JSON text, or as an empty string when it is
            // absent.
            val wxExtraData = jsonObject.optJSONObject(jsonParams["wx_extra_data"])?.toString() ?: ""
            params.put("wx_extra_data", wxExtraData)

            // 若发现是微信小程序
            val wxGhId = params["wx_gh_id"] as String?
            val wxAppId = params["wx_app_id"] as String?
            val wxPagePath = params["wx_page_path"] as String?
            if (!wxGhId.isNullOrEmpty() && !wxAppId.isNullOrEmpty() && !wxPagePath.isNullOrEmpty()) {
                // The mini-program action is chosen only when gh id, app id and page path are all
                // non-empty. Otherwise the chain falls through to deep link or valid package, then
                // download URL, then browse URL, then UNKNOWN.
                params["media_action_type"] = "WX_MINI_PROGRAM"
            } else if (AppPackageHelper.isDeepLinkValid(params["media_deep_link"] as String)
                || AppPackageHelper.isPackageNameValid(appPackage)) {
                //跳转优先级如下:
                //1 Deeplink
                params["media_action_type"] = "DEEPLINK"
            } else if (downloadUrl.isNotEmpty()) {
                //2 下载链接
                params["media_action_type"] = "DOWNLOAD"
            } else if ((params["media_browse_url"] as String).isNotEmpty()) {
                //3 H5 链接
                params["media_action_type"] = "H5"
            } else {
                params["media_action_type"] = "UNKNOWN"
            }

            //打印
            if (params["media_action_type"] == "UNKNOWN") {
                // When the assist option's reportUnknownStatus is 1, the raw JSON text is stored
                // as data_src before logging, so it also shows in the logged params; runCatching
                // swallows any exception raised while storing it.
                SdkSettings.assistOption?.let { assistOption ->
                    if (assistOption.reportUnknownStatus == 1) {
                        kotlin.runCatching {
                            //记录原始 Json
                            params["data_src"] = jsonObject.toString()
                        }
                    }
                }
                MediaPrivateLogger.error(TAG, buildString {
                    append("优量汇广告对象解析失败: Params=")
                    append(params.toJson())
                })
            }
        } else {
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = "优量汇广告对象类型异常"
        }
    }

    // 百青藤广告对象解析
    fun parseJsonObjectFields(
        jsonObject: JSONObject,
        params: ConcurrentHashMap<String, Any>,
        jsonParams: HashMap<String, String>
    ) {
        // Unlike the previous parser, app fields here sit at the top level, and the action comes
        // from an integer action code rather than from which links are present.
        jsonObject.apply {
            params.put("media_request_id", optString(jsonParams["id"], ""))
            params.put("media_title", optString(jsonParams["title"], ""))
            // Looked up under the logical name "descriptor", not "description", so the jsonParams
            // passed here must carry that key.
            params.put("media_description", optString(jsonParams["descriptor"], ""))

            // The cover comes first, then every entry of the image array in order; entries are not
            // filtered, so empty strings can appear.
            val imageList = arrayListOf(optString(jsonParams["cover"], ""))
            optJSONArray(jsonParams["image"])?.let { it ->
                for (i in 0 until it.length()) {
                    imageList.add(it.optString(i))
                }
            }
            params.put("media_images", imageList)
            params.put("media_videos", arrayListOf(optString(jsonParams["video"], "")))

            var browseUrl = optString(jsonParams["link_url"], "")
            var marketLink = optString(jsonParams["store_link"], "")
            var marketLink2: String = marketLink
            // The store link is stored unchanged; under action code 2 or 512 a non-empty value
            // selects direct download.
            params.put("media_market_link", marketLink)
            // A missing or non-numeric action code falls back to 1, which is browse mode.
            var action = optInt(jsonParams["action"], 1)

            var deeplinkUrl = ""
            var fallbackLink = ""
            // The deep link and fallback link exist only inside extra_params; without it both stay
            // empty and neither key is put into params.
            optJSONObject(jsonParams["extra_params"])?.let { extraObject ->
                deeplinkUrl = extraObject.optString(jsonParams["deep_link"], "")
                params.put("media_deep_link", deeplinkUrl)
                fallbackLink =  extraObject.optString(jsonParams["fallback_link"], "")
                params.put("fallback_link", fallbackLink)
            }

            params.put("media_app_icon", optString(jsonParams["app_icon"], ""))
            params.put("media_app_name", optString(jsonParams["app_name"], ""))
            val appPackage = optString(jsonParams["app_package"], "");
            params.put("media_app_package", appPackage)

            params.put("media_app_author", optString(jsonParams["app_author"], ""))
            params.put("media_app_version", optString(jsonParams["app_version"], ""))

            // action: 1 为浏览（默认）；2、512 按应用信息判断跳转方式
            when (action) {
                // Browse mode uses the link URL and falls back to the fallback link when it is
                // empty; for example, link "" and fallback "f" store "f". H5 is set even when both
                // are empty.
                1 -> {
                    val h5Url = if (browseUrl.isEmpty()) fallbackLink else browseUrl
                    params.put("media_browse_url", h5Url)
                    params["media_action_type"] = "H5"
                }
                // Codes 2 and 512 go to DEEPLINK when the deep link or package is valid. Failing
                // that, a non-empty package is needed to try download, and an empty package gives
                // UNKNOWN.
                2, 512 -> {
                    if (AppPackageHelper.isDeepLinkValid(deeplinkUrl) || AppPackageHelper.isPackageNameValid(appPackage)) {
                        //存在有效的deeplink或包名
                        params.put("media_action_type", "DEEPLINK")
                    } else if (appPackage.isNotEmpty()) {
                        // A non-empty store link selects DOWNLOAD directly, and media_download_url
                        // is not written on this path.
                        if (marketLink2.isNotEmpty()) {
                            //直接跳转
                            params.put("media_action_type", "DOWNLOAD")
                        } else {
                            // Candidate URLs sit at index 0 for the browse URL and index 1 for the
                            // fallback link. The fallback is added only when it differs, so
                            // identical links are handed to MediaCommonHelper.findReachableUrl
                            // once.
                            val urlList = SparseArray<String>()
                            urlList.put(0, browseUrl)
                            if (fallbackLink != browseUrl) {
                                urlList.put(1, fallbackLink)
                            }
                            val link= MediaCommonHelper.findReachableUrl(urlList)
                            // A null or empty result falls back to H5 with the same
                            // browse-then-fallback choice; otherwise the returned link is stored
                            // as the download URL and the action is DOWNLOAD.
                            if (link.isNullOrEmpty()){
                                //跳转h5链接
                                val h5Url = if (browseUrl.isEmpty()) fallbackLink else browseUrl
                                params.put("media_browse_url", h5Url)
                                params["media_action_type"] = "H5"
                            }else{
                                //下载
                                params.put("media_download_url", link)
                                params.put("media_action_type", "DOWNLOAD")
                            }
                        }
                    } else {
                        //其他未知情况
                        params.put("media_action_type", "UNKNOWN")
                    }
                }
                else -> {
                    //其他未知情况
                    params.put("media_action_type", "UNKNOWN")
                }
            }
            //打印
            if (params["media_action_type"] == "UNKNOWN") {
                // Only an UNKNOWN outcome is logged, with the params that were filled so far.
                MediaPrivateLogger.error(TAG, buildString {
                    append("百青藤广告对象解析失败: Params=")
                    append(params.toJson())
                })
            }
        }
    }

    // 穿山甲广告对象解析
    fun parseMediaObject(
        mediaObject: Any?,
        params: ConcurrentHashMap<String, Any>,
        fieldParseConfig: HashMap<String, ArrayList<String>>
    ) {
        // Any non-null object is accepted. Each field comes from MediaParserMethods.resolveField
        // with its path list from fieldParseConfig, and each resolved value is turned into text
        // with toString.
        if (mediaObject != null) {
            // Stored in place of any field that resolves to null, so every key below gets a string
            // value.
            val defValue = ""
            params["media_request_id"] = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["id"])?.toString() ?: defValue

            val mediaTitle = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["title"])?.toString() ?: defValue
            val mediaDescription = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["description"])?.toString() ?: defValue
            val mediaAppName = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["app_name"])?.toString() ?: defValue

            // The title takes the first non-empty value among title, app name and description; for
            // example, title "" and app name "A" give "A". When all three are empty, no
            // media_title key is written.
            when {
                mediaTitle.isNotEmpty() -> params["media_title"] = mediaTitle
                mediaAppName.isNotEmpty() -> params["media_title"] = mediaAppName
                mediaDescription.isNotEmpty() -> params["media_title"] = mediaDescription
            }
            params["media_description"] = mediaDescription
            params["media_app_name"] = mediaAppName

            // Only non-empty strings are added: the resolved cover first, then the images found
            // through the image config.
            val imageList = ArrayList<String>().apply {
                MediaParserMethods.resolveField(mediaObject, fieldParseConfig["cover"])?.toString()?.let {
                    if (it.isNotEmpty()) {
                        add(it)
                    }
                }

                // The image config is used in two steps. Its first entry resolves a list on the ad
                // object, and its second entry is resolved on each item of that list to get an
                // image URL; a result that is not a List adds nothing.
                fieldParseConfig["image"]?.let { list ->
                    if (list.isNotEmpty()) {
                        MediaParserMethods.resolveField(mediaObject, arrayListOf(list[0]))?.let {
                            if (it is List<*>) {
                                it.forEach { item ->
                                    MediaParserMethods.resolveField(item, arrayListOf(list[1]))?.toString()?.let { image ->
                                        if (image.isNotEmpty()) {
                                            add(image)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            params["media_images"] = imageList

            // Always a one-element list, holding an empty string when no video resolves.
            params["media_videos"] = arrayListOf(MediaParserMethods.resolveField(mediaObject, fieldParseConfig["video"])?.toString() ?: defValue)
            params["media_browse_url"] = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["link_url"])?.toString() ?: defValue
            params["media_market_link"] = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["store_link"])?.toString() ?: defValue
            // Kept nullable for the validity check below, while params receives the empty default.
            val deepLink = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["deep_link"])?.toString()
            params["media_deep_link"] = deepLink ?: defValue
            params["media_download_url"] = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["download_url"])?.toString() ?: defValue
            val appPackage = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["app_package"])?.toString()
            params["media_app_package"] = appPackage ?: defValue
            params["media_app_author"] = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["app_author"])?.toString() ?: defValue
            params["media_app_version"] = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["app_version"])?.toString() ?: defValue
            params["media_app_icon"] = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["app_icon"])?.toString() ?: defValue
            var actionType = "UNKNOWN"
            // The extra params must resolve to a HashMap or null. pro_type is read as an Int, and
            // a missing key or null value gives product type 0.
            val extraParams = MediaParserMethods.resolveField(mediaObject, fieldParseConfig["extra_params"]) as HashMap<*, *>?
            val productType = if (extraParams != null && extraParams.containsKey("pro_type")) extraParams["pro_type"] as Int? ?: 0 else 0
            // Priority is deep link or package, then download or store link, then browse URL, then
            // live when product type is 2. For example, an ad with only a browse URL and pro_type
            // 2 becomes H5, not LIVE.
            when {
                //1.有有效的deepLink或包名，使用deeplink
                AppPackageHelper.isDeepLinkValid(deepLink)
                        || AppPackageHelper.isPackageNameValid(appPackage) -> {
                    actionType = "DEEPLINK"
                }
                //2.其次下载和商店链接
                (params["media_download_url"] as String).isNotEmpty()
                        || (params["media_market_link"] as String).isNotEmpty() -> {
                    actionType = "DOWNLOAD"
                }
                //3.无下载，使用链接进行h5跳转
                (params["media_browse_url"] as String).isNotEmpty() -> {
                    actionType = "H5"
                }
                //4.直播
                productType == 2 -> {
                    actionType = "LIVE"
                }
                //5.其他情景
                else -> {
                    actionType = "UNKNOWN"
                }
            }
            params["media_action_type"] = actionType
            if (params["media_action_type"] == "UNKNOWN") {
                MediaPrivateLogger.error(TAG, buildString {
                    append("穿山甲广告对象解析失败: HashCode=")
                    // The object's hash code goes into the message so the failing instance can be
                    // matched in logs.
                    append(mediaObject.hashCode())
                    append(", Params=")
                    append(params.toJson())
                })
            }
        } else {
            // Null input gets UNKNOWN with a reason, and no media_* fields are written.
            params["media_action_type"] = "UNKNOWN"
            params["parser_fail_reason"] = "穿山甲广告对象类型异常"
        }
    }

    // 快手联盟广告对象解析
    @Throws(JSONException::class)
    fun parseJsonStringAd(
        type: String,
        jsonObject: Any?,
        params: ConcurrentHashMap<String, Any>,
        jsonParams: HashMap<String, String>
    ) {
        // The ad arrives as JSON text, and only the first entry of its adInfo array is read.
        // Nothing is written when adInfo or adBaseInfo is absent. A malformed string makes the
        // JSONObject constructor throw JSONException, which is declared and passed to the caller.
        if (jsonObject is String) {
            JSONObject(jsonObject).optJSONArray("adInfo")?.let { adInfoJsonArray ->
                (adInfoJsonArray[0] as JSONObject?)?.let { adInfoObject ->

                    adInfoObject.optJSONObject("adBaseInfo")?.let { adBaseInfoObject ->
                        //adBaseInfo:基础信息
                        params["media_request_id"] = adBaseInfoObject.optInt(jsonParams["id"]).toString()
                        // Unlike the request id, which is read as an int defaulting to 0, title
                        // and description default to empty strings.
                        params["media_title"] = adBaseInfoObject.optString(jsonParams["title"], "")
                        params["media_description"] = adBaseInfoObject.optString(jsonParams["description"], "")
                        // A HashSet drops duplicate image URLs, so the final list follows the
                        // set's iteration order rather than the source order.
                        val imageSet = HashSet<String>()
                        adBaseInfoObject.optJSONArray(jsonParams["image"])?.apply {
                            // Each array entry is cast to String, and only non-empty ones are
                            // kept.
                            if (length() > 0) {
                                for (i in 0 until length()) {
                                    (this[i] as String?)?.let {
                                        if (it.isNotEmpty()) {
                                            imageSet.add(it)
                                        }
                                    }
                                }
                            }
                        }

                        //参数 adMaterialInfo:物料信息
                        val adMaterialInfo = adInfoObject.optJSONObject("adMaterialInfo") ?: return
                        //materialFeature:素材特征，数组
                        val materialFeature = adMaterialInfo.optJSONArray("materialFeature") ?: return
                        //常见特征对象
                        val mf = materialFeature[0] as JSONObject? ?: return
                        // Execution reaches here only when adMaterialInfo and its first
                        // materialFeature entry exist; otherwise the method has already returned
                        // with only id, title and description stored. The cover is added even when
                        // empty.
                        imageSet.add(mf.optString(jsonParams["cover"], ""))
                        // Feature type 1 stores the "video" field as the video list. Type 2 adds
                        // that same field to the image set. Type 0 or any other value adds
                        // nothing, and media_videos is not written.
                        val featureType = mf.optInt("featureType", 0) //特征类型，0未知 1视频 2图片
                        when (featureType) {
                            1 -> {
                                params.put("media_videos", arrayListOf(mf.optString(jsonParams["video"], "")))
                            }
                            2 -> {
                                imageSet.add(mf.optString(jsonParams["video"], ""))
                            }
                        }
                        // The images are written only after the cover and feature handling, so the
                        // list holds every URL collected above.
                        params["media_images"] = imageSet.toMutableList()

                        params["media_app_name"] = adBaseInfoObject.optString(jsonParams["app_name"], "")
                        params["media_app_icon"] = adBaseInfoObject.optString(jsonParams["app_icon"], "")
                        params["media_app_author"] = adBaseInfoObject.optString(jsonParams["app_author"], "")
                        params["media_app_version"] = adBaseInfoObject.optString(jsonParams["app_version"], "")
                        val appPackage = adBaseInfoObject.optString(jsonParams["app_package"], "");
                        params.put("media_app_package", appPackage)

                        // Both stay empty when adConversionInfo is missing; in that case no link
                        // keys and no action type are written.
                        var marketLink = ""
                        var downloadUrl = ""
                        adInfoObject.optJSONObject("adConversionInfo")?.let { adConversionObj ->
                            //adConversionInfo:跳转信息
                            val h5link = adConversionObj.optString(jsonParams["link_url"], "")
                            params.put("media_browse_url", h5link)
                            marketLink = adConversionObj.optString(jsonParams["store_link"], "")
                            params.put("media_market_link", marketLink)
                            val deeplink = adConversionObj.optString(jsonParams["deep_link"], "")
                            params.put("media_deep_link", deeplink)
                            // The deep-link extra is stored only by this parser and is not used in
                            // the action choice.
                            params["media_deep_link_extra"] = adConversionObj.optString(jsonParams["deep_link_extra"], "")
                            downloadUrl = adConversionObj.optString(jsonParams["download_url"], "")
                            params.put("media_download_url", downloadUrl)
                            // Same priority as the object parser: deep link or valid package, then
                            // download or store link, then H5, then UNKNOWN.
                            when {
                                //1.有有效的deepLink或包名，使用deeplink
                                AppPackageHelper.isDeepLinkValid(deeplink) || AppPackageHelper.isPackageNameValid(appPackage) -> {
                                    params.put("media_action_type", "DEEPLINK")
                                }
                                downloadUrl.isNotEmpty() || marketLink.isNotEmpty() -> {
                                    params.put("media_action_type", "DOWNLOAD")
                                }
                                h5link.isNotEmpty() -> {
                                    params.put("media_action_type", "H5")
                                }
                                //其他情景
                                else -> {
                                    params.put("media_action_type", "UNKNOWN")
                                }
                            }
                            //打印
                            if (params["media_action_type"] == "UNKNOWN") {
                                // Logging sits inside the conversion block, so an ad without
                                // adConversionInfo is never logged.
                                MediaPrivateLogger.error(TAG, buildString {
                                    append("快手联盟广告对象解析失败: Params=")
                                    append(params.toJson())
                                })
                            }
                        }

                    }

                }

            }
        } else {
            params["media_action_type"] = "UNKNOWN"
            // When an object was passed, the reason ends with its runtime class name, for example
            // "ClassType=java.lang.Integer" for an Integer; null gives the reason without a class
            // name.
            params["parser_fail_reason"] = jsonObject?.run {
                "快手联盟${type}广告对象类型异常: ClassType=" + javaClass.name
            } ?: "快手联盟${type}广告对象类型异常"
        }
    }

}
