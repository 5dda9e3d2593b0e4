/*
 * Runs each task center request in a coroutine on viewModelScope and turns the response into a
 * nullable value for a callback. runCatching turns any thrown exception into null, so a failed
 * call and a failed success check both reach the caller the same way. The three reward and
 * exchange calls share one shape: request, check, then hand on data or null.
 */
package com.calmeno.novel.ui.home.taskCenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mitabex.basic.bean.ExchangeResult
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.net.api.service.ApiService
import net.ralterio.kit.utils.user.UserManager
import kotlinx.coroutines.launch

/**
 * The task center's backend calls. exchangeCoin exchanges the coin balance for cash and answers
 * with the backend's result, or null when the request failed. The reward calls answer with the
 * reward granted, or null; requestAppTask with the app task of that type ("Trial": start an app,
 * "Install": install one) still to be done, or null.
 */
class TaskCenterViewModel : ViewModel() {

    fun exchangeCoin(callback: (ExchangeResult?) -> Unit) {
        viewModelScope.launch {
            val result = runCatching { ApiService.instance.exchangeMoney() }.getOrNull()
            // takeIf drops a body whose response fails checkRequestSuccess, so a reply that
            // carries an error still yields null.
            callback(result?.data?.takeIf { result.checkRequestSuccess() })
        }
    }

    fun requestAppTask(type: String, callback: (TaskCenterItem?) -> Unit) {
        // Any type other than "Install", including "Trial" or an unknown value, looks for the
        // start task.
        val action = if (type == "Install") "install_yuanbao_task" else "start_yuanbao_task"
        viewModelScope.launch {
            // The login state picks the request argument: 1 when logged in, 0 otherwise.
            val result = runCatching { ApiService.instance.requestTaskList(if (UserManager.isLogin()) 1 else 0) }.getOrNull()
            val center = result?.data?.takeIf { result.checkRequestSuccess() }
            // Surprise tasks are searched before daily tasks, so a match in both lists returns the
            // surprise one. A missing list counts as empty.
            val tasks = center?.surpriseTaskList.orEmpty() + center?.dailyTask.orEmpty()
            // Only a task whose action matches and whose status is 0 is returned. This gives null
            // when none matches or the request failed.
            callback(tasks.firstOrNull { it.action == action && it.status == 0 })
        }
    }

    /**
     * Goes through receiveActionReward with the task's rewardAction and no extra value.
     */
    fun receiveTaskReward(task: TaskCenterItem, callback: (CommonReward?) -> Unit) =
        receiveActionReward(task.rewardAction, null, callback)

    fun receiveActionReward(rewardAction: String, extra: String?, callback: (CommonReward?) -> Unit) {
        viewModelScope.launch {
            // A null extra is sent as an empty string.
            val result = runCatching { ApiService.instance.requestCommonReward(rewardAction, extra ?: "") }.getOrNull()
            callback(result?.data?.takeIf { result.checkRequestSuccess() })
        }
    }
}
