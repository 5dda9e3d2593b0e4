/*
 * Renders the task-centre rows and widgets in real Robolectric activities and drives them with
 * clicks. The tests cover a daily row's label, alpha and reported click, the install dialog's
 * steps, and the loading view's retry from its error state. They also cover the adapter building
 * rows by type and finding guide targets, and the withdraw plan rings' progress. Each test builds
 * its own views; only the activity field is shared, and JUnit creates it anew for every test.
 */
package com.torbebex.reader.adapter.task

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.novel.dialog.MaterialInstallDialog
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.databinding.ItemTaskDailyBinding
import com.torbebex.reader.widget.loading.LoadingStatusView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskRowsTest {
    /**
     * This resumed activity supplies the context and inflater for the views in the tests that do
     * not need a FragmentActivity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Inflates with the RecyclerView as parent but not attached, so layout params come from the
     * list while the row stays detached; the recorder keeps the action and the item's action and
     * drops the third argument.
     */
    private fun dailyRow(task: TaskCenterItem, clicks: MutableList<String>): TaskDailyHolder {
        val list = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        val holder = TaskDailyHolder(ItemTaskDailyBinding.inflate(LayoutInflater.from(activity), list, false))
        holder.bindDaily(task, { action, item, _ -> clicks.add("$action:${item?.action}") }, true)
        return holder
    }

    @Test
    fun aClaimableTaskPulsesAndItsButtonReportsTheDailyTask() {
        val clicks = ArrayList<String>()
        val holder = dailyRow(TaskCenterItem().apply { action = "sign_in"; title = "每日签到"; score = "+100"; but = "领取"; status = 1 }, clicks)

        assertEquals("领取", holder.binding.action.text.toString())
        assertEquals(1f, holder.binding.action.alpha)
        assertEquals(View.GONE, holder.binding.bottomDividerLine.visibility)
        // The button reports daily_task together with the bound item, which is why the entry reads
        // daily_task:sign_in.
        holder.binding.action.performClick()
        assertEquals(listOf("daily_task:sign_in"), clicks)
    }

    @Test
    fun aDoneTaskIsDimmedAndAZeroScoreHidden() {
        // A status of 2 is expected to dim the button to half alpha, and a score of "0" to hide
        // the score view.
        val holder = dailyRow(TaskCenterItem().apply { action = "sign_in"; score = "0"; but = "已完成"; status = 2 }, ArrayList())

        assertEquals(0.5f, holder.binding.action.alpha)
        assertEquals(View.GONE, holder.binding.score.visibility)
    }

    @Test
    fun theInstallDialogAsksForTheTrialOnceTheAppIsInstalled() {
        val actions = ArrayList<String>()
        val task = TaskCenterItem().apply { localTaskAppName = "元宝"; localTaskPackage = "com.example.app" }
        // create may return null, hence !!; the callback receives the action names Install, Trial
        // and Close in click order.
        val dialog = MaterialInstallDialog.create(activity, task) { actions.add(it) }!!
        dialog.show()
        val install = dialog.findViewById<View>(com.renrilio.ninenine.R.id.ao)!!
        val trial = dialog.findViewById<View>(com.renrilio.ninenine.R.id.a5)!!
        // Before installation, R.id.ao is visible and R.id.a5 is gone.
        assertEquals(View.VISIBLE, install.visibility)
        assertEquals(View.GONE, trial.visibility)
        install.performClick()

        // After showInstalled, the R.id.ao view hides and a click on R.id.a5 reports Trial, while
        // R.id.bcr reports Close.
        dialog.showInstalled()
        assertEquals(View.GONE, install.visibility)
        trial.performClick()
        dialog.findViewById<View>(com.renrilio.ninenine.R.id.bcr)!!.performClick()
        assertEquals(listOf("Install", "Trial", "Close"), actions)
    }

    @Test
    fun theLoadingViewRetriesFromItsErrorState() {
        val content = FrameLayout(activity)
        var retries = 0
        // The status view is added into content as its first child, which is why retry is found
        // through content and the last check reads content.getChildAt(0).
        val loading = LoadingStatusView(activity, content)
        loading.setRetryCallback { retries++ }
        loading.showError(false, "请求任务数据失败～")
        assertEquals(LoadingStatusView.STATUS_ERROR, loading.currentStatus)

        // The retry click runs the callback once and returns the view to the loading status before
        // any content arrives.
        content.findViewById<View>(com.renrilio.ninenine.R.id.loading_status_retry)!!.performClick()
        assertEquals(1, retries)
        assertEquals(LoadingStatusView.STATUS_LOADING, loading.currentStatus)
        loading.showContent()
        // showContent hides the status view itself, not the content container.
        assertEquals(View.GONE, content.getChildAt(0).visibility)
    }

    @Test
    fun theAdapterBuildsEachRowByTypeAndFindsTheGuideTargets() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // The withdraw row's single plan, whose score +0.3 the click must report.
        val plan = TaskCenterItem().apply { score = "+0.3"; value = "30"; status = 1; title = "0.3元" }
        val items = listOf(
            TaskCenterItem().apply { listItemType = TaskCenterNewAdapter.TYPE_HEADER },
            TaskCenterItem().apply { listItemType = TaskCenterNewAdapter.TYPE_READ_WITHDRAW; rewardAction = "read_chapter_reward"; status = 1; but = "领取"; subTask = listOf(plan) },
            TaskCenterItem().apply { listItemType = TaskCenterNewAdapter.TYPE_DAILY; action = "sign_in"; but = "去签到" }
        )
        val clicks = ArrayList<String>()
        // The listener records the action together with the sub-task's score, so a click on the
        // withdraw row names the plan.
        val adapter = TaskCenterNewAdapter(items).apply { itemClickListener = { action, _, sub -> clicks.add("$action:${sub?.score}") } }
        val list = RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        // Measuring and laying out at 1080 by 4000 gives room to bind all three rows, so
        // childCount is 3 and the lookups below find attached views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        assertEquals(3, list.childCount)
        // With the withdraw row's reward action set to read_chapter_reward, the label is expected
        // to be 看书, and findHeaderView must return the view whose id is R.id.f9.
        assertEquals("看书", adapter.getRewardLabelText())
        assertEquals(com.renrilio.ninenine.R.id.f9, adapter.findHeaderView()!!.id)
        // The click on task_action inside the withdraw row reports read_withdraw_task with the
        // plan, so the score +0.3 is recorded.
        adapter.getReadWithdrawView()!!.findViewById<View>(com.renrilio.ninenine.R.id.task_action)!!.performClick()
        assertEquals(listOf("read_withdraw_task:+0.3"), clicks)
    }

    @Test
    fun theFirstLockedWithdrawPlanShowsItsProgressFromTheFirstBind() {
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(host) }
        val holder = TaskReadWithdrawHolder(com.renrilio.ninenine.databinding.ItemTaskReadWithdrawBinding.inflate(LayoutInflater.from(host), list, false))
        val plans = listOf(
            TaskCenterItem().apply { score = "0.1"; value = "10"; status = 2 },
            TaskCenterItem().apply { score = "0.3"; value = "30"; status = 0; title = "30秒" },
            TaskCenterItem().apply { score = "0.5"; value = "60"; status = 0; title = "60秒" }
        )
        // The plans are one done and two locked. The expected 75 matches nextTime 5 within the
        // stretch from the done plan's value of 10 to the next plan's 30: 15 of 20 seconds is 75.
        holder.bindTask(TaskCenterItem().apply { rewardAction = "audio_chapter_reward"; but = "去听书"; nextTime = 5; subTask = plans }, null, false)

        // Each plan adds one child to planContainer in list order, so rings[1] belongs to the
        // 30-second plan.
        val rings = (0 until holder.binding.planContainer.childCount).map {
            holder.binding.planContainer.getChildAt(it).findViewById<com.torbebex.reader.widget.RoundProgressView>(com.renrilio.ninenine.R.id.task_plan_progress)!!
        }
        assertEquals(com.torbebex.reader.widget.RoundProgressView.TaskState.IN_PROGRESS, rings[1].taskState)
        assertEquals(75, rings[1].progress)
        assertEquals(com.torbebex.reader.widget.RoundProgressView.TaskState.COMPLETED, rings[2].taskState)
    }
}
