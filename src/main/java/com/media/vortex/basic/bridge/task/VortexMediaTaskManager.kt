/*
 * Holds flow media tasks keyed by media id and forwards activity pause/resume and application
 * enter/exit events to every stored task; a task receives events only between insertFlowMediaTask
 * and removeFlowMediaHelper for its id.
 */
package com.media.vortex.basic.bridge.task

import android.app.Activity
import cn.almenex.vortex.basic.holder.SdkSettings

internal object VortexMediaTaskManager {

    // 信息流任务对象
    private var flowMediaTasks = hashMapOf<String, VortexFlowMediaTask>()

    /**
     * True if the activity name starts with any prefix in SdkSettings.allowedPackages; an empty
     * set gives false.
     */
    fun checkIgnoredActivityPackage(activityName: String): Boolean {
        for (packageName in SdkSettings.allowedPackages)
            if (activityName.startsWith(packageName))
                return true
        return false
    }

    fun handleActivityPaused(activity: Activity) {
        // HashMap order is unspecified; changing this map from inside a task callback makes the
        // loop throw ConcurrentModificationException.
        for ((_, task) in flowMediaTasks) {
            task.handleActivityPaused(activity)
        }
    }

    fun handleActivityResumed(activity: Activity) {
        for ((_, task) in flowMediaTasks) {
            task.handleActivityResumed(activity)
        }
    }

    fun handleApplicationEnter() {
        for ((_, task) in flowMediaTasks) {
            task.handleApplicationEnter()
        }
    }

    fun handleApplicationExit() {
        for ((_, task) in flowMediaTasks) {
            task.handleApplicationExit()
        }
    }

    /**
     * A null task is ignored; a repeated mediaId replaces the earlier task.
     */
    fun insertFlowMediaTask(mediaId: String, vortexFlowMediaTask: VortexFlowMediaTask?) {
        vortexFlowMediaTask?.run {
            flowMediaTasks[mediaId] = vortexFlowMediaTask
        }
    }

    fun removeFlowMediaHelper(mediaId: String) {
        flowMediaTasks.remove(mediaId)
    }
}
