/*
 * Holds the shared reading state for a reader screen and saves progress across its lifecycle.
 * handleIntent hides the settings view, applies the orientation setting, loads the book from the
 * extras into ReaderStatus, resets ReaderStatus and ReaderDataManager, and then asks for reader
 * data. onPause stores the position and the time read so far, and a finishing activity also clears
 * the shared state; onResume moves the start time so paused time is excluded. getRewardScene
 * decides which reward scene, if any, floatWindowCheckRunnable attaches.
 */
package com.torbebex.reader.module.reader

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.reader.Position
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.module.BaseMiddleActivity
import com.torbebex.reader.module.reader.child.CatalogMarkFragment
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.viewModel.ReaderViewModel
import com.calmeno.novel.task.reward.FloatWindowManager
import com.calmeno.novel.task.reward.impl.RewardScene
import com.mitabex.basic.db.repository.LocalDataRepository
import net.ralterio.kit.model.AccountViewModel

open class BasicReaderActivity : BaseMiddleActivity() {

    override var isCountUseTimeActivity = true
        set(value) {
            field = value
        }

    override var floatWindowCheckRunnable: Runnable? = Runnable {
        showFloatWindow(this@BasicReaderActivity)
    }

    override var useTimeScope = "read"

    override var currentBookId = ""
        get() {
            // The getter ignores the stored field and reports the ReaderStatus book id, or an
            // empty string when no book is set.
            return if (ReaderStatus.isBookSet()) ReaderStatus.getBook().bookId else ""
        }

    private fun showFloatWindow(activity: BasicReaderActivity) {
        // The scene may be null; see getRewardScene for when it is.
        FloatWindowManager.attachToActivity(activity, activity.getRewardScene())
    }

    @get:JvmName("readerViewModel")
    private val viewModel: ReaderViewModel by lazy { createViewModel(this) }
    private var readTimeMillis: Long = 0
    private var resumeCount = 0
    private var isSessionStarted = false
    private var pauseTime: Long = 0
    private var catalogMarkFragment: CatalogMarkFragment? = null
    private var rewardEnabled = true
    private var limitSequenceToChapters = false

    private fun createViewModel(activity: BasicReaderActivity): ReaderViewModel {
        return ViewModelProvider(activity)[ReaderViewModel::class.java]
    }

    protected fun getReadTimeMillis(): Long = readTimeMillis
    protected fun getViewModel(): ReaderViewModel = viewModel
    protected fun getResumeCount(): Int = resumeCount
    protected fun isSessionStarted(): Boolean = isSessionStarted

    /**
     * Always replaces the ReaderStatus book, even when the id is the same. It then copies the
     * stored id, catalog and chapter count over it. A bundle "sequence" overrides the book's
     * sequence, and the sequence and offset both go into the position. A missing bundle or book
     * leaves everything unchanged, and exceptions are only printed.
     */
    protected fun loadBookFromBundle(bundle: Bundle?) {
        bundle ?: return
        runCatching {
            val book = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("book", Book::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("book") as? Book
            } ?: return
            ReaderStatus.setBook(book)
            val dbBook = LocalDataRepository.queryBook(ReaderStatus.getBook().bookId)
            if (dbBook != null) {
                ReaderStatus.getBook().bookId = dbBook.bookId
                ReaderStatus.getBook().catalogId = dbBook.catalogId
                ReaderStatus.getBook().chapterCount = dbBook.chapterCount
            }
            val sequence = bundle.getInt("sequence", ReaderStatus.getBook().sequence)
            ReaderStatus.getBook().sequence = sequence
            ReaderStatus.getPosition().setSequence(ReaderStatus.getBook().sequence)
            ReaderStatus.getPosition().setOffset(ReaderStatus.getBook().offset)
        }.onFailure { it.printStackTrace() }
    }

