/*
 * Runs the book reader screen. It loads the current book's catalog through the view model, then
 * shows the pager at the stored position. While the user reads, it keeps the header, footer, night
 * colours, catalog drawer and reward widgets in step with the selected page. ReaderStatus and
 * ReaderDataManager hold shared reading state that is cleared in initReader, reloadReaderData and
 * on font-size changes, so the pager must re-paginate after each of those. onCreate wires the
 * pager's action and selection callbacks and a global action listener on BasicVariable, and the
 * later events all arrive through these. Leaving goes through a bookshelf prompt, and when this
 * activity is the task root the splash screen is started first.
 */
package com.torbebex.reader.module.reader

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.extensions.delayRun
import com.torbebex.basic.extensions.runOnMainDelayed
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.dialog.ReadWithdrawAwardDialog
import com.torbebex.reader.dialog.ReaderInsertShelfDialog
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.manager.ReaderPreloadManager
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.finish.FinishActivity
import com.torbebex.reader.module.listener.ListenerActivity
import com.torbebex.reader.module.reader.child.CatalogMarkFragment
import com.torbebex.reader.module.splash.SplashActivity
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.utils.ReaderSettingUtils
import com.calmeno.novel.dialog.CommonRewardDialog
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.ui.home.taskCenter.TaskCenterFragment
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.setDebouncedClick
import com.mitabex.basic.model.DoubleRewardBean
import com.mitabex.basic.model.ReadTaskReport
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.utils.ToastUtil
import com.dy.reader.provider.DialogProviderHolder
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ActivityReaderBinding
import com.talrovan.reader.app.LauncherHelper
import com.orhanobut.logger.Logger
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.model.AccountViewModel
import net.ralterio.kit.ui.activity.ContainerActivity
import net.ralterio.kit.utils.runDelayed

class ReaderActivity : BasicReaderActivity() {

    /**
     * Index of the catalog tab in the drawer. onDrawerOpened compares currentTab with it, and
     * "open_category_mark" is the only shown code that changes currentTab, setting it back to this
     * value.
     */
    private var defaultTab = 0
    private var currentTab = defaultTab

    /**
     * Last orientation the reader was laid out for. onConfigurationChanged compares the new
     * orientation against it, so orientationRefresher runs only on a real change.
     */
    private var screenOrientation = Configuration.ORIENTATION_PORTRAIT
    val binding by lazy { ActivityReaderBinding.inflate(layoutInflater) }

    /**
     * Restores fullscreen flags, locks the drawer shut and rebuilds the reader data for the new
     * screen metrics, then resizes the drawer from ReaderConstants. onConfigurationChanged runs it
     * twice: once at once and once after 500 ms.
     */
    private val orientationRefresher = {
        window.decorView.systemUiVisibility = BaseActivity.getFullScreenUiFlags()
        binding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        reloadReaderData()

        binding.readerDrawer.layoutParams.width = ReaderConstants.columnCount
        binding.readerDrawer.layoutParams.height = ReaderConstants.rowCount
        binding.readerDrawer.requestLayout()
    }

