/*
 * Gson target. score and scoreType stay null when their keys are absent, and toString then shows
 * them as null.
 */
package com.torbebex.basic.bean.response

import com.google.gson.annotations.SerializedName

/**
 * The reward an ad task pays.
 */
class MediaRewardConfig {
    var score: Int? = null

    @SerializedName("score_type")
    var scoreType: String? = null

    override fun toString(): String = "MediaRewardConfig(score=$score, scoreType=$scoreType)"
}
