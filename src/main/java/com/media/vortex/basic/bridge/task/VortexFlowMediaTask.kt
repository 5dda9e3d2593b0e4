/*
 * Tracks whether a user finishes the reward task attached to a native feed ad from one of three ad
 * SDKs, and reports the outcome to an IVortexMediaTaskListener. One of the setup methods stores
 * the ad and sets taskAction to a code: "0" for no task, "1" and "2" for actions reported as
 * download and install, "3" for a timed view. A click starts a timer, and whichever signal comes
 * back first closes that visit and adds its length to viewedTime. The signal may be an activity
 * pause/resume pair, a return to the app, an activity resume, or an SDK status callback. Once
 * rewardStatus becomes true it stays true, and every handler returns early.
 */
package com.media.vortex.basic.bridge.task

import android.app.Activity
import android.os.SystemClock
import cn.almenex.vortex.basic.app.AppPackageHelper
import cn.almenex.vortex.basic.app.PackageInstallListener
import com.baidu.mobads.sdk.api.NativeResponse
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.media.vortex.basic.helper.common.MediaInstallHelper
import com.media.vortex.basic.helper.common.MediaToastHelper
import com.media.vortex.basic.private_.MediaPrivateLogger
import com.qq.e.ads.nativ.NativeUnifiedADData

/**
 * Each instance covers one ad, identified by mediaId.
 */
class VortexFlowMediaTask(val mediaId: String) {
    private val classTarget = ""

    private var feedAd: TTFeedAd? = null
    private var nativeResponse: NativeResponse? = null
    private var nativeUnifiedADData: NativeUnifiedADData? = null

    private var taskStatusListener: IVortexMediaTaskListener? = null

    /**
     * Milliseconds of viewing added up across all clicks, so short visits count toward the total:
     * with viewDuration 15000, an 8000 ms visit reports 7000 ms left, and a second 8000 ms visit
     * (16000 in total) completes the task.
     */
    private var viewedTime = 0L
    /**
     * Latches true once a completion has been reported, so the listener hears about completion at
     * most once.
     */
    private var rewardStatus = false
    var viewDuration = 15000L

    private var packageInstalled = false
    private var appName = ""
    private var appPackageName = ""
    @Volatile
    private var registerReceiver = false
    var taskAction: String? = null
    var taskActionPrompt: String? = null
    var taskFrom = ""

    /** True when the ad carries a task (download, install or view) that earns a reward. */
    val available: Boolean get() = !taskAction.isNullOrEmpty() && taskAction != "0"

    /** The task's action as the user reads it (浏览, 下载 ...). */
    val taskActionName: String? get() = taskActionPrompt

    /**
     * Holds activity names seen an odd number of times since the last click; an empty set after at
     * least one change means the user is back where they started.
     */
    private val changedActivityCache = HashSet<String>()
    private var activityChangeStatus = false
    private var applicationExitStatus = false

    /// 标记: 启动任务视频展示检查标识
    @Volatile
    private var startStatus = false
    private var startTime = 0L

    fun initialInteract(media: TTFeedAd) {
        this.feedAd = media
        taskFrom = ""
        // Maps reward_task_type 1, 2 and 4 to "1", "2" and "3"; a missing key or any other number
        // gives "0", while a stored value that is not an Int makes the cast throw
        // ClassCastException.
        val interactType = media.mediaExtraInfo["reward_task_type"] as Int?
        (when (interactType) {
            1 -> "1"
            2 -> "2"
            4 -> "3"
            else -> "0"
        }).also { taskAction = it }
        taskActionPrompt = loadTaskActionPrompt()
    }

    fun initialize(media: TTFeedAd) {
        feedAd = media
        taskFrom = ""
        val interactType = media.interactionType
        val responseFrom = when (interactType) {
            2, 3 -> ""
            4 -> ""
            else -> ""
        }
        taskAction = responseFrom

        // Reads the app name and package from the ad, and switches to the timed-view action "3" if
        // that package is already installed.
        if (responseFrom == "1") {
            appName = media.complianceInfo.appName
            appPackageName = (media.mediaExtraInfo["ad_package_name"] as? String)?:""
            if (appPackageName.isNotEmpty()) {
                packageInstalled = AppPackageHelper.isPackageNameValid(appPackageName)
            }
            if (packageInstalled) {
                taskAction = "3"
            }
        }

        // Only this overload registers the task with VortexMediaTaskManager; destroy removes it
        // again by mediaId.
        VortexMediaTaskManager.insertFlowMediaTask(mediaId, this)
        taskActionPrompt = loadTaskActionPrompt()
    }

