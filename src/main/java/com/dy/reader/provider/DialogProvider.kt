/*
 * A contract the reader calls to show dialogs without depending on the app's dialog code.
 */
package com.dy.reader.provider

import android.app.Activity

/**
 * Dialogs that the reader asks the app to show.
 */
interface DialogProvider {
    fun showRewardDialog(activity: Activity, title: String, desc: String)
}
