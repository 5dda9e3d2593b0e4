/*
 * Drives a reward task-center screen: it turns task data published by the activity-scoped
 * HomeViewModel into a flat list for TaskCenterNewAdapter, routes each list click to login,
 * navigation, reward claiming, coin exchange or withdrawal, and shows a one-time two-step guide
 * overlay. Reloads always go through reloadTaskCenter, which refreshes the account and then the
 * HomeViewModel; the observer set up in onViewCreated rebuilds the list from the result. App trial
 * and install tasks carry their package, download URL and trial time in their params map, unpacked
 * onto the item before use. A trial is timed by a BaseTrialHelper-registered BaseTrialParams,
 * installs are watched through BaseInstallHelper, and each path ends in a reward request.
 */
package com.calmeno.novel.ui.home.taskCenter

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.extensions.runDelayed
import com.torbebex.basic.extensions.toHashMap
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.helper.BaseInstallHelper
import com.torbebex.helper.BasePackageHelper
import com.torbebex.helper.BaseTrialHelper
import com.torbebex.helper.BaseTrialParams
import com.torbebex.helper.PackageInstallCallback
import com.torbebex.reader.adapter.task.TaskCenterNewAdapter
import com.torbebex.reader.adapter.task.TaskRewardHelper
import com.torbebex.reader.adapter.task.TaskRewardHelperMarge
import com.torbebex.reader.adapter.task.TaskRewardHelperYLH
import com.torbebex.reader.dialog.NewUserRewardDialog
import com.torbebex.reader.dialog.ReadWithdrawAwardDialog
import com.torbebex.reader.extensions.loadBitmap
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.module.home.HomeActivity
import com.torbebex.reader.module.weChart.WXEntryActivity
import com.torbebex.reader.viewModel.HomeViewModel
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.calmeno.download.DownloadManager
import com.calmeno.download.DownloadTask
import com.calmeno.novel.dialog.CommonRewardDialog
import com.calmeno.novel.dialog.HomeContinuousLoginRewardDialog
import com.calmeno.novel.dialog.MaterialInstallDialog
import com.calmeno.novel.dialog.MaterialTrialDialog
import com.calmeno.novel.manager.NavHelper
import com.calmeno.novel.task.dialog.NewTaskExchangeDialog
import com.calmeno.novel.ui.account.WithdrawActivity
import com.mitabex.basic.model.CommonReward
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.YouthFileUtils
import com.mitabex.basic.util.toJson
import com.renrezo.base.BaseLazyFragment
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.ToastUtil
import com.renrezo.base.utils.YouthLogger
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.FragmentTaskCenterBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.ralterio.kit.mob.extension.createMediaExtra
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.utils.runOnUiDelayed
import net.ralterio.kit.utils.user.UserManager

/**
 * Lazy fragment whose first data load runs in onLazyLoad; onVisible may show the guide or offer an
 * install task each time the page becomes visible.
 */
class TaskCenterFragment : BaseLazyFragment() {

    /**
     * Inflated once per fragment instance and returned as the content view, so every view
     * reference below goes through this one binding.
     */
    private val binding: FragmentTaskCenterBinding by lazy { FragmentTaskCenterBinding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment, so exchange, app-task and reward requests do not outlive it.
     */
    private val taskCenterViewModel: TaskCenterViewModel by lazy {
        ViewModelProvider(this)[TaskCenterViewModel::class.java]
    }

    /**
     * Shared with the hosting activity; its taskCenterData LiveData is the only source that feeds
     * updateTaskList.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Wraps contentLayout to switch between loading, error and content states; the retry button
     * calls reloadTaskCenter.
     */
    private val loadingView: LoadingStatusView by lazy { LoadingStatusView(requireActivity(), binding.contentLayout) }

    /**
     * Backing list handed to the adapter by reference; updateTaskList clears and refills it in
     * place, then notifies the adapter.
     */
    private val taskItems = ArrayList<TaskCenterItem>()
    private val taskAdapter: TaskCenterNewAdapter by lazy {
        TaskCenterNewAdapter(taskItems).apply {
            // Dispatches adapter clicks by action string; item is the tapped row, and subItem is
            // only used by the read-withdraw case. Unknown actions do nothing, and a null item
            // skips the three task cases.
            itemClickListener = { action, item, subItem ->
                when(action) {
                    "bubble_task" -> { // 气泡任务
                        item?.let { handleTaskClick(it) }
                    }

                    "daily_task" -> { // 日常任务
                        item?.let { handleTaskClick(it) }
                    }

                    "read_withdraw_task" -> { // 看书提现任务
                        item?.let { handleReadWithdraw(it, subItem) }
                    }

                    "start_withdraw" -> { // 开始提现
                        openWithdraw()
                    }

                    "refresh_task" -> { // 刷新任务
                        reloadTaskCenter()
                    }

                    "coin_exchange" -> { // 金币兑
                        exchangeCoins()
                    }
                }
            }
        }
    }

    /**
     * 兑换金币
     */
    fun exchangeCoins() {
        // Guards against callbacks arriving after the fragment is detached, since requireContext
        // and requireActivity would throw then.
        if (context == null || activity == null) {
            return
        }
        if (!UserManager.isLogin()) {
            WXEntryActivity.startLogin(requireContext())
            return
        }
        // A null result means the request failed. Status 0 shows the exchange dialog in mode 0
        // with no animation. Any other status plays the header animation first, then after 600 ms
        // writes the result into the header and shows the dialog in mode 1, so the dialog appears
        // after the animation.
        taskCenterViewModel.exchangeCoin { result ->
            if (result == null) {
                ToastUtil.show("兑换失败~")
            } else {
                postOnUiThread {
                    if (result.status == 0) {
                        NewTaskExchangeDialog.showDialog(requireActivity(), 0, result)
                    } else {
                        // The header holder is held by reference and may be gone; the safe calls
                        // make the animation and result update no-ops then.
                        taskAdapter.headerHolderRef?.get()?.playExchangeAnimation()
                        runOnUiDelayed(600L) {
                            taskAdapter.headerHolderRef?.get()?.updateExchangeResult(result)
                            NewTaskExchangeDialog.showDialog(requireActivity(), 1, result)
                        }
                    }
                }
                // Runs right after posting the UI work, not after the delay, so the balance
                // refresh can race with the animation; it is skipped on failure.
                reloadTaskCenter()
            }
        }
    }

    /**
     * Backs the base class's lazy-loading switch; when true, the first load waits for onLazyLoad.
     */
    private var lazyEnabled = true

    override fun isLazyEnabled(): Boolean = lazyEnabled

    override fun setLazyEnabled(enabled: Boolean) {
        lazyEnabled = enabled
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun onLazyLoad() {
        reloadTaskCenter()
    }

    private var installDialog: MaterialInstallDialog? = null

    private var trialDialog: MaterialTrialDialog? = null

    private var trialParams: BaseTrialParams? = null

    /**
     * Read once from the arguments set by newInstance; defaults to hidden when the fragment was
     * created without arguments.
     */
    private val showCloseView: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_CLOSE_VIEW) ?: false
    }

