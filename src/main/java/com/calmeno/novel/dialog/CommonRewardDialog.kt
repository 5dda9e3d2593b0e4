/*
 * Builds and shows a platform AlertDialog for a reward; showRewardDialog, the Java-facing name,
 * always takes the path without auto-dismiss.
 */
package com.calmeno.novel.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.mitabex.basic.model.CommonReward

/**
 * The dialog that tells the user what a task paid: the reward's title, its score and description.
 * In the reader (autoDismiss) it closes by itself after a few seconds, so reading goes on.
 */
object CommonRewardDialog {
    private const val AUTO_DISMISS_MILLIS = 3000L

    @JvmStatic
    @JvmOverloads
    fun show(activity: Activity, reward: CommonReward, autoDismiss: Boolean = false): Dialog? {
        if (activity.isFinishing) return null
        // The score line comes first and a non-null description follows on its own line; e.g.
        // score 50 with a null desc gives only the score line.
        val message = "+${reward.score}金币" + (reward.desc?.let { "\n$it" } ?: "")
        val dialog = AlertDialog.Builder(activity)
            .setTitle(reward.title ?: "恭喜获得")
            .setMessage(message)
            .setPositiveButton("开心收下", null)
            .show()
        if (autoDismiss) {
            // The delayed task checks isShowing so a dialog the user already closed is left alone;
            // it is posted to the main looper because dialogs are handled on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed({ if (dialog.isShowing) dialog.dismiss() }, AUTO_DISMISS_MILLIS)
        }
        return dialog
    }

    @JvmStatic
    fun showRewardDialog(activity: Activity, reward: CommonReward): Dialog? = show(activity, reward)
}
