/*
 * Gives each dialog a title-less window with a transparent background around the view its subclass
 * supplies.
 */
package com.renrezo.base.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window

/**
 * Base of the app's dialogs: a window without title on a clear background, showing the view its
 * subclass sets with setDialogView (in onCreate).
 */
open class BaseDialog(val activity: Activity) : Dialog(activity) {

    fun setDialogView(view: View) {
        // requestWindowFeature must come before setContentView, or the window rejects it, so this
        // order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
