package com.torbebex.reader.adapter.task

import android.app.Activity
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.net.api.service.ApiService
import com.torbebex.basic.extensions.toHashMap
import com.torbebex.basic.helper.ModuleMediaConfigHelper

/**
 * The task center's CPA tasks by platform: whether each is on (its config names a reward action)
 * and loading its ad for a task item, whose params name the position (position_id). onLoaded runs
 * when the task can show.
 */
object TaskRewardHelper {

    val csj = CpaTaskHelper(
        "TaskRewardHelperCSJ",
        { ModuleMediaConfigHelper.getTaskCenterRewardTaskConfigCSJ() },
        { ApiService.instance.requestTaskConfigCSJ(it)?.takeIf { r -> r.checkResultAvailable() }?.data }
    )

    val bd = CpaTaskHelper(
        "TaskRewardHelperBD",
        { ModuleMediaConfigHelper.getTaskCenterRewardTaskConfigBQT() },
        { ApiService.instance.requestTaskConfigBQT(it)?.takeIf { r -> r.checkResultAvailable() }?.data }
    )

    private fun positionId(item: TaskCenterItem): String = item.params.toHashMap()["position_id"]?.toString().orEmpty()

    fun isCsjTaskEnabled(): Boolean = csj.isEnabled()

    fun loadCsjTask(activity: Activity, item: TaskCenterItem, onLoaded: () -> Unit) = csj.loadTask(activity, positionId(item), onLoaded)

    fun isYlhTaskEnabled(): Boolean = !ModuleMediaConfigHelper.ylhRewardTaskConfig()?.rewardAction.isNullOrEmpty()

    fun loadYlhTask(activity: Activity, item: TaskCenterItem, onLoaded: () -> Unit) {
        TaskRewardHelperYLH.requestTaskAward(activity, positionId(item)) { loaded ->
            if (loaded) onLoaded()
        }
    }

    fun isBdTaskEnabled(): Boolean = bd.isEnabled()

    fun loadBdTask(activity: Activity, item: TaskCenterItem, onLoaded: () -> Unit) = bd.loadTask(activity, positionId(item), onLoaded)

    fun isMergeTaskEnabled(): Boolean = TaskRewardHelperMarge.isEnabled()

    fun loadMergeTask(activity: Activity, item: TaskCenterItem, onLoaded: () -> Unit) =
        TaskRewardHelperMarge.loadTask(activity, positionId(item), onLoaded)
}
