/*
 * One shared instance serves all callers. Each call starts its own coroutine in a new main scope,
 * so the request runs while the caller goes on, and onFinish comes later on the main thread.
 */
package com.calmeno.novel.task

import android.app.Activity
import com.mitabex.basic.net.api.service.ApiService
import com.renrezo.base.utils.ToastUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Claims the reward of a task done by watching a video: sends the task's action with the video's
 * data to the backend, shows the coins granted when asked to, then calls back.
 */
class CloneTaskHelper private constructor() {

    fun startCloneTask(activity: Activity?, action: String, mediaExtra: String, showToast: Boolean, onFinish: () -> Unit) {
        MainScope().launch {
            // Any failure of the request becomes null, so onFinish runs whether or not a reward
            // came.
            val result = runCatching { ApiService.instance.requestCommonMediaReward(action, mediaExtra) }.getOrNull()
            val reward = result?.data?.takeIf { result.checkRequestSuccess() }
            if (showToast && reward != null) ToastUtil.showToast(reward.title)
            onFinish()
        }
    }

    companion object {
        @JvmStatic
        val instance = CloneTaskHelper()
    }
}
