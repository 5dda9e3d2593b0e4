/*
 * Keeps one TextView, and the container holding it, as state shared by every screen.
 * attachToActivity moves both onto the given activity's content. The task calls and updateScene
 * only change the reader task, the running flag or the scene, and each ends in refresh, which
 * redraws from that state and does nothing until the view exists.
 */
package com.calmeno.novel.task.reward

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmeno.novel.task.reward.impl.RewardScene
import com.calmeno.novel.window.impl.FloatWindowContainer
import com.mitabex.basic.model.TaskCenterItem
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.BasicResource

/**
 * The reward float window: one small view over the open screen's content, at the right edge. It
 * shows the reader's reading task while one is set (dimmed while the withdraw countdown is stopped),
 * else the reward scene's title, and hides when there is neither.
 */
object FloatWindowManager {
    private const val STOPPED_ALPHA = 0.6f

    private var container: FloatWindowContainer? = null
    private var rewardView: TextView? = null
    private var scene: RewardScene? = null
    private var readerTask: TaskCenterItem? = null
    /**
     * True while the reader's withdraw countdown runs; a new reader task sets it, and stop or hide
     * clears it.
     */
    private var readerWithdrawRunning = false

    /** The window's view, made on first use. */
    @JvmStatic
    fun getRewardView(): View = rewardView ?: TextView(BasicApplication.getContext()).apply {
        setTextColor(Color.WHITE)
        setBackgroundColor(BasicResource.getThemeColor())
        val padding = BasicResource.dpToPx(8)
        setPadding(padding, padding / 2, padding, padding / 2)
        visibility = View.GONE
        rewardView = this
    }

    /** Puts the window over the activity's content (moving it from an earlier screen) for the scene. */
    @JvmStatic
    fun attachToActivity(activity: Activity, scene: RewardScene?) {
        this.scene = scene
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The window is rebuilt only when the container is not already on this content. The old
        // container leaves its parent, and the view leaves the old container before it joins the
        // new one, because a view can have only one parent.
        if (container?.parent !== content) {
            (container?.parent as? ViewGroup)?.removeView(container)
            val view = getRewardView()
            (view.parent as? ViewGroup)?.removeView(view)
            container = FloatWindowContainer(activity).also {
                val position = FloatWindowContainer.Position(BasicResource.dpToPx(12), BasicResource.dpToPx(160), false)
                it.addView(view, FloatWindowContainer.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, position))
                content.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        refresh()
    }

    @JvmStatic
    fun showChapterReadTask(task: TaskCenterItem) = showReaderTask(task)

    @JvmStatic
    fun showReaderTimeTask(task: TaskCenterItem) = showReaderTask(task)

    private fun showReaderTask(task: TaskCenterItem) {
        readerTask = task
        // A new reader task always starts as running, so it shows at full opacity.
        readerWithdrawRunning = true
        refresh()
    }

    /** Drops the reader's task; the window hides at once either way (it has no hide animation). */
    @JvmStatic
    fun hideReaderWithdrawWindow(animated: Boolean) {
        readerTask = null
        readerWithdrawRunning = false
        refresh()
    }

    @JvmStatic
    fun stopReaderWithdraw() {
        readerWithdrawRunning = false
        refresh()
    }

    /** Moves the scene to a stage, e.g. "Initial". */
    @JvmStatic
    fun updateScene(stage: String) {
        scene?.stage = stage
        refresh()
    }

    private fun refresh() {
        val view = rewardView ?: return
        val task = readerTask
        // The reader task wins over the scene: its title and description join on two lines, a null
        // one is dropped, and with no task the scene's title is shown, or empty text.
        view.text = if (task != null) listOfNotNull(task.title, task.desc).joinToString("\n") else scene?.title.orEmpty()
        view.visibility = if (task != null || scene != null) View.VISIBLE else View.GONE
        // Only a reader task whose countdown is stopped is dimmed, to 0.6; a scene alone always
        // shows at full opacity.
        view.alpha = if (task == null || readerWithdrawRunning) 1f else STOPPED_ALPHA
    }
}
