/*
 * Forwards Activity and app foreground or background events to every MediaImproveHelper registered
 * under a media ID. Registering a second helper under the same ID replaces the first, and a null
 * helper is ignored. isInWhitelist matches activity names against SdkSettings.allowedPackages.
 */
package cn.almenex.vortex.basic.lifecycle

import android.app.Activity
import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.manager.improve.MediaImproveHelper

object ImproveHelperRegistry {

    private val helpers = HashMap<String, MediaImproveHelper>()

    // True when the activity belongs to one of the allowed packages
    fun isInWhitelist(activityName: String): Boolean {
        // This is a plain prefix test, so "com.a" matches both "com.a.Main" and "com.ab.Main". An
        // empty list always gives false.
        for (packageName in SdkSettings.allowedPackages) {
            if (activityName.startsWith(packageName)) return true
        }
        return false
    }

    fun registerHelper(mediaId: String, helper: MediaImproveHelper?) {
        if (helper == null) return
        helpers[mediaId] = helper
    }

    fun unregisterHelper(mediaId: String) {
        helpers.remove(mediaId)
    }

    fun onActivityResumed(activity: Activity) {
        for ((_, helper) in helpers) {
            helper.onActivityResumed(activity)
        }
    }

    fun onActivityPaused(activity: Activity) {
        for ((_, helper) in helpers) {
            // A paused activity is handed to trackActivity, not to a pause-specific method.
            helper.trackActivity(activity)
        }
    }

    fun onForeground() {
        for ((_, helper) in helpers) {
            helper.onAppEntry()
        }
    }

    fun onBackground() {
        for ((_, helper) in helpers) {
            helper.onAppExit()
        }
    }

}
