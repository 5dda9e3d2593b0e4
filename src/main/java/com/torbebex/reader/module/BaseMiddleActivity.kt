/*
 * Abstract base activity that runs a one-second reading timer while the screen is resumed, counts
 * reading seconds in a shared counter and reports them through ReadReportViewModel once a
 * threshold is reached. Book task info arrives through an observer that sets the completion flags
 * and starts the timer; each successful report resets the counter and can ask for task info again,
 * which feeds back into that observer. onResume can restart the timer, and onPause and onDestroy
 * stop it. The sign-in dialog is opened by three entry points that all go through showSignDialog,
 * and its listeners lead to submitSignReward and onSignRewardClaimed. Subclasses update their UI
 * by overriding the open hooks, which do nothing by default.
 */
package com.torbebex.reader.module

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.response.actual.SignConfig
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.dialog.UserSignDialog
import com.torbebex.reader.viewModel.HomeViewModel
import com.torbebex.reader.viewModel.ReadReportViewModel
import com.calmeno.novel.dialog.CommonRewardDialog
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.ui.account.WithdrawActivity
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import com.mitabex.basic.model.ReadTaskReport
import com.mitabex.basic.util.CtHelper
import com.mitabex.basic.util.toJson
import com.renrezo.base.BaseActivity
import com.renrezo.base.helper.swipe.SwipeBackHelper
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.view.statusbar.ImmersiveBarProvide
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.utils.user.UserManager
import java.util.Timer
import java.util.TimerTask

abstract class BaseMiddleActivity : BaseActivity(), SwipeBackHelper.SlideAnimationListener, SwipeBackHelper.SlideBackManager, ImmersiveBarProvide {

    /**
     * Set in onResume and cleared in onPause; ticks check it, so a tick that fires around a pause
     * does no counting.
     */
    private var resumed = false
    /**
     * Only controls whether onResume restarts the timer; the task-info observer can start it even
     * when this is false.
     */
    open var isCountUseTimeActivity = false

