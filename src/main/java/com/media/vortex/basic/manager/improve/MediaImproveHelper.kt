/*
 * Times how long the user stays away from the screen that shows a trial view, and invokes a
 * completion callback once that time exceeds a required number of whole seconds. Timing starts in
 * reset(), which runs on setOnTrialComplete or on a trial view action, and only if the target
 * package is installed or none is set. The time away ends in one of two ways: onAppExit followed
 * by onAppEntry, or the activity-name set emptying again in onActivityChanged. Either way,
 * startImproveCheck is cleared after one evaluation. While timing, a tips popup may be shown on
 * other activities, and an install listener updates the view when the target package appears.
 */
package com.media.vortex.basic.manager.improve

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper as TopActivityHelper
import cn.almenex.vortex.basic.app.AppPackageHelper
import cn.almenex.vortex.basic.app.PackageInstallListener
import cn.almenex.vortex.basic.lifecycle.ImproveHelperRegistry
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.helper.common.MediaCommonHelper
import com.media.vortex.basic.helper.common.MediaInstallHelper
import com.media.vortex.basic.helper.common.MediaToastHelper
import com.media.vortex.basic.manager.improve.view.MediaImproveTipsPopup
import com.media.vortex.basic.manager.improve.view.MediaImproveTrialView
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.lang.ref.WeakReference
import java.util.HashSet

class MediaImproveHelper(val config: VortexImproveConfig, val params: VortexImproveParams, val mediaType: String) {
    private val logTag = MediaImproveHelper::class.java.simpleName

    /**
     * True only between a reset that starts timing and the first evaluation. Both evaluation paths
     * check it and then clear it, so each reset yields at most one outcome.
     */
    @Volatile
    private var startImproveCheck = false
    /**
     * Set by reset() when no package is configured or the package is found. The install listener
     * also sets it. Shortfalls reduce trialTime only while this is true.
     */
    private var appInstalled = false
    /**
     * Set by onAppExit only while timing. onAppEntry consumes it. The delayed tips popup check
     * also reads it and is skipped once the user has left.
     */
    private var exited = false
    /**
     * One-shot gate that lets onActivityResumed schedule the tips popup at most once per reset().
     */
    private var resumePending = false
    /**
     * Records that the name set has held something since reset, so an empty set means the user
     * came back, not that nothing happened yet.
     */
    private var activityCacheUsed = false

    /**
     * Required trial length in whole seconds, the config's. It is reduced by each too-short attempt
     * while the app is installed, and restored from config once it reaches zero or below.
     */
    private var trialTime = config.trialTime
    private var startTime = 0L

    private val activityNames = HashSet<String>()
    private var activityRef: WeakReference<Activity>? = null
    private var trialViewRef: WeakReference<MediaImproveTrialView>? = null

    @SuppressLint("StaticFieldLeak")
    private var tipsPopup: MediaImproveTipsPopup? = null
    private var onTrialComplete: (() -> Unit)? = null

    @Volatile
    private var installRequested = false

    /**
     * Reacts only to the configured package. It refreshes the trial view and shows a toast, but
     * does not start timing; only a later reset() does.
     */
    private val installListener = object : PackageInstallListener {
        override fun packageInstalled(packageName: String) {
            if (packageName == params.appPackage) {
                appInstalled = true
                trialViewRef?.get()?.updateTrialState(appInstalled)
                val appName = params.appName.ifEmpty { "应用" }
                MediaToastHelper.showCenterToast(appName + "安装成功！\n点击广告并注册体验即可领取额外奖励")
            }
        }
    }

    /**
     * Feeds the same name toggle as onActivityResumed, but never schedules the tips popup.
     */
    fun trackActivity(activity: Activity) {
        val activityName = activity.javaClass.name
        onActivityChanged(activityName)
    }

