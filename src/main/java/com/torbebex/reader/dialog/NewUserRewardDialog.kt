/*
 * Shows the registration coin reward with a fixed title and description; showReward sets the score
 * and shows the dialog. Both the confirm and close buttons dismiss it, and the dismiss listener
 * forwards to the close listener.
 */
package com.torbebex.reader.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.mitabex.basic.ext.onClick
import com.renrilio.ninenine.databinding.DialogTaskRewardBinding

/**
 * The new user's registration reward: the coins granted. The close listener runs when it closes.
 */
class NewUserRewardDialog(context: Context) : Dialog(context) {

    private val binding = DialogTaskRewardBinding.inflate(layoutInflater)
    private var closeListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.titleText.text = "新人注册奖励"
        binding.descText.text = "金币可兑换现金"
        binding.confirmText.onClick { dismiss() }
        binding.closeImage.onClick { dismiss() }
        // closeListener is read at dismiss time, so it can be set after construction and runs for
        // any dismissal, not only the two buttons.
        setOnDismissListener { closeListener?.invoke() }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    fun showReward(score: Int) {
        // A score of 200 shows "+200金币".
        binding.scoreText.text = "+${score}金币"
        show()
    }
}
