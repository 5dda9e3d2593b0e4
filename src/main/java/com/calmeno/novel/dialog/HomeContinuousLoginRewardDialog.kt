/*
 * Inflates the reward layout into a plain Dialog, fills it from the reward with the task as
 * fallback, and shows it at once; the confirm text and the close image only dismiss it.
 */
package com.calmeno.novel.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.databinding.DialogTaskRewardBinding

/**
 * The new user's continuous-login reward: the task's title, the coins granted and the reward's
 * description.
 */
object HomeContinuousLoginRewardDialog {

    /** Shows the reward; null when the context can't show a dialog. */
    @JvmStatic
    fun show(context: Context?, task: TaskCenterItem, reward: CommonReward): Dialog? {
        // A context that is not an Activity passes this check; only a finishing activity is
        // refused.
        if (context == null || (context is Activity && context.isFinishing)) return null
        val dialog = Dialog(context)
        val binding = DialogTaskRewardBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // The transparent window background lets the layout draw its own frame instead of the
        // default dialog box.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title falls back from the reward's title to the task's title to a fixed text; the
        // description falls back the same way to empty.
        binding.titleText.text = reward.title.orDefault(task.title.orDefault("连续登录奖励"))
        binding.scoreText.text = "+${reward.score}金币"
        binding.descText.text = reward.desc.orDefault(task.desc.orDefault(""))
        binding.confirmText.onClick { dialog.dismiss() }
        binding.closeImage.onClick { dialog.dismiss() }
        dialog.show()
        return dialog
    }
}
