/*
 * Fulfils the reader's DialogProvider with a plain platform AlertDialog holding the title, the
 * description and an OK button that only closes it; a finishing activity gets no dialog.
 */
package com.calmeno.novel.provider

import android.app.Activity
import android.app.AlertDialog
import com.dy.reader.provider.DialogProvider

/**
 * The app's dialogs for the reader.
 */
class MyDialogProvider : DialogProvider {

    override fun showRewardDialog(activity: Activity, title: String, desc: String) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(desc)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