    protected val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }
    protected val readReportViewModel: ReadReportViewModel by lazy {
        ViewModelProvider(this).get(ReadReportViewModel::class.java)
    }
    var userSignDialog: UserSignDialog? = null

    // 阅读时长
    private var readerTotalTimes: Int = 0
    open var currentBookId: String = ""
    open var useTimeScope: String = ""
    /**
     * Marked volatile because it is written on the timer thread and cleared in the report
     * callback; it stops a second report from being sent while the counter stays at or above the
     * threshold on later ticks.
     */
    @Volatile
    private var isReportingReaderTime = false
    open var floatWindowCheckRunnable: Runnable? = null
    open var delayShowSignDialog = false
    /**
     * Both flags are true only when every subtask has a nonzero status, e.g. statuses [1,0,2] give
     * 2 of 3, so false; an empty subtask list gives 0 of 0, so true.
     */
    protected var chapterReadTaskCompleted = false
    protected var timeTaskCompleted = false

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    /**
     * stopReaderTimer sets both fields to null, so this turns false right after a stop.
     */
    private val isReaderTimerRunning: Boolean
        get() {
            return timerTask != null && timer != null
        }

    val isExistSignDialog: Boolean
        get() {
            return userSignDialog != null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Does nothing unless tasks are enabled, taskClosedFlag is 0 and data is non-null.
        readReportViewModel.bookTaskInfoData().observe(this) { data ->
            if (!BasicVariable.isTaskDisabled() && CommonParamsUtil.taskClosedFlag().getValue() == 0 && data != null) {
                if (data.chapterReadTask != null) {
                    data.chapterReadTask?.let {
                        FloatWindowManager.showChapterReadTask(it)
                    }

                    data.chapterReadTask?.subTask?.let { subTask ->
                        val completedSize = subTask.count { it.status != 0 }
                        chapterReadTaskCompleted = (completedSize == subTask.size)
                    }
                } else {
                    // With no chapter task, the reader withdraw window is hidden.
                    FloatWindowManager.hideReaderWithdrawWindow(false)
                }

                if (data.readTimeTask != null) {
                    data.readTimeTask?.subTask?.let { subTask ->
                        val completedSize = subTask.count { it.status != 0 }
                        timeTaskCompleted = (completedSize == subTask.size)
                    }

                    // The timer starts whenever a read-time task exists, even if timeTaskCompleted
                    // is true.
                    checkStartReaderTask()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopReaderTimer()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        stopReaderTimer()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (isCountUseTimeActivity) {
            checkStartReaderTask()
        }
    }

    // 阅读计时器
    open fun handleRequestReaderData(retainReaderStatus: Boolean = false) {}
    /**
     * Hooks for subclasses; the defaults do nothing.
     */
    open fun refreshReaderTaskScoreView(result: ReadTaskReport) {}
    open fun refreshReaderTaskProgress(progress: Int) {}
    open fun resetReadWithdrawCountDown() {}
    open fun obtainTaskCenterFragment(): TaskCenterFragment? {
        return null
    }
    open fun changeSettingViewVisible(visible: Boolean) {

    }

    fun refreshTaskCenterConfig() {
        val fragment = obtainTaskCenterFragment()
        // The fragment is looked up again for the reload, so the isAdded check applies to the
        // first lookup.
        if (fragment != null && fragment.isAdded) {
            obtainTaskCenterFragment()?.reloadTaskCenter()
        }
    }

    fun checkStartReaderTask() {
        if (BasicVariable.isTaskDisabled()) {
            return
        }
        // Avoids a second timer; if one is already running, only the float window check runs.
        if (!isReaderTimerRunning) {
            startReaderTimer {
                // java.util.Timer runs this on its own background thread, so the hooks reached
                // from tickReaderTime are also called off the main thread.
                if (resumed) {
                    readerTotalTimes++
                    tickReaderTime()
                }
            }
        }
        // Runs on every call, whether or not a timer was started.
        floatWindowCheckRunnable?.run()
    }

    private fun tickReaderTime() {
        if (BasicVariable.isTaskDisabled()) {
            return
        }
        if (resumed) {
            var readerTimeCount = CommonParamsUtil.readerTimeCount()!!.getValue()
            readerTimeCount += 1
            CommonParamsUtil.readerTimeCount()!!.setValue(readerTimeCount)
            refreshReaderTaskProgress(readerTimeCount)
            // Example: with a threshold of 60, a stored count of 59 becomes 60 and triggers a
            // report; lower counts take the else branch.
            if (readerTimeCount >= readReportViewModel.reportThreshold()) {
                if (!isReportingReaderTime) {
                    isReportingReaderTime = true
                    // The counter keeps rising while a report is pending, and this flag is cleared
                    // only in the callback.
                    readReportViewModel.reportReadTime(currentBookId, useTimeScope, { result ->
                        isReportingReaderTime = false
                        // A null result leaves the count unchanged, so the next tick, still above
                        // the threshold, tries to report again.
                        if (result != null) {
                            CommonParamsUtil.readerTimeCount()!!.setValue(0)
                            if (!timeTaskCompleted) {
                                refreshReaderTaskProgress(0)
                                refreshReaderTaskScoreView(result)
                            }

                            // Task info is fetched again only while at least one task is still
                            // incomplete.
                            if (!timeTaskCompleted || !chapterReadTaskCompleted) {
                                readReportViewModel.requestBookTaskInfo(currentBookId)
                            }
                        }
                    })
                }
            } else {
                // Called on every tick that stays below the threshold.
                resetReadWithdrawCountDown()
            }
        }
    }

    private fun startReaderTimer(function: () -> Unit) {
        // Stops any earlier timer first, so only one task ever ticks.
        stopReaderTimer()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                function()
            }
        }
        timerTask = task
        // A delay of 0 makes the first tick run at once, then every 1000 ms.
        timer?.schedule(task, 0, 1000)
    }

    private fun stopReaderTimer() {
        // Cancels the task and the timer, purges it, and clears both references so
        // isReaderTimerRunning reports false.
        timerTask?.cancel()
        timer?.cancel()
        timer?.purge()
        timerTask = null
        timer = null
    }

    // 签到相关
    private fun showSignDialog(data: SignConfig) {
        delayShowSignDialog = false
        // The callback reloads the task center after the dialog's own action.
        userSignDialog = UserSignDialog(this, data, {
            obtainTaskCenterFragment()?.reloadTaskCenter()
        })
        userSignDialog?.setOnRewardActionListener { isDouble: Boolean, rewardAction: String, rewardSource: YouthMediaExtra? ->
            submitSignReward(isDouble, rewardAction, if (rewardSource == null) null else toJson(rewardSource))
        }

        userSignDialog?.setOnSignCompletedListener {
            onSignRewardClaimed()
        }

        // The dialog is released and cleared before WithdrawActivity starts, so isExistSignDialog
        // turns false.
        userSignDialog?.setOnWithdrawClickListener {
            userSignDialog?.release()
            userSignDialog?.dismiss()
            userSignDialog = null
            WithdrawActivity.startActivity(this)
        }
        userSignDialog?.showDialog()
    }

    /**
     * Returns true if a dialog is already showing or was just shown. It shows at most while
     * signDialogShowCount is below 1, e.g. a count of 0 becomes 1 and the dialog shows, and later
     * calls return false.
     */
    fun checkShowSignDialog(): Boolean {
        if (BasicVariable.isTaskDisabled()) {
            return false
        }

        if (userSignDialog != null && userSignDialog!!.isDialogShowing()) {
            return true
        }
        if (UserManager.isUserLogin()) {
            val signConfig = homeViewModel.signConfigData().value
            signConfig?.let {
                if (it.signed == 0 && CommonParamsUtil.signDialogShowCount()!!.getValue() < 1) {
                    CommonParamsUtil.signDialogShowCount()!!.setValue(CommonParamsUtil.signDialogShowCount()!!.getValue() + 1)
                    showSignDialog(it)
                    return true
                }
            }
        }
        return false
    }

    fun fetchAndShowSignDialog() {
        showLoading(null, false, false, true)
        homeViewModel.requestSignConfig { signConfig ->
            hideLoading()
            signConfig?.let {
                // A showing dialog is dismissed before it is replaced; a null config leaves it in
                // place.
                if (userSignDialog != null && userSignDialog!!.isDialogShowing()) {
                    userSignDialog?.dismiss()
                }
                showSignDialog(it)
            }
        }
    }

    fun showUserSignDialog() {
        // Uses only the cached config; does nothing if there is none or a dialog is already
        // showing.
        homeViewModel.signConfigData().value?.let {
            if (userSignDialog != null && userSignDialog!!.isDialogShowing()) {
                return
            }
            showSignDialog(it)
        }
    }

    private fun submitSignReward(isDouble: Boolean, rewardAction: String, rewardSource: String?) {
        homeViewModel.claimSignReward(rewardAction, rewardSource, { reward ->
            if (reward != null) {
                // A score of 0 or less, or one that does not parse, shows no reward feedback, but
                // sign info is still refreshed.
                if (rewardSource == null && CtHelper.toSafeInt(reward.score) > 0) {
                    ToastUtil.showScoreToast(null, reward.score)
                } else if (rewardSource != null && CtHelper.toSafeInt(reward.score) > 0) {
                    CommonRewardDialog.show(this, reward)
                }

                // Only a double claim closes the dialog and drops the reference.
                if (isDouble) {
                    userSignDialog?.dismiss()
                    userSignDialog = null
                }

                homeViewModel.refreshSignInfo()
            } else {
                // A null reward only shows a failure toast.
                ToastUtil.showToast("签到奖励领取失败，请稍后重试~")
            }
        })
    }

    private fun onSignRewardClaimed() {
        // The task center reloads only when the request reports the user as signed.
        homeViewModel.requestSignState({ isSign ->
            if (isSign) {
                obtainTaskCenterFragment()?.reloadTaskCenter()
            }
        })
    }
}
