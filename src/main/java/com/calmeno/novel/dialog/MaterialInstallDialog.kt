/*
 * A Dialog subclass that can only be made through create, which refuses a missing or finishing
 * activity. Its buttons never close it themselves: each only reports an action name to onAction,
 * and the caller decides what follows, e.g. calling showInstalled once the install is seen, which
 * sets installed and redraws the step. The layout is inflated at construction but attached in
 * onCreate.
 */
package com.calmeno.novel.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogMaterialInstallBinding
import com.torbebex.reader.extensions.loadRoundedImageWithPlaceholder

/**
 * The app install task's dialog, in two steps: install the app ("Install"), then try it ("Trial").
 * The trial button shows once showInstalled says the app is there; the close mark answers "Close".
 */
class MaterialInstallDialog private constructor(
    activity: Activity,
    private val task: TaskCenterItem,
    private val onAction: (String) -> Unit
) : Dialog(activity) {

    private val binding = DialogMaterialInstallBinding.inflate(layoutInflater)

    /** True once the app is installed and the dialog asks for the trial. */
    var installed = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Touching outside the dialog does not cancel it.
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.hintText.text = task.localTaskAppName
        binding.toastText2.text = task.score.orDefault("")
        binding.iconImage.loadRoundedImageWithPlaceholder(task.icon ?: "", 8, R.drawable.app_launcher, R.drawable.app_launcher)
        binding.toastToggleImage1.onClick { onAction("Close") }
        binding.confirmText1.onClick { onAction("Install") }
        binding.confirmText2.onClick { onAction("Trial") }
        showStep()
    }

    /**
     * Draws the step from installed. Before install, the install button shows, the first step mark
     * is full and the second is dimmed to 0.4, and the animation is stopped. After install, the
     * trial button replaces it, the dimming swaps and the animation plays.
     */
    private fun showStep() {
        binding.confirmText1.visibility = if (installed) View.GONE else View.VISIBLE
        binding.confirmText2.visibility = if (installed) View.VISIBLE else View.GONE
        binding.toastToggleImage2.alpha = if (installed) 0.4f else 1f
        binding.view.alpha = if (installed) 1f else 0.4f
        if (installed) binding.animationView.playAnimation() else binding.animationView.cancelAnimation()
    }

    /** The app was installed: the dialog moves on to the trial step. */
    fun showInstalled() {
        // The binding exists from construction, so calling this before the dialog is shown still
        // works, and onCreate's showStep then draws the trial step.
        installed = true
        showStep()
    }

    companion object {
        /** The dialog for the task, or null when there is no activity to show it in. */
        @JvmStatic
        fun create(activity: Activity?, task: TaskCenterItem, onAction: (String) -> Unit): MaterialInstallDialog? {
            if (activity == null || activity.isFinishing) return null
            return MaterialInstallDialog(activity, task, onAction)
        }
    }
}
