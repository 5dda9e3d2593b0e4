/*
 * Shows a CommonReward as a plain AlertDialog; showReward is another name for showAward.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.app.AlertDialog
import com.mitabex.basic.model.CommonReward

/**
 * The dialog for a cash award of the read-to-withdraw task: the award's title, amount and
 * description.
 */
class ReadWithdrawAwardDialog(private val activity: Activity) {

    /**
     * A finishing activity shows nothing. A missing title gets a default, and a score of 5 with no
     * description gives the message "+5"; a description goes on its own line after it.
     */
    fun showAward(reward: CommonReward) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(reward.title ?: "提现奖励到账")
            .setMessage("+${reward.score}" + (reward.desc?.let { "\n$it" } ?: ""))
            .setPositiveButton("知道了", null)
            .show()
    }

    fun showReward(reward: CommonReward) = showAward(reward)
}