    /**
     * Given null, it falls back to the activity's own intent extras, which handleIntent relies on
     * for an intent without extras.
     */
    protected fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            loadBookFromBundle(bundle)
        } else {
            loadBookFromBundle(intent?.extras)
        }
    }

    fun handleIntent(intent: Intent) {
        changeSettingViewVisible(false)
        applyOrientation()
        restoreState(intent.extras)
        // The reset runs every time, without the same-book check the listener screen makes, before
        // the data is requested.
        ReaderStatus.reset()
        ReaderDataManager.reset()
        handleRequestReaderData()
    }

    // Restores the stored reading position and keeps the chapter sequence within bounds.
    protected fun validateProgress() {
        // Runs every time, not only for a new book. The stored record replaces the in-memory book,
        // yet a differing passed sequence and its offset are kept: passed 5 against stored 3 keeps
        // 5. The sequence never drops below -1, and with limitSequenceToChapters a sequence of 12
        // with 10 chapters becomes 9.
        runCatching {
            if (ReaderStatus.hasBook()) {
                val dbBook = LocalDataRepository.queryBook(ReaderStatus.getBook().bookId)
                if (dbBook != null) {
                    val offset = ReaderStatus.getBook().offset
                    val sequence = ReaderStatus.getBook().sequence
                    ReaderStatus.setBook(dbBook)
                    if (sequence != ReaderStatus.getBook().sequence) {
                        ReaderStatus.getBook().sequence = sequence
                        ReaderStatus.getBook().offset = offset
                    }
                }
                if (ReaderStatus.getBook().sequence < -1) {
                    ReaderStatus.getBook().sequence = -1
                } else if (limitSequenceToChapters &&
                    ReaderStatus.getBook().sequence + 1 > ReaderStatus.getBook().chapterCount
                ) {
                    ReaderStatus.getBook().sequence = ReaderStatus.getBook().chapterCount - 1
                }
            }
        }.onFailure { it.printStackTrace() }
    }

    protected fun applyOrientation() {
        val params = ReaderParamsUtil
        // Mode 1 on a non-portrait screen turns page flip off and releases the orientation; mode 2
        // on a non-landscape screen turns page flip on and forces landscape. Any other mode, or a
        // screen already in the matching orientation, changes nothing.
        if (params.getOrientationMode().getValue() == 1 && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            ReaderSetting.setPageFlip(false)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else if (params.getOrientationMode().getValue() == 2 && resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            ReaderSetting.setPageFlip(true)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    protected fun updateScreenMetrics() {
        @Suppress("DEPRECATION")
        val display = windowManager?.defaultDisplay
        val size = Point()
        // The real size includes system decorations; if windowManager is null, the point stays at
        // 0 by 0.
        display?.getRealSize(size)
        val metrics = resources.displayMetrics
        ReaderConstants.apply {
            this.columnCount = size.x
            this.rowCount = size.y
            this.horizontalPadding = metrics.density
            this.densityScale = metrics.scaledDensity
        }
    }

    protected fun getCatalogMarkFragment(): CatalogMarkFragment? = catalogMarkFragment

    fun getRewardScene(): RewardScene? {
        // A scene exists only while rewards are enabled, no account is logged in and the new-task
        // state reads 0; otherwise the result is null.
        return if (rewardEnabled && !AccountViewModel.isLoggedIn() && CommonParamsUtil.getNewTaskState().getValue() == 0) {
            RewardScene.NewTaskScene.create()
        } else null
    }

    protected fun isRewardEnabled(): Boolean = rewardEnabled

    protected fun setCatalogMarkFragment(fragment: CatalogMarkFragment?) { catalogMarkFragment = fragment }
    protected fun setRewardEnabled(enabled: Boolean) { rewardEnabled = enabled }
    protected fun setReadTimeMillis(millis: Long) { readTimeMillis = millis }
    protected fun setResumeCount(count: Int) { resumeCount = count }
    protected fun setSessionStarted(started: Boolean) { isSessionStarted = started }

    override fun onResume() {
        super.onResume()
        // Shift the start time so the paused period is not counted.
        ReaderStatus.setStartTime(System.currentTimeMillis() - pauseTime)
        resumeCount = 0
    }

    override fun onPause() {
        super.onPause()
        val now = System.currentTimeMillis()
        // pauseTime holds the time read so far. A session started at 1000 and paused at 5000 gives
        // 4000; resuming at 9000 sets the start to 5000, so the 4000 spent paused is not counted.
        pauseTime = now - ReaderStatus.getStartTime()
        if (ReaderStatus.hasBook() && ReaderStatus.getBook().bookId.isNotEmpty()) {
            // Progress is written to the book record only for books already stored locally, while
            // the reading record is saved for any book with a non-empty id.
            if (LocalDataRepository.containsBook(ReaderStatus.getBook().bookId)) {
                getViewModel().updateBookProgress(
                    ReaderStatus.getBook().bookId,
                    ReaderStatus.getPosition().getSequence(),
                    ReaderStatus.getPosition().getOffset()
                )
            }
            getViewModel().saveReadingRecord(
                ReaderStatus.getBook(),
                ReaderStatus.getPosition().getSequence(),
                ReaderStatus.getPosition().getOffset()
            )
        }
        // Only a finishing activity clears the shared state, so a pause for another screen keeps
        // the book and position for the return.
        if (isFinishing) {
            ReaderStatus.setPosition(Position(""))
            ReaderStatus.setPendingReload(false)
            ReaderStatus.reset()
            ReaderDataManager.reset()
            BasicVariable.setCurrentReader(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
