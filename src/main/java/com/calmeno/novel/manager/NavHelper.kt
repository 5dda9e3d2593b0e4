/*
 * Static helpers, callable from Java, that route to pages. Every web address goes through
 * openWebPage. A task-center task either opens the page its params link or, through
 * navigateWithReward, plays a reward video and reports its data. The task's params are read as a
 * map for their url and position_id keys.
 */
package com.calmeno.novel.manager

import android.app.Activity
import android.os.Bundle
import com.calmeno.novel.ui.account.WithdrawActivity
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.type.rewardVideo.VortexRewardVideoInstance
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.toJson
import com.renrezo.base.utils.ToastUtil
import com.torbebex.basic.extensions.toHashMap
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.ui.activity.ContainerActivity

/**
 * Opens the app's pages and web pages.
 */
object NavHelper {

    /** Opens the web page in the app's own page (MobWebViewActivity). */
    @JvmStatic
    fun openWebPage(activity: Activity, url: String) = MobWebViewActivity.start(activity, url, 0)

    /**
     * An alias of openWebPage.
     */
    @JvmStatic
    fun openUrl(activity: Activity, url: String) = openWebPage(activity, url)

    /** How rewards turn into money: the coin exchange rules page, which the coin dialogs' titles open. */
    @JvmStatic
    fun openRewardDetail(activity: Activity) = openWebPage(activity, AppConfigHelper.getConfig().coin_exchange_rule_url)

    // task center
    /** Opens where a task is done: the page its params link (url). */
    @JvmStatic
    fun navigate(activity: Activity, task: TaskCenterItem) {
        // With no url in params, the user only gets a toast naming the task, and no page opens.
        val url = task.params.toHashMap()["url"]?.toString()
        if (url.isNullOrEmpty()) ToastUtil.show("请前往完成${task.title.orEmpty()}任务～") else openWebPage(activity, url)
    }

    /**
     * A task whose reward is claimed after a reward video: plays the video of the position its
     * params name (position_id), and when it was watched calls back with the video's data for
     * the reward request. Without a position the reward needs no video: null right away.
     */
    @JvmStatic
    fun navigateWithReward(activity: Activity, task: TaskCenterItem, onReward: (String?) -> Unit) {
        val positionId = task.params.toHashMap()["position_id"]?.toString()
        if (positionId.isNullOrEmpty()) {
            onReward(null)
            return
        }
        val media = VortexRewardVideoInstance(positionId)
        // Set by the reward listener and read on close: only a video that granted its reward leads
        // to onReward; a video closed early gives no callback at all.
        var rewarded = false
        media.insertRequestFailedListener { _, _ -> ToastUtil.show("视频加载失败，请稍后再试～") }
        // The video shows as soon as it loads; a failed load only toasts, so onReward is never
        // called in that case.
        media.insertRequestSuccessListener { media.show(activity) }
        media.insertMediaRewardListener { rewarded = it }
        media.insertMediaCloseListener {
            // The reward data carries the position, the media's id, its eCPM as text, its platform
            // and the task's reward action, serialized to JSON for the reward request.
            if (rewarded) onReward(toJson(YouthMediaExtra(positionId, null, media.getMediaId(), media.getECPM().toString(), null,
                media.getPlatform(), null, null, null, params_action_type = task.rewardAction)))
            // The media is destroyed on every close, rewarded or not.
            media.destroy()
        }
        media.loadRewardVideoMedia(activity, SlotRequestParams())
    }

    // home: the "Mine" page's buttons
    /** The cash withdrawal page. */
    @JvmStatic
    fun openWithdraw(activity: Activity) = WithdrawActivity.startActivity(activity)

    /** The task center, where coins are exchanged for cash, as a page of its own. */
    @JvmStatic
    fun openCoinExchange(activity: Activity) = ContainerActivity.startFragment(
        activity, TaskCenterFragment::class.java, Bundle().apply { putBoolean("show_close_view", true) }
    )
}
