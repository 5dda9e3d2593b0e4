/*
 * Maps the backend's reward_action key to rewardAction, which stays null when the key is absent.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * A task-center ad task's settings: the reward action it claims.
 */
class YLHRewardTaskConfig {
    @SerializedName("reward_action")
    var rewardAction: String? = null
}