    fun initialize(media: NativeUnifiedADData) {
        this.nativeUnifiedADData = media
        taskFrom = ""
        taskAction = media.extraInfo["task_action"] as? String?: "0"
        taskActionPrompt = media.extraInfo["task_action_name"] as? String?:loadTaskActionPrompt()
    }

    fun initialize(media: NativeResponse) {
        nativeResponse = media
        taskFrom = ""
        // Baidu act_url "1" becomes "1", "6" or "7" becomes the timed view "3", and anything else,
        // including null, becomes "0".
        taskAction = when(media.getAdDataForKey("act_url")) {
            "1" -> {
                "1"
            }
            "6", "7" -> {
                "3"
            }
            else -> {
                "0"
            }
        }
        taskActionPrompt = loadTaskActionPrompt()
    }

    fun handleActivityResume() {
        if (rewardStatus) return
        // A startTime of zero means no visit is open; it is reset below so that a second resume
        // does not count the same interval twice.
        if (startTime <= 0) return
        // True for any action other than "0", "1" or "2", including null.
        val isMatchResume = taskAction == "3" || (taskAction != "0" && taskAction != "1" && taskAction != "2")
        if (isMatchResume) {
            val endTime = SystemClock.elapsedRealtime()
            viewedTime += endTime - startTime
            startTime = 0L
            // Here reaching exactly viewDuration counts as complete, whereas the pause/resume and
            // app-return paths need viewedTime to be strictly greater.
            if (viewedTime >= viewDuration) {
                taskStatusListener?.viewCompleted()
                rewardStatus = true
            } else {
                taskStatusListener?.viewIncompleted(viewDuration - viewedTime)
            }
        }
    }

    fun handleTaskCompleted() {
        if (rewardStatus) return
        nativeResponse?: return
        rewardStatus = true
        taskStatusListener?.viewCompleted()
    }

    fun handleFlowMediaClick() {
        if (rewardStatus) {
            MediaPrivateLogger.info(classTarget, "广告任务已发奖～")
            return
        }
        if (taskAction == "1" || taskAction == "2") {
            MediaPrivateLogger.info(classTarget, "下载安装类型的广告监听应用安装发奖～")

            // An unknown package counts as installed, so the timer starts at once; otherwise
            // installation is checked on every click.
            packageInstalled = if (appPackageName.isEmpty())
                true else
                    AppPackageHelper.isPackageNameValid(appPackageName)
            if (appPackageName.isNotEmpty() && !packageInstalled) {
                if (!registerReceiver) {
                    registerReceiver = true
                }
                // The timer is not started until the app is installed: the callback below only
                // records the install and shows a toast, so a later click starts the view.
                MediaInstallHelper.registerInstallCallback(appPackageName, packageInstallCallback)
                return
            }
        }
        // Resets the visit tracking so that events from an earlier visit cannot close this one.
        changedActivityCache.clear()
        activityChangeStatus = false
        applicationExitStatus = false
        startTime = SystemClock.elapsedRealtime()
        startStatus = true
    }

    fun handleTaskStatusChanged() {
        if (rewardStatus) return
        nativeUnifiedADData?: return
        // This method only runs for ads whose NativeUnifiedADData is set; navigation_action falls
        // back to an empty value when it is missing.
        val navigationAction = nativeUnifiedADData?.extraInfo?.get("navigation_action") as? String?:""
        taskAction?.let {
            when(it) {
                "1" -> {
                    val appStatus = nativeUnifiedADData?.appStatus?:0
                    // appStatus is compared with the SDK's raw value 8; a NAVIGATE action also
                    // counts as download completion.
                    if (8 == appStatus) {
                        taskStatusListener?.downloadCompleted()
                        rewardStatus = true
                    } else if (navigationAction == "NAVIGATE") {
                        taskStatusListener?.downloadCompleted()
                        rewardStatus = true
                    }
                    return
                }
                "2" -> {
                    val appStatus = nativeUnifiedADData?.appStatus?:0
                    if (1 == appStatus) {
                        taskStatusListener?.installCompleted()
                        rewardStatus = true
                    }
                    return
                }
                "3" -> {
                    if (navigationAction == "NAVIGATE") {
                        // This only restarts startTime; startStatus is left unchanged, so the
                        // visit is closed by handleActivityResume.
                        startTime = SystemClock.elapsedRealtime()
                    }
                    return
                }
            }
        }
        // Also reached when taskAction is null or any code other than "1", "2" or "3".
        if (navigationAction == "NAVIGATE") {
            startTime = SystemClock.elapsedRealtime()
        }
    }

    fun handleTaskIncompleted(remainTime: Long) {
        if (rewardStatus) return
        nativeResponse?: return
        taskStatusListener?.viewIncompleted(remainTime)
    }

