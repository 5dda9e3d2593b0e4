/*
 * Sets up a non-cancelable prompt in onCreate. It shows a reward amount from config, shakes an
 * icon, loops an animation on the login button, and takes its initial agreement state from config.
 * The agreed flag drives both the checkbox's selected look and the login button. With agreement,
 * the login button goes straight to WXEntryActivity. Without it, a PrivacyPromptDialog opens, and
 * its "confirm" result grants agreement, stores it, and continues the login. onDetachedFromWindow
 * stops both animations.
 */
package com.torbebex.reader.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity

import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.calmeno.novel.manager.NavHelper
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.startLoopAnimator
import com.renrezo.base.R
import com.renrezo.base.widget.dialog.BaseDialog
import com.renrilio.ninenine.databinding.DialogLoginPrmptBinding

class LoginPromptDialog(activity: FragmentActivity) : BaseDialog(activity) {

    var listener: ((String) -> Unit)? = null

    private var animator: ObjectAnimator? = null

    val binding by lazy { inflateBinding(activity) }

    /**
     * Shown through agreeCheckbox.isSelected; every change is followed by refreshAgreeCheckbox so
     * the two stay in step.
     */
    private var agreed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setDialogView(binding.root)
        // Back press cannot close the prompt; closeButton is the only dismiss path here.
        setCancelable(false)
        window?.setWindowAnimations(R.style.DialogAnimation)

        // 更新红包金额
        val redPack = AppConfigHelper.getAppConfig().getLoginRedPack()
        // Falls back to the fixed text "7.85" when config has no red pack or its login_money_max
        // is null.
        binding.amountText.text = redPack?.login_money_max ?: "7.85"

        binding.redPackIcon.visibility = View.VISIBLE
        BasicAnimations.shake(binding.redPackIcon, 8.0f)

        binding.closeButton.setOnClickListener { handleCloseClick(it) }

        // The animator is kept in a field so onDetachedFromWindow can cancel it.
        binding.loginButton.postDelayed({ startLoopAnimation() }, 200)

        // Agreement holds if config reports 1, or if isPromoteChannelMissing returns false. For
        // example, a value of 0 with the channel missing leaves it false.
        agreed = AppConfigHelper.getAppConfig().getAgreePrivacy() == 1 || !ModuleMediaConfigHelper.isPromoteChannelMissing()

        binding.agreeCheckbox.isSelected = agreed

        // Tapping the message text, not the checkbox, toggles agreement.
        binding.message.onClick { handleAgreeClick() }

        binding.loginButton.setOnClickListener { handleLoginClick(it) }

        binding.privacyText.setOnClickListener { handlePrivacyClick(it) }
        binding.policyText.setOnClickListener { handlePolicyClick(it) }
    }

    private fun handlePolicyClick(view: View) {
        NavHelper.openUrl(activity, AppConfigHelper.getAppConfig().loadPolicyUrl())
    }

    private fun handlePrivacyClick(view: View) {
        NavHelper.openUrl(activity, AppConfigHelper.getAppConfig().loadPrivacyUrl())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.redPackIcon.clearAnimation()
        animator?.cancel()
        animator = null
    }

    private fun handleCloseClick(view: View) {
        dismiss()
    }

    private fun startLoopAnimation() {
        animator = binding.loginButton.startLoopAnimator()
    }

    private fun handleAgreeClick() {
        agreed = !agreed
        refreshAgreeCheckbox()
    }

    /**
     * A new PrivacyPromptDialog is built on each tap while agreement is missing. This dialog stays
     * open after login starts.
     */
    private fun handleLoginClick(view: View) {
        if (agreed) {
            openWeChatLogin()
        } else {
            val privacyDialog = PrivacyPromptDialog(activity)
            privacyDialog.setListener { onPrivacyResult(it) }
            privacyDialog.showPrompt()
        }
    }

    private fun refreshAgreeCheckbox() {
        binding.agreeCheckbox.isSelected = agreed
    }

    private fun openWeChatLogin() {
        WXEntryActivity.start(context, false, true)
    }

    /**
     * Any result other than "confirm" leaves agreement false and does not start login.
     */
    private fun onPrivacyResult(action: String) {
        if (action == "confirm") {
            agreed = true
            refreshAgreeCheckbox()
            openWeChatLogin()
            CommonParamsUtil.getInstance().setAgreePrivacy(1)
        }
    }

    private fun inflateBinding(activity: FragmentActivity): DialogLoginPrmptBinding {
        return DialogLoginPrmptBinding.inflate(activity.layoutInflater)
    }
}
