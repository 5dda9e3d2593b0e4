package cn.almenex.vortex.basic.config

import com.google.gson.annotations.SerializedName

/**
 * The ad parse-rule settings fetched from the ad server (SdkSettings.adSettings): for each
 * platform, the rules its ad objects are parsed by.
 */
class MediaAdSettings {
    @SerializedName("parse_rules")
    var parseRules: HashMap<String, Any>? = null

    /** Settings that carry any rule. */
    fun isValid(): Boolean = !parseRules.isNullOrEmpty()
}
