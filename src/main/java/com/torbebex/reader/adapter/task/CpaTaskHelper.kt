/*
 * Drives one ad-backed task. loadTask fetches a list-flow ad for a position, takes the task the ad
 * carries and asks the backend for a reward config through the requestConfig lambda. Only when all
 * three exist does it swap them in, destroying the previous ad and task. The caller then attaches
 * insertTaskListener; its completion events lead to claim, which posts the reward request and
 * shows a dialog or a failure toast. requesting keeps loads from overlapping, and taskHandling
 * lets each loaded task claim only once.
 */
package com.torbebex.reader.adapter.task

import android.app.Activity
import com.calmeno.novel.dialog.CommonRewardDialog
import com.media.vortex.basic.bridge.task.IVortexMediaTaskListener
import com.media.vortex.basic.bridge.task.VortexFlowMediaTask
import com.media.vortex.basic.media.type.flow.MediaFlowProxy
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.mitabex.basic.model.YLHRewardTaskConfig
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJson
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.torbebex.basic.bean.response.MediaRewardConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.ralterio.kit.mob.extension.getParamsForRequestReward
import net.ralterio.kit.mob.extension.getParamsForRequestRewardV2
import net.ralterio.kit.mob.loader.MobListFlowMediaLoaderHelper

/**
 * One platform's CPA task of the task center (CSJ, BD, or YLH and BD merged): a list-flow ad of
 * the task's position that carries a task, its reward config from the backend, and the reward
 * claimed when the ad reports the task done.
 */
open class CpaTaskHelper(
    private val tag: String,
    private val taskConfig: () -> YLHRewardTaskConfig?,
    private val requestConfig: suspend (String) -> MediaRewardConfig?
) {
    var flowMedia: VortexFlowMedia? = null
    var task: VortexFlowMediaTask? = null
    var rewardConfig: MediaRewardConfig? = null
    var rewardHint: String = ""
    private var requesting = false
    private var taskHandling = false

    /**
     * Reads the config from the lambda on every call. It is enabled only when that config has a
     * non-empty reward action.
     */
    fun isEnabled(): Boolean = !taskConfig()?.rewardAction.isNullOrEmpty()

    /** Loads the position's ad; onLoaded runs once it carries a task and its reward config came. */
    fun loadTask(activity: Activity, positionId: String, onLoaded: () -> Unit) {
        // While a load is pending, or when the position is empty, the call is dropped and onLoaded
        // never runs.
        if (requesting || positionId.isEmpty()) return
        requesting = true
        MobListFlowMediaLoaderHelper().loadFlowMedia(activity, "", positionId, onFailure = { code, message ->
            YouthLogger.log(tag, "信息流广告请求失败: Code=$code, Message=$message")
            requesting = false
        }, onSuccess = { media ->
            val mediaTask = (media.loadMediaInstance() as? MediaFlowProxy)?.createFlowTask()
            if (mediaTask == null || !mediaTask.available) {
                // The ad must yield a task through its flow proxy and that task must be available.
                // Otherwise the load ends here and the previous ad and task stay.
                YouthLogger.log(tag, "信息流广告任务无效")
                requesting = false
                return@loadFlowMedia
            }
            CoroutineScope(Dispatchers.Main).launch {
                // Any exception from the config request counts as no config.
                val config = runCatching { requestConfig(toJson(getParamsForRequestReward(media, ""))) }.getOrNull()
                // Cleared before the result is checked, so a load that brings no config still lets
                // the next load start.
                requesting = false
                if (config != null) {
                    // The old ad and task are destroyed only once a complete replacement is in
                    // hand, so a failed load never leaves the helper empty.
                    flowMedia?.destroy()
                    task?.destroy()
                    flowMedia = media
                    task = mediaTask
                    rewardConfig = config
                    // A new task starts unclaimed and with no pending hint.
                    taskHandling = false
                    rewardHint = ""
                    onLoaded()
                }
            }
        })
    }

    /** Claims the reward when the ad reports its task done; an unfinished view leaves a hint. */
    fun insertTaskListener(activity: Activity) {
        // Download, install and view completion all lead to the same claim.
        task?.insertMediaTaskStatusListener(object : IVortexMediaTaskListener {
            override fun downloadCompleted() = claim(activity)
            override fun installCompleted() = claim(activity)
            override fun viewCompleted() = claim(activity)
            override fun viewIncompleted(viewedTime: Long) {
                // The hint names the task's action name, or a fixed word when that is empty, and
                // waits for onResume to show it.
                rewardHint = "领取失败！继续${task?.taskActionName.orEmpty().ifEmpty { "浏览" }}领奖励"
            }
        })
    }

    fun claim(activity: Activity) {
        // Several completion events for one task produce one claim. taskHandling is reset only
        // when a new task loads.
        if (taskHandling) return
        taskHandling = true
        val action = taskConfig()?.rewardAction ?: return
        val params = flowMedia?.let { getParamsForRequestRewardV2(it) }
        // Sends the held config's score, or 0 when no config is held.
        val extra = hashMapOf<String, Any>("reward_score" to (rewardConfig?.score ?: 0))
        CoroutineScope(Dispatchers.Main).launch {
            val result = runCatching { ApiService.instance.requestTaskAward(action, toJson(params), toJson(extra)) }.getOrNull()
            // The reward is used only when the response reports success. A thrown request, null
            // data or a failed response all show the failure toast.
            val reward = result?.data?.takeIf { result.checkRequestSuccess() }
            if (reward == null) ToastUtil.show("接口请求失败，请稍后重试~") else CommonRewardDialog.show(activity, reward)
        }
    }

    /** Back on the task center: the ad resumes, and an unfinished view's hint shows once. */
    fun onResume(activity: Activity?) {
        // A null activity skips both the ad resume and the hint.
        activity ?: return
        flowMedia?.resume()
        if (rewardHint.isNotEmpty()) {
            ToastUtil.show(rewardHint)
            // Cleared after showing, so the next resume stays quiet until another unfinished view
            // sets a new hint.
            rewardHint = ""
        }
    }
}
