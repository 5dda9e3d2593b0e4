/*
 * Runs one YLH CPA task through its stages. requestTaskAward loads a list-flow ad for a position.
 * handleRequestSuccess keeps the ad only when its media instance is YLH and carries an available
 * task, and requestTaskRewardConfig then asks the server what that task pays.
 * handleRewardConfigResult stores the media and config and reports to the caller. The row later
 * calls insertTaskListener, so a download, install or view completion triggers
 * handleRequestTaskAward, which posts the claim and shows a reward dialog. All state lives in this
 * object and is shared by every caller: requesting guards the load, taskHandling guards the claim,
 * and the flowMedia setter stamps the cooldown start.
 */
package com.torbebex.reader.adapter.task

import android.app.Activity
import com.torbebex.basic.bean.response.MediaRewardConfig
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.dialog.ReadWithdrawAwardDialog
import com.torbebex.reader.manager.report.ReportManager
import com.calmeno.novel.dialog.CommonRewardDialog
import com.mitabex.basic.ext.toJsonString
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.toJson
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.google.gson.JsonObject
import com.media.vortex.basic.bridge.task.IVortexMediaTaskListener
import com.media.vortex.basic.bridge.task.VortexFlowMediaTask
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.media.vortex.youLiangHui.YLHFlowMedia
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import net.ralterio.kit.mob.extension.getParamsForRequestReward
import net.ralterio.kit.mob.extension.getParamsForRequestRewardV2
import net.ralterio.kit.mob.loader.MobListFlowMediaLoaderHelper

/**
 * The task center's YLH (GDT) CPA task: a YLH list-flow ad whose download, install or view earns
 * the reward its config names.
 */
object TaskRewardHelperYLH {
    /**
     * Tag used for every log line of this helper.
     */
    private val classTarget: String = TaskRewardHelperYLH::class.java.simpleName

    /**
     * Failure path of the load: clears requesting so a later requestTaskAward can start again,
     * then reports false to the most recent caller.
     */
    private fun handleRequestFailure(errorCode: Int, errorMsg: String){
        YouthLogger.log(classTarget, "信息流广告请求失败: Code=$errorCode, Message=$errorMsg")
        requesting = false
        resultCall?.invoke(false)
    }

    /**
     * Success path of the load. The old media is dropped before the new one is checked, so after a
     * non-YLH or unavailable result flowMedia stays null and the row hides its ad container.
     */
    private fun handleRequestSuccess(mobFlowMedia: VortexFlowMedia){
        YouthLogger.log(classTarget, "信息流广告请求成功: Platform=${mobFlowMedia.platform}")
        // A newly loaded task starts unclaimed, so its completion callbacks may request the award
        // again.
        taskHandling = false
        flowMedia?.destroy()
        // Clearing also goes through the setter, so mediaLoadedTime is stamped here as well as
        // when the new media is stored.
        flowMedia = null
        // loadMediaInstance is called twice, once for the type check and once for the cast below.
        if(mobFlowMedia.loadMediaInstance() is YLHFlowMedia){
            // The previous task is destroyed before the new media's task replaces it.
            task?.destroy()
            task = null
            (mobFlowMedia.loadMediaInstance() as YLHFlowMedia).vortexFlowMediaTask.let {
                task = it
            }
            // Only an available task goes on to the config request, and requesting stays true
            // until that reply arrives.
            if(task != null && task?.available == true){
                requestTaskRewardConfig(mobFlowMedia){
                    handleRewardConfigResult(mobFlowMedia, it)
                }
            }else{
                YouthLogger.log(classTarget, "优量汇信息流广告任务无效: Active=${task?.available}")
                requesting = false
                resultCall?.invoke(false)
            }
        } else {
            YouthLogger.log(classTarget, "信息流广告平台非优量汇平台: Platform=${mobFlowMedia.platform}")
            requesting = false
            resultCall?.invoke(false)
        }
    }