    fun onAppEntry() {
        MediaPrivateLogger.info(logTag, "处理应用Entry状态: StartImproveCheck=$startImproveCheck")
        // Example: the user leaves at startTime and returns 25.9 s later, giving 25 after integer
        // division. With trialTime 20 the callback runs. Equality does not count, because the test
        // is strictly greater.
        if (startImproveCheck && exited) {
            exited = false
            val trialTime = ((System.currentTimeMillis() - startTime) / 1000).toInt()
            if (trialTime > this.trialTime) {
                onTrialComplete?.invoke()
                trialViewRef?.get()?.hideActionViews()
                MediaPrivateLogger.error(
                    logTag,
                    buildString {
                        append("跳出类广告点击的页面展示")
                        append("达到奖励要求: ")
                        append(System.currentTimeMillis() - startTime)
                    }
                )
            } else {
                if (appInstalled) {
                    // Example: a required time of 20 and 15 s spent leave 5. reset() keeps that 5
                    // for the next attempt instead of restoring the config value.
                    val trialTimeAfterJumpApp = this.trialTime - trialTime
                    this.trialTime = trialTimeAfterJumpApp
                    trialViewRef?.get()?.updateTrialTime(trialTimeAfterJumpApp, appInstalled)
                }
                MediaCommonHelper.showImproveToast(SpannableString("试玩时长不足，无法获得奖励"), 17)
            }
            startImproveCheck = false
        }
    }

    fun onAppExit() {
        MediaPrivateLogger.info(logTag, "处理应用Exit状态: StartImproveCheck=$startImproveCheck ")
        if (startImproveCheck) {
            exited = true
        }
    }

    /**
     * Does nothing when the reward is null or the trial view has already been collected.
     */
    fun showReward(reward: VortexImproveReward?) {
        if (reward == null) {
            return
        }
        trialViewRef?.get()?.let {
            it.showRewardResult(reward)
        }
    }

    /**
     * Detaches the trial view's children and drops the callback, references and popup. The install
     * listener stays registered.
     */
    fun release() {
        trialViewRef?.get()?.let {
            it.removeAllViews()
        }
        trialViewRef = null
        onTrialComplete = null
        activityRef?.clear()
        activityRef = null
        trialViewRef?.clear()
        trialViewRef = null
        tipsPopup?.dismiss()
        tipsPopup = null
    }

    /**
     * Clears the per-attempt state and re-checks the install. A leftover shortfall in trialTime
     * survives unless it has dropped to zero or below. When the package is missing, it registers
     * the install listener and does not start timing.
     */
    fun reset() {
        activityNames.clear()
        activityCacheUsed = false
        exited = false
        resumePending = true
        if (trialTime <= 0) {
            trialTime = config.trialTime
        }
        appInstalled = params.appPackage.isEmpty() || AppPackageHelper.isPackageNameValid(params.appPackage)
        if (params.appPackage.isNotEmpty() && !appInstalled) {
            if (!installRequested) {
                installRequested = true
            }
            MediaInstallHelper.registerInstallCallback(params.appPackage, installListener)
        }
        if (appInstalled) {
            startImproveCheck = true
            startTime = System.currentTimeMillis()
        }
    }

    /**
     * Evaluates the in-process path. Example: activity A resumes, so the set becomes {A} and the
     * cache is marked used. When A is reported again it is removed, the set is empty, and the
     * elapsed time is judged exactly as in onAppEntry.
     */
    private fun onActivityChanged(activityName: String) {
        fun formatFieldValueLogInfo(activityName: String): String {
            return buildString {
                append("处理Activity状态变化: Activity=")
                append(activityName)
                append(", StartImproveCheck=")
                append(startImproveCheck)
                append(", ActivityCache=")
                append(activityNames.size)
            }
        }
        if (startImproveCheck) {
            // Each activity name is toggled in and out of the cache
            if (activityNames.contains(activityName)) {
                activityNames.remove(activityName)
            } else {
                activityNames.add(activityName)
            }
            if (activityNames.isNotEmpty()) {
                activityCacheUsed = true
            }
            MediaPrivateLogger.info(logTag, formatFieldValueLogInfo(activityName))
            // Both conditions matter: an empty set before anything was added must not end the
            // trial.
            if (activityNames.isEmpty() && activityCacheUsed) {
                // The tips popup only makes sense while the user is away, so it is closed before
                // judging.
                tipsPopup?.dismiss()
                tipsPopup = null
                val trialTime = ((System.currentTimeMillis() - startTime) / 1000).toInt()
                if (trialTime > this.trialTime) {
                    onTrialComplete?.invoke()
                    trialViewRef?.get()?.hideActionViews()
                    MediaPrivateLogger.error(
                        logTag,
                        buildString {
                            append("非跳出类广告点击的页面展示")
                            append("达到奖励要求: ")
                            append(System.currentTimeMillis() - startTime)
                        }
                    )
                } else {
                    if (appInstalled) {
                        val trialTimeAfterJumpApp = this.trialTime - trialTime
                        this.trialTime = trialTimeAfterJumpApp
                        trialViewRef?.get()?.updateTrialTime(trialTimeAfterJumpApp, appInstalled)
                    }
                    MediaCommonHelper.showImproveToast(SpannableString("试玩时长不足，无法获得奖励"), 17)
                }
                startImproveCheck = false
            }
        }
    }

