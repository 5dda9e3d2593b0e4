/*
 * Shows a bottom-anchored dialog with a checkbox and two display states, normal and deleting.
 * show2 resets it to the normal, cancelable state with the checkbox cleared. The delete button
 * switches it to the deleting state, locks it, and reports the checkbox to confirmListener. The
 * dialog stays open after that, so the caller must close it with dismiss2.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View

import com.torbebex.base.CustomDialog
import com.renrilio.ninenine.databinding.DialogBookshelfDeleteBinding

class BookshelfDeleteDialog(activity: Activity) {

    /**
     * Receives the fixed action "delete" and whether the checkbox was ticked; while null, a delete
     * click only switches the view state.
     */
    var confirmListener: ((String, Boolean) -> Unit)? = null

    /**
     * The lazy dialog wraps binding.root, so the binding is always inflated before the dialog
     * exists.
     */
    private val dialog: CustomDialog by lazy { createDialog(activity) }

    val binding by lazy { inflateBinding(activity) }

    init {
        binding.deleteButton.setOnClickListener { handleDeleteClick(it) }
        binding.cancelButton.setOnClickListener { handleCancelClick(it) }
    }

    private fun handleDeleteClick(view: View) {
        prepareDeleting()
        confirmListener?.invoke("delete", binding.checkBox.isChecked)
    }

    private fun handleCancelClick(view: View) {
        dialog.dismiss()
    }

    private fun inflateBinding(activity: Activity): DialogBookshelfDeleteBinding {
        return DialogBookshelfDeleteBinding.inflate(activity.layoutInflater)
    }

    private fun createDialog(activity: Activity): CustomDialog {
        return CustomDialog(activity, binding.root, Gravity.BOTTOM)
    }

    /**
     * Back press and outside touches can no longer close the dialog, so it stays in the deleting
     * state until dismiss2 is called.
     */
    private fun prepareDeleting() {
        binding.normalStateView.visibility = View.INVISIBLE
        binding.deletingStateView.visibility = View.VISIBLE
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
    }

    /**
     * Undoes prepareDeleting, so a reused instance starts each show in the normal state.
     */
    fun show2() {
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        binding.normalStateView.visibility = View.VISIBLE
        binding.deletingStateView.visibility = View.INVISIBLE
        binding.checkBox.isChecked = false

        dialog.show()
    }

    fun dismiss2() {
        dialog.dismiss()
    }
}