    /**
     * Last step of a load. It runs on the main thread as the callback passed to
     * requestTaskRewardConfig.
     */
    private fun handleRewardConfigResult(media: VortexFlowMedia, rewardConfig: MediaRewardConfig?){
        YouthLogger.log(classTarget, "请求优量汇任务奖励配置结果: RewardConfig=${rewardConfig}")
        // Assigning through the setter stamps mediaLoadedTime, which starts the isInCooldown
        // window.
        flowMedia = media
        requesting = false
        // The daily count grows on every config reply, including a null one.
        CommonParamsUtil.ylhTaskCountToday().let{
            it.set(it.get() + 1)
        }
        // A null config keeps the earlier rewardConfig in place, while the caller still hears
        // false.
        if(rewardConfig != null){
            this.rewardConfig = rewardConfig
            resultCall?.invoke(true)
        }else{
            resultCall?.invoke(false)
        }
    }

    /**
     * True from the start of a load until its final outcome. While it is set, requestTaskAward
     * only swaps in the new callback.
     */
    @Volatile
    var requesting: Boolean = false
    /**
     * Stamped when a claim starts and stays 0 until the first claim, so any positive interval
     * counts as expired before then.
     */
    private var lastRequestTime: Long = 0

    /**
     * True when more than the award interval has passed since the last claim; with 30 s and a
     * claim 31000 ms ago, it returns true.
     */
    fun isRequestExpired(): Boolean{
        // A missing interval counts as 0, so any elapsed time is expired; with 30 s the limit is
        // 30000 ms.
        return System.currentTimeMillis() - lastRequestTime > (ModuleMediaConfigHelper.taskAwardIntervalSeconds() ?: 0) * 1000L
    }

    /**
     * Written only by the flowMedia setter. isInCooldown measures from it.
     */
    private var mediaLoadedTime: Long = 0
    /**
     * Text for an unfinished view. The row shows it in place of the ad's action, and onResume
     * toasts it once.
     */
    var rewardHint: String = ""

    fun isInCooldown(): Boolean{
        // A missing cooldown counts as 0, so the check is false unless the clock moved back; with
        // 60 s the window is 60000 ms.
        return System.currentTimeMillis() - mediaLoadedTime < (ModuleMediaConfigHelper.flowMediaCooldownSeconds() ?: 0) * 1000L
    }

    /**
     * Task of the current YLH media; its status listener reports the completions that lead to a
     * claim.
     */
    var task: VortexFlowMediaTask? = null
    /**
     * True from the start of a claim until the next successful load resets it, so one loaded task
     * is claimed at most once even when download, install and view all complete.
     */
    var taskHandling = false
    var flowMedia: VortexFlowMedia? = null
        set(value) {
            field = value
            //记录广告更新时间
            mediaLoadedTime = System.currentTimeMillis()
        }
    /**
     * Score and score type sent with the claim and shown in the row.
     */
    var rewardConfig: MediaRewardConfig? = null
    /**
     * Only the latest caller's callback is kept.
     */
    private var resultCall: ((Boolean) -> Unit)? = null

    /**
     * Claims the reward of the loaded task. It posts the config's reward action with the media's
     * reward params (null when no media is loaded) and the config's score, then picks a dialog
     * from the reply. The task report is sent right away, without waiting for the reply.
     */
    fun handleRequestTaskAward(activity: Activity){
        //获取奖励~
        if(taskHandling) {
            return
        }
        taskHandling = true
        // Stamped before the config check, so a claim that stops on a missing config still counts
        // for isRequestExpired.
        lastRequestTime = System.currentTimeMillis()
        val modelMediaConfigModel = ModuleMediaConfigHelper.ylhRewardTaskConfig()
        modelMediaConfigModel ?: return
        // A missing reward action is sent as an empty string.
        val rewardActionStr = modelMediaConfigModel.rewardAction ?: ""
        val params = flowMedia?.let { getParamsForRequestRewardV2(it) }
        // Without a loaded config both values are sent as 0.
        val score = rewardConfig?.score ?: 0
        val scoreType = rewardConfig?.scoreType ?: 0
        val extra = hashMapOf<String, Any>("reward_score" to score, "score_type" to scoreType)
        // async is awaited immediately, so the request and the dialog choice run in order inside
        // one main-thread coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            val commonReward = async {
                return@async try {
                    val result = ApiService.getInstance().requestTaskAward(
                        rewardActionStr,
                        toJson(params),
                        toJson(extra)
                    )
                    if (result != null && result.checkRequestSuccess()) {
                        result.data
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    // Failures return null, so no dialog is shown after the toast.
                    ToastUtil.showToast("接口请求失败，请稍后重试~")
                    null
                }
            }.await()
            // scoreType is a string: "0", a missing value or a non-numeric one gives the common
            // coin dialog, and any other number, such as "1", gives the withdraw award dialog.
            commonReward?.let { reward ->
                if ((reward.scoreType?.toIntOrNull() ?: 0) == 0) {
                    CommonRewardDialog.showRewardDialog(activity, reward)
                } else {
                    ReadWithdrawAwardDialog(activity).showReward(reward)
                }
            }
        }

