/*
 * A Gson bean; the two score fields are nullable, so a missing score_type or score_ratio stays
 * null rather than taking a default.
 */
package com.media.vortex.basic.manager.assist.bean

import com.google.gson.annotations.SerializedName

/**
 * The ad server's "assist option" (SdkSettings.assistOption).
 */
class MobAssistOption {
    @SerializedName("assist_status")
    var assistStatus: Int = 0

    /**
     * A link of only spaces still fails checkParamsValidity, since isNotBlank ignores whitespace.
     */
    @SerializedName("resolve_rule_link")
    var resolveRuleLink: String = ""

    /** The name and the ratio of the reward a flow ad's ecpm lift is shown in. */
    @SerializedName("score_type")
    var scoreType: String? = null

    @SerializedName("score_ratio")
    var scoreRatio: Int? = null

    /** 1: a platform ad that can't be parsed is logged with its raw data. */
    @SerializedName("report_unknown_status")
    var reportUnknownStatus: Int = 0

    /** Usable only with a rule link to resolve. */
    fun checkParamsValidity(): Boolean = resolveRuleLink.isNotBlank()
}
