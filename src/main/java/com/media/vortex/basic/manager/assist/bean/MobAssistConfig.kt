/*
 * Gson fills the two multipliers; a key missing from the JSON leaves 1, which leaves a score
 * unchanged.
 */
package com.media.vortex.basic.manager.assist.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a list-flow ad's assist text scales its click (CTR) and conversion (CVR) scores.
 */
class MobAssistConfig : Serializable {
    @SerializedName("ctr_score_times")
    var ctrScoreTimes: Int = 1

    @SerializedName("cvr_score_times")
    var cvrScoreTimes: Int = 1
}
