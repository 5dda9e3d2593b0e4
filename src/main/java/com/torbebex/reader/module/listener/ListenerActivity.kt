/*
 * Runs a full-screen speech player page for one book. It reads the book from the launching intent
 * and waits until the speech engine is initialized or downloaded. It then requests listening data
 * and shows the current chapter, its text periods, playback controls and recommended books.
 * Playback and engine events come from the SpeechEngineManager singleton, and the current book and
 * position come from ListenerStatus. The remaining free listening time and the count of finished
 * reward tasks live in CommonParamsUtil, and they decide whether the play, chapter and skip
 * buttons act or open the unlock dialog. Engine events are moved onto the UI thread before they
 * touch views, and each dialog is built once and then reused.
 */
package com.torbebex.reader.module.listener

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.bean.response.actual.BookDetail
import com.torbebex.basic.extensions.runOnMain
import com.torbebex.basic.extensions.runOnMainDelayed
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.adapter.books.recommend.RecommendBooksAdapter
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.torbebex.reader.dialogFragment.CatalogDialogFragment
import com.torbebex.reader.dialogFragment.CoinDoubleRewardDialogFragment
import com.torbebex.reader.dialogFragment.ListenerSpeedDialogFragment
import com.torbebex.reader.dialogFragment.ListenerTimingDialogFragment
import com.torbebex.reader.dialogFragment.ListenerUnlockDialogFragment
import com.torbebex.reader.dialogFragment.ListenerVoiceDialogFragment
import com.torbebex.reader.extensions.loadBookCover
import com.torbebex.reader.extensions.loadRoundedImage
import com.torbebex.reader.listener.ListenerStatus
import com.torbebex.reader.manager.report.ReportManager
import com.torbebex.reader.manager.speech.SpeechDataManager
import com.torbebex.reader.manager.speech.SpeechEngineManager
import com.torbebex.reader.manager.speech.SpeechTimeManager
import com.torbebex.reader.module.cover.CoverActivity
import com.torbebex.reader.module.listener.adapter.ListenerPeriodAdapter
import com.torbebex.reader.module.reader.ReaderActivity
import com.torbebex.reader.module.splash.SplashActivity
import com.torbebex.reader.service.SpeechNotifyService
import com.torbebex.reader.widget.loading.LoadingStatusView
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.mitabex.basic.db.repository.LocalDataRepository
import com.mitabex.basic.ext.setOnSingleClick
import com.mitabex.basic.ext.toBook
import com.mitabex.basic.model.BookCityListItem
import com.mitabex.basic.model.BookList
import com.mitabex.basic.model.DoubleRewardBean
import com.renrezo.base.BaseActivity
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ActivityListenerBinding
import com.orhanobut.logger.Logger
import net.ralterio.kit.model.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Uses viewModel, parseBundle, initData, needRequestData and handleIntent from
 * BasicListenerActivity, and adds the views, dialogs and free-time gating on top of them.
 */
class ListenerActivity : BasicListenerActivity() {

    companion object {
        // 全天畅听时的免费时长标记
        private const val VIP_DURATION = -999

        /**
         * With CLEAR_TOP and SINGLE_TOP, an instance already at the top of the task gets
         * onNewIntent instead of a new page being created. NEW_TASK lets a non-activity context
         * start it. Offset and sequence are also sent as separate extras, next to the book itself.
         */
        fun startActivity(context: Context, book: Book, resumePayer: Boolean = true) {
            val intent = Intent(context, ListenerActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("book", book)
                putExtra("offset", book.offset)
                putExtra("sequence", book.sequence)
                putExtra("resumePayer", resumePayer)
            }
            context.startActivity(intent)
        }

        /**
         * A call with exactly two arguments resolves to this overload, not to the defaulted one
         * above, so it starts the page with no extra flags and always asks playback to resume.
         */
        fun startActivity(context: Context, book: Book) {
            val intent = Intent(context, ListenerActivity::class.java)
            intent.putExtra("book", book)
            intent.putExtra("offset", book.offset)
            intent.putExtra("sequence", book.sequence)
            intent.putExtra("resumePayer", true)
            context.startActivity(intent)
        }
    }

    // 页面是否处于前台
    private var resumed = false

    /**
     * Taken from LocalDataRepository when a book detail arrives, and flipped only when the view
     * model reports that the shelf change worked.
     */
    private var inBookshelf = false
    /**
     * Created in initSpeechState, so it is null until then; every use goes through ?. and is a
     * no-op before that point.
     */
    private var loadingView: LoadingStatusView? = null

    private val logTag = ListenerActivity::class.java.simpleName
    private val binding: ActivityListenerBinding by lazy {
        ActivityListenerBinding.inflate(layoutInflater)
    }

