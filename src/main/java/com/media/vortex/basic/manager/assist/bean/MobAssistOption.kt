package com.media.vortex.basic.manager.assist.bean

import com.google.gson.annotations.SerializedName

/**
 * The ad server's "assist option" (SdkSettings.assistOption).
 */
class MobAssistOption {
    @SerializedName("assist_status")
    var assistStatus: Int = 0

    @SerializedName("resolve_rule_link")
    var resolveRuleLink: String = ""

    /** Usable only with a rule link to resolve. */
    fun checkParamsValidity(): Boolean = resolveRuleLink.isNotBlank()
}