    /**
     * Waits 1500 ms and attaches the trial view to whichever activity is on top at that moment, if
     * it is still alive.
     */
    fun showPopupWindowDelayed() {
        ThreadUtils2.postDelayedOnMain(1500) {
            val topActivity = TopActivityHelper.currentActivity()
            if (topActivity != null && !topActivity.isFinishing && !topActivity.isDestroyed) {
                showTrialPopup(topActivity)
            }
        }
    }

    fun onActivityResumed(activity: Activity) {
        val activityName = activity.javaClass.name
        onActivityChanged(activityName)
        // Runs after the toggle, so the set already includes this activity. Together with the 200
        // ms inside checkShowTipsPopup, the popup appears about 480 ms after the resume.
        if (activityNames.isNotEmpty() && activityCacheUsed && resumePending) {
            resumePending = false
            if (!ImproveHelperRegistry.isInWhitelist(activity.javaClass.name)) {
                ThreadUtils2.postDelayedOnMain(280) {
                    if (!exited) {
                        checkShowTipsPopup()
                    }
                }
            }
        }
    }

    /**
     * Calling reset() first means that setting the callback also starts a timing attempt.
     */
    fun setOnTrialComplete(callback: (() -> Unit)? = null) {
        reset()
        this.onTrialComplete = callback
    }

    /**
     * Overlays a full-size trial view on the content root, but only when the root already has a
     * first child; that child's background is set to black. A user action on the view calls
     * reset(), which starts a new timed attempt. Failures are printed, not thrown.
     */
    fun showTrialPopup(activity: Activity) {
        if (ImproveHelperRegistry.isInWhitelist(activity.javaClass.name)) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        kotlin.runCatching {
            // The return inside runCatching leaves showTrialPopup itself, because runCatching is
            // inline.
            val rootView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            activityRef = WeakReference(activity)
            val trialView = MediaImproveTrialView(activity)
            trialView.actionCallback = { reset() }
            trialView.bindData(config, params)
            trialViewRef = WeakReference(trialView)
            trialViewRef?.get()?.let { view ->
                rootView.getChildAt(0)?.let {
                    it.setBackgroundColor(0xFF000000.toInt())
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    rootView.addView(view, layoutParams)
                }
            }
        }.onFailure { it.printStackTrace() }
    }

    fun showTipsPopup(activity: Activity, rootView: View?, improveConfig: VortexImproveConfig, improveParams: VortexImproveParams) {
        // Any earlier popup is dismissed before the checks, so even an early return leaves no
        // stale popup.
        tipsPopup?.dismiss()
        tipsPopup = null
        if (rootView == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        kotlin.runCatching {
            val tipsPopup = MediaImproveTipsPopup(activity, improveConfig, improveParams)
            this.tipsPopup = tipsPopup
            tipsPopup.show(rootView)
        }.onFailure { it.printStackTrace() }
    }

    fun checkShowTipsPopup() {
        ThreadUtils2.postDelayedOnMain(200) {
            val activity = TopActivityHelper.currentActivity()
            val rootView = activity?.window?.decorView
            // Skips the activity hosting the trial view, so tips appear only on other screens.
            if (activity != null && rootView != null && !activity.isFinishing && !activity.isDestroyed && activity != activityRef?.get()) {
                showTipsPopup(activity, rootView, config, params)
            }
        }
    }
}