        //任务上报
        ReportManager.report("ylhTask", toJsonString(
            JsonObject().apply {
                addProperty("scene", "task")
                addProperty("action", "complete")
            }
        ))
    }

    /**
     * Does nothing when no task is loaded. The row calls it with its Activity each time it binds.
     */
    fun insertTaskListener(activity: Activity){
        task?.insertMediaTaskStatusListener(object :IVortexMediaTaskListener{
            override fun downloadCompleted() {
                YouthLogger.log(classTarget, "YLH taskManager callback  onDownloadCompleted")

                // Checked here as well as inside handleRequestTaskAward, so a second completion of
                // the same task is ignored.
                if(!taskHandling){
                    handleRequestTaskAward(activity)
                }
            }

            override fun installCompleted() {
                YouthLogger.log(classTarget, "YLH taskManager callback  onInstallCompleted")
                if(!taskHandling){
                    handleRequestTaskAward(activity)
                }
            }

            override fun viewCompleted() {
                YouthLogger.log(classTarget, "YLH taskManager callback  onViewCompleted")
                if(!taskHandling){
                    handleRequestTaskAward(activity)
                }
            }

            // Only the hint changes here; no claim is made for an unfinished view.
            override fun viewIncompleted(viewedTime: Long) {
                YouthLogger.log(classTarget, "YLH taskManager callback  onViewUnCompleted")
                //没完成
                val taskHint = task?.taskActionName ?: "浏览"
                // Keeps the hint of the last unfinished view; requestTaskAward clears it before
                // the next load.
                rewardHint = "领取失败！继续${taskHint}领奖励"
            }

        })
    }

    /**
     * Starts a task load for positionID, or joins the running one. resultCall hears true only when
     * a YLH task loaded and its reward config arrived.
     */
    fun requestTaskAward(activity: Activity, positionID: String, resultCall: ((Boolean) -> Unit)){
        // The callback is replaced before the busy check, so a second call while a load is running
        // makes that load report to the newest caller.
        this.resultCall = resultCall
        if(requesting){
            Logger.t(classTarget).ad("信息流广告正在请求中～")
            return
        }
        rewardHint = ""
        // Every outcome (load failure, non-YLH media, unavailable task, reward config result) sets
        // this back to false before calling resultCall.
        requesting = true
        Logger.t(classTarget).ad("信息流广告正在请求中～")
        // The scene is passed as an empty string.
        MobListFlowMediaLoaderHelper().loadFlowMedia(activity, "", positionID, onFailure = {
                errorCode: Int, errorMsg: String ->
            handleRequestFailure(errorCode, errorMsg)
        }, onSuccess = {
            handleRequestSuccess(it)
        })
    }

    /**
     * Builds reward params from the media with an empty scene and posts them as JSON. The callback
     * receives the reply's data only when checkResultAvailable passes.
     */
    fun requestTaskRewardConfig(flowMedia: VortexFlowMedia, resultCall: (MediaRewardConfig?) -> Unit){
        val params = getParamsForRequestReward(flowMedia, "")
        CoroutineScope(Dispatchers.Main).launch {
            val model = async {
                return@async try {
                    val result = ApiService.getInstance().requestTaskRewardConfig(toJson(params))
                    // A missing, unavailable or failed result yields null, and the callback still
                    // runs on the main thread.
                    if (result != null && result.checkResultAvailable()) {
                        result.data
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    null
                }
            }.await()
            // Also reached after an exception, so the load always ends and requesting is cleared.
            resultCall.invoke(model)
        }
    }

    /** Back on the task center: the ad resumes, and an unfinished view's hint shows once. */
    fun onResume(activity: Activity?) {
        // A null activity leaves the media paused and keeps the hint for a later resume.
        activity ?: return
        flowMedia?.resume()
        if (rewardHint.isNotEmpty()) {
            ToastUtil.show(rewardHint)
            rewardHint = ""
        }
    }
}
