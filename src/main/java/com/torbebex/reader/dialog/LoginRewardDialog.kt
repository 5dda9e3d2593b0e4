/*
 * Shows a centered dialog whose description comes from the config's login red pack, read once at
 * construction, plus a fixed line of text. showWithMessage locks the dialog, sets the amount,
 * schedules a badge shake, and registers the caller's callback on dismissal. The icon click closes
 * the dialog, and the title click closes it and opens the reward detail screen. Either close path
 * runs the callback. isShowingDialog reports false once the activity is finishing.
 */
package com.torbebex.reader.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.torbebex.base.CustomDialog
import com.torbebex.basic.BasicAnimations
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.config.AppConfigHelper
import com.renrezo.base.utils.StringUtils
import com.renrilio.ninenine.databinding.DialogLoginRewardBinding

class LoginRewardDialog(val activity: Activity) {

    var listener: ((String) -> Unit)? = null

    private val dialog: CustomDialog by lazy { createDialog() }

    val binding by lazy { inflateBinding() }

    /**
     * Runs once per instance, so config changes after construction do not reach the description.
     */
    init {
        binding.iconImage.setOnClickListener { handleCloseClick(it) }
        binding.titleText.setOnClickListener { handleDetailClick(it) }

        val loginRedPack = AppConfigHelper.getAppConfig().getLoginRedPack()
        binding.descriptionText.text = "${StringUtils.toDisplayText(loginRedPack?.login_money_desc)}"
        binding.buttonText.text = "汇率受每日广告收益影响浮动"
    }

    private fun handleCloseClick(view: View) {
        dialog.dismiss()
    }

    private fun handleDetailClick(view: View) {
        dialog.dismiss()
        NavHelper.openRewardDetail(activity)
    }

    private fun inflateBinding(): DialogLoginRewardBinding {
        return DialogLoginRewardBinding.inflate(LayoutInflater.from(activity))
    }

    private fun createDialog(): CustomDialog {
        return CustomDialog(activity, binding.root, Gravity.CENTER)
    }

    private fun playBadgeAnimation() {
        binding.badgeImage.visibility = View.VISIBLE
        // The trailing lambda hides the badge and clears its animation, so the badge is visible
        // only around the shake.
        BasicAnimations.shakeRepeat(binding.badgeImage, 12.0f, 1000L, 10) {
            hideBadgeAfterAnimation()
        }
    }

    private fun hideBadgeAfterAnimation() {
        binding.badgeImage.visibility = View.GONE
        binding.badgeImage.animation = null
    }

    @SuppressLint("SetTextI18n")
    fun showWithMessage(s: String?, function: (() -> Unit)? = null) {

        // Returning here skips registering function, so it never runs for this call.
        if (activity.isFinishing) {
            return
        }

        // Back press and outside touches are disabled; only the icon and title clicks dismiss.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        binding.amountText.text = s ?: "2.8"

        // Reposted on every show, so each showing starts the badge shake 1000 ms later.
        binding.badgeImage.postDelayed({ playBadgeAnimation() }, 1000)

        // Replaces the previous listener, so only the latest call's function runs on dismissal.
        dialog.setOnDismissListener { onDismissed(function, it) }

        dialog.show()
    }

    private fun onDismissed(function: (() -> Unit)?, di: DialogInterface) {
        function?.invoke()
    }

    /**
     * Reading this forces the lazy dialog to be created, even if it was never shown.
     */
    val isShowingDialog: Boolean
        get() {
            if (activity.isFinishing) {
                return false
            }
            return dialog.isShowing
        }
}
