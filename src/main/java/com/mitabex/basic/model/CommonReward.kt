/*
 * Holds a granted reward's amount, its kind (JSON key score_type) and the text that shows it.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * A reward the backend granted.
 */
class CommonReward {
    var score: Int = 0

    @SerializedName("score_type")
    var scoreType: String? = null

    var title: String? = null

    var desc: String? = null
}