    fun handleInteractTaskComplete() {
        if (rewardStatus) return
        (feedAd != null).takeIf { it }?.let {
            MediaPrivateLogger.error(classTarget, "")
            rewardStatus = true
            taskStatusListener?.viewCompleted()
        }?: return
    }

    fun handleInteractTaskIncomplete() {
        if (rewardStatus) return
        (feedAd != null).takeIf { it }?.let {
            MediaPrivateLogger.error(classTarget, "")
            // -1 is passed in place of a remaining time because this SDK path does not measure
            // one.
            taskStatusListener?.viewIncompleted(-1)
        }?: return
    }

    fun insertMediaTaskStatusListener(taskStatusListener: IVortexMediaTaskListener?) {
        this.taskStatusListener = taskStatusListener
    }

    fun handleActivityPaused(activity: Activity) {
        handleActivityChange(activity.javaClass.name)
    }

    fun handleActivityResumed(activity: Activity) {
        handleActivityChange(activity.javaClass.name)
    }

    fun handleApplicationEnter() {
        fun checkApplicationStatus() {
            // A visit is measured only if the app was left after a click; returning without having
            // left does nothing.
            if (startStatus && applicationExitStatus) {
                applicationExitStatus = false
                val endTime = SystemClock.elapsedRealtime()
                viewedTime += endTime - startTime
                MediaPrivateLogger.info(classTarget, "应用跳出时长: ViewedTime=${viewedTime}, ViewDuration=${viewDuration}")
                if (viewedTime > viewDuration) {
                    // 满足奖励要求
                    rewardStatus = true
                    taskStatusListener?.viewCompleted()
                    MediaPrivateLogger.error(classTarget, "跳出类广告点击的页面展示达到奖励要求: ViewInterval=${SystemClock.elapsedRealtime() - startTime}")
                } else {
                    taskStatusListener?.viewIncompleted(viewDuration - viewedTime)
                }
                // Closes the visit, so later activity changes are ignored until the next click.
                startStatus = false
            }
        }

        MediaPrivateLogger.info(classTarget, "处理应用Entry状态: StartImproveCheck=$startStatus")
        // 0: 应用状态检测
        checkApplicationStatus()
    }

    fun handleApplicationExit() {
        MediaPrivateLogger.info(classTarget, "处理应用Exit状态: StartImproveCheck=$startStatus ")

        // Leaving the app is remembered only while a click visit is open.
        if (startStatus) {
            applicationExitStatus = true
        }
    }

    private val packageInstallCallback = object: PackageInstallListener {
        override fun packageInstalled(packageName: String) {
            if (packageName == appPackageName) {
                packageInstalled = true
                MediaToastHelper.showCenterToast("${appName}安装成功\n返回点击体验即可领奖～")
            }
        }
    }

    /**
     * Trace: click in MainActivity, then MainActivity pauses {Main}, the landing page resumes
     * {Main, Landing}, the landing page pauses {Main}, and MainActivity resumes {}. The set is
     * empty after a change, so the visit is measured.
     */
    private fun handleActivityChange(activityName: String) {
        if (!startStatus) return

        if (changedActivityCache.contains(activityName)) {
            changedActivityCache.remove(activityName)
        } else {
            changedActivityCache.add(activityName)
        }
        // Stays true until the next click, so an empty set after any change counts as a return.
        if (changedActivityCache.isNotEmpty()) {
            activityChangeStatus = true
        }

        MediaPrivateLogger.info(classTarget, "${activityName}, StartImproveCheck=$startStatus, ActivityCache=${changedActivityCache.size}")

        if (changedActivityCache.isEmpty() && activityChangeStatus) {
            val endTime = SystemClock.elapsedRealtime()
            viewedTime += endTime - startTime
            MediaPrivateLogger.info(classTarget, "页面浏览时长: ViewedTime=${viewedTime}, ViewDuration=${viewDuration}")

            if (viewedTime > viewDuration) {
                // 满足奖励要求
                rewardStatus = true
                taskStatusListener?.viewCompleted()
                MediaPrivateLogger.error(classTarget, "非跳出类广告点击的页面展示达到奖励要求: ViewInterval=${SystemClock.elapsedRealtime() - startTime}")
            } else {
                taskStatusListener?.viewIncompleted(viewDuration - viewedTime)
            }
            startStatus = false
        }
    }

    private fun loadTaskActionPrompt(): String {
        return when(taskAction) {
            "1", "2" -> ""
            "3" -> ""
            "6" -> ""
            else -> ""
        }
    }

    /**
     * rewardStatus and viewedTime are kept; only the ad references, the listener and the manager
     * entry are released.
     */
    fun destroy() {
        feedAd = null
        nativeResponse = null
        nativeUnifiedADData = null
        taskStatusListener = null
        VortexMediaTaskManager.removeFlowMediaHelper(mediaId)
    }

}
