/*
 * Holds trials by key and, once the first trial is added, hooks the application's activity
 * lifecycle so that every activity resume runs checkTrials. Each check asks every trial whether it
 * completed and removes the ones that did, so a trial's callback fires through here at most once.
 * Adding under an existing key replaces the earlier params. Removing a key before it completes
 * means its callback never runs from here.
 */
package com.torbebex.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.torbebex.basic.BasicApplication

/**
 * Keeps the running app trials and checks them each time one of this app's screens comes back.
 */
object BaseTrialHelper {
    /**
     * Insertion order is kept, so trials are checked, and their callbacks run, oldest first.
     */
    private val trials = LinkedHashMap<String, BaseTrialParams>()
    /** The application the callbacks are registered with (tests start a new one each time). */
    private var registeredWith: Application? = null

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = checkTrials()
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @JvmStatic
    fun addTrial(key: String, params: BaseTrialParams?) {
        // A null params adds nothing and doesn't register the callbacks.
        params ?: return
        trials[key] = params
        val application = BasicApplication.getContext() as Application
        if (registeredWith !== application) {
            registeredWith = application
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }

    @JvmStatic
    fun removeTrial(key: String) {
        trials.remove(key)
    }

    /** Completes every trial whose time has passed and drops it. */
    @JvmStatic
    fun checkTrials() {
        // The completing trials run their callbacks during the filter. Removal happens afterwards
        // on the collected keys, so the map isn't changed while it is being iterated.
        val done = trials.filterValues { it.checkTrial() }.keys
        done.forEach { trials.remove(it) }
    }
}
