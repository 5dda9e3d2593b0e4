/*
 * Builds a new AlertDialog on each showDialog, whose two buttons report "confirm" or "cancel"
 * through the listener. setListener and showPrompt are the same calls under other names.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Asks the user to agree to the user agreement and privacy policy before signing in. The listener
 * hears "confirm" or "cancel".
 */
class PrivacyPromptDialog(private val activity: Activity) {

    private var listener: ((String) -> Unit)? = null

    fun setOnActionListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun setListener(listener: (String) -> Unit) = setOnActionListener(listener)

    /**
     * Dismissing without a button, for example with back, reports nothing to the listener.
     */
    fun showDialog() {
        AlertDialog.Builder(activity)
            .setTitle("温馨提示")
            .setMessage("登录前请阅读并同意《用户协议》和《隐私政策》")
            .setPositiveButton("同意并登录") { _, _ -> listener?.invoke("confirm") }
            .setNegativeButton("不同意") { _, _ -> listener?.invoke("cancel") }
            .show()
    }

    fun showPrompt() = showDialog()
}
