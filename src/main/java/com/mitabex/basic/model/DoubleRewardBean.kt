/*
 * Gson fills these fields, mapping the backend's snake_case keys onto camelCase properties through
 * SerializedName.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * A chapter reward that a rewarded video can double: baseScore plain, highScore doubled.
 * type 2 asks for a rewarded video before the claim; rewardStatus is false until claimed.
 */
class DoubleRewardBean {
    var type: Int = 0

    @SerializedName("reward_action")
    var rewardAction: String? = null

    /**
     * Both scores default to 0, so a reward missing either amount shows 0 rather than failing.
     */
    @SerializedName("base_score")
    var baseScore: Int = 0

    @SerializedName("high_score")
    var highScore: Int = 0

    @SerializedName("reward_status")
    var rewardStatus: Boolean = false
}
