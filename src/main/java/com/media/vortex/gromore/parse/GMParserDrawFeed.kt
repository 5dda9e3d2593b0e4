/*
 * Pulls details out of a GroMore draw-feed ad object and writes every result into the caller's
 * params map instead of returning it. The installed plugin version selects a parse entry from
 * SdkSettings. That entry's class list walks the ad object to an inner object. The inner object's
 * slot id is checked against media_slot_id, and its platform string picks a per-platform helper.
 * Each helper walks its own class list and maps fields into params. Most failures set
 * media_action_type to "UNKNOWN" plus a parser_fail_reason, and a completed run logs the whole
 * map.
 */
package com.media.vortex.gromore.parse

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.media.vortex.basic.manager.parse.MediaParserMethods
import com.media.vortex.basic.manager.parse.bean.MediaParserClass
import com.media.vortex.basic.manager.parse.fields.MediaParserFieldsHelper
import com.media.vortex.basic.private_.MediaPrivateLogger
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object GMParserDrawFeed {

  /**
   * Logger target tag for this parser's messages.
   */
  private val classTarget = GMParserDrawFeed::class.java.simpleName

  /**
   * The caller passes params already holding media_slot_id and reads the outcome keys back from
   * the same map after the call.
   */
  fun handleParseDrawFeed(
    mediaObject: TTDrawFeedAd?,
    params: ConcurrentHashMap<String, Any>,
  ) {
    if (mediaObject == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = "GroMoreDraw信息流广告对象为Null"
      return
    }

    val adManager = TTAdSdk.getAdManager()
    // A null ad manager gives a null version here, which the next check treats the same as an
    // empty one.
    val pluginVersion = adManager?.pluginVersion
    if (pluginVersion.isNullOrEmpty()) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = "GroMoreDraw信息流广告插件版本号为空"
      params["parser_plugin_version"] = "UNKNOWN"
      return
    } else {
      params["parser_plugin_version"] = pluginVersion
    }

    // If several entries share the version, the first one wins. A version with no entry stops
    // parsing before any reflection is done.
    val entry = SdkSettings.instance.adSettings?.pluginEntries
      ?.firstOrNull { it.pluginVersion == pluginVersion }

    if (entry == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = ""
      return
    }

    // runCatching is inline, so any exception from the reflective steps becomes an onFailure entry
    // rather than escaping. A return@runCatching ends only the block, so onSuccess still logs the
    // map.
    runCatching {
      val classList = entry.parseClasses
      if (classList.isNullOrEmpty()) {
        params["media_action_type"] = "UNKNOWN"
        params["parser_fail_reason"] = ""
        return@runCatching
      }

      // `?: return` is a non-local return from handleParseDrawFeed itself. Neither callback runs,
      // and params keeps only what handleParseClassConfigList wrote.
      val initialGMObject = GMParserHelper.handleParseClassConfigList(
        "",
        "",
        mediaObject,
        params,
        classList,
      ) ?: return

      val fields = entry.fieldMap
      if (fields == null) {
        params["media_action_type"] = "UNKNOWN"
        params["parser_fail_reason"] = ""
        return@runCatching
      }

      // A missing "slot" key in the field map passes a null path to getFieldValue.
      val gmSlotId = MediaParserMethods.instance.getFieldValue(
        mediaObject = initialGMObject, fieldPath = fields["slot"]
      )

      val gmPlatform = MediaParserMethods.instance.getFieldValue(
        mediaObject = initialGMObject, fieldPath = fields["platform"]
      )

      // The parsed slot id must match the slot id being shown
      val showAdId = params["media_slot_id"]
      // This compares with equals on Any?. "123" against "123" passes, a String against a number
      // of the same digits fails, and two nulls pass.
      if (showAdId != gmSlotId) {
        params["media_action_type"] = "UNKNOWN"
        params["parser_fail_reason"] = "解析到的广告ID和实际展示的广告ID不符: ParamsId=$gmSlotId, ShowId=${params["media_slot_id"]}"
        return@runCatching
      }

      if (gmPlatform == null) {
        params["media_action_type"] = "UNKNOWN"
        params["parser_fail_reason"] = "解析到的广告平台为Null"
        return@runCatching
      }

      // Each branch records parser_platform, then hands the inner object and that platform's class
      // list from the same entry to its helper.
      if (gmPlatform == "baidu") {

        params["parser_platform"] = ""

        val parseClassList = entry.baiduClasses
        if (parseClassList == null) {
          params["media_action_type"] = "UNKNOWN"
          params["parser_fail_reason"] = ""
        } else {
          handleParseDrawFeedBQT(
            mediaObject = initialGMObject,
            params = params,
            parseClassList = parseClassList,
          )
        }

      } else if (gmPlatform == "pangle") {

        params["parser_platform"] = ""

        val parseClassList = entry.pangleClasses
        // The Pangle helper also gets the entry's own field config, which may be null and is
        // checked inside.
        if (parseClassList != null) {
          handleParseDrawFeedCSJ(
            mediaObject = initialGMObject,
            params = params,
            parseClassList = parseClassList,
            fieldParseConfig = entry.pangleFieldConfig
          )
        } else {
          params["media_action_type"] = "UNKNOWN"
          params["parser_fail_reason"] = ""
        }

      } else if (gmPlatform == "") {

        params["parser_platform"] = ""

        val parseClassList = entry.ylhClasses
        // Here and in the next branch an empty list is rejected too, while the Baidu branch
        // rejects only null.
        if (parseClassList.isNullOrEmpty()) {
          params["media_action_type"] = "UNKNOWN"
          params["parser_fail_reason"] = ""
        } else {
          handleParseDrawFeedYLH(
            mediaObject = initialGMObject,
            params = params,
            parseClassList = parseClassList,
          )
        }

      } else if (gmPlatform == "") {

        params["parser_platform"] = ""

        val parseClassList = entry.ksClasses
        if (parseClassList.isNullOrEmpty()) {
          params["media_action_type"] = "UNKNOWN"
          params["parser_fail_reason"] = ""
        } else {
          handleParseDrawFeedKS(
            mediaObject = initialGMObject,
            params = params,
            parseClassList = parseClassList,
          )
        }

      } else {

        // Platforms without a branch are logged and marked with parser_fail_type "Ignored" so
        // callers can tell them apart from parse errors.
        MediaPrivateLogger.instance.error(
          target = classTarget,
          message = "暂时不解析其他联盟的广告对象：Platform=${gmPlatform}"
        )
        params["media_action_type"] = "UNKNOWN"
        params["parser_fail_type"] = "Ignored"
        params["parser_fail_reason"] = "${gmPlatform}"
      }

    }.onFailure { e ->

      e.printStackTrace()
      params["media_action_type"] = "UNKNOWN"
      // A template on a null message stores the text "null".
      params["parser_fail_reason"] = "${e.message}"
    }.onSuccess {

      // This also runs after branches that only set failure keys, so the logged JSON shows those
      // outcomes too.
      MediaPrivateLogger.instance.error(
        target = classTarget,
        message = "" + CommonUtils.toJson(params)
      )
    }

  }

  /**
   * Walks to a list and takes the first JSONObject with a non-empty marker value. Its fields are
   * mapped with bqtFieldMap from the global ad settings, not from the plugin entry.
   */
  private fun handleParseDrawFeedBQT(
    mediaObject: Any?,
    params: ConcurrentHashMap<String, Any>,
    parseClassList: ArrayList<MediaParserClass>,
  ) {
    if (mediaObject == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = "百青藤Draw信息流广告对象为Null"
      return
    }

    val gmObject = GMParserHelper.handleParseClassConfigList(
      "",
      "",
      mediaObject,
      params,
      parseClassList,
    )

    // A non-list result, such as a single JSONObject, is rejected the same as null or an empty
    // list.
    if (gmObject == null || gmObject !is List<*> || gmObject.isEmpty()) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = ""
      return
    }

    var jsonObject: Any? = null
    // For [String, JSONObject without the key, JSONObject with a non-empty value], the first two
    // are skipped and the third is chosen.
    for (j in gmObject) {
      if (j !is JSONObject) continue
      if (!j.has("")) continue
      val adtype = j.optString("", "")
      // optString never returns null, so only the empty case matters here.
      if (!adtype.isNullOrEmpty()) {
        jsonObject = j
        break
      }
    }

    // jsonObject stays null when no element qualifies.
    if (jsonObject == null || jsonObject !is JSONObject) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = ""
      return
    }

    val bqtFieldMap = SdkSettings.instance.adSettings?.bqtFieldMap
    if (bqtFieldMap == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = ""
      return
    }

    MediaParserFieldsHelper.instance.parseJsonObjectFields(
      jsonObject = jsonObject,
      jsonParams = bqtFieldMap,
      params = params,
    )
  }

  /**
   * Only this helper maps fields with a config taken from the plugin entry rather than from global
   * settings.
   */
  private fun handleParseDrawFeedCSJ(
    mediaObject: Any?,
    params: ConcurrentHashMap<String, Any>,
    parseClassList: ArrayList<MediaParserClass>,
    fieldParseConfig: HashMap<String, ArrayList<String>>?,
  ) {
    if (mediaObject == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = "穿山甲Draw信息流广告对象为Null"
      return
    }

    // The walk result is not null-checked and is passed on as is.
    val gmObject = GMParserHelper.handleParseClassConfigList(
      "",
      "",
      mediaObject,
      params,
      parseClassList,
    )

    if (fieldParseConfig == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = ""
      return
    }

    // parseMediaObject applies fieldParseConfig to the walked object and writes what it finds into
    // params.
    MediaParserFieldsHelper.instance.parseMediaObject(
      mediaObject = gmObject,
      fieldParseConfig = fieldParseConfig,
      params = params,
    )
  }

  private fun handleParseDrawFeedKS(
    mediaObject: Any?,
    params: ConcurrentHashMap<String, Any>,
    parseClassList: ArrayList<MediaParserClass>,
  ) {
    if (mediaObject == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = "快手联盟Draw信息流广告对象为Null"
      return
    }

    // As in the Pangle helper, a null walk result is forwarded without a check.
    val gmObject = GMParserHelper.handleParseClassConfigList(
      "",
      "",
      mediaObject,
      params,
      parseClassList,
    )

    // The Kuaishou field map comes from global settings, and a null map stops before any fields
    // are written.
    val ksFieldMap = SdkSettings.instance.adSettings?.ksFieldMap
    if (ksFieldMap == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = ""
      return
    }

    // Hands the walked object and the Kuaishou field map to parseJsonStringAd, which writes the
    // extracted fields into params.
    MediaParserFieldsHelper.instance.parseJsonStringAd(
      "",
      gmObject,
      params,
      ksFieldMap,
    )
  }

  private fun handleParseDrawFeedYLH(
    mediaObject: Any?,
    params: ConcurrentHashMap<String, Any>,
    parseClassList: ArrayList<MediaParserClass>,
  ) {
    // This null check can only catch a null inner object, since the dispatcher passes its own
    // result here.
    if (mediaObject == null) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = "优量汇Draw信息流广告对象为Null"
      return
    }

    val gmObject = GMParserHelper.handleParseClassConfigList(
      "",
      "",
      mediaObject,
      params,
      parseClassList,
    )

    val ylhFieldMap = SdkSettings.instance.adSettings?.ylhFieldMap
    // Unlike the Kuaishou helper, an empty map is rejected here as well as a null one.
    if (ylhFieldMap.isNullOrEmpty()) {
      params["media_action_type"] = "UNKNOWN"
      params["parser_fail_reason"] = ""
      return
    }

    // Treats the walked object as nested JSON and maps it with ylhFieldMap.
    MediaParserFieldsHelper.instance.parseNestedJsonObject(
      jsonObject = gmObject,
      jsonParams = ylhFieldMap,
      params = params,
    )
  }

}