    /**
     * Rebuilt by buildSurpriseTasks on each list update. The same list object is passed to the
     * surprise-group row with setSubTask, so later inserts from CPA load callbacks show up in that
     * row after notifyDataSetChanged.
     */
    var surpriseTasks = ArrayList<TaskCenterItem>()

    /**
     * True once any surprise task is an active trial or install task (status 0 or 1) or an enabled
     * CPA ad task. This moves the surprise group to just after the header row.
     */
    var hasCpaTasks = false

    /**
     * 已上报过的本地应用包名，都存入这里~
     */
    val handledPackages: HashSet<String> by lazy { HashSet<String>() }

    companion object {

        const val ARG_SHOW_CLOSE_VIEW = "show_close_view"

        /**
         * Stores the close-button flag in the arguments Bundle so it is restored along with the
         * fragment.
         */
        @JvmStatic
        fun newInstance(showCloseView: Boolean) =
            TaskCenterFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_SHOW_CLOSE_VIEW, showCloseView)
                }
            }
    }

    // 是否在引导页中
    private var guideShowing = false

    /**
     * 显示金币兑引导气泡
     */
    private fun showCoinGuide() {
        // Skipped entirely when the adapter has no header view laid out. Positions come from the
        // header's on-screen rectangle: the guideline sits at its top, so the prompt lines up with
        // the header.
        taskAdapter.findHeaderView()?.let { view ->
            val (rect, rectF) = Rect().let { rect ->
                view.getGlobalVisibleRect(rect)
                rect to RectF(rect)
            }

            // The mask cuts a hole over this rectangle so only the header stays visible.
            binding.coinGuideMask.setHighlightRect(rectF)

            binding.coinGuidePrompt.setText(RichSpanString.build {
                append("金币兑")
                appendSpan("换现金") {
                    foreground(BasicResource.highlightColor())
                }
                append("，赚更多")
            })

            (binding.coinGuideline.layoutParams as ConstraintLayout.LayoutParams)
                .let { params ->
                    params.guideBegin = rectF.top.toInt()
                    // Layout params must be assigned back for the changed guideBegin to trigger a
                    // new layout.
                    binding.coinGuideline.layoutParams = params
                }

            (binding.coinGuidePrompt.layoutParams as ConstraintLayout.LayoutParams)
                .let { params ->
                    params.marginStart = rect.width() / 2 - BasicResource.dip2px(12)
                    // Places the prompt about half the header's width in from the start, minus 12
                    // dp; for example, a 720 px wide header gives a start margin of 360 px minus
                    // 12 dp in pixels.
                    binding.coinGuidePrompt.layoutParams = params
                }

            // Tapping anywhere on the mask ends the whole guide: it clears the shared guide flag,
            // hides the mask and hand, stops the hand animation started by showTaskGuide, runs a
            // coin exchange, and only then lets onVisible proceed again by clearing guideShowing.
            binding.coinGuideMask.setClickCallback {
                BasicVariable.setGuideShowing(false)
                binding.coinGuideMask.setVisibility(View.GONE)
                binding.guideHand.setVisibility(View.GONE)
                BasicAnimations.stopAnimation(binding.guideHand)
                exchangeCoins()
                guideShowing = false
            }
            binding.coinGuideMask.setVisibility(View.VISIBLE)

            (binding.guideHand.layoutParams as ConstraintLayout.LayoutParams)
                .let { params ->
                    params.topMargin = ((rectF.top + BasicResource.dip2px(48)).toInt())
                    // Hand sits 48 dp below the header's top edge and 48 dp in from its right
                    // edge, pointing at the exchange area.
                    params.marginStart = rect.right - BasicResource.dip2px(48)
                    binding.guideHand.layoutParams = params
                }
            binding.guideHand.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 首次进入且已有任务数据时，延迟显示任务引导
     */
    private fun showTaskGuideIfNeeded(): Boolean {
        // The persisted counter makes this a once-per-install step: it is bumped before the guide
        // is shown, so even if the guide is interrupted it is not offered again. With no task rows
        // yet, nothing happens and the counter stays untouched.
        if (taskItems.isNotEmpty() && CommonParamsUtil.taskGuideCount().read() < 1) {
            CommonParamsUtil.taskGuideCount().let { // 显示引导
                it.write(it.read() + 1)
                guideShowing = true
                // guideShowing blocks this fragment's onVisible, while the shared BasicVariable
                // flag lets other screens know a guide is up.
                BasicVariable.setGuideShowing(true)
                // Waits 600 ms so the list has time to lay out rows whose on-screen rectangles are
                // measured next.
                runDelayed(600L) {
                    showTaskGuide()
                }
                // Returning true tells onVisible to skip the install-task request while the guide
                // is running.
                return true
            }
        }
        return false
    }

    /**
     * 显示任务引导
     */
    private fun showTaskGuide() {
        // Moves the list to the start so the read-withdraw row is measured near the top before its
        // rectangle is taken.
        binding.recyclerView.scrollTo(0, 0)

        taskAdapter.getReadWithdrawView()?.let { view ->
            val (rect, rectF) = Rect().let { rect ->
                view.getGlobalVisibleRect(rect)
                rect to RectF(rect)
            }

            binding.taskGuideMask.setHighlightRect(rectF)

            binding.taskGuidePrompt.setText(RichSpanString.build {
                // Falls back to the literal label when the adapter supplies no reward label text.
                append((taskAdapter.getRewardLabelText() ?: "看书") + "领现金，今日预估再提 ")

                appendSpan("3～25元 ") {
                    foreground(BasicResource.highlightColor())
                }
            })

            (binding.taskGuideline.layoutParams as ConstraintLayout.LayoutParams)
                .let { params ->
                    params.guideBegin = rect.top
                    binding.taskGuideline.layoutParams = params
                }

            // This is the first of two steps: dismissing the task highlight moves straight on to
            // the coin-exchange highlight.
            binding.taskGuideMask.setClickCallback {
                binding.taskGuideMask.setVisibility(View.GONE)
                binding.guideHand.setVisibility(View.GONE)
                showCoinGuide()
            }
            binding.taskGuideMask.setVisibility(View.VISIBLE)

            (binding.guideHand.layoutParams as ConstraintLayout.LayoutParams)
                .let { params ->
                    params.topMargin = rect.top + BasicResource.dip2px(32)
                    // Hand offset is 32 dp below the row top and 56 dp in from its right edge.
                    params.marginStart = rect.right - BasicResource.dip2px(56)
                    binding.guideHand.layoutParams = params
                }
            binding.guideHand.setVisibility(View.VISIBLE)

            // 开始动画
            BasicAnimations.startFloatAnimation(binding.guideHand, 8f)
        } ?: let {
            // With no read-withdraw row, the task step is skipped and the coin guide is shown
            // directly.
            binding.taskGuideMask.setVisibility(View.GONE)
            binding.guideHand.setVisibility(View.GONE)
            showCoinGuide()
        }
    }


    /**
     * 请求元宝试玩任务数据
     */
    fun requestTrialTasks() {
        // Asks for a single "Trial" app task and, if it is a launchable trial with a package name,
        // offers it in a dialog.
        Logger.t("TaskCenterFragment").ag("开始请求任务中心应用试玩任务～")

        taskCenterViewModel.requestAppTask("Trial") { task ->
            if (task != null) {
                // The params map holds the app details. The casts are nullable, so missing keys
                // become null; the package name is required, and other fields fall back to
                // defaults.
                val reward = task.params.toHashMap()
                val time = reward["trial_time"] as Int? // 试玩时间
                val name = reward["app_name"] as String? // 应用名称
                val pkgName = reward["package_name"] as String? // 应用包名
                val downUrl = reward["download_url"] as String? // 应用下载地址
                val owner = reward["is_own"] as String? // 是否自家app

                if (!pkgName.isNullOrEmpty() && task.action == "start_yuanbao_task") {
                    Logger.t("TaskCenterFragment").ag("请求任务中心应用试玩任务成功: RewardAction=${task.rewardAction}")
                    // Trial time defaults to 15 when the server gives none; it is passed to
                    // startTrial as the length the app must stay open.
                    task.trialTime = time ?: 15
                    task.localTaskAppName = name ?: ""
                    task.localTaskPackage = pkgName
                    task.localTaskDownloadUrl = downUrl ?: ""
                    // Ownership counts only when is_own is exactly "1"; it later decides between a
                    // direct download and the app market.
                    task.localTaskOwnerStatus = !owner.isNullOrEmpty() && owner == "1"

                    showTrialDialog(task)
                }
            }
        }
    }

    private fun showTrialDialog(task: TaskCenterItem) {
        // Skipped when detached or finishing, since showing a dialog on a dying activity would
        // fail.
        if (activity == null || requireActivity().isFinishing) return
        // Kept in a field so the trial-completion callback can dismiss it; create may return null,
        // in which case nothing is shown.
        trialDialog = MaterialTrialDialog.create(activity, task) {
            startTrialTask(task, "TrialDialog")
        }?.also {
            it.show()
        }
    }

    private fun showInstallDialog(task: TaskCenterItem) {
        if (activity == null || requireActivity().isFinishing) return
        // The dialog reports its button as a string: "Close" dismisses, "Install" starts the
        // download or opens the market, and anything else starts the timed trial.
        installDialog = MaterialInstallDialog.create(activity, task) {
            when(it) {
                "Close" -> {
                    installDialog?.dismiss()
                }

                "Install" -> {
                    handleInstallTask(task)
                }

                else -> {
                    startTrialTask(task, "InstallDialog")
                }
            }
        }?.also {
            it.show()
        }
    }

    private fun startTrialTask(task: TaskCenterItem, source: String) {
        // An empty package means the params were never unpacked onto this item, so there is
        // nothing to launch.
        if (task.localTaskPackage.isEmpty()) {
            ToastUtil.show("任务配置异常，请您稍后再试～")
            return
        }

        // Only one trial is tracked at a time: the previous one is unregistered by the same
        // hashCode key it was added under, and released before a new one replaces it.
        if (trialParams != null) {
            BaseTrialHelper.removeTrial(trialParams.hashCode().toString())
            trialParams?.release()
            trialParams = null
        }
        val params = BaseTrialParams()
        trialParams = params
        // Registered under its own hashCode string, the same key used to remove it on the next
        // call.
        BaseTrialHelper.addTrial(params.hashCode().toString(), trialParams)

        Logger.t("TaskCenterFragment").ad("开始试玩腾讯元宝任务～")
        // The completion block runs once the trial time is reached. It closes whichever dialog
        // started the trial ("Task" closes none) and then claims the reward.
        trialParams?.startTrial(task.trialTime) {
            if (source == "InstallDialog") {
                if (installDialog?.isShowing == true) {
                    installDialog?.dismiss()
                }
            } else if (source == "TrialDialog") {
                if (trialDialog?.isShowing == true) {
                    trialDialog?.dismiss()
                }
            }
            Logger.t("TaskCenterFragment").ad("任务试玩成功，请求任务奖励接口～")
            taskCenterViewModel.receiveTaskReward(task) {
                if (it != null) {
                    handleReward(task, it)
                } else {
                    ToastUtil.show("奖励领取失败，请稍后再试~")
                }
            }
        }

        // Launched after the trial callback is set up, so the timer is already registered when the
        // user leaves for the other app.
        BasePackageHelper.launchApp(requireActivity(), task.localTaskPackage)
    }

    private fun handleInstallTask(task: TaskCenterItem) {
        if (task.localTaskPackage.isEmpty()) {
            ToastUtil.show("任务配置异常，请您稍后再试～")
            return
        }

        // Owned apps are downloaded directly when a URL is given, otherwise opened in the market,
        // and a download click event is reported. Other apps always go to the market.
        if (task.localTaskOwnerStatus) {
            if (task.localTaskDownloadUrl.isNotEmpty()) {
                startPackageDownload(task)
            } else {
                BasePackageHelper.openMarket(requireActivity(), task.localTaskPackage)
            }
            ReportManager.reportDownloadEvent("click", createMediaExtra(task.localTaskAppName, task.localTaskPackage).toJson())
        } else {
            BasePackageHelper.openMarket(requireActivity(), task.localTaskPackage)
        }
        // Starts watching for the install in every case, whichever way the app was fetched.
        checkPackageInstalled(task)
    }

    private fun startPackageDownload(task: TaskCenterItem) {
        // Reuses an existing download for the same URL so a second tap does not start a duplicate.
        // The apply block only runs when building a new task.
        val packageTask = DownloadManager.findTask(task.localTaskDownloadUrl) ?: DownloadTask().apply {
            downUrl = task.localTaskDownloadUrl
            name = "下载应用:" + task.localTaskAppName
            desc = task.desc
            progress = 0
            type = "APK"
            // Uses the URL's hash as an int id for this download.
            objWhat = task.localTaskDownloadUrl.hashCode()
            overwrite  = true
            // The icon is decoded or loaded in the background and assigned to image whenever it
            // arrives, which may be after startDownload has already run; a recycled or null bitmap
            // is ignored.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    if (task.icon.isNullOrEmpty()) {
                        image = BitmapFactory.decodeResource(BasicResource.getResources(), R.drawable.app_launcher)
                    } else {
                        this@TaskCenterFragment.context?.let {
                            it.loadBitmap(task.icon, 42, 42, 4) { resource ->
                                if (resource != null && !resource.isRecycled) {
                                    image = resource
                                }
                            }
                        }
                    }
                }
            }
            if (task.localTaskDownloadUrl.isNotEmpty()) {
                // Uses the local file location that YouthFileUtils gives for this URL as the
                // download target, if one is returned.
                YouthFileUtils.downloadFile(task.localTaskDownloadUrl)?.let {
                    filePath = it.absolutePath
                }
            }
            pkgName = task.localTaskPackage
            isCheckMd5  = true
            isBgInstall = true
        }

        // The progress callback only logs; it is attached before the status check, so it is also
        // set on a download already in progress.
        packageTask.setCallback { progress, state ->
            YouthLogger.debug("TaskRewardHelper", "应用下载进度: Progress=${progress}, State=${state}")
        }

        // Status 1 is treated as already downloading: the user is told to wait and no second start
        // is issued.
        if (packageTask.status == 1) {
            ToastUtil.show("当前任务正在下载中，请您耐心等待~")
            return
        }
        DownloadManager.startDownload(requireActivity(), packageTask)
    }

    private fun checkPackageInstalled(task: TaskCenterItem) {
        // The listener is keyed by package, and the callback compares the package again before
        // acting, so other installs are ignored.
        BaseInstallHelper.addInstallListener(task.localTaskPackage, object : PackageInstallCallback {
            override fun packageInstalled(packageName: String) {
                Logger.t("TaskCenterFragment").ad("监测到应用安装～")
                if (packageName == task.localTaskPackage) {
                    onPackageInstalled(task)
                    ToastUtil.show("安装成功\n返回任务体验即可领奖～")
                }
            }
        })
    }

    private fun onPackageInstalled(task: TaskCenterItem) {
        Logger.t("TaskCenterFragment").ad("腾讯元宝安装成功，请求任务奖励接口～")
        // Unregisters the listener so a later install of the same package does not fire again; the
        // reward itself is claimed later through the trial flow.
        BaseInstallHelper.removeInstallListener(task.localTaskPackage)
        if (installDialog?.isShowing == true) {
            installDialog?.showInstalled()
        }
    }

    override fun onVisible() {
        super.onVisible()

        Logger.t("TaskCenterFragment").ag("Visible")

        // Nothing below runs while a home popup or this screen's guide is up, so overlays do not
        // stack.
        if (HomeActivity.isPopupShowing() || guideShowing)
            return

        // 显示任务引导：
        // - 首次进入，有待提现任务，则显示任务引导
        // - 首次进入，无待提现任务，则显示金币兑引导
        // - 显示过一次引导，则不再显示引导
        if (showTaskGuideIfNeeded()) {
            return
        }

        // 如果安装弹窗显示中则不请求安装任务～
        if (installDialog?.isShowing == true) {
            return
        }

        // 请求元宝安装任务~
        Logger.t("TaskCenterFragment").ag("开始请求任务中心应用安装任务～")
        // Each visible pass may request one "Install" task. It is offered only if its action is
        // install_yuanbao_task and it names a package, using the same param unpacking and defaults
        // as requestTrialTasks.
        taskCenterViewModel.requestAppTask("Install") { task ->
            if (task != null) {
                val reward = task.params.toHashMap()
                val time = reward["trial_time"] as Int? // 试玩时间
                val name = reward["app_name"] as String? // 应用名称
                val pkgName = reward["package_name"] as String? // 应用包名
                val downUrl = reward["download_url"] as String? // 应用下载地址
                val owner = reward["is_own"] as String?

                if (!pkgName.isNullOrEmpty() && task.action == "install_yuanbao_task") {
                    Logger.t("TaskCenterFragment").ag("请求任务中心应用安装任务成功: RewardAction=${task.rewardAction}")
                    task.trialTime = time ?: 15
                    task.localTaskAppName = name ?: ""
                    task.localTaskPackage = pkgName
                    task.localTaskDownloadUrl = downUrl ?: ""
                    task.localTaskOwnerStatus = !owner.isNullOrEmpty() && owner == "1"

                    showInstallDialog(task)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (activity != null) {
            // Lets both reward helpers react to the user returning to this screen, for example
            // from an external app.
            TaskRewardHelperYLH.onResume(activity)
            TaskRewardHelperMarge.onResume(activity)
        }
    }

    /**
     * Sets the row type and card-edge flags on the given item itself and returns that same object,
     * for use inside add calls.
     */
    fun applyListItemLayout(task: TaskCenterItem, type: Int, header: Boolean, footer: Boolean): TaskCenterItem {
        task.setListItemType(type)
        task.setListItemHeader(header)
        task.setListItemFooter(footer)
        return task
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTaskList(taskCenter: TaskCenter) {
        // Builds the list in a fixed order: the header row with the new-user tasks, an optional
        // surprise group, the daily tasks, a card header inserted before the last row that begins
        // a card, and the surprise group at the end when it was not placed earlier.
        taskItems.clear()

        taskItems.add(TaskCenterItem().apply {
            setListItemType(TaskCenterNewAdapter.TYPE_HEADER)
            setSubTask(taskCenter.newTask)
        })

        // Must run before the placement check below, because it sets hasCpaTasks and fills
        // surpriseTasks.
        buildSurpriseTasks(taskCenter)

        // When hasCpaTasks is true the surprise group goes right after the first item, even while
        // surpriseTasks is still empty, so CPA tasks inserted later by the load callbacks show up.
        // Otherwise it goes at the end, and only if surpriseTasks already has items at this point.
        if (hasCpaTasks) {
            taskItems.add(TaskCenterItem().apply {
                setSubTask(surpriseTasks)
                setListItemType(TaskCenterNewAdapter.TYPE_SURPRISE_LIST)
            })
        }

        // Daily task count, used to flag the last daily task as a footer; for 3 tasks, only index
        // 2 gets footer true.
        val extra = taskCenter.dailyTask?.size ?: 0
        taskCenter.dailyTask?.forEachIndexed { index, item ->
            val type = when (item.serverViewType) {
                2 -> 131
                5 -> 132
                6 -> 134
                7 -> 135
                8 -> 144
                else -> 133
            }

            // The first daily task always starts a card, and it closes that card itself when
            // splitToFooter is 1.
            if (index == 0) { // 第一个
                taskItems.add(applyListItemLayout(item, type, true, item.splitToFooter == 1))
                return@forEachIndexed
            }

            // A row starts a new card when the row just added asked to split; taskItems.last() may
            // be a header or surprise row if earlier daily tasks were skipped.
            val o = taskItems.last().splitToFooter == 1

            // Trial and install tasks are kept only if they name a package. Install tasks show
            // only while the app is missing, and trial tasks only once it is installed, so at most
            // one of each pair appears.
            if ((item.action == "start_yuanbao_task" || item.action == "install_yuanbao_task")
                && item.params.isNotEmpty()) { // 元宝任务特殊处理
                val reward = item.params.toHashMap()
                val time = reward["trial_time"] as Int? // 试玩时间
                val pkgName = reward["package_name"] as String? // 应用包名

                if (pkgName.isNullOrEmpty()) {
                    return@forEachIndexed
                }

                item.trialTime = time ?: 15
                item.localTaskPackage = pkgName

                // Checked each time the list is rebuilt, so installing or removing the app changes
                // which row appears on the next reload.
                val state = BasePackageHelper.isInstalled(pkgName)

                if (item.action == "install_yuanbao_task") {
                    if (!state) { // 未安装
                        taskItems.add(applyListItemLayout(item, type, o, index == extra - 1))
                    }
                } else if (item.action == "start_yuanbao_task" && state) { // 已安装
                    taskItems.add(applyListItemLayout(item, type, o, index == extra - 1))
                }
                return@forEachIndexed
            }

            taskItems.add(applyListItemLayout(item, type, o, index == extra - 1))
        }

        // Walks back to the last row flagged as a card start, moves that flag onto a new
        // daily-card header row inserted before it, and stops there, so only one card header is
        // inserted per update.
        for (i in taskItems.lastIndex downTo 0) {
            if (taskItems[i].listItemHeader) {
                taskItems[i].setListItemHeader(false)
                taskItems.add(i, TaskCenterItem().apply {
                    setListItemType(TaskCenterNewAdapter.TYPE_DAILY_CARD_HEADER)
                })
                break
            }
        }

        // Without active CPA tasks, the surprise group goes at the end, and only when it already
        // has items.
        if (!hasCpaTasks && surpriseTasks.isNotEmpty()) {
            taskItems.add(TaskCenterItem().apply {
                setSubTask(surpriseTasks)
                setListItemType(TaskCenterNewAdapter.TYPE_SURPRISE_LIST)
            })
        }

        YouthLogger.debug("TaskRewardHelper", "刷新任务中心列表～")

        taskAdapter.taskCenter = taskCenter
        // The whole list is rebuilt in place, so a full refresh is used instead of item-range
        // updates.
        taskAdapter.notifyDataSetChanged()

        // Ends the pull-to-refresh spinner for both pull and programmatic reloads.
        binding.refreshLayout.setRefreshing(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun buildSurpriseTasks(taskCenter: TaskCenter) {
        // Both values are reset first, so results from the previous update never carry over.
        surpriseTasks.clear()
        hasCpaTasks = false
        // A null or empty list leaves the group empty and hasCpaTasks false.
        if (taskCenter.surpriseTaskList.isNullOrEmpty()) return
        taskCenter.surpriseTaskList?.forEach { item ->
            if ((item.action == "start_yuanbao_task" || item.action == "install_yuanbao_task") && item.params.isNotEmpty()) {
                val reward = item.params.toHashMap()
                val time = reward["trial_time"] as Int? // 试玩时间
                val name = reward["app_name"] as String? // 应用名称
                val pkgName = reward["package_name"] as String? // 应用包名
                val downUrl = reward["download_url"] as String? // 应用下载地址
                val owner = reward["is_own"] as String? // 是否自家app

                if (pkgName.isNullOrEmpty()) {
                    return@forEach
                }

                item.trialTime = time ?: 15
                item.localTaskAppName = name ?: ""
                item.localTaskPackage = pkgName
                item.localTaskDownloadUrl = downUrl ?: ""
                item.localTaskOwnerStatus = !owner.isNullOrEmpty() && owner == "1"

                val state = BasePackageHelper.isInstalled(pkgName)

                if (item.action == "install_yuanbao_task") {
                    if (!state) { // 未安装
                        item.setListItemType(TaskCenterNewAdapter.TYPE_SURPRISE_CHILD)
                        surpriseTasks.add(item)

                        // Only open or claimable tasks (status 0 or 1) move the group up to just
                        // after the header.
                        if (item.status == 0 || item.status == 1) {
                            if (!hasCpaTasks) {
                                hasCpaTasks = true
                            }
                        }

                        // Owned-app install tasks are reported once per package, tracked in
                        // handledPackages.
                        if (item.localTaskOwnerStatus && !handledPackages.contains(pkgName)) {
                            handledPackages.add(pkgName)
                            val extra = createMediaExtra(name ?: "", pkgName)
                            ReportManager.reportTaskEvent("show", extra.toJson())
                            ReportManager.reportTaskEvent("click", extra.toJson())
                        }
                    }
                } else if (item.action == "start_yuanbao_task" && state) { // 已安装
                    item.setListItemType(TaskCenterNewAdapter.TYPE_SURPRISE_CHILD)
                    surpriseTasks.add(item)
                    if (item.status == 0 || item.status == 1) {
                        if (!hasCpaTasks) {
                            hasCpaTasks = true
                        }
                    }
                }
                return@forEach
            } else if (item.action == "csj_cpa_task" || item.action == "ylh_task" || item.action == "bd_cpa_task" || item.action == "ylh_bd_cpa_task") {
                // Each ad-network task is kept only when its network is enabled. hasCpaTasks is
                // set at once so the group row is placed early, but the item itself is added only
                // when its load callback fires, at the front of the group, with a network-specific
                // row type.
                if (item.action == "csj_cpa_task" && TaskRewardHelper.isCsjTaskEnabled()) {
                    if (!hasCpaTasks) {
                        hasCpaTasks = true
                    }
                    TaskRewardHelper.loadCsjTask(requireActivity(), item) {
                        YouthLogger.debug("TaskRewardHelper", "插入穿山甲激励CPA任务～")
                        surpriseTasks.add(0, item.apply { setListItemType(TaskCenterNewAdapter.TYPE_REWARD_CSJ) })
                        // The group row holds this same list, so a full refresh makes the inserted
                        // item visible.
                        taskAdapter.notifyDataSetChanged()
                    }
                }
                if (item.action == "ylh_task" && TaskRewardHelper.isYlhTaskEnabled()) {
                    if (!hasCpaTasks) {
                        hasCpaTasks = true
                    }
                    TaskRewardHelper.loadYlhTask(requireActivity(), item) {
                        YouthLogger.debug("TaskRewardHelper", "插入优量汇激励CPA任务～")
                        surpriseTasks.add(0, item.apply { setListItemType(TaskCenterNewAdapter.TYPE_REWARD_YLH) })
                        taskAdapter.notifyDataSetChanged()
                    }
                }
                if (item.action == "bd_cpa_task" && TaskRewardHelper.isBdTaskEnabled()) {
                    if (!hasCpaTasks) {
                        hasCpaTasks = true
                    }
                    TaskRewardHelper.loadBdTask(requireActivity(), item) {
                        YouthLogger.debug("TaskRewardHelper", "插入百青藤激励CPA任务～")
                        surpriseTasks.add(0, item.apply { setListItemType(TaskCenterNewAdapter.TYPE_REWARD_BQT) })
                        taskAdapter.notifyDataSetChanged()
                    }
                }
                if (item.action == "ylh_bd_cpa_task" && TaskRewardHelper.isMergeTaskEnabled()) {
                    if (!hasCpaTasks) {
                        hasCpaTasks = true
                    }
                    TaskRewardHelper.loadMergeTask(requireActivity(), item) {
                        YouthLogger.debug("TaskRewardHelper", "插入合并的激励CPA任务～")
                        surpriseTasks.add(0, item.apply { setListItemType(TaskCenterNewAdapter.TYPE_REWARD_MARGE) })
                        taskAdapter.notifyDataSetChanged()
                    }
                }
                // CPA tasks that are disabled or never load are dropped silently.
                return@forEach
            }
            // Every other action goes into the surprise group as a plain child row.
            item.setListItemType(TaskCenterNewAdapter.TYPE_SURPRISE_CHILD)
            surpriseTasks.add(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.close.layoutParams as ConstraintLayout.LayoutParams)
            .let { params ->
                params.topMargin = BasicResource.statusBarHeight + BasicResource.dip2px(12)
                binding.close.layoutParams = params
            }
        binding.close.setVisibility(if (showCloseView) View.VISIBLE else View.GONE)
        binding.close.setOnClickListener {
            onBackPressed()
        }

        // Shows the loading state until the first data arrives from the observer.
        loadingView.showLoading(false)
        loadingView.setRetryCallback {
            reloadTaskCenter()
        }

        binding.recyclerView.adapter = taskAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding.refreshLayout.setOnRefreshListener {
            reloadTaskCenter()
        }
        binding.refreshLayout.setColorSchemeColors(BasicResource.refreshColor())
        // Starts the refresh spinner at half the status bar height and ends it 50 px below the
        // status bar.
        binding.refreshLayout.setProgressViewOffset(false, BasicResource.statusBarHeight / 2, BasicResource.statusBarHeight + 50)

        // A null emission means the load failed. The error view is shown only when no list exists
        // yet, so a failed refresh keeps the old tasks on screen; the first non-null emission
        // switches to content.
        homeViewModel.taskCenterData().observe(viewLifecycleOwner) { taskCenter ->
            if (taskCenter == null) {
                if (taskItems.isEmpty()) {
                    loadingView.showError(false, "请求任务数据失败～")
                }
            } else {
                if (taskItems.isEmpty()) {
                    loadingView.showContent()
                }
                updateTaskList(taskCenter)
            }
        }
    }

    /**
     * Public entry point for other screens to trigger the same reload.
     */
    fun refresh() {
        reloadTaskCenter()
    }

    fun reloadTaskCenter() {
        // All reloads go through the activity-scoped HomeViewModel. Results arrive through the
        // observer in onViewCreated. The account is reloaded first: the header shows its balance.
        accountViewModel.refreshAccount { homeViewModel.refreshTaskCenter() }
    }

    fun handleReadWithdraw(taskCenterItem: TaskCenterItem, withdrawTask: TaskCenterItem?) {
        if (context == null || activity == null) {
            return
        }

        if (!UserManager.isLogin()) {
            WXEntryActivity.startLogin(requireContext())
            return
        }

        // Status 0 opens the task's target page. Status 1 with a withdraw sub-task goes to the
        // reward flow, and other statuses do nothing.
        if (taskCenterItem.status == 0) {
            NavHelper.navigate(requireActivity(), taskCenterItem)
        } else if (taskCenterItem.status == 1 && withdrawTask != null) {
            handleWithdrawTask(taskCenterItem, withdrawTask)
        }
    }

    /**
     * Repeats the detached and login checks because it is public and can be called directly.
     */
    fun handleWithdrawTask(taskCenterItem: TaskCenterItem, withdrawTask: TaskCenterItem?) {
        if (context == null || activity == null) {
            return
        }

        if (!UserManager.isLogin()) {
            WXEntryActivity.startLogin(requireContext())
            return
        }

        if (taskCenterItem.status == 0) {
            NavHelper.navigate(requireActivity(), taskCenterItem)
        } else if (taskCenterItem.status == 1 && withdrawTask != null) {
            // Opens the target page; when it reports back, its extra data is sent with the task's
            // reward action to claim the reward.
            NavHelper.navigateWithReward(requireActivity(), taskCenterItem) { extra ->
                taskCenterViewModel.receiveActionReward(taskCenterItem.rewardAction, extra) {
                    if (it != null) {
                        handleReward(taskCenterItem, it)
                    } else {
                        ToastUtil.show("奖励领取失败，请稍后再试~")
                    }
                }
            }
        }
    }

    fun openWithdraw() {
        if (context == null || activity == null) {
            return
        }

        if (!UserManager.isLogin()) {
            WXEntryActivity.startLogin(requireContext())
            return
        }

        // Withdrawal requires a login, like every other action here.
        WithdrawActivity.startActivity(requireContext())
    }

    fun handleTaskClick(taskCenterItem: TaskCenterItem) {
        if (context == null || activity == null) {
            return
        }

        if (!UserManager.isLogin()) {
            WXEntryActivity.startLogin(requireContext())
            return
        }

        // Statuses 0 and 2 start the task, status 1 claims its reward, and any other status just
        // opens its page.
        if (taskCenterItem.status == 0 || taskCenterItem.status == 2) {
            if (taskCenterItem.action == "sign_in_open") {
                // Sign-in needs its config already loaded in the HomeViewModel; without it the
                // dialog is not shown.
                if (homeViewModel.signInConfigData().value == null) {
                    ToastUtil.show("签到配置信息异常，请稍后再试～")
                    return
                }
                HomeActivity.showSignInDialog()
            } else if ((taskCenterItem.action != "start_yuanbao_task" && taskCenterItem.action != "install_yuanbao_task") || taskCenterItem.localTaskPackage.isEmpty()) {
                // 非腾讯元宝任务执行原有页面跳转~
                NavHelper.navigate(requireActivity(), taskCenterItem)
            } else { // 腾讯元宝任务特殊处理
                // Trial and install tasks with a package go to the install dialog or the timed
                // trial; without a package they fall back to normal navigation above.
                if (taskCenterItem.action == "install_yuanbao_task") {
                    showInstallDialog(taskCenterItem)
                } else {
                    startTrialTask(taskCenterItem, "Task")
                }
            }
        } else if (taskCenterItem.status == 1) {
            taskCenterViewModel.receiveTaskReward(taskCenterItem) {
                if (it != null) {
                    handleReward(taskCenterItem, it)
                } else {
                    ToastUtil.show("奖励领取失败，请稍后再试~")
                }
            }
        } else {
            NavHelper.navigate(requireActivity(), taskCenterItem)
        }
    }

    /**
     * Reloads first so balances and statuses refresh, then shows a dialog chosen by the task
     * action on the UI thread.
     */
    private fun handleReward(task: TaskCenterItem, reward: CommonReward) {
        if (context == null || activity == null) {
            return
        }
        reloadTaskCenter()
        postOnUiThread {
            when (task.action) {
                "audio_chapter", "read_chapter" -> {
                    // Re-checks the activity inside the posted block, since it may have finished
                    // before the block runs.
                    if (activity == null || requireActivity().isFinishing) return@postOnUiThread
                    ReadWithdrawAwardDialog(requireActivity()).showReward(reward)
                }

                "new_user_login_reward" -> {
                    // The login-reward dialog reloads again on dismiss; show may return null, and
                    // then no listener is set.
                    HomeContinuousLoginRewardDialog.show(context, task, reward)
                        ?.setOnDismissListener {
                            reloadTaskCenter()
                        }
                }

                "new_user_register_reward" -> {
                    // Reloads again when the register-reward dialog is closed.
                    val dialog = NewUserRewardDialog(requireContext())
                    dialog.setOnCloseListener {
                        reloadTaskCenter()
                    }
                    dialog.showReward(reward.score)
                }

                "request_sign" -> {

                }

                else -> {
                    // Every other action uses the generic reward dialog.
                    CommonRewardDialog.show(requireActivity(), reward)
                }
            }
        }
    }
}
