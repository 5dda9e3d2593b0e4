/*
 * Shows only a bare ProgressBar on a transparent window. showLoading and dismissLoading may be
 * called repeatedly; each does nothing when the dialog is already in that state, and showLoading
 * also does nothing for a finishing activity.
 */
package com.torbebex.reader.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A spinner over the screen while a request runs; back and outside touches don't close it.
 */
class LoadingDialog(private val activity: Activity) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(activity))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }

    fun showLoading() {
        if (!activity.isFinishing && !isShowing) show()
    }

    fun dismissLoading() {
        if (isShowing) dismiss()
    }
}