    /**
     * Chapter sequence for which book task info was last requested. It starts at -1, is set from
     * the book's sequence in initReader, and is updated at a chapter end. requestBookTaskInfo
     * fires only when the chapter-end sequence differs from this value.
     */
    private var lastChapterIndex = -1
    /**
     * Keeps the drawer LOCKED_CLOSED except while it is open, so a swipe cannot open it and only
     * explicit actions can. Unlocking on open lets the user close it by hand. finish() removes
     * this listener.
     */
    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) = Unit
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

        override fun onDrawerClosed(drawerView: View) {
            binding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        override fun onDrawerOpened(drawerView: View) {
            binding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED)

            // Only the catalog tab scrolls to the current chapter; a null fragment is skipped.
            if (currentTab == defaultTab) {
                getCatalogMarkFragment()?.locateCurrentChapter()
            }
        }
    }

    companion object {

        /**
         * SINGLE_TOP together with CLEAR_TOP makes an existing ReaderActivity in the task receive
         * onNewIntent instead of a new instance being created. Offset and sequence are sent as
         * separate extras alongside the book.
         */
        fun startActivity(context: Context, book: Book) {
            val intent = Intent(context, ReaderActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("book", book)
            intent.putExtra("offset", book.offset)
            intent.putExtra("sequence", book.sequence)
            context.startActivity(intent)
        }
    }

    /**
     * Mirrors the base class's settings state onto the settings panel: GONE when hidden, VISIBLE
     * when shown.
     */
    override fun changeSettingViewVisible(show: Boolean) {
        super.changeSettingViewVisible(show)
        binding.readerSetting.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun checkSupportSlideBack(): Boolean = false

    /**
     * When the isShadowEnabled setting is on, the pager gets the key first. If it consumes the
     * key, dispatch stops there; otherwise normal dispatch continues.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (ReaderSetting.isShadowEnabled() && binding.readerContent.readerPager.onReaderKeyEvent(event)) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun shouldShowNightShadow(): Boolean = false

    /**
     * Acts only for logged-out users outside read mode 1, with a book sequence of 0 or more and
     * the flow prompt not on screen. The first time, it stores flag 1 and shows the configured
     * hint for 3000 ms; every later call just keeps the hint hidden.
     */
    private fun showReadTaskPrompt() {
        if (!BasicVariable.isLogin()) {
            if (CommonParamsUtil.readMode.value != 1 && ReaderStatus.getBook().sequence >= 0 && binding.readerPrompt.visibility != View.VISIBLE) {
                if (CommonParamsUtil.readerTaskPrompt.value == 0) {
                    // The prompt is shown only once
                    CommonParamsUtil.readerTaskPrompt.value = 1
                    binding.readerContent.readerTaskPrompt.visibility = View.VISIBLE
                    binding.readerContent.readerTaskPrompt.text =
                        StringUtils.formatText(AppConfigHelper.getConfig().read_task_pop_hint)
                    binding.readerContent.readerTaskPrompt.postDelayed({ binding.readerContent.readerTaskPrompt.visibility = View.GONE }, 3000)
                } else {
                    binding.readerContent.readerTaskPrompt.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called from onResume to decide whether the flow-media prompt covers the page. The threshold
     * is a 1-based chapter number compared with sequence + 1; for example, threshold 3 triggers
     * from sequence 2 on, and a threshold of 0 or below disables the check. Ad-free accounts hide
     * the prompt. Logged-in users, or a missing promote channel, get the prompt with null media.
     * Everyone else gets media loaded asynchronously and shown in the callback.
     */
    private fun checkFlowMedia() {
        if (ReaderStatus.isPendingReload()) {
            return
        }
        val threshold = ModuleMediaConfigHelper.getReaderEnterStartSequence()
        if (threshold <= 0) {
            return
        }
        if (ReaderStatus.getPosition().sequence + 1 >= threshold) {
            if (AccountViewModel.isAdFree()) {
                ReaderStatus.setPendingReload(true)
                binding.readerPrompt.visibility = View.GONE
            } else if (BasicVariable.isLogin() || ModuleMediaConfigHelper.isPromoteChannelMissing()) {
                ReaderStatus.setPendingReload(true)
                binding.readerPrompt.showMedia(null)
                binding.readerPrompt.visibility = View.VISIBLE
            } else {
                ReaderMediaManager.loadFlowMedia {
                    ReaderStatus.setPendingReload(true)
                    binding.readerPrompt.showMedia(it)
                    binding.readerPrompt.visibility = View.VISIBLE
                }
            }
        }
        // Reached by every call that passes both early returns, so later resumes stop at the first
        // check until the pending flag is cleared.
        ReaderStatus.setPendingReload(true)
    }

    /**
     * Triggered by the pager's "start_finish" action. It requires the activity not to be
     * finishing, a resume count of 0 and a position on the last chapter (with 10 chapters,
     * sequence 9). Raising the resume count means repeated triggers do not start FinishActivity
     * again until the count is back at 0.
     */
    private fun checkFinishOnLastChapter() {
        if (isFinishing || getResumeCount() != 0) {
            return
        }
        if (ReaderStatus.getPosition().sequence != ReaderStatus.getChapters().size - 1) {
            return
        }
        FinishActivity.startActivity(this, ReaderStatus.getBook())
        setResumeCount(getResumeCount() + 1)
    }

    /**
     * When the reader is the only activity in its task, it starts the splash activity with
     * CLEAR_TASK before finishing.
     */
    private fun exitReader() {
        if (isTaskRoot) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        finish()
    }

    /**
     * Returns true when onBackPressed may go on to the default back handling. Read mode 1, and a
     * missing book or empty id, exit directly. A book that is not in local storage and not of type
     * "Local" opens the shelf dialog and returns false; that dialog then decides whether to exit.
     */
    private fun handleBackExit(): Boolean {
        if (CommonParamsUtil.readMode.value == 1) {
            exitReader()
            return true
        }

        if (!ReaderStatus.hasBook() || ReaderStatus.getBook().bookId.isEmpty()) {
            exitReader()
            return true
        }

        if (!LocalDataRepository.containsBook(ReaderStatus.getBook().bookId) && ReaderStatus.getBook().bookType != "Local") {
            showInsertShelfDialog()
            return false
        }

        return true
    }

    /**
     * Swaps icons and text colours between the night and day sets. In day mode the status, info
     * and page-index texts use the secondary day colour, while night mode uses a single colour.
     * The banner is re-themed only when it is ready. Called from onCreate and on
     * "night_mode_changed".
     */
    private fun applyNightMode() {
        if (ReaderSettingUtils.isNightMode()) {
            binding.readerContent.readerBack.setImageResource(R.drawable.axm)
            binding.readerContent.readerChapterName.setTextColor(BasicResource.getNightTextColor())
            binding.readerContent.readerSettingEntry.setBackgroundResource(R.drawable.axo)
            binding.readerContent.readerSettingIcon.setImageResource(R.drawable.axq)
            binding.readerContent.readerStatusText.setTextColor(BasicResource.getNightTextColor())
            binding.readerContent.readerInfoText.setTextColor(BasicResource.getNightTextColor())
            binding.readerContent.readerPageIndex.setTextColor(BasicResource.getNightTextColor())
        } else {
            binding.readerContent.readerBack.setImageResource(R.drawable.axl)
            binding.readerContent.readerChapterName.setTextColor(BasicResource.getDayTextColor())
            binding.readerContent.readerSettingEntry.setBackgroundResource(R.drawable.axn)
            binding.readerContent.readerSettingIcon.setImageResource(R.drawable.axp)
            binding.readerContent.readerStatusText.setTextColor(BasicResource.getDayTextColorSecondary())
            binding.readerContent.readerInfoText.setTextColor(BasicResource.getDayTextColorSecondary())
            binding.readerContent.readerPageIndex.setTextColor(BasicResource.getDayTextColorSecondary())
        }
        binding.readerContent.readerTimeTask.refreshTheme()
        if (ReaderBannerHelper.isBannerReady()) {
            binding.readerContent.readerBanner.refreshTheme()
        }
    }

    /**
     * Reads Position, RewardTask and RewardType from the pager's params and returns when the task
     * or type is missing. Both task type 2 and reward type "Double" first load youth media and
     * request the reward only if that media extra is non-null. Any other type requests the reward
     * at once with no extra.
     */
    private fun handleTaskReward(params: HashMap<String, Any>?) {
        val position = params?.get("Position") as Int?
        val task = params?.get("RewardTask") as DoubleRewardBean?
        val type = params?.get("RewardType") as String?

        if (task == null || type == null) {
            return
        }
        if (task.type == 2) {
            ReaderMediaManager.loadYouthMedia("") {
                if (it != null) {
                    requestDoubleReward(position, task, it)
                }
            }
        } else if (type == "Double") {
            ReaderMediaManager.loadYouthMedia("") {
                if (it != null) {
                    requestDoubleReward(position, task, it)
                }
            }
        } else {
            requestDoubleReward(position, task, null)
        }
    }

    /**
     * On a reward it shows a toast with the score, removes the reward page at position when one is
     * given, and refreshes the read task. A null reward shows a failure toast and changes nothing.
     */
    private fun requestDoubleReward(position: Int?, task: DoubleRewardBean, extra: YouthMediaExtra? = null) {
        getViewModel().requestTaskReward(task.rewardAction, extra) { reward ->
            if (reward != null) {
                ToastUtil.showRewardToast("恭喜获得", reward.score)
                if (position != null) {
                    binding.readerContent.readerPager.removeRewardPager(position)
                }
                getViewModel().refreshReadTask()
            } else {
                ToastUtil.showToast("奖励领取失败，请稍后重试～")
            }
        }
    }

    /**
     * A null reward is ignored. Otherwise it records the reward time and adds 1 to today's reward
     * count before updating the page. The widget amount on the page changes only when both
     * Position and a non-empty WidgetId are present.
     */
    private fun handleWidgetReward(params: HashMap<String, Any>?) {
        getViewModel().requestWidgetReward { reward ->
            if (reward == null) {
                return@requestWidgetReward
            }
            BasicVariable.setLastRewardTime(System.currentTimeMillis())
            val todayReward = CommonParamsUtil.getTodayReward()
            todayReward.value = todayReward.value + 1

            if (params != null) {
                val position = params["Position"] as Int?
                val widgetId = params["WidgetId"] as String?
                if (position != null && !widgetId.isNullOrEmpty()) {
                    binding.readerContent.readerPager.updateWidgetAmount(position, widgetId, reward.score.toString())
                }
            }
            // scoreType 0 (a non-numeric type counts as 0) uses the common reward dialog. Any other
            // value uses the withdraw dialog.
            if ((reward.scoreType?.toIntOrNull() ?: 0) == 0) {
                CommonRewardDialog.show(this, reward, true)
            } else {
                ReadWithdrawAwardDialog(this).showAward(reward)
            }
        }
    }

    /**
     * Recomputes screen metrics, clears the shared status and page data, then reloads the catalog
     * with isReload = true.
     */
    fun reloadReaderData() {
        updateScreenMetrics()
        ReaderStatus.reset()
        ReaderDataManager.reset()
        handleRequestReaderData(true)
    }

    /**
     * The guide overlay shows while the stored state is 0. A tap stores 1, so it never appears
     * again.
     */
    private fun showReaderGuide() {
        if (CommonParamsUtil.getReaderGuideState().value == 0) {
            binding.readerGuide.visibility = View.VISIBLE
            binding.readerGuide.setDebouncedClick {
                CommonParamsUtil.getReaderGuideState().value = 1
                binding.readerGuide.visibility = View.GONE
            }
        }
    }

    /**
     * One listener on BasicVariable handles actions sent from the settings panel, the drawer
     * fragment and other screens. Actions that are not listed fall through with no effect.
     */
    private fun registerActionListener() {
        BasicVariable.setActionListener { action, params ->
            when (action) {
                "animation_mode_changed" -> {
                    // LIST animation scrolls pages vertically; every other animation type pages
                    // horizontally.
                    if (ReaderSetting.getAnimationType() == ReaderAnimationType.LIST) {
                        binding.readerContent.readerPager.setOrientation(RecyclerView.VERTICAL)
                    } else {
                        binding.readerContent.readerPager.setOrientation(RecyclerView.HORIZONTAL)
                    }
                }

                "start_cover" -> {
                    val intent = Intent(this, CoverActivity::class.java)
                    // CoverActivity receives the author, book id and catalog id of the current
                    // book.
                    intent.putExtra("author", ReaderStatus.getBook().author)
                    intent.putExtra("book_id", ReaderStatus.getBook().bookId)
                    intent.putExtra("catalog_id", ReaderStatus.getBook().catalogId)
                    startActivity(intent)
                }

                "setting_visible_changed" -> {}
                "night_mode_changed" -> {
                    applyNightMode()
                    getCatalogMarkFragment()?.onNightModeChanged()
                }

                "backdrop_mode_changed" -> {
                    binding.readerContent.readerPager.refreshSettings()
                    getCatalogMarkFragment()?.onBackdropChanged()
                }

                "reader_position_changed" -> {
                    // The drawer closes first, even when no position is supplied; without a
                    // Position the action stops there. The loading view is shown until the chapter
                    // refresh reports success, or is switched to its error state on failure.
                    binding.readerDrawer.closeDrawers()

                    val position = params?.get("position") as Position? ?: return@setActionListener
                    binding.readerLoading.showLoading()
                    ReaderStatus.setPosition(position)
                    binding.readerContent.readerPager.refreshCurrentChapter(false, completion = {
                        if (it) {
                            binding.readerLoading.hideLoading()
                        } else {
                            binding.readerLoading.showError()
                        }
                    })
                }

                "reader_font_size_changed" -> {
                    // Unlike a position change, no loading view is shown here, and a missing
                    // Position aborts only after the drawer closes.
                    binding.readerDrawer.closeDrawers()
                    val position = params?.get("position") as Position? ?: return@setActionListener
                    ReaderStatus.setPosition(position)
                    // The pages were cut at the old size: dropped, so the chapter is paginated anew.
                    ReaderDataManager.reset()
                    binding.readerContent.readerPager.refreshCurrentChapter(false)
                }

                "reader_brightness_changed" -> {
                    // A missing brightness falls back to 80; a finishing activity ignores the
                    // change.
                    val brightness = params?.get("brightness") as Int?
                    if (isFinishing) {
                        return@setActionListener
                    }
                    resetScreenBrightness(brightness ?: 80)
                }

                "start_listener" -> {
                    startListenerMode()
                }

                "drawer_lock_mode_changed" -> {
                    // The params must hold a Boolean under "locked". Locked pins the drawer open,
                    // and unlocked lets it be swiped either way.
                    val locked = params?.get("locked") as Boolean
                    if (locked) {
                        binding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
                    } else {
                        binding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                }

                "open_category_mark" -> {
                    // Resetting currentTab makes onDrawerOpened scroll the catalog to the current
                    // chapter. An open settings panel is hidden so it does not overlap the drawer.
                    currentTab = defaultTab
                    binding.readerDrawer.openDrawer(GravityCompat.START)
                    if (binding.readerSetting.visibility == View.VISIBLE) {
                        binding.readerSetting.visibility = View.GONE
                    }
                }

                "close_catalog_mark" -> {
                    binding.readerDrawer.closeDrawers()
                }

                "reader_insert_bookshelf" -> {
                    getViewModel().insertBookshelf(this)
                }

                "reader_remove_bookshelf" -> {
                    getViewModel().removeBookshelf()
                }
            }
        }
    }

    /**
     * Does nothing once finishing. "insert_bookshelf" adds the book and exits after 500 ms,
     * "cancel" exits at once, and any other result leaves the reader open. If show throws, the
     * trace is printed and the reader stays open.
     */
    private fun showInsertShelfDialog() {
        if (isFinishing) {
            return
        }
        val dialog = ReaderInsertShelfDialog(this)
        dialog.setResultCallback {
            if (it == "insert_bookshelf") {
                getViewModel().insertBookshelf(this)
                runDelayed(500L) { exitReader() }
            } else if (it == "cancel") {
                exitReader()
            }
        }
        kotlin.runCatching {
            dialog.show(ReaderStatus.getBook())
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Called from the catalog callback, so the pager work is posted to the UI thread.
     * refreshCurrentChapter(true) reports success or failure to onPagerShown.
     */
    fun showPagerOnUiThread() {
        runOnUiThread {
            binding.readerContent.readerPager.visibility = View.VISIBLE
            binding.readerContent.readerPager.refreshCurrentChapter(true) {
                onPagerShown(it)
            }
        }
    }

    /**
     * On success it hides loading, starts the speech engine after 2000 ms and preloads four media
     * slots, two of them "ListFlow" with different position ids. On failure the error view offers
     * the retry action set in onCreate, which calls handleRequestReaderData(true).
     */
    private fun onPagerShown(success: Boolean) {
        if (success) {
            binding.readerLoading.hideLoading()

            delayRun(2000L) { SpeechEngineManager.startEngine(this) }

            ReaderPreloadManager.preload("DrawFeedExpress", ModuleMediaConfigHelper.getDrawFeedPositionId())
            ReaderPreloadManager.preload("ListFlow", ModuleMediaConfigHelper.getInnerOrCompliantListFlowPositionId())
            ReaderPreloadManager.preload("Mixed", ModuleMediaConfigHelper.getUnlockOrCompliantMixedPositionId())
            ReaderPreloadManager.preload("ListFlow", ModuleMediaConfigHelper.getBannerOrCompliantListFlowPositionId())
        } else {
            binding.readerLoading.showError()
        }
    }

    /**
     * Copies the current position's offset and sequence into the book returned by ReaderStatus
     * before handing it to ListenerActivity, so listening resumes where reading stopped. The
     * reader then finishes. Without a book, nothing happens.
     */
    private fun startListenerMode() {
        if (ReaderStatus.hasBook()) {
            val book = ReaderStatus.getBook().apply {
                offset = ReaderStatus.getPosition().offset
                sequence = ReaderStatus.getPosition().sequence
            }
            ListenerActivity.startActivity(this, book)
            finish()
        }
    }

    fun getScreenOrientation(): Int = screenOrientation

    /**
     * The order matters. Shared state is cleared and screen metrics and orientation are set before
     * restoreState, and validateProgress runs before the book check. A missing book finishes the
     * activity and returns before any view model call. lastChapterIndex starts at the book's
     * sequence, so the first chapter end in that chapter does not re-request task info.
     */
    fun initReader(savedInstanceState: Bundle?) {
        ReaderStatus.setStartTime(System.currentTimeMillis())
        ReaderStatus.getChapters().clear()
        ReaderDataManager.reset()

        updateScreenMetrics()
        applyOrientation()
        restoreState(savedInstanceState)
        binding.readerContent.readerPager.clearRestoreFlag()

        validateProgress()
        if (!ReaderStatus.hasBook()) {
            finish()
            return
        }

        lastChapterIndex = ReaderStatus.getBook().sequence
        getViewModel().initReadTask()
        getViewModel().requestBookTaskInfo()
    }

    /**
     * Overwrites the cached orientation that onConfigurationChanged compares against.
     */
    fun setScreenOrientation(ar: Int) {
        screenOrientation = ar
    }

    /**
     * Runs on every finish, including from exitReader and handleRequestReaderData. It detaches the
     * drawer listener, releases the banner while swallowing any exception, and resets the pager.
     */
    override fun finish() {
        super.finish()
        binding.readerDrawer.removeDrawerListener(drawerListener)
        kotlin.runCatching {
            ReaderBannerHelper.releaseBanner()
        }
        binding.readerContent.readerPager.reset()
    }

    /**
     * Called with isReload = true by retry, reloadReaderData and onCreate's path. A reload first
     * copies the current position into the book, so the catalog callback rebuilds the position
     * from where the user was. A missing book shows a toast and finishes.
     */
    override fun handleRequestReaderData(isReload: Boolean) {
        super.handleRequestReaderData(isReload)

        if (!ReaderStatus.hasBook()) {
            ToastUtil.showToast("书籍参数异常，请稍后再试～")
            finish()
            return
        }

        if (isReload) {
            ReaderStatus.getBook().sequence = ReaderStatus.getPosition().sequence
            ReaderStatus.getBook().offset = ReaderStatus.getPosition().offset
        }

        val requestStartTime = System.currentTimeMillis()
        // Once the catalog arrives, the position is rebuilt from the book id, sequence and offset,
        // the pager is shown on the UI thread and the view model is told the catalog is loaded.
        // The log records the request time and the chapter count.
        getViewModel().requestBookCatalog(ReaderStatus.getBook()) {
            ReaderStatus.setPosition(
                ReaderDataManager.createPosition(
                    ReaderStatus.getBook().bookId,
                    ReaderStatus.getBook().sequence,
                    ReaderStatus.getBook().offset
                )
            )
            showPagerOnUiThread()
            getViewModel().onCatalogLoaded()
            Logger.t("ReaderActivity").al("requestBookCatalog cost: ${System.currentTimeMillis() - requestStartTime}, " +
                "ChapterCount=${ReaderStatus.getChapters().size}")
        }

        // Set after requestBookCatalog returns, whether or not its callback has run yet.
        ReaderStatus.setLoaded(true)
    }

    /**
     * An open drawer is closed and consumes the back press. Otherwise super runs only when
     * handleBackExit allows it and the activity is not already finishing, since exitReader has
     * already called finish().
     */
    override fun onBackPressed() {
        if (binding.readerDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.readerDrawer.closeDrawers()
            return
        }
        if (handleBackExit() && !isFinishing) {
            super.onBackPressed()
        }
    }

    /**
     * The loading view appears when the chapter count and the loaded chapters differ, or when page
     * flip is off.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (ReaderStatus.getChapterCount() != ReaderStatus.getChapters().size
            || !ReaderSetting.isPageFlip()) {
            binding.readerLoading.showLoading()
        }

        // Refreshes when page flip is on and the new orientation is not portrait, or when page
        // flip is off and it is portrait. For example, page flip on, a cached portrait orientation
        // and a rotation to landscape triggers a refresh. Updating screenOrientation first makes
        // repeated callbacks with the same orientation skip.
        if (ReaderSetting.isPageFlip() && newConfig.orientation != Configuration.ORIENTATION_PORTRAIT ||
            !ReaderSetting.isPageFlip() && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            if (screenOrientation != newConfig.orientation) {
                screenOrientation = newConfig.orientation
                runOnMainThread { orientationRefresher() }
                runOnMainDelayed(500) { orientationRefresher() }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ReaderMediaManager.prepare()

        ReaderSettingUtils.applyReaderTheme(binding.readerDrawer)
        binding.readerLoading.setRetryRequestAction {
            handleRequestReaderData(true)
        }
        binding.readerLoading.showLoading()

        binding.readerContent.readerPager.setReaderViewModel(getViewModel())
        initReader(savedInstanceState)

        binding.readerDrawer.layoutParams.width = ReaderConstants.columnCount
        binding.readerDrawer.layoutParams.height = ReaderConstants.rowCount

        // The cast yields null when the fragment is missing or of another type, and every later
        // use goes through a null-safe call.
        setCatalogMarkFragment(supportFragmentManager.findFragmentById(R.id.bxn) as? CatalogMarkFragment)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        window.decorView.systemUiVisibility = BaseActivity.getFullScreenUiFlags()
        binding.readerDrawer.addDrawerListener(drawerListener)
        binding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // Calls the no-argument form of handleRequestReaderData; its default isReload value is set
        // in the base class.
        if (!ReaderSetting.isPageFlip()) {
            handleRequestReaderData()
        }

        binding.readerContent.readerBack.setDebouncedClick {
            exitReader()
        }
        // The settings entry toggles the panel between VISIBLE and GONE.
        binding.readerContent.readerSettingEntry.setOnClickListener {
            if (binding.readerSetting.visibility == View.VISIBLE) {
                binding.readerSetting.visibility = View.GONE
            } else {
                binding.readerSetting.visibility = View.VISIBLE
            }
        }

        binding.readerContent.readerTimeTask.setScoreText("0")

        // Read mode 1 has no listen button; in every other mode it opens listener mode.
        if (CommonParamsUtil.readMode.value == 1) {
            binding.readerContent.readListener.visibility = View.GONE
        } else {
            binding.readerContent.readListener.visibility = View.VISIBLE
            binding.readerContent.readListener.setDebouncedClick {
                startListenerMode()
            }
        }

        (binding.readerContent.readerHeader.layoutParams as? RelativeLayout.LayoutParams)?.topMargin =
            BasicResource.getStatusBarHeight()

        // The time-task badge is hidden for logged-in users and in read mode 1. Otherwise a tap
        // opens the task center with its close view enabled.
        if (BasicVariable.isLogin() || CommonParamsUtil.readMode.value == 1) {
            binding.readerContent.readerTimeTask.visibility = View.GONE
        } else {
            binding.readerContent.readerTimeTask.visibility = View.VISIBLE
            binding.readerContent.readerTimeTask.setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("show_close_view", true)
                ContainerActivity.startFragment(this, TaskCenterFragment::class.java, bundle)
            }
        }

        // Routes pager actions to the settings panel, the task and widget reward handlers, and the
        // last-chapter finish check. Unknown actions are ignored.
        binding.readerContent.readerPager.pagerActionCallback = { action, params ->
            when (action) {
                "show_reader_setting" -> {
                    changeSettingViewVisible(true)
                }
                "reader_task_reward" -> {
                    handleTaskReward(params)
                }
                "reader_widget_reward" -> {
                    handleWidgetReward(params)
                }
                "start_finish" -> {
                    checkFinishOnLastChapter()
                }
            }
        }

        // Runs on every page selection. Reward, chapter, cover, detail, splash and between-chapter
        // pages hide the header and footer and disable rewards. Ordinary pages show them and
        // enable rewards unless the page is a video. The chapter name is set only when the
        // sequence is within the chapter list, for example sequence 4 with 5 chapters.
        binding.readerContent.readerPager.pagerSelectedCallback = { action, index, entity ->
            val hasReward = entity.hasReward()
            val isCover = entity.isCoverPager()
            val isChapter = entity.isInnerChapter()
            val isDetail = entity.isDetailPager()
            val isVideo = entity.isInnerVideo()
            val isSplash = entity.isInnerSplash()
            val isBetween = entity.isBetweenChapter()
            val posStatus = ReaderStatus

            if (hasReward || isChapter || isCover || isDetail || isSplash || isBetween) {
                binding.readerContent.readerFooter.visibility = View.GONE
                binding.readerContent.readerHeader.visibility = View.GONE
                setRewardEnabled(false)
            } else {
                binding.readerContent.readerFooter.visibility = View.VISIBLE
                binding.readerContent.readerHeader.visibility = View.VISIBLE
                setRewardEnabled(!isVideo)
                if (posStatus.getPosition().sequence > -1) {
                    binding.readerContent.readerPageIndex.text = "本章第" + posStatus.getPosition().pageIndex + "页"
                    if (posStatus.getPosition().sequence < posStatus.getChapters().size) {
                        binding.readerContent.readerChapterName.setText(
                            posStatus.getChapters()[posStatus.getPosition().sequence].name.toString()
                        )
                    }
                }
            }

            if (action == "reader_next_pager") {
                // On forward turns only: a chapter start reports the chapter as read, a chapter
                // end asks for task info once per new chapter, and other pages with a sequence of
                // 0 or more show the prompt and request a page reward. The read timestamp is
                // updated for every forward turn.
                if (posStatus.getPosition().isChapterStart()) {
                    getViewModel().reportChapterRead(posStatus.getChapterIdCache())
                } else if (posStatus.getPosition().isChapterEnd()) {
                    if (lastChapterIndex != posStatus.getPosition().sequence) {
                        lastChapterIndex = posStatus.getPosition().sequence
                        getViewModel().requestBookTaskInfo()
                    }
                } else if (posStatus.getPosition().sequence >= 0) {
                    showReadTaskPrompt()
                    getViewModel().requestPageReward { reward ->
                        val provider = DialogProviderHolder.provider
                        if (provider != null) {
                            val title = if (reward.title.isNullOrEmpty()) {
                                "恭喜获得${reward.score}元"
                            } else {
                                reward.title.toString()
                            }
                            val desc = if (reward.desc.isNullOrEmpty()) {
                                "继续再领5.7元"
                            } else {
                                reward.desc.toString()
                            }
                            provider.showRewardDialog(this, title, desc)
                        }
                    }
                }
                setReadTimeMillis(System.currentTimeMillis())
            }

            if (!BasicVariable.isLogin() && isVideo) {
                // For logged-out users on a video page, valid mixed media shows the inner video
                // view. When that view renders, it hides itself, plays the media and tells the
                // pager which index showed the video.
                val mixedMedia = ReaderMediaManager.getMixedMedia(
                    ModuleMediaConfigHelper.getUnlockOrCompliantMixedPositionId()
                )
                if (mixedMedia != null && mixedMedia.mediaValidity) {
                    binding.readerInnerVideo.setOnRenderCallback {
                        binding.readerInnerVideo.visibility = View.GONE
                        ReaderMediaManager.playMedia(
                            mixedMedia,
                            "chapter_inner_video_ad",
                            false,
                            true
                        )
                        binding.readerContent.readerPager.notifyInnerVideoShown(index)
                    }
                    binding.readerInnerVideo.visibility = View.VISIBLE
                }
            }

            floatWindowCheckRunnable?.run()
        }

        // Reacts only for logged-out users in read mode 0. Null info hides the time-task badge. A
        // chapter read task shows the float window, and its absence hides it.
        getViewModel().bookTaskInfo.observe(this) {
            if (BasicVariable.isLogin() || CommonParamsUtil.readMode.value != 0) {
                return@observe
            }

            val info = it ?: let {
                binding.readerContent.readerTimeTask.visibility = View.GONE
                return@observe
            }

            if (info.chapterReadTask != null) {
                info.chapterReadTask?.let { task ->
                    FloatWindowManager.showReaderTimeTask(task)
                }
            } else {
                FloatWindowManager.hideReaderWithdrawWindow(false)
            }

            floatWindowCheckRunnable?.run()

            // Without a read-time task the badge is hidden and checkStartReaderTask is skipped.
            // Otherwise checkStartReaderTask runs even when the sub-task list is null.
            if (info.readTimeTask == null) {
                binding.readerContent.readerTimeTask.visibility = View.GONE
                return@observe
            }
            info.readTimeTask?.subTask?.let {
                // Counts sub-tasks whose status is not 0, and a null status also counts. For
                // example, statuses 1, 1, 0 give 2 of 3, so the task is not complete, while an
                // empty list counts as complete.
                var completedCount = 0
                it.forEach { task ->
                    if (task.status?.toInt() != 0) {
                        completedCount++
                    }
                }
                timeTaskCompleted = completedCount == it.size
                if (timeTaskCompleted) {
                    binding.readerContent.readerTimeTask.showCompleted()
                } else {
                    binding.readerContent.readerTimeTask.setTaskInterval(info.readerTaskTimeInterval)
                    binding.readerContent.readerTimeTask.setClaimedScore((info.readTimeTask?.claimedRewardScore ?: 0).toString())
                }
                // The badge becomes visible only when the stored time-task state is above 0.
                // Otherwise it keeps its current visibility.
                if (CommonParamsUtil.getReaderTimeTaskState().value > 0) {
                    binding.readerContent.readerTimeTask.visibility = View.VISIBLE
                }
            }
            checkStartReaderTask()
        }

        applyNightMode()
        registerActionListener()
        showReaderGuide()

        LauncherHelper.checkInitialServiceZS()
    }

    override fun onDestroy() {
        // Requests portrait before the base teardown.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        super.onDestroy()
    }

    /**
     * The menu key hides the flow prompt and settings panel and is always consumed. Every other
     * key takes the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                if (binding.readerPrompt.visibility == View.VISIBLE) {
                    binding.readerPrompt.visibility = View.GONE
                }
                if (binding.readerSetting.visibility == View.VISIBLE) {
                    binding.readerSetting.visibility = View.GONE
                }
                return true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Reapplies fullscreen and the closed drawer lock before handling the new intent, which
     * arrives through the SINGLE_TOP launch in startActivity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        window.decorView.systemUiVisibility = BaseActivity.getFullScreenUiFlags()
        binding.readerDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        // Hides the settings panel so it is closed when the user returns.
        if (binding.readerSetting.visibility == View.VISIBLE) {
            binding.readerSetting.visibility = View.GONE
        }
    }

    /**
     * Sets the fullscreen flag, re-evaluates the flow-media prompt and reattaches the banner view
     * on each resume.
     */
    override fun onResume() {
        super.onResume()

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        checkFlowMedia()
        ReaderBannerHelper.attachBanner(binding.readerContent.readerBanner)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Fullscreen flags are restored on focus only while the settings panel is hidden, so the
        // panel keeps whatever UI flags it was opened with.
        if (hasFocus && binding.readerSetting.visibility != View.VISIBLE) {
            window.decorView.systemUiVisibility = BaseActivity.getFullScreenUiFlags()
        }
    }

    /**
     * Forwards the progress percent to the time-task badge after the base class handles it.
     */
    override fun refreshReaderTaskProgress(percent: Int) {
        super.refreshReaderTaskProgress(percent)

        binding.readerContent.readerTimeTask.updateProgress(percent)
    }

    /**
     * Shows both the earned and the pending score from the report on the time-task badge.
     */
    override fun refreshReaderTaskScoreView(task: ReadTaskReport) {
        super.refreshReaderTaskScoreView(task)

        binding.readerContent.readerTimeTask.updateScore(task.score, task.pendingScore)
    }

    /**
     * Stops the withdraw float window on the UI thread after the base reset.
     */
    override fun resetReadWithdrawCountDown() {
        super.resetReadWithdrawCountDown()
        runOnUiThread {
            FloatWindowManager.stopReaderWithdraw()
        }
    }
}
