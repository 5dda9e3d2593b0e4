/*
 * Builds one AlertDialog per showDialog. Its positive button depends on config.signed: 0 offers
 * sign-in, and any other value offers the doubling video. Listeners are read when their buttons
 * fire, so after release nothing more is reported. The signed flag, set by the sign button,
 * decides in the dismiss listener whether the completed listener runs. The video plays through a
 * new ReaderMediaLoaderHelper with a spinner.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.app.AlertDialog
import com.renrezo.base.utils.ToastUtil
import com.torbebex.basic.bean.response.actual.SignConfig
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * The daily sign-in dialog. Unsigned, its sign button hands the sign-in action to the reward
 * listener; signed, its double button plays a reward video and, once it is watched, hands the
 * doubling action with the video's data. The withdraw button goes to the withdraw listener. When it
 * closes after a sign-in it tells the completed listener, and it always calls onDismiss.
 */
class UserSignDialog(private val activity: Activity, private val config: SignConfig, private val onDismiss: () -> Unit) {
    private var rewardActionListener: ((Boolean, String, YouthMediaExtra?) -> Unit)? = null
    private var signCompletedListener: (() -> Unit)? = null
    private var withdrawClickListener: (() -> Unit)? = null
    private var dialog: AlertDialog? = null
    /**
     * Becomes true only when this instance's sign button is pressed and is never reset; it is
     * separate from config.signed.
     */
    private var signed = false

    fun setOnRewardActionListener(listener: (isDouble: Boolean, rewardAction: String, rewardSource: YouthMediaExtra?) -> Unit) {
        rewardActionListener = listener
    }

    fun setOnSignCompletedListener(listener: () -> Unit) {
        signCompletedListener = listener
    }

    fun setOnWithdrawClickListener(listener: () -> Unit) {
        withdrawClickListener = listener
    }

    fun showDialog() {
        if (activity.isFinishing) return
        val builder = AlertDialog.Builder(activity)
            .setTitle("每日签到")
            .setMessage(if (config.signed == 0) "今日还未签到，签到领金币" else "今日已签到，明天再来")
            .setNeutralButton("去提现") { _, _ -> withdrawClickListener?.invoke() }
            .setOnDismissListener {
                // A button press dismisses the AlertDialog after its handler runs, so pressing
                // sign sets the flag before this check. The completed listener runs after that
                // check, and onDismiss runs on every close.
                if (signed) signCompletedListener?.invoke()
                onDismiss()
            }
        if (config.signed == 0) {
            builder.setPositiveButton("签到") { _, _ ->
                signed = true
                rewardActionListener?.invoke(false, SIGN_ACTION, null)
            }
        } else {
            builder.setPositiveButton("看视频奖励翻倍") { _, _ -> playDoubleVideo() }
        }
        dialog = builder.show()
    }

    /**
     * Uses the reader's mixed position without reload, so a preloaded ad is played when one is
     * cached. A failure only shows a toast, and an unrewarded close reports nothing. The helper is
     * not kept, so it cannot be cancelled from here.
     */
    private fun playDoubleVideo() {
        ReaderMediaLoaderHelper(true).loadMixedMedia(activity, DOUBLE_ACTION, ModuleMediaConfigHelper.getReaderMixedPositionId(), false,
            onFailed = { _, _ -> ToastUtil.showToast("视频加载失败，请稍后重试~") },
            onClosed = { rewarded, extra -> if (rewarded) rewardActionListener?.invoke(true, DOUBLE_ACTION, extra) })
    }

    fun isDialogShowing(): Boolean = dialog?.isShowing == true

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Drops the listeners, before the dialog is left for another screen. */
    fun release() {
        rewardActionListener = null
        signCompletedListener = null
        withdrawClickListener = null
    }

    private companion object {
        const val SIGN_ACTION = "sign_in"
        const val DOUBLE_ACTION = "sign_in_double"
    }
}
