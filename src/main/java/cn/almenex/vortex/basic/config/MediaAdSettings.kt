/*
 * Holds the parse rules that Gson fills from the settings JSON: parse_rules keyed by platform,
 * field_map for BQT and plugin_entries for GM. The per-platform getters turn a platform's rule
 * object into a string-to-string map. They return null when that platform's entry is absent or is
 * not an object.
 */
package cn.almenex.vortex.basic.config

import com.google.gson.annotations.SerializedName
import com.media.vortex.basic.manager.parse.bean.MediaParserPlugin

/**
 * The ad parse-rule settings fetched from the ad server (SdkSettings.adSettings): for each
 * platform, the rules its ad objects are parsed by.
 */
class MediaAdSettings {
    /**
     * Gson fills untyped values as maps, lists, strings or doubles, so a numeric rule value 1
     * comes out of the getters as the string "1.0".
     */
    @SerializedName("parse_rules")
    var parseRules: HashMap<String, Any>? = null

    /** BQT: which fields of a Baidu ad's data go into the parse result, by result key. */
    @SerializedName("field_map")
    var fieldMap: HashMap<String, String>? = null

    /** Settings that carry any rule. */
    fun isValid(): Boolean = !parseRules.isNullOrEmpty()

    /** The YLH (GDT) rules: for each media_* field, the key of the ad's JSON it is read from; null when none came. */
    fun getFields(): HashMap<String, String>? =
        (parseRules?.get("YLH") as? Map<*, *>)?.entries?.associateTo(HashMap()) { it.key.toString() to it.value.toString() }

    // GM

    /** The GroMore parse configs, one per plugin version. */
    @SerializedName("plugin_entries")
    var pluginEntries: ArrayList<MediaParserPlugin>? = null

    val ylhFieldMap: HashMap<String, String>? get() = getFields()

    val bqtFieldMap: HashMap<String, String>? get() = fieldMap

    /**
     * Reads the "KS" entry the way getFields reads "YLH". {"KS":{"media_title":"t"}} gives
     * {media_title=t}, and a KS entry that is a string gives null.
     */
    val ksFieldMap: HashMap<String, String>?
        get() = (parseRules?.get("KS") as? Map<*, *>)?.entries?.associateTo(HashMap()) { it.key.toString() to it.value.toString() }

    fun getYlhFields(): HashMap<String, String>? = ylhFieldMap

    fun getBqtFields(): HashMap<String, String>? = bqtFieldMap

    fun getKsFields(): HashMap<String, String>? = ksFieldMap
}
