/*
 * Holds two scores from the answer, score and pending_score, each 0 when absent.
 */
package com.mitabex.basic.model

import com.google.gson.annotations.SerializedName

/**
 * The backend's answer to a reading-time report.
 */
class ReadTaskReport {
    var score: Int = 0

    @SerializedName("pending_score")
    var pendingScore: Int = 0
}
