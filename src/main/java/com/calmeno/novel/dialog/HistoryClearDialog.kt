/*
 * Each instance wraps one confirmation dialog; setOnConfirmListener may come before or after show,
 * since the delete button reads the listener only when pressed.
 */
package com.calmeno.novel.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Asks before the selected reading records are deleted; confirming runs the confirm listener.
 */
class HistoryClearDialog(private val activity: Activity) {

    private var confirmListener: (() -> Unit)? = null
    private var dialog: AlertDialog? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    fun show() {
        // A second show while the dialog is still up does nothing, so repeated taps never stack
        // dialogs.
        if (activity.isFinishing || dialog?.isShowing == true) return
        dialog = AlertDialog.Builder(activity)
            .setTitle("删除记录")
            .setMessage("确定删除选中的阅读记录吗？")
            .setPositiveButton("删除") { _, _ -> confirmListener?.invoke() }
            .setNegativeButton("取消", null)
            .show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
