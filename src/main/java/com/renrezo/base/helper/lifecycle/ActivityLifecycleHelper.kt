/*
 * Once registered with the Application, it moves an activity to the end of its list when created
 * or resumed and removes it when destroyed. The last entry is therefore the activity most recently
 * brought to the front. Every access locks the list, so other threads can read it. The private
 * constructor leaves the companion's instance as the only one.
 */
package com.renrezo.base.helper.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the live activities, in the order they last came to the front, so other code can ask for
 * the top one.
 */
class ActivityLifecycleHelper private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    fun topActivity(): Activity? = synchronized(activities) { activities.lastOrNull() }

    private fun moveToTop(activity: Activity) {
        synchronized(activities) {
            // Removing first keeps each activity in the list once, and resuming an older activity
            // moves it back to the end.
            activities.remove(activity)
            activities.add(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = moveToTop(activity)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) = moveToTop(activity)

    /**
     * Pausing and stopping leave the order alone, so a paused activity stays on top until another
     * is resumed or it is destroyed.
     */
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    companion object {
        @JvmStatic
        val instance = ActivityLifecycleHelper()

        @JvmStatic
        fun currentActivity(): Activity? = instance.topActivity()
    }
}
