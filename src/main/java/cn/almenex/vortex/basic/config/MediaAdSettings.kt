package cn.almenex.vortex.basic.config

import com.google.gson.annotations.SerializedName

/**
 * The ad parse-rule settings fetched from the ad server (SdkSettings.adSettings): for each
 * platform, the rules its ad objects are parsed by.
 */
class MediaAdSettings {
    @SerializedName("parse_rules")
    var parseRules: HashMap<String, Any>? = null

    /** BQT: which fields of a Baidu ad's data go into the parse result, by result key. */
    @SerializedName("field_map")
    var fieldMap: HashMap<String, String>? = null

    /** Settings that carry any rule. */
    fun isValid(): Boolean = !parseRules.isNullOrEmpty()
}
