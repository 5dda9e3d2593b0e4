package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * A chapter reward that a rewarded video can double: baseScore plain, highScore doubled.
 * rewardStatus is 0 until claimed.
 */
class DoubleRewardBean {
    var type: String? = null

    @SerializedName("reward_action")
    var rewardAction: String? = null

    @SerializedName("base_score")
    var baseScore: Int = 0

    @SerializedName("high_score")
    var highScore: Int = 0

    @SerializedName("reward_status")
    var rewardStatus: Int = 0
}
