/*
 * Follows the install dialog's pattern: a private constructor behind create, the layout inflated
 * at construction and filled from the task in onCreate, and a transparent window so the layout
 * draws its own frame.
 */
package com.calmeno.novel.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogMaterialTrialBinding
import com.torbebex.reader.extensions.loadRoundedImageWithPlaceholder

/**
 * The app trial task's dialog: the app to try, for how many seconds and for what reward. Its
 * button closes it and starts the trial through the callback.
 */
class MaterialTrialDialog private constructor(
    activity: Activity,
    private val task: TaskCenterItem,
    private val onTrial: () -> Unit
) : Dialog(activity) {

    private val binding = DialogMaterialTrialBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title falls back to a fixed text; the score and description fall back to empty.
        binding.statusText.text = task.title.orDefault("应用试玩")
        // The sentence names the app and the trial length in seconds; e.g. a trialTime of 30 puts
        // 30 before the seconds unit.
        binding.contentText.text = "打开「${task.localTaskAppName}」试玩${task.trialTime}秒"
        binding.countText.text = task.score.orDefault("")
        binding.toastText.text = task.desc.orDefault("")
        binding.iconImage.loadRoundedImageWithPlaceholder(task.icon ?: "", 8, R.drawable.app_launcher, R.drawable.app_launcher)
        // The dialog is dismissed before onTrial runs, so it is already closing when the callback
        // starts the trial.
        binding.confirmText.onClick {
            dismiss()
            onTrial()
        }
    }

    companion object {
        /** The dialog for the task, or null when there is no activity to show it in. */
        @JvmStatic
        fun create(activity: Activity?, task: TaskCenterItem, onTrial: () -> Unit): MaterialTrialDialog? {
            if (activity == null || activity.isFinishing) return null
            return MaterialTrialDialog(activity, task, onTrial)
        }
    }
}
