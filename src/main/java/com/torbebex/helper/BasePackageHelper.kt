/*
 * Answers package-manager questions about other apps and starts their activities. A launch falls
 * back to the market page when the app has no launch intent.
 */
package com.torbebex.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.torbebex.basic.BasicApplication

/**
 * Other apps: whether one is installed, launching it, and its page in the app market.
 */
object BasePackageHelper {

    @JvmStatic
    fun isInstalled(packageName: String): Boolean = try {
        BasicApplication.getContext().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Launches the app; one that can't be launched opens in the market instead. */
    @JvmStatic
    fun launchApp(activity: Activity, packageName: String) {
        val intent = activity.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            openMarket(activity, packageName)
            return
        }
        // NEW_TASK starts the other app in its own task instead of on this app's back stack.
        activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the app's page in the market; false when no market is there. */
    @JvmStatic
    fun openMarket(activity: Activity, packageName: String): Boolean = try {
        // The market scheme is resolved by whatever app handles it. With none, startActivity
        // throws ActivityNotFoundException and the result is false.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