    /**
     * The same list instance backs periodAdapter, so refreshPeriods changes its contents in place
     * and must notify the adapter after each change.
     */
    private var periods: ArrayList<ListenerPeriod> = arrayListOf()
    private val periodAdapter: ListenerPeriodAdapter by lazy {
        ListenerPeriodAdapter(periods)
    }
    /**
     * Attached to periodList in initViews.
     */
    private val snapHelper: LinearSnapHelper by lazy {
        LinearSnapHelper()
    }
    private val periodLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }


    /**
     * onCreate picks one entry at random for the top background and for the start of the gradient.
     */
    private val colors = arrayListOf(
        BasicResource.listenerBackgroundFirst(),
        BasicResource.listenerBackgroundSecond(),
        BasicResource.listenerBackgroundThird(),
        BasicResource.listenerBackgroundFourth(),
        BasicResource.listenerBackgroundFifth()
    )

    /**
     * Shared by reference with recommendAdapter and refilled in place by bindRecommendBooks.
     */
    private val recommendBooks: ArrayList<BookList> = arrayListOf()
    private val recommendAdapter: RecommendBooksAdapter by lazy {
        RecommendBooksAdapter(this, recommendBooks, "Listener").apply {
            // A book whose converted id is empty is ignored; otherwise the cover page opens and a
            // click is reported with the source "related_recommend".
            setOnBookClickListener {
                val book = it.toBook()
                if (book.bookId.isNotEmpty()) {
                    CoverActivity.startActivity(this@ListenerActivity, book.bookId)
                    ReportManager.reportBookClick(book.bookId, "related_recommend")
                }
            }
        }
    }
    private val recommendLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * Stays null until showBookDetail receives a detail. The bookshelf toggle, the detail link,
     * the catalog and the jump to the reader all do nothing while it is null.
     */
    private var bookDetail: BookDetail? = null

    /**
     * When this page is the task root, closing it would leave the app, so the splash page is
     * started before finish().
     */
    private fun setResult() {
        if (isTaskRoot) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        finish()
    }

    /**
     * Called from LiveData observers and from handleRequestListenerData, so the work is posted to
     * the UI thread. A null detail changes nothing. The bookshelf button, which initViews made
     * unclickable, becomes clickable only here.
     */
    private fun showBookDetail(detail: BookDetail?) {
        runOnUiThread {
            detail?.let {
                bookDetail = it
                if (it.cover.isNotEmpty()) {
                    binding.cover.loadRoundedImage(it.cover, 6)
                }
                binding.bookName.text = it.name
                inBookshelf = LocalDataRepository.isInBookshelf(it.bookId)
                updateBookshelfButton()
                binding.insert.isClickable = true

                FloatWindowManager.updateScene("Initial")
            }
        }
    }

    private var catalogDialog: CatalogDialogFragment? = null
    private var speedDialog: ListenerSpeedDialogFragment? = null
    private var timingDialog: ListenerTimingDialogFragment? = null
    private var unlockDialog: ListenerUnlockDialogFragment? = null
    private var rewardDialog: CoinDoubleRewardDialogFragment? = null
    private var voiceDialog: ListenerVoiceDialogFragment? = null
    private var pendingRequest = false
    private var hasLoadedData = false
    private var audioAdLoader: ReaderMediaLoaderHelper? = null
    private var initialized = false
    private var unlockDialogShown = false
    private var coinRewardShown = false

    /**
     * Examples: 0 and -5 count as used up; 120 does not, and neither does VIP_DURATION (-999),
     * which is excluded by the second test.
     */
    private fun isFreeDurationUsedUp(): Boolean {
        val freeDuration = CommonParamsUtil.listenerFreeDuration
        return freeDuration.value <= 0 && freeDuration.value != VIP_DURATION
    }

    /**
     * A dialog already visible and resumed refreshes its task list in place; a dialog that exists
     * but is hidden is shown again; if none was ever built, showListenerUnlockDialog builds and
     * shows one. Throwables from the fragment calls are printed and swallowed.
     */
    private fun refreshUnlockDialog() {
        unlockDialog?.let {
            try {
                if (it.isAdded && it.isVisible && it.isResumed) {
                    it.refreshTasks()
                } else {
                    it.showDialog(supportFragmentManager, "ListenerUnlockDialogFragment")
                }
            } catch (ext: Throwable) {
                ext.printStackTrace()
            }
        } ?: showListenerUnlockDialog()
    }

    /**
     * Syncs the play/pause icon and the chapter title with the engine's current state, for the
     * path where data was already loaded.
     */
    private fun updateSpeechButton() {
        if (SpeechEngineManager.isPlaying()) {
            binding.action.setImageResource(R.drawable.ic_listener_playing)
        } else {
            binding.action.setImageResource(R.drawable.ic_listener_paused)
        }
        binding.chapterName.text = SpeechEngineManager.currentChapterName()
    }

    /**
     * The foreground notification service starts only once ListenerStatus is both initialized and
     * ready. The cover is then loaded for the notification, on Android O and above only, and a
     * null bitmap is skipped.
     */
    private fun startSpeechService() {
        if (ListenerStatus.isInitialized() && ListenerStatus.isReady()) {
            ContextCompat.startForegroundService(this, Intent(this, SpeechNotifyService::class.java))

            viewModel.viewModelScope.launch(Dispatchers.Main) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return@launch

                async {
                    // Any failure inside the cover loading is caught here and printed, so it does
                    // not reach the coroutine scope.
                    runCatching {
                        loadBookCover(
                            this@ListenerActivity,
                            ListenerStatus.currentBook().cover,
                            72,
                            76,
                            4
                        ) { bitmap ->
                            if (bitmap != null) {
                                SpeechNotifyService.updateCover(this@ListenerActivity, bitmap)
                            }
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
        } else {
            // 数据未初始化，延迟重试
            Logger.t(logTag).am("ListenerStatus 未初始化，延迟启动通知服务")
            // This retries every 500 ms until ListenerStatus is both initialized and ready, or
            // until the page is destroyed.
            runOnMainDelayed(500L) { if (!isDestroyed) startSpeechService() }
        }
    }

    /**
     * An empty list from the engine leaves the periods already shown as they are. In either case,
     * a catalog dialog that is on screen is refreshed so that it matches the current chapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshPeriods() {
        binding.chapterName.text = SpeechEngineManager.currentChapterName()
        val list = SpeechEngineManager.currentPeriods()
        if (list.isNotEmpty()) {
            periods.clear()
            periods.addAll(list)

            periodAdapter.notifyDataSetChanged()

            // The call back into scrollToCurrentPeriod happens only when the list is non-empty, so
            // the two methods cannot recurse without end.
            scrollToCurrentPeriod()
        }

        // 如果章节对话框已经在显示中，需要刷新其数据
        catalogDialog?.takeIf {
            it.isAdded && it.isVisible && it.isResumed
        }?.refreshCatalog()
    }

    /**
     * Picks one of four engine states. If the engine is not initialized, its init callback
     * continues with "Completed" or "Downloading", and any other value is ignored. Downloading and
     * failed states listen for progress. Only a ready engine reloads data at once. Each early
     * return keeps reloadListenerData from running before the engine can serve it.
     */
    private fun initSpeechState() {
        loadingView = LoadingStatusView(this, binding.loadingContainer, true)
        when {
            !SpeechEngineManager.isEngineInitialized() -> {
                SpeechEngineManager.initEngine(this) {
                    if (it == "Completed") {
                        loadingView?.showLoading(false)
                        reloadListenerData()
                    } else if (it == "Downloading") {
                        loadingView?.showDownloading(false)
                        observeDownloadProgress()
                    }
                }
                return
            }
            SpeechEngineManager.isDownloading() -> {
                loadingView?.showDownloading(false)
                observeDownloadProgress()
                return
            }
            SpeechEngineManager.isInitFailed() -> {
                loadingView?.showError()
                observeDownloadProgress()
                return
            }
            else -> {
                loadingView?.showLoading(false)
                reloadListenerData()
            }
        }
    }

    /**
     * The button is redrawn even when the view model reports failure, so it keeps showing the
     * unchanged state.
     */
    private fun toggleBookshelf() {
        val success = if (inBookshelf) {
            viewModel.removeFromBookshelf(bookDetail)
        } else {
            viewModel.addToBookshelf(bookDetail)
        }
        if (success) {
            inBookshelf = !inBookshelf
        }
        updateBookshelfButton()
    }

    /**
     * Any earlier loader is released before a new one is made, so only one ad loader is alive at a
     * time.
     */
    private fun loadUnlockAd() {
        val action = "audio_lock_ad"

        audioAdLoader?.release()
        val loader = ReaderMediaLoaderHelper(false)
        audioAdLoader = loader
        loader.loadMixedAd(this, action, ModuleMediaConfigHelper.audioLockAdPositionId(), true, onAdFailed = { code, message ->
            Logger.t(logTag).ag("混合类型广告请求失败: PositionId=${ModuleMediaConfigHelper.audioLockAdPositionId()}, Code=$code, Message=$message")
            ToastUtil.show("广告准备中，请稍后重试~")
        }, onAdClosed = { verify, mediaExtra ->
            Logger.t(logTag).ag("混合类型广告关闭: PositionId=${ModuleMediaConfigHelper.audioLockAdPositionId()}, Verify=$verify, MediaExtra=$mediaExtra")
            runOnMain {
                // Only a verified close advances the unlock task. In both cases the unlock dialog
                // is refreshed or shown again one second later.
                if (verify) {
                    advanceUnlockTask()
                } else {
                    ToastUtil.showRewardNotCompleted()
                }
                runOnMainDelayed(1000L) {
                    refreshUnlockDialog()
                }
            }
        })
    }

    /**
     * A null books list leaves the adapter empty. The observer in onCreate already hides the
     * section for null or empty data.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindRecommendBooks(detail: BookCityListItem) {
        recommendBooks.clear()
        detail.books?.let {
            recommendBooks.addAll(it)
        }
        recommendAdapter.notifyDataSetChanged()
    }

    /**
     * An engine index of -1 becomes 0. For example, -1 with 5 periods highlights row 0, but with
     * no periods the method returns without scrolling. The highlight is set 60 ms after the
     * scroll, and any exception is printed and swallowed.
     */
    private fun scrollToCurrentPeriod() {
        runCatching {
            var currentPosition = SpeechEngineManager.currentPeriodIndex()
            if (currentPosition == -1) {
                currentPosition = 0
            }
            if (periods.isEmpty()) {
                refreshPeriods()
            }
            if (currentPosition !in periods.indices) {
                return@runCatching
            }
            runOnMainDelayed(60L) { periodAdapter.setCurrentPosition(currentPosition) }
            periodLayoutManager.scrollToPosition(currentPosition)
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Reloads the engine first, so that the data request that follows runs against it.
     */
    private fun reloadListenerData() {
        SpeechEngineManager.reloadEngine()
        handleRequestListenerData()
    }

    /**
     * In audit mode, and for VIP accounts, the free time is set to VIP_DURATION, so later gate
     * checks let every control through. Audit mode also hides the time strip.
     */
    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun initViews() {
        if (BasicVariable.isAuditMode()) {
            CommonParamsUtil.listenerFreeDuration.value = VIP_DURATION
            binding.duration.visibility = View.INVISIBLE
        } else {
            binding.duration.visibility = View.VISIBLE

            if (AccountViewModel.isVip()) {
                CommonParamsUtil.listenerFreeDuration.value = VIP_DURATION

                // 显示全天畅听状态
                binding.duration.visibility = View.VISIBLE
                binding.durationVip.visibility = View.VISIBLE
                binding.durationText.text = "全天免费畅听中"
                binding.durationTips.visibility = View.GONE
            }
        }

        binding.close.setOnSingleClick { setResult() }
        // Stays unclickable until showBookDetail supplies a detail. The toggle also waits for
        // initialized.
        binding.insert.isClickable = false
        binding.insert.setOnSingleClick {
            if (initialized) {
                toggleBookshelf()
            }
        }
        // VIP users get no action. Everyone else gets a reward ad unless listening is already
        // unlimited.
        binding.duration.setOnSingleClick {

            if (AccountViewModel.isVip()) {
                return@setOnSingleClick
            }
            if (CommonParamsUtil.listenerFreeDuration.value != VIP_DURATION) {
                loadUnlockAd()
            }

        }
        binding.detail.setOnSingleClick {
            bookDetail?.let { CoverActivity.startActivity(this, it.bookId) }
        }
        binding.voice.setOnSingleClick { showVoiceDialog() }
        binding.voiceTips.text = SpeechEngineManager.currentVoiceName()
        binding.voiceTips.setOnSingleClick { showVoiceDialog() }
        binding.speech.setOnSingleClick { showSpeedDialog() }
        binding.speechTips.text = "语速${SpeechEngineManager.currentSpeed()}X"
        binding.speechTips.setOnSingleClick { showSpeedDialog() }
        binding.timing.setOnSingleClick { showTimingDialog() }
        binding.timingTips.setOnSingleClick { showTimingDialog() }
        // This and the next four controls share one gate: once free time is used up, a tap opens
        // the unlock dialog instead of changing playback.
        binding.action.setOnSingleClick {
            if (isFreeDurationUsedUp()) {
                showListenerUnlockDialog()  // 弹出解锁弹窗
            } else {
                SpeechEngineManager.togglePlay()
            }
        }
        binding.catalog.setOnSingleClick { if (initialized) showCatalogDialog() }
        binding.catalogTips.setOnSingleClick { if (initialized) showCatalogDialog() }
        binding.next.setOnSingleClick {
            if (isFreeDurationUsedUp()) {
                showListenerUnlockDialog()  // 弹出解锁弹窗
            } else {
                SpeechEngineManager.switchChapter(true)
            }
        }
        binding.previous.setOnSingleClick {
            if (isFreeDurationUsedUp()) {
                showListenerUnlockDialog()  // 弹出解锁弹窗
            } else {
                SpeechEngineManager.switchChapter(false)
            }
        }

        binding.nextTime.setOnSingleClick {
            if (isFreeDurationUsedUp()) {
                showListenerUnlockDialog()  // 弹出解锁弹窗
            } else {
                SpeechEngineManager.skipTime(true)
            }
        }
        binding.previousTime.setOnSingleClick {
            if (isFreeDurationUsedUp()) {
                showListenerUnlockDialog()  // 弹出解锁弹窗
            } else {
                SpeechEngineManager.skipTime(false)
            }
        }
        // Opens the text reader at the listener's current sequence and offset, not at the place
        // where the book was opened.
        binding.voiceContainer.setOnSingleClick {
            bookDetail?.let {
                val b = it.transform()
                b.sequence = ListenerStatus.currentPosition().sequence
                b.offset = ListenerStatus.currentPosition().offset
                ReaderActivity.startActivity(this, b)
            }
        }

        binding.periodList.layoutManager = periodLayoutManager
        binding.periodList.adapter = periodAdapter
        // 拦截列表的手动滑动
        binding.periodList.setOnTouchListener { _, _ -> true }
        snapHelper.attachToRecyclerView(binding.periodList)

        binding.recommendList.layoutManager = recommendLayoutManager
        binding.recommendList.adapter = recommendAdapter
    }

    /**
     * The dialog is built once and reused. The book detail and the current sequence are set again
     * on every show, so a reused dialog reflects the latest position. The method does nothing
     * while bookDetail is null.
     */
    private fun showCatalogDialog() {
        if (isFinishing) {
            return
        }
        bookDetail?.let {
            if (catalogDialog == null) {
                catalogDialog = CatalogDialogFragment().apply {
                    setSource("Listener")
                    setOnActionListener { action, chapter ->
                        if (action == "Close") {
                            dismissCatalogDialog()
                        } else if (action == "Chapter" && chapter != null) {
                            // Playing a chapter from the catalog does not pass through the
                            // free-time gate.
                            playChapter(chapter)
                        }
                    }
                }
            }
            catalogDialog?.setBookDetail(it)
            catalogDialog?.setCurrentSequence(ListenerStatus.currentPosition().sequence)
            catalogDialog?.showDialog(supportFragmentManager, "CatalogDialogFragment")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSpeedDialog() {
        if (isFinishing) {
            return
        }
        if (speedDialog == null) {
            speedDialog = ListenerSpeedDialogFragment().apply {
                setOnActionListener { action, value ->
                    if (action == "Close") {
                        dismissSpeedDialog()
                    } else if (action == "Speed" && value != null) {
                        updateSpeedText(value)
                    }
                }
            }
        }
        speedDialog?.showDialog(supportFragmentManager, "ListenerSpeedDialogFragment")
    }

    @SuppressLint("SetTextI18n")
    private fun showTimingDialog() {
        if (isFinishing) {
            return
        }
        if (timingDialog == null) {
            timingDialog = ListenerTimingDialogFragment().apply {
                setOnActionListener { action ->
                    if (action == "Close") {
                        dismissTimingDialog()
                    }
                }
            }
        }
        timingDialog?.showDialog(supportFragmentManager, "ListenerTimingDialogFragment")
    }

    @SuppressLint("SetTextI18n")
    private fun showListenerUnlockDialog() {
        Log.e("listener_debug", "  showListenerUnlockDialog ")
        if (isFinishing) {
            return
        }
        unlockDialogShown = true
        if (ModuleMediaConfigHelper.listenerFreeTasks().isEmpty()) {
            Log.e("listener_debug", "  showListenerUnlockDialog listenerFreeTasks")
            return
        }
        // 暂停播放
        if (initialized) {
            if (isFreeDurationUsedUp()) {
                if (SpeechEngineManager.isPlaying()) {
                    if (SpeechEngineManager.promptText().isEmpty()) {
                        SpeechEngineManager.togglePlay()
                    }
                }
            }
        }
        if (unlockDialog == null) {
            unlockDialog = ListenerUnlockDialogFragment().apply {
                // "Unlock" only redraws the time strip. "Reward" closes the dialog and then loads
                // an ad. "Vip" opens the VIP center and then closes the dialog. Closing the dialog
                // may resume playback, through dismissUnlockDialog.
                setOnActionListener { action ->
                    when (action) {
                        "Close" -> dismissUnlockDialog()
                        "Unlock" ->
                            updateFreeDurationView(CommonParamsUtil.listenerFreeDuration.value)


                        "Reward" -> {
                            dismissUnlockDialog()
                            loadUnlockAd()
                        }

                        "Vip" -> {
                            VipCenterActivity.startActivity(this@ListenerActivity)
                            dismissUnlockDialog()
                        }
                    }
                }
            }
        }
        Log.e("listener_debug", "  listenerUnlockDialog handleShowAction")
        // A show still pending (from onCreate, then the used-up event) is run first, so showDialog
        // finds the dialog added and does not add it twice.
        supportFragmentManager.executePendingTransactions()
        unlockDialog?.showDialog(supportFragmentManager, "ListenerUnlockDialogFragment")
    }

    @SuppressLint("SetTextI18n")
    private fun showVoiceDialog() {
        if (isFinishing) {
            return
        }
        if (voiceDialog == null) {
            voiceDialog = ListenerVoiceDialogFragment().apply {
                setOnActionListener { action ->
                    if (action == "Close") {
                        dismissVoiceDialog()
                    } else if (action == "Voice") {
                        binding.voiceTips.text = SpeechEngineManager.currentVoiceName()
                    }
                }
            }
        }
        voiceDialog?.showDialog(supportFragmentManager, "ListenerVoiceDialogFragment")
    }

    @SuppressLint("SetTextI18n")
    private fun showRewardDialog(rewardBean: DoubleRewardBean) {
        if (isFinishing) return

        if (initialized) {
            SpeechEngineManager.togglePlay()
        }

        if (rewardDialog == null) {
            rewardDialog = CoinDoubleRewardDialogFragment().apply {
                setOnActionListener { action, mediaExtra ->
                    if (action == "Reward") {
                        // The claim sends the ad's mediaExtra. A non-null result closes the
                        // dialog, which resumes playback, and shows the score; a null result only
                        // shows a toast.
                        viewModel.receiveDoubleReward(rewardBean.rewardAction, mediaExtra) {
                            if (it != null) {
                                dismissRewardDialog()
                                ToastUtil.showReward("恭喜获得", it.score)
                            } else {
                                ToastUtil.show("奖励领取失败，请稍后重试～")
                            }
                        }
                    }
                }
            }
        }

        rewardDialog?.setRewardBean(rewardBean)
        rewardDialog?.showDialog(supportFragmentManager, "CoinDoubleRewardDialogFragment")
    }

    private fun updateBookshelfButton() {
        if (inBookshelf) {
            binding.insertIcon.setImageResource(R.drawable.ic_listener_bookshelf_added)
            binding.insertText.text = "已加入"
        } else {
            binding.insertIcon.setImageResource(R.drawable.ic_listener_bookshelf_add)
            binding.insertText.text = "加书架"
        }
    }

    /**
     * A value of -1 shows the error state. A value of 100 shows loading and reloads data on the UI
     * thread. Any other value is passed to updateDownloadProgress.
     */
    private fun observeDownloadProgress() {
        SpeechEngineManager.setOnDownloadProgressListener {
            when (it) {
                -1 -> {
                    loadingView?.showError()
                }
                100 -> {
                    loadingView?.showLoading(false)
                    runOnUiThread {
                        reloadListenerData()
                    }
                }
                else -> {
                    loadingView?.updateDownloadProgress(it)
                }
            }
        }
    }

    /**
     * Each engine event is posted to the UI thread before it touches views.
     */
    @SuppressLint("SetTextI18n")
    private fun observeSpeechEvents() {
        SpeechEngineManager.setOnSpeechEventListener { event, args ->
            runOnUiThread {
                when (event) {
                    96 -> {
                        // Acts only when handleRequestListenerData saw its request finish before
                        // the service was connected. It then applies the stored result and starts
                        // the notification service.
                        if (pendingRequest) {
                            pendingRequest = false
                            if (hasLoadedData) {
                                initialized = true
                                loadingView?.showContent()
                            } else {
                                loadingView?.showError()
                            }
                            startSpeechService()
                        }
                    }
                    128, 132 -> {
                        // Missing or mistyped args fall back to an empty chapter name and progress
                        // 0.
                        val chapterName = args?.get("chapterName") as? String ?: ""
                        binding.chapterName.text = chapterName
                        val progress = args?.get("progress") as? Float ?: 0.0f
                        binding.progress.updateProgress(progress)
                        binding.action.setImageResource(R.drawable.ic_listener_playing)
                        scrollToCurrentPeriod()
                    }
                    129 -> {
                        val progress = args?.get("progress") as? Float ?: 0.0f
                        binding.progress.updateProgress(progress)
                    }
                    130, 131 -> {
                        binding.action.setImageResource(R.drawable.ic_listener_paused)
                    }
                    133 -> {
                        binding.action.setImageResource(R.drawable.ic_listener_paused)
                    }
                    144 -> {
                        refreshPeriods()
                    }
                    145 -> {
                        // For example, a speedRatio of 150 gives 150 / 100.0 = 1.5 and the label
                        // "语速1.5X". A missing value shows 0.0.
                        val speedRatio = args?.get("speedRatio") as? Int ?: 0
                        binding.speechTips.text = "语速${speedRatio / 100.0f}X"
                    }
                    146 -> {
                        // Before the unlock dialog has been shown on this page, it opens as soon
                        // as value / 60 (integer division) drops below 30 while the page is in the
                        // foreground. For example, 1799 gives 29 and it opens; 1800 gives 30 and
                        // it does not. After that, it reopens only once the time is used up. Both
                        // paths set coinRewardShown, which blocks event 147.
                        updateFreeDurationView(CommonParamsUtil.listenerFreeDuration.value)

                        if (!unlockDialogShown) {
                            val time: Int = CommonParamsUtil.listenerFreeDuration.value / 60
                            if (resumed && time < 30) {
                                coinRewardShown = true
                                showListenerUnlockDialog()
                            }
                        } else {
                            // 体验时间用完了
                            if (isFreeDurationUsedUp()) {
                                coinRewardShown = true
                                showListenerUnlockDialog()
                            }
                        }
                    }
                    147 -> {
                        // Shows at most one reward dialog, and only when no unlock prompt has
                        // already set the flag. An event without a DoubleRewardBean still sets the
                        // flag.
                        if (!coinRewardShown) {
                            coinRewardShown = true
                            val rewardBean: DoubleRewardBean? = args?.get("rewardBean") as? DoubleRewardBean
                            rewardBean?.let {
                                showRewardDialog(it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun playChapter(chapter: Chapter) {
        if (!isFinishing) {
            catalogDialog?.dismissDialog()
        }
        // The engine index is the sequence minus one, so the chapter with sequence 1 plays at
        // index 0.
        SpeechEngineManager.playChapterAt(chapter.sequence - 1)
    }

    fun dismissCatalogDialog() {
        if (!isFinishing) {
            catalogDialog?.dismissDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSpeedText(value: Double) {
        binding.speechTips.text = "语速${value}X"
    }

    fun dismissSpeedDialog() {
        if (!isFinishing) {
            speedDialog?.dismissDialog()
        }
    }

    fun dismissTimingDialog() {
        if (!isFinishing) {
            timingDialog?.dismissDialog()
        }
    }

    /**
     * Playback resumes after closing only when time is left or listening is unlimited. For
     * example, with a value of 0 it stays paused.
     */
    fun dismissUnlockDialog() {
        if (!isFinishing) {
            unlockDialog?.dismissDialog()
        }
        if (!SpeechEngineManager.isPlaying()) {
            val freeDuration = CommonParamsUtil.listenerFreeDuration.value
            if (freeDuration == VIP_DURATION || freeDuration > 0) {
                SpeechEngineManager.togglePlay()
            }
        }
    }

    fun dismissVoiceDialog() {
        if (!isFinishing) {
            voiceDialog?.dismissDialog()
        }
    }

    /**
     * Resumes playback only when the page is initialized and the engine is not already playing.
     */
    fun dismissRewardDialog() {
        if (!isFinishing) {
            rewardDialog?.dismissDialog()
        }
        if (initialized) {
            if (!SpeechEngineManager.isPlaying()) {
                SpeechEngineManager.togglePlay()
            }
        }
    }

    /**
     * Must run before onCreate checks ListenerStatus.isReady(), because that check depends on what
     * parsing the extras sets up.
     */
    fun loadBookFromBundle() {
        parseBundle(intent.extras)
        initData()
    }

    // 看完激励视频后增加畅听时长
    fun advanceUnlockTask() {
        // The finished-task count is raised first, so index is the count that includes this video.
        // For example, with 3 tasks, a count going from 2 to 3 reaches the size and switches to
        // unlimited time.
        val taskIndex = CommonParamsUtil.listenerLoadTaskIndex
        taskIndex.value = taskIndex.value + 1
        val index = CommonParamsUtil.listenerLoadTaskIndex.value

        // 视频任务已全部完成，全天畅听
        if (index >= ModuleMediaConfigHelper.listenerFreeTasks().size) {
            CommonParamsUtil.listenerFreeDuration.value = VIP_DURATION
            updateFreeDurationView(CommonParamsUtil.listenerFreeDuration.value)

            // 恢复播放
            if (initialized) {
                if (!SpeechEngineManager.isPlaying()) {
                    SpeechEngineManager.togglePlay()
                }
            }

            if (ListenerStatus.isReady()) {
                // Unlimited unlocks are reported with the value 999, and nothing is reported while
                // ListenerStatus is not ready.
                ReportManager.reportUnlock(ListenerStatus.currentBook().bookId, 999, "audio")
            }

        } else {
            // Matches the task at position index - 1. For example, index 1 adds the duration of
            // the first task. An index with no match adds nothing and reports nothing.
            val task = ModuleMediaConfigHelper.listenerFreeTasks().withIndex()
                .find { it.index + 1 == index }
                ?.value
            task?.let {
                val freeDuration = CommonParamsUtil.listenerFreeDuration
                freeDuration.value = freeDuration.value + it.duration

                updateFreeDurationView(CommonParamsUtil.listenerFreeDuration.value)

                // 恢复播放
                if (initialized) {
                    if (!SpeechEngineManager.isPlaying()) {
                        SpeechEngineManager.togglePlay()
                    }
                }

                if (ListenerStatus.isReady()) {
                    // The report sends the task's duration divided by 60 (integer division).
                    ReportManager.reportUnlock(ListenerStatus.currentBook().bookId, task.duration / 60, "audio")
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateFreeDurationView(freeDuration: Int) {
        if (freeDuration >= 0) {
            binding.durationVip.visibility = View.GONE

            binding.durationText.text = CommonMethodUtil.formatDuration(freeDuration)

            val tasks = ModuleMediaConfigHelper.listenerFreeTasks()
            val size = tasks.size
            val task = CommonParamsUtil.listenerLoadTaskIndex.value
            val nums = size - task
            binding.durationTips.text = "再看${nums}个视频全天畅听"
            binding.durationTips.visibility = View.VISIBLE
            unlockDialog?.let {
                // The dialog's own duration is refreshed only while it is on screen and before any
                // task has been finished.
                if (it.isAdded && it.isVisible && it.isResumed && CommonParamsUtil.listenerLoadTaskIndex.value == 0) {
                    it.refreshDuration()
                }
            }
        } else if (CommonParamsUtil.listenerFreeDuration.value == VIP_DURATION) {
            // 全天畅听
            binding.durationVip.visibility = View.VISIBLE
            binding.durationText.text = "全天免费畅听中"
            binding.durationTips.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Turns on hardware acceleration for this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        window.decorView.systemUiVisibility = BaseActivity.baseUiFlags()

        binding.statusGuideline.setGuidelineBegin(BasicResource.statusBarHeight())

        // One random color feeds both the solid top band and the start of the gradient, so the two
        // match.
        val randColor = colors.random()
        binding.topBackground.setBackgroundColor(randColor)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(randColor, BasicResource.listenerGradientEnd())
        )
        binding.gradientBackground.background = gradientDrawable

        initViews()
        // The event listener is registered before any data request starts.
        observeSpeechEvents()

        loadBookFromBundle()

        // Leaves at once when parsing the intent left no ready book, before any observer or
        // request is set up.
        if (!ListenerStatus.isReady()) {
            finish()
            return
        }

        viewModel.bookDetailData().observe(this) {
            showBookDetail(it)
        }
        // A missing or empty recommendation list hides the title and the list, and does not bind.
        viewModel.recommendData().observe(this) { detail ->
            val list = detail?.books
            if (detail == null || list == null || list.isEmpty()) {
                binding.recommendTitle.visibility = View.GONE
                binding.recommendList.visibility = View.GONE
                return@observe
            }
            bindRecommendBooks(detail)
        }
        viewModel.requestBookDetail(ListenerStatus.currentBook().bookId)
        viewModel.requestRecommendBooks(ListenerStatus.currentBook().bookId)

        // When the page opens with free time used up, coinRewardShown is set to keep the reward
        // dialog away, a prompt is spoken if none is pending, and the unlock dialog is shown.
        // Otherwise the flag is cleared so a reward dialog may appear.
        if (isFreeDurationUsedUp()) {
            unlockDialog?.let {
                try {
                    if (it.isAdded && it.isVisible && it.isResumed) {
                        it.refreshTasks()
                    } else {
                        it.showDialog(supportFragmentManager, "ListenerUnlockDialogFragment")
                    }
                } catch (ext: Throwable) {
                    ext.printStackTrace()
                }
            }
            coinRewardShown = true

            if (SpeechEngineManager.promptText().isEmpty()) {
                SpeechEngineManager.speakPrompt("您的畅听时长已用尽，看视频解锁全天畅听")
            }

            showListenerUnlockDialog()
        } else {
            Log.e("listener_debug", "  listenerUnlockDialog showedCoinDoubleReward =  $coinRewardShown")
            coinRewardShown = false
        }

        Log.e("listener_debug", "  listenerUnlockDialog showedCoinDoubleReward =  $coinRewardShown  listenerFreeDuration = ${CommonParamsUtil.listenerFreeDuration.value}")

        // This creates loadingView, so the retry listener below can only be attached after this
        // call.
        initSpeechState()

        // After an engine init failure, retry initializes the engine again and repeats the data
        // request if no data was loaded. Otherwise it only reloads the engine.
        loadingView?.setOnRetryListener {
            if (SpeechEngineManager.isInitFailed()) {
                SpeechEngineManager.initEngine(this)
                if (!hasLoadedData) {
                    handleRequestListenerData()
                }
            } else {
                SpeechEngineManager.reloadEngine()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing both listeners leaves the singleton manager with no callbacks into this
        // destroyed page.
        SpeechEngineManager.setOnSpeechEventListener(null)
        SpeechEngineManager.setOnDownloadProgressListener(null)
    }

    /**
     * Reached when a start with SINGLE_TOP finds this page already on top. The new intent is
     * handled, detail and recommendations are requested again for the current book, and the page
     * scrolls back to the top.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        window.decorView.systemUiVisibility = BaseActivity.baseUiFlags()
        handleIntent(intent)
        viewModel.requestBookDetail(ListenerStatus.currentBook().bookId)
        viewModel.requestRecommendBooks(ListenerStatus.currentBook().bookId)
        binding.scrollView.smoothScrollTo(0, 0)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        resumed = true
        binding.chapterName.text = SpeechEngineManager.currentChapterName()
        binding.progress.updateProgress(SpeechEngineManager.currentProgress())
        updateFreeDurationView(CommonParamsUtil.listenerFreeDuration.value)
        if (SpeechEngineManager.isPlaying()) {
            scrollToCurrentPeriod()
        }
    }

    /**
     * The superclass step runs first, and the page closes if ListenerStatus is still not ready
     * afterwards.
     */
    override fun handleRequestListenerData() {
        super.handleRequestListenerData()

        if (!ListenerStatus.isReady()) {
            finish()
            return
        }

        if (needRequestData()) {
            // When loadingView reports status 101, the engine state is checked again, and a
            // download or an init failure stops the request here.
            if (loadingView?.currentStatus == 101) {
                when {
                    SpeechEngineManager.isDownloading() -> {
                        loadingView?.showDownloading(false)
                        observeDownloadProgress()
                        return
                    }
                    SpeechEngineManager.isInitFailed() -> {
                        loadingView?.showError()
                        observeDownloadProgress()
                        return
                    }
                    else -> {
                        loadingView?.showLoading(false)
                    }
                }
            }

            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // If the service is not yet connected when the result arrives, the result is
                // stored in pendingRequest and hasLoadedData, and event 96 applies it later.
                SpeechDataManager.requestListenerData { success ->
                    if (SpeechEngineManager.isServiceConnected()) {
                        if (success) {
                            initialized = true
                            loadingView?.showContent()
                        } else {
                            loadingView?.showError()
                        }
                        startSpeechService()
                    } else {
                        pendingRequest = true
                        hasLoadedData = success
                    }
                }

                // Loads the listen time after the data request call, inside the same IO coroutine.
                SpeechTimeManager.loadListenTime()
            }
        } else if (!SpeechEngineManager.isDownloading()) {
            // This path runs when no request is needed and nothing is downloading: it shows the
            // cached detail and marks the page ready at once. Playback resumes only if the
            // intent's "resumePayer" extra is true (it defaults to false) and the engine is not
            // playing; otherwise the periods are refreshed.
            showBookDetail(ListenerStatus.currentBookDetail())
            initialized = true
            loadingView?.showContent()
            updateSpeechButton()
            if (intent.getBooleanExtra("resumePayer", false)
                && !SpeechEngineManager.isPlaying()
            ) {
                SpeechEngineManager.togglePlay()
            } else {
                refreshPeriods()
            }
        }
    }
}
