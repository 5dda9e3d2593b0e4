package com.calmeno.novel.ui.home.taskCenter

import com.torbebex.reader.module.home.views
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.calmeno.download.DownloadManager
import com.calmeno.novel.dialog.MaterialInstallDialog
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.net.api.service.ApiService
import com.mitabex.basic.util.sp.DebugSpUtils
import com.renrilio.ninenine.R
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.adapter.task.TaskCenterNewAdapter
import com.torbebex.reader.dialog.NewUserRewardDialog
import com.torbebex.reader.module.weChart.WXEntryActivity
import kotlinx.coroutines.runBlocking
import net.ralterio.kit.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/** A tall screen, so that the whole task list is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class TaskCenterFragmentTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<ContainerActivity>
    private var uid = ""

    @Before
    fun pointAtTheStandIn() {
        server = BackendServer.start()
        DebugSpUtils.serverUrl.value = server.url()
        // 1 marks the first-visit guide as already shown, so its masks don't cover the rows; the
        // guide test writes 0 to see it.
        CommonParamsUtil.taskGuideCount().write(1)
    }

    private fun signIn() = runBlocking {
        // The nanoTime suffix gives each test its own account, so coin and cash totals start at
        // zero.
        val user = ApiService.instance.loginWechat(1, "app", "task-" + System.nanoTime())!!.data!!
        LocalDataRepository.saveLoginUser(user)
        uid = user.uid
    }

    /** Runs the main looper, its clock moving on, until the condition holds (10 s at most). */
    private fun idleUntil(condition: () -> Boolean) {
        // Unlike the shared idleUntil, this one moves the looper's clock 50 ms a step, so delayed
        // posts also run, and it returns nothing on timeout: the assertions after it are what
        // fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Opens the task center as the reader does: in ContainerActivity, with its close mark. */
    /** Closes the task center a test opened: its late answers would otherwise lay out views in the next test. */
    @After
    fun closeTheTaskCenter() {
        // isInitialized covers tests that never reached openTaskCenter, where no activity was
        // built.
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
    }

    private fun openTaskCenter(): ContainerActivity {
        val reader = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The flag set here is what the first test checks through R.id.task_close being visible.
        ContainerActivity.startFragment(reader, TaskCenterFragment::class.java, Bundle().apply { putBoolean("show_close_view", true) })
        controller = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(reader).nextStartedActivity).setup()
        // The 惊喜礼包 row appears only once the backend's task list is laid out, so later lookups can
        // find every row.
        idleUntil { findText("惊喜礼包") != null }
        return controller.get()
    }

    private fun views(): List<View> = views(controller.get().window.decorView)

    private fun findText(text: String): TextView? {
        // Idles 50 ms first, so that a text set by an answer posted to the main thread is already
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return views().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
    }

    /** The action button of the row titled so. */
    private fun rowAction(title: String): View = (findText(title)!!.parent as View).findViewById(R.id.task_action)!!

    /**
     * Matches on the start of the text, so a bubble whose text goes on past its title is still
     * found; first throws when none matches.
     */
    private fun bubble(title: String): View = views().filterIsInstance<TextView>().first { it.text.startsWith(title) }

    /**
     * Empty when no dialog has shown, so the conditions built on it stay false instead of
     * throwing.
     */
    private fun latestDialogText(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView
        ?.let { views(it).filterIsInstance<TextView>().map { view -> view.text.toString() } }.orEmpty()

    @Test
    fun theTaskCenterListsTheTasksPaysARewardWithItsDialogAndExchangesTheCoins() {
        signIn()
        val activity = openTaskCenter()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.task_close)!!.visibility)
        assertNotNull(findText("每日签到"))
        assertNotNull(findText("阅读30分钟"))

        // The surprise gift pays 50, seen both as +50 in the dialog and on the server.
        rowAction("惊喜礼包").performClick()
        idleUntil { latestDialogText().any { it.contains("+50") } }
        assertEquals(50, server.coinsOf(uid))

        // The new-user reward adds 200: 50 + 200 = 250.
        bubble("新人注册奖励").performClick()
        idleUntil { server.coinsOf(uid) == 250 }
        idleUntil { ShadowDialog.getLatestDialog() is NewUserRewardDialog }

        // The exchange converts whole hundreds: of 250 coins, 200 become 0.02 (kept as 2 in the
        // server's cash) and 50 stay.
        activity.findViewById<View>(R.id.task_exchange_button)!!.performClick()
        idleUntil { latestDialogText().any { it.contains("0.02") } }
        assertEquals(2, server.cashOf(uid))
        assertEquals(50, server.coinsOf(uid))
        assertTrue(latestDialogText().any { it.contains("0.02") })
    }

    @Test
    fun aClaimShowsTheServersBalanceAndTheReadingReportedMakesTheReadingTaskClaimable() {
        signIn()
        openTaskCenter()
        // Before any reading, the 30-minute row offers 去完成 rather than the claim text 领取.
        assertEquals("去完成", (rowAction("阅读30分钟") as TextView).text.toString())

        runBlocking {
            // The reader's page reward, its book task's reward action, is paid apart from this row.
            ApiService.instance.requestCommonReward(ApiService.instance.requestBookTaskInfo("1001")!!.data!!.readTimeTask!!.rewardAction!!)
            // 30 * 60 / 15 = 120 reports, enough for the 30-minute row to turn claimable below.
            repeat(30 * 60 / 15) { ApiService.instance.reportBookRead("b1", "read") }
        }
        // The claim refreshes the balance shown: 700 is the server's total, which includes the
        // page reward and the reading paid outside this row.
        rowAction("惊喜礼包").performClick()
        idleUntil { findText("700金币") != null }
        assertEquals(700, server.coinsOf(uid))
        assertNotNull(findText("700金币"))
        assertEquals("领取", (rowAction("阅读30分钟") as TextView).text.toString())

        // Claiming the now-ready reading row adds 50: 700 + 50 = 750.
        rowAction("阅读30分钟").performClick()
        idleUntil { findText("750金币") != null }
        assertNotNull(findText("750金币"))
    }

    @Test
    fun theDailyTasksSplitIntoCardsWithTheSurpriseGroupLastWhenNoCpaTaskIsOffered() {
        openTaskCenter()
        // The fragment is taken from the container, so updateTaskList can be fed a hand-built
        // TaskCenter without the backend.
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<TaskCenterFragment>().first()
        fun daily(view: Int, split: Int) = TaskCenterItem().apply { action = "read"; serverViewType = view; splitToFooter = split }
        val center = TaskCenter().apply {
            newTask = listOf(TaskCenterItem())
            dailyTask = listOf(daily(2, 0), daily(0, 1), daily(99, 0), daily(5, 0))
            surpriseTaskList = listOf(TaskCenterItem().apply { action = "share"; status = 0 })
        }
        fragment.updateTaskList(center)

        val items = (views().filterIsInstance<RecyclerView>().first().adapter as TaskCenterNewAdapter).items
        // Each item is written as its listItemType plus header, footer and split marks, so one
        // comparison checks both the order of the cards and where each begins, ends and splits.
        assertEquals(listOf("130", "131 header", "133-split", "136", "133", "132 footer", "147"),
            items.map { "${it.listItemType}" + (if (it.listItemHeader) " header" else "") +
                (if (it.listItemFooter) " footer" else "") + (if (it.splitToFooter == 1) "-split" else "") })
        // The new-task group leads the list and the surprise group ends it, each holding its
        // sub-tasks as given.
        assertEquals(center.newTask, items.first().subTask)
        assertEquals(center.surpriseTaskList, items.last().subTask)
        assertEquals(TaskCenterNewAdapter.TYPE_SURPRISE_CHILD, items.last().subTask!!.single().listItemType)
    }

    @Test
    fun beforeSignInATaskOpensTheSignInInsteadOfPaying() {
        val activity = openTaskCenter()
        val device = com.renrezo.base.utils.DeviceIdProvider.getDeviceId().orEmpty()
        // Before sign-in, the account watched is the one keyed by the device id; its balance must
        // not move.
        val before = server.coinsOf(device)

        rowAction("惊喜礼包").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The click starts WXEntryActivity, the sign-in, instead of asking the backend for a
        // reward.
        assertEquals(WXEntryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(before, server.coinsOf(device))
    }

    @Test
    fun eachRewardShowsTheDialogItsActionNames() {
        signIn()
        openTaskCenter()

        // 登录领金币 pays 100 with the plain reward dialog, while 新人注册奖励 pays 200 with
        // NewUserRewardDialog: the dialog follows the action.
        bubble("登录领金币").performClick()
        idleUntil { server.coinsOf(uid) == 100 }
        idleUntil { latestDialogText().contains("+100金币") }
        assertTrue(ShadowDialog.getLatestDialog() !is NewUserRewardDialog)

        bubble("新人注册奖励").performClick()
        idleUntil { ShadowDialog.getLatestDialog() is NewUserRewardDialog }
        assertTrue(latestDialogText().contains("+200金币"))
    }

    @Test
    fun anAppTrialPaysOnlyAfterItsTime() {
        signIn()
        // The trial package is installed first, so the trial row's click goes to the trial itself.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = BackendServer.TRIAL_PACKAGE })
        openTaskCenter()

        rowAction("试玩元宝15秒").performClick()
        // Pausing, moving the clock 10 s and resuming stands for leaving for the trial and
        // returning before its 15 s, so nothing is paid.
        controller.pause()
        SystemClock.sleep(10_000)
        controller.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, server.coinsOf(uid))

        controller.pause()
        // Another 6 s makes 16 s in all, past the 15 s, so this return pays 80.
        SystemClock.sleep(6_000)
        controller.resume()
        idleUntil { server.coinsOf(uid) == 80 }
        assertEquals(80, server.coinsOf(uid))
    }

    @Test
    fun theFirstVisitGuidesToTheReadWithdrawTaskThenToTheCoinExchangeOnce() {
        signIn()
        CommonParamsUtil.taskGuideCount().write(0)
        val activity = openTaskCenter()
        // The guide waits for the list: it shows when the page comes into view again.
        controller.pause().resume()
        val taskMask = activity.findViewById<View>(R.id.task_guide_mask)!!
        idleUntil { taskMask.visibility == View.VISIBLE }
        // Showing the guide writes 1 back, so the guide shows only once.
        assertEquals(1, CommonParamsUtil.taskGuideCount().read())
        assertTrue(activity.findViewById<TextView>(R.id.task_guide_prompt)!!.text.startsWith("看书领现金"))

        // Tapping the first mask moves on to the coin-exchange guide; tapping that one hides it
        // and tries the exchange, which the new zero-coin account can't afford, so 金币不足 shows.
        taskMask.performClick()
        val mask = activity.findViewById<View>(R.id.coin_guide_mask)!!
        assertEquals(View.VISIBLE, mask.visibility)

        mask.performClick()
        assertEquals(View.GONE, mask.visibility)
        idleUntil { latestDialogText().contains("金币不足") }
        assertTrue(latestDialogText().contains("金币不足"))
    }

    @Test
    fun anInstallTaskDownloadsTheAppThenAsksForItsTrialOnceInstalled() {
        signIn()
        openTaskCenter()
        // With the trial package not installed, the task center offers the install dialog on its
        // own when it opens.
        idleUntil { ShadowDialog.getLatestDialog() is MaterialInstallDialog }
        val dialog = ShadowDialog.getLatestDialog() as MaterialInstallDialog

        // R.id.ao downloads the APK from the backend; the wait ends on status 2, and progress is
        // then 100.
        dialog.findViewById<View>(R.id.ao)!!.performClick()
        val url = server.url() + "apk/yuanbao.apk"
        idleUntil { DownloadManager.findTask(url)?.status == 2 }
        assertEquals(100, DownloadManager.findTask(url)!!.progress)
        idleUntil { server.events().any { it.startsWith("download_click") } }
        assertTrue(server.events().any { it.startsWith("task_show") && it.contains(BackendServer.TRIAL_PACKAGE) })

        val application = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = BackendServer.TRIAL_PACKAGE })
        // The package is installed and ACTION_PACKAGE_ADDED is broadcast, as a real install does,
        // and then the dialog is awaited to note it.
        application.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + BackendServer.TRIAL_PACKAGE)))
        idleUntil { dialog.installed }

        // R.id.a5 starts the trial; 16 s away passes its 15 s, which pays 120 and closes the
        // dialog.
        dialog.findViewById<View>(R.id.a5)!!.performClick()
        controller.pause()
        SystemClock.sleep(16_000)
        controller.resume()
        idleUntil { server.coinsOf(uid) == 120 }
        assertEquals(120, server.coinsOf(uid))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun aReadWithdrawPlanReachedByReadingPaysCashWithTheWithdrawDialog() {
        signIn()
        // Each of the four reads pays 5 coins (4 * 5 = 20), and together they reach the plan that
        // pays 10 in cash on the claim.
        runBlocking { repeat(4) { ApiService.instance.reportBookRead("b1", "read") } }
        openTaskCenter()

        (findText("看书领现金")!!.parent as View).findViewById<View>(R.id.task_action)!!.performClick()
        idleUntil { server.cashOf(uid) == 10 && latestDialogText().contains("提现奖励到账") }
        assertEquals(10, server.cashOf(uid))
        assertEquals(4 * 5, server.coinsOf(uid))
    }
}
