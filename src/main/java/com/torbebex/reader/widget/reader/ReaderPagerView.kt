/*
 * Shows a book as one flat list of ChapterPager pages in a ViewPager2, with the list spanning
 * several chapters in a row. setReaderViewModel supplies the loader, and refreshCurrentChapter
 * starts each load. A loaded chapter's pages come from ReaderDataManager's cache, get stamped with
 * chapter and in-chapter index, and are spliced into the shared pagers list at the front, at the
 * end or as a full replacement, with the matching adapter notification. Each page selection writes
 * the reading position into ReaderStatus and requests a neighbouring chapter when it comes within
 * six pages of either end. It also switches the banner and unlock dialog helpers. Taps, swipes,
 * flings, adapter actions and volume keys all end in goNextPage or goPreviousPage, and
 * separatedChapters records which chapters are in the list so the oldest can be dropped once more
 * than five are held.
 */
package com.torbebex.reader.widget.reader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.adapter.reader.ReaderPagerAdapter
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterSeparated
import com.torbebex.reader.reader.ReaderDataManager
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.reader.helper.ReaderMediaDialogHelper
import com.torbebex.reader.reader.separate.SeparateManager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.torbebex.reader.utils.ReaderTouchUtils
import com.torbebex.reader.viewModel.ReaderViewModel
import com.calmeno.novel.ui.activity.VipCenterActivity
import com.mitabex.basic.ext.reduceDragSensitivity
import com.mitabex.basic.ext.setPageScrollSpeed
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.databinding.ViewReaderPagerBinding
import com.orhanobut.logger.Logger
import net.ralterio.kit.bean.ReadViewEnums.PageIndex
import net.ralterio.kit.ext.setPageAnimation
import net.ralterio.kit.model.AccountViewModel
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

/**
 * The lint suppression covers the touch listener put on the ViewPager2's inner RecyclerView in
 * init, which feeds events to a GestureDetector without calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class ReaderPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val logTag = ReaderPagerView::class.java.simpleName
    /**
     * Mirrors the pager orientation stored by setOrientation; updatePageTransformer reads it to
     * choose a transformer, and init reads it right after the first setOrientation call.
     */
    private var orientation = RecyclerView.HORIZONTAL

    /**
     * Inflated with attachToParent true, so the layout is already a child of this FrameLayout when
     * init runs; binding.container is the ViewPager2 every method below drives.
     */
    private val binding = ViewReaderPagerBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Pages of every loaded chapter in reading order, handed to the adapter at construction. Each
     * change below is followed by the notify call that matches its range, and pages are matched
     * back to their chapter through the sequence written by assignChapterInfo.
     */
    private val pagers = ArrayList<ChapterPager>()
    /**
     * Keyed by 0-based chapter index (chapterInfo.sequence - 1). Each value's pagerListInfo holds
     * the same page objects that applySeparatedChapter put into pagers, which is what lets
     * trimChapterCache remove a chapter's pages from the list by equality.
     */
    private val separatedChapters = HashMap<Int, ChapterSeparated>()
    /**
     * Created on first use in init. Adapter actions are relayed to pagerActionCallback, open the
     * VIP centre, or turn a page with animation unless the animation type is NONE; action strings
     * not listed here are ignored.
     */
    private val adapter by lazy {
        ReaderPagerAdapter(context, pagers).apply {
            setOnActionListener { action, extra ->
                when (action) {
                    "reader_widget_reward" -> {
                        this@ReaderPagerView.pagerActionCallback?.invoke("reader_widget_reward", extra)
                    }
                    "reader_task_reward" -> {
                        this@ReaderPagerView.pagerActionCallback?.invoke("reader_task_reward", extra)
                    }
                    "show_reader_setting" -> {
                        this@ReaderPagerView.pagerActionCallback?.invoke("show_reader_setting", null)
                    }
                    "start_vip_center" -> {
                        // The cast requires the view's context to be an Activity; any other
                        // context throws ClassCastException here.
                        VipCenterActivity.startActivity(context as Activity)
                    }
                    "reader_next_pager" -> {
                        goNextPage(ReaderSetting.instance.animationType != ReaderAnimationType.NONE)
                    }
                    "reader_previous_pager" -> {
                        goPreviousPage(ReaderSetting.instance.animationType != ReaderAnimationType.NONE)
                    }
                }
            }
            // While a media countdown runs (seconds > 0) touch page turning is blocked, and any
            // value of 0 or below unblocks it. In NONE mode this goes through
            // touchHandlingEnabled, which onTouchEvent checks; otherwise ReaderTouchUtils and the
            // ViewPager2 input flag are switched. Example: 3 blocks, 0 unblocks.
            setOnCountdownListener { seconds ->
                val type = ReaderSetting.instance.animationType
                if (type == ReaderAnimationType.NONE) {
                    touchHandlingEnabled = seconds <= 0
                } else {
                    ReaderTouchUtils.setTouchEnabled(seconds <= 0)
                    binding.container.isUserInputEnabled = seconds <= 0
                }
                // Only exactly 0 is logged, so a negative value unblocks touch without a log
                // entry.
                if (seconds == 0) {
                    Logger.t(logTag).ad("媒体倒计时结束，恢复触摸响应")
                }
            }
        }
    }

    /**
     * Guard for neighbour-chapter loads: loadNextChapter and loadPreviousChapter start only from
     * the idle value and set the loading value. requestChapters puts it back to idle when a
     * response arrives or a neighbour request is refused.
     */
    private var idleLoadState: Int = 0
    private val loadingLoadState: Int = 1
    private var loadState: Int = idleLoadState

    /**
     * Receives action names such as reader_widget_reward, reader_task_reward, show_reader_setting
     * and start_finish, with extras only for the reward actions; reset sets it to null.
     */
    var pagerActionCallback: ((String, HashMap<String, Any>?) -> Unit)? = null
    /**
     * Called once per changed selection with reader_next_pager or reader_previous_pager, the new
     * position and its page.
     */
    var pagerSelectedCallback: ((String, Int, ChapterPager) -> Unit)? = null

    /**
     * Gesture state read only by onTouchEvent in NONE mode: the down point and the offsets
     * measured at ACTION_UP.
     */
    private val touchDownPoint = PointF()
    private var deltaX = 0F
    private var deltaY = 0F

    init {
        // The adapter is attached before orientation and transformers are set, which also creates
        // the lazy adapter and its listeners.
        binding.container.adapter = adapter

        val settings = ReaderSetting.instance

        // The LIST type scrolls vertically; every other animation type pages horizontally.
        when {
            settings.animationType == ReaderAnimationType.LIST -> {
                setOrientation(RecyclerView.VERTICAL)
            }
            else -> {
                setOrientation(RecyclerView.HORIZONTAL)
            }
        }

        // In NONE mode horizontal dragging of the pager is off, and page turns come from
        // onTouchEvent instead.
        if (orientation == RecyclerView.HORIZONTAL) {
            binding.container.isUserInputEnabled = settings.animationType != ReaderAnimationType.NONE
        }

        // One page kept laid out on each side of the current one; the volume-key fast-flip mode
        // below raises it to 2 and lowers it back.
        binding.container.offscreenPageLimit = 1

        // Tap-turning gets the page animation of the chosen type; every other mode instead passes
        // 3 to reduceDragSensitivity.
        if (settings.isTurnByTap()) {
            binding.container.setPageAnimation(settings.animationType)
        } else {
            binding.container.reduceDragSensitivity(3)
        }

        // Swipe-turning with an animation gets a scroll speed taken from settings.topPadding.
        if (settings.isTurnBySwipe() && settings.animationType != ReaderAnimationType.NONE) {
            binding.container.setPageScrollSpeed(settings.topPadding)
        }

        // The callback object is also stored in pageSelection so handleChapter can call
        // onPageSelected directly when ViewPager2 does not.
        binding.container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Fast-flip detection runs only in volume-key mode. A selection less than 800 ms
                // after the previous one enters fast mode at once, because the count is at least 1
                // right after the increment. A gap of 800 ms or more while in fast mode leaves it.
                // Example: selections at 0, 500 and 1600 ms enter at 500 and leave at 1600. The
                // first selection never counts, since lastPageTime starts at 0.
                if (ReaderSetting.instance.isTurnByVolumeKey()) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastPageTime < 800) {
                        // 在快速翻页时
                        fastFlipCount++
                        if (fastFlipCount >= 1 && !fastFlipMode) {
                            fastFlipMode = true
                            binding.container.offscreenPageLimit = 2 // 预加载提升到2页
                            Logger.t(logTag).ad("进入快速翻页模式，预加载提升至 2 页")
                        }
                    } else if (fastFlipMode && fastFlipCount > 0) {
                        // 只有在快速模式下停顿才退出
                        fastFlipCount = 0
                        fastFlipMode = false
                        binding.container.offscreenPageLimit = 1 // 恢复到1页
                        Logger.t(logTag).ad("退出快速翻页模式，预加载恢复至 1 页")
                    }
                    lastPageTime = currentTime
                }


                // Runs before the neighbour checks below, so ReaderStatus's 0-based sequence is
                // already the selected page's chapter when sequence +1 or -1 is requested.
                updateReaderStatus(position)
                Logger.t(logTag).ad(
                    "阅读进度: " +
                            "Sequence=${ReaderStatus.instance.position.sequence}, " +
                            "Offset=${ReaderStatus.instance.position.offset}, " +
                            "Index=${ReaderStatus.instance.position.index}"
                )
                // Bounds check plus change check: when handleChapter calls onPageSelected by hand
                // after setCurrentItem already fired, lastPosition equals the position and this
                // block is skipped.
                if (position >= 0 && position <= pagers.size - 1 && position != lastPosition) {
                    val targetPager = pagers[position]
                    val hasReward = targetPager.hasReward()
                    val isCoverPager = targetPager.isCoverPager()
                    val isInnerChapter = targetPager.isInnerChapter()
                    val isDetailPager = targetPager.isDetailPager()
                    val isInnerSplash = targetPager.isInnerSplash()
                    val isInnerBetweenChapter = targetPager.isBetweenChapter()
                    // Direction comes from comparing with the previous selection; lastPosition
                    // starts at -1, so the first selection counts as forward.
                    if (position > lastPosition) {
                        Logger.t(logTag).ad("向后翻页: Position=$position")
                        pagerSelectedCallback?.invoke(
                            "reader_next_pager",
                            position,
                            targetPager
                        )
                        // 如果接近最后一页
                        if (position > pagers.size - 6) {
                            val sequence = ReaderStatus.instance.position.sequence
                            // With 20 pages, position 15 > 14 asks for the chapter after the
                            // current one. Forward moves prefer the next chapter, and the previous
                            // one is tried only when the end test fails.
                            loadNextChapter(sequence + 1)
                        } else if (position < 6) {
                            val sequence = ReaderStatus.instance.position.sequence
                            loadPreviousChapter(sequence - 1)
                        }
                    } else {
                        Logger.t(logTag).ad("向前翻页: Position=$position")
                        pagerSelectedCallback?.invoke(
                            "reader_previous_pager",
                            position,
                            targetPager
                        )
                        // Backward moves prefer the previous chapter: position 4 of 20 asks for
                        // sequence - 1. The next chapter is tried only if the start test fails.
                        if (position < 6) {
                            val sequence = ReaderStatus.instance.position.sequence
                            loadPreviousChapter(sequence - 1)
                        } else if (position > pagers.size - 6) {
                            val sequence = ReaderStatus.instance.position.sequence
                            loadNextChapter(sequence + 1)
                        }
                    }

                    // Updated before the adapter and banner calls, and only for valid, changed
                    // positions.
                    lastPosition = position

                    // The adapter hears of a selection only for reward, inner-chapter,
                    // inner-splash and between-chapter pages.
                    if (hasReward || isInnerChapter || isInnerSplash || isInnerBetweenChapter) {
                        adapter.notifyPageSelected(position)
                    }
                    // Banner switching applies only when adMode is 0: any special page hides the
                    // banner, and an ordinary text page shows it.
                    if (CommonParamsUtil.instance.params.adMode == 0) {
                        if (hasReward || isCoverPager || isInnerChapter || isDetailPager || isInnerSplash || isInnerBetweenChapter) {
                            ReaderBannerHelper.instance.exitBanner()
                        } else {
                            ReaderBannerHelper.instance.enterBanner()
                        }
                    }
                }

                // Runs on every selection, repeated ones included, so a banner that was not ready
                // is retried on each page turn.
                val bannerHelper = ReaderBannerHelper.instance
                if(!bannerHelper.isBannerReady()) {
                    bannerHelper.tryShowBanner()
                }

                // 阅读进度更新完后检测媒体对话框
                if (ReaderStatus.instance.position.isLastPage) {
                    ReaderMediaDialogHelper.instance.showUnlockDialogIfNeeded()
                }
            }
        }.also { pageSelection = it })

        // Flings do not turn pages here, since ViewPager2 does that. They only handle the ends:
        // the last page of the last chapter asks for start_finish, a non-VIP at the page limit is
        // sent to the VIP centre, and item 0 shows a toast. A negative velocity means moving
        // forward. The detector gets events only when the animation type is not NONE.
        val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                eventFirst: MotionEvent?,
                eventSecond: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                when (ReaderSetting.instance.animationType) {
                    ReaderAnimationType.LIST -> {
                        when {
                            // In LIST mode a fling that is mainly horizontal and whose speed is at
                            // least minSwipeDistance only shows a toast telling the user to swipe
                            // vertically.
                            abs(velocityX) > abs(velocityY) && abs(velocityX) >= BasicResource.instance.minSwipeDistance -> {
                                ToastUtil.instance.showToast("请上下滑动进行翻页～")
                            }
                            velocityY < 0 && ReaderStatus.instance.position.sequence == ReaderStatus.instance.chapterCount - 1 && ReaderStatus.instance.position.isLastPage -> {
                                pagerActionCallback?.invoke("start_finish", null)
                            }
                            // Example with pageLimit 10: a non-VIP on the last page of sequence 9
                            // or later is sent to the VIP centre instead of moving on.
                            velocityY < 0 && !BasicVariable.isVip() && ReaderStatus.instance.position.sequence >= ReaderStatus.instance.pageLimit - 1 && ReaderStatus.instance.position.isLastPage -> {
                                VipCenterActivity.startActivity(context as Activity)
                            }
                            velocityY > 0 && binding.container.currentItem == 0 -> {
                                ToastUtil.instance.showToast("当前已是第一页～")
                            }
                        }
                    }
                    else -> {
                        when {
                            velocityX < 0 && ReaderStatus.instance.position.sequence == ReaderStatus.instance.chapterCount - 1 && ReaderStatus.instance.position.isLastPage -> {
                                pagerActionCallback?.invoke("start_finish", null)
                            }
                            velocityX < 0 && !BasicVariable.isVip() && ReaderStatus.instance.position.sequence >= ReaderStatus.instance.pageLimit - 1 && ReaderStatus.instance.position.isLastPage -> {
                                VipCenterActivity.startActivity(context as Activity)
                            }
                            velocityX > 0 && binding.container.currentItem == 0 -> {
                                ToastUtil.instance.showToast("当前已是第一页～")
                            }
                        }
                    }
                }
                // Returns the base result rather than true, so the fling is not reported as
                // consumed.
                return super.onFling(eventFirst, eventSecond, velocityX, velocityY)
            }

            // Handles taps when the reader is not in auto mode; OVERLAP leaves taps to the default
            // handling. The width is split in integer thirds. With width 1080, x ≤ 360 goes back,
            // or forward in full screen; 360 < x < 720 opens the settings; x ≥ 720 goes forward.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val settings = ReaderSetting.instance

                if (settings.isTurnByAuto()) {
                    return false
                }

                if (settings.animationType == ReaderAnimationType.OVERLAP) {
                    return super.onSingleTapConfirmed(e)
                }

                when {
                    e.x <= width / 3 -> {
                        if (ReaderSetting.instance.isFullScreen) {
                            goNextPage(true)
                        } else {
                            goPreviousPage(true)
                        }
                    }
                    (e.x > width / 3 && e.x < width / 3 * 2) -> {
                        pagerActionCallback?.invoke("show_reader_setting", null)
                    }
                    else -> {
                        goNextPage(true)
                    }
                }

                return super.onSingleTapConfirmed(e)
            }

            // The auto-mode counterpart of onSingleTapConfirmed. It acts on the first tap-up
            // without waiting to rule out a double tap, and returns true. Since
            // onSingleTapConfirmed returns false early in auto mode, each tap is acted on only
            // once.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val settings = ReaderSetting.instance
                if (!settings.isTurnByAuto()) {
                    return super.onSingleTapUp(e)
                }

                if (settings.animationType == ReaderAnimationType.OVERLAP) {
                    return super.onSingleTapUp(e)
                }

                when {
                    e.x <= width / 3 -> {
                        if (ReaderSetting.instance.isFullScreen) {
                            goNextPage(true)
                        } else {
                            goPreviousPage(true)
                        }
                    }
                    (e.x > width / 3 && e.x < width / 3 * 2) -> {
                        pagerActionCallback?.invoke("show_reader_setting", null)
                    }
                    else -> {
                        goNextPage(true)
                    }
                }

                return true
            }
        })

        (binding.container.getChildAt(0) as RecyclerView?)?.setOnTouchListener { v, event ->
            if (v is RecyclerView && ReaderSetting.instance.animationType != ReaderAnimationType.NONE) {
                // An exception from the detector is swallowed and the event reported as not
                // consumed; in NONE mode the listener also returns false, so the RecyclerView
                // handles the event itself.
                try {
                    detector.onTouchEvent(event)
                } catch (_: Throwable) {
                    false
                }
            } else {
                false
            }
        }

        (binding.container.getChildAt(0) as RecyclerView?)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    /**
     * Settings are applied to this view first and only then is the adapter refreshed, so rebinding
     * sees the new view state.
     */
    fun refreshSettings() {
        ReaderSettingUtils.applyTo(this)
        adapter.refresh()
    }


    // 快速翻页检测
    private var lastPageTime: Long = 0
    /**
     * Volume-key fast-flip state: selections counted less than 800 ms apart, and whether the
     * raised preload limit is active.
     */
    private var fastFlipCount = 0
    private var fastFlipMode = false

    // 上次选中的页面位置
    private var lastPosition = -1

    /**
     * Assigned once in init through also on the registered callback.
     */
    private lateinit var pageSelection: ViewPager2.OnPageChangeCallback

    /**
     * Called after each chapter is added. Once more than five chapters are held it drops one from
     * the end opposite the insertion: after a previous chapter the highest sequence goes, after a
     * next chapter the lowest. Example: chapters 3..8 held and 2 added, so 8 is dropped. A current
     * load drops nothing.
     */
    fun trimChapterCache(type: PageIndex) {
        Logger.t(logTag).ag("检查缓存的章节数量: Count=${separatedChapters.size}, PagerSize=${pagers.size}")

        if (separatedChapters.size <= 5) return

        when (type) {
            PageIndex.previous -> {
                val maxSeq = separatedChapters.keys.max()
                val pagerList = separatedChapters[maxSeq]?.pagerListInfo
                if (pagerList.isNullOrEmpty()) return
                Log.e(logTag, "Clear Useless Chapter Separated: Previous~")
                // The removed chapter is taken to sit contiguously at the tail. After removal the
                // new size is the start of the old tail: 100 pages minus a 20-page chapter reports
                // items 80..99 removed.
                pagers.removeAll(pagerList.toSet())
                adapter.notifyItemRangeRemoved(pagers.size, pagerList.size)
                separatedChapters.remove(maxSeq)
                Logger.t(logTag)
                    .ag("移除最晚章节: Sequence=${maxSeq}, Size=${pagerList.size}, PagerSize=${pagers.size}")
            }

            PageIndex.next -> {
                val minSeq = separatedChapters.keys.min()
                val pagerList = separatedChapters[minSeq]?.pagerListInfo
                // An empty page list returns early and leaves the chapter's entry in
                // separatedChapters.
                if (pagerList.isNullOrEmpty()) return
                Log.e(logTag, "Clear Useless Chapter Separated: Next~")
                pagers.removeAll(pagerList.toSet())
                // The front chapter's pages are taken to sit at indices 0..size-1 of the list.
                adapter.notifyItemRangeRemoved(0, pagerList.size)
                separatedChapters.remove(minSeq)
                Logger.t(logTag)
                    .ag("移除最早章节: Sequence=${minSeq}, Size=${pagerList.size}, PagerSize=${pagers.size}")
            }

            else -> Unit
        }
    }

    /**
     * Finds the widget by uuid on the page at position, unhides it, stores the amount as its note
     * and rebinds that item. An out-of-range position or unknown uuid returns silently, and any
     * exception is swallowed.
     */
    fun updateWidgetAmount(position: Int, widgetId: String, amount: String) {
        try {
            if (position < 0 || position >= pagers.size) return
            val pager = pagers[position]
            val widget = pager.widgets.find { it.uuid == widgetId } ?: return
            widget.setHidden(false)
            widget.note = amount
            pagers[position] = pager
            adapter.notifyItemChanged(position)
        } catch (_: Throwable) {
            // Ignore
        }
    }

    /**
     * False while a media countdown runs in NONE mode; onTouchEvent then defers to the base class.
     */
    private var touchHandlingEnabled = true

    /**
     * Detaches the view model and both callbacks, then empties the page list, the chapter records
     * and the adapter.
     */
    fun reset() {
        readerViewModel = null
        pagerActionCallback = null
        pagerSelectedCallback = null
        pagers.clear()
        separatedChapters.clear()
        adapter.clear()
    }

    /**
     * Moves one item within the list. On the last item it decides what the end means instead:
     * start_finish for the last page of the last chapter (chapterCount 50, sequence 49), or the
     * VIP centre for a non-VIP at the page limit. In any other case nothing happens, and the next
     * chapter is requested by the selection callback rather than here.
     */
    fun goNextPage(smoothScroll: Boolean) {
        if (binding.container.currentItem != pagers.size - 1) {
            binding.container.setCurrentItem(binding.container.currentItem + 1, smoothScroll)
        } else {
            when {
                ReaderStatus.instance.position.sequence == ReaderStatus.instance.chapterCount - 1 && ReaderStatus.instance.position.isLastPage -> {
                    pagerActionCallback?.invoke("start_finish", null)
                }
                !BasicVariable.isVip() && ReaderStatus.instance.position.sequence >= ReaderStatus.instance.pageLimit - 1 && ReaderStatus.instance.position.isLastPage -> {
                    VipCenterActivity.startActivity(context as Activity)
                }
            }
        }
    }

    /**
     * Set once the open-at-chapter-start rule in handleChapter has run;
     * refreshCurrentChapter(true) and clearRestoreFlag clear it.
     */
    private var restoreDone = false

    /**
     * At item 0 only a toast is shown, and no previous chapter is requested from here.
     */
    fun goPreviousPage(smoothScroll: Boolean) {
        if (binding.container.currentItem != 0) {
            binding.container.setCurrentItem(binding.container.currentItem - 1, smoothScroll)
        } else {
            ToastUtil.instance.showToast("当前已是第一页～")
        }
    }

    /**
     * For hosts that forward key events. Only while the view is visible, both volume key events
     * are reported as handled, while the page turn itself happens on the key-up only.
     */
    fun onReaderKeyEvent(keyEvent: KeyEvent): Boolean {

        val result = if (this.visibility == View.VISIBLE && keyEvent.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            handleVolumeUp(keyEvent)
            true
        } else if (this.visibility == View.VISIBLE && keyEvent.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            handleVolumeDown(keyEvent)
            true
        } else {
            false
        }

        return result
    }

    /**
     * Clears the list through the main thread, turns a sequence of -1 into 0 and loads that
     * chapter as current. completion gets true once the position is set, and false only when the
     * load fails with an empty list. If a non-VIP, logged-out user is refused, the VIP centre
     * opens and completion is never called.
     */
    @Synchronized
    fun refreshCurrentChapter(
        resetIndex: Boolean,
        completion: ((Boolean) -> Unit)? = null
    ) {
        if (resetIndex) {
            restoreDone = false
        }
        if (pagers.isNotEmpty()) {
            clearPagers()
        }
        if (ReaderStatus.instance.position.sequence == -1) {
            ReaderStatus.instance.position.sequence = 0
        }
        requestChapters(
            ReaderStatus.instance.position.sequence,
            PageIndex.current,
            function = completion
        )
    }

    /**
     * Lets the next current load apply the chapter-start rule again without reloading now.
     */
    fun clearRestoreFlag() {
        restoreDone = false
    }

    /**
     * The vertical orientation leaves isUserInputEnabled as it was. Tap-turning reapplies the page
     * animation, and the transformer is replaced to match the new orientation.
     */
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
        if (orientation == RecyclerView.HORIZONTAL) {
            binding.container.isUserInputEnabled = ReaderSetting.instance.animationType != ReaderAnimationType.NONE
        }
        binding.container.orientation = orientation

        if (ReaderSetting.instance.isTurnByTap()) {
            binding.container.setPageAnimation(ReaderSetting.instance.animationType)
        }

        updatePageTransformer()
    }

    fun setReaderViewModel(readerViewModel: ReaderViewModel) {
        this.readerViewModel = readerViewModel
    }

    /**
     * Only an inner-video page is changed: its multimedia marker is set to an empty string and the
     * item rebound. Out-of-range indices and exceptions are ignored.
     */
    fun notifyInnerVideoShown(index: Int) {
        try {
            if (index < 0 || index >= pagers.size) return
            val pager = pagers[index]
            if (pager.isInnerVideo()) {
                Log.e(logTag, "Notify Inner Video Showed~")
                pager.setMultiMediaMarker("")
                pagers[index] = pager
                adapter.notifyItemChanged(index)
            }
        } catch (_: Throwable) {
            // Ignore
        }
    }

    /**
     * Marks the page's reward as taken and removes the page from the list with an exact
     * single-item notification; pages without a reward and bad indices are left alone.
     */
    fun removeRewardPager(index: Int) {
        try {
            if (index < 0 || index >= pagers.size) return
            val pager = pagers[index]
            if (pager.hasReward()) {
                pager.reward?.rewardStatus = true
                pagers.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        } catch (_: Throwable) {
            // Ignore
        }
    }

    /**
     * Delegates to FrameLayout only; no listener is added or released on attach or detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Claims both volume keys when they reach this view through onKeyDown and hands the event to
     * the same handlers that onReaderKeyEvent uses.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                handleVolumeUp(event)
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                handleVolumeDown(event)
                true
            }
            else -> false
        }
    }

    /**
     * Acts only on ACTION_UP, so auto-repeated key-down events do not turn pages.
     */
    private fun handleVolumeUp(event: KeyEvent) {
        if (event.action == KeyEvent.ACTION_UP) {
            goPreviousPage(ReaderSetting.instance.animationType != ReaderAnimationType.NONE)
        }
    }

    /**
     * Same ACTION_UP rule as handleVolumeUp, turning forward with animation unless the type is
     * NONE.
     */
    private fun handleVolumeDown(keyEvent: KeyEvent) {
        if (keyEvent.action == KeyEvent.ACTION_UP) {
            goNextPage(ReaderSetting.instance.animationType != ReaderAnimationType.NONE)
        }
    }

    /**
     * Null until setReaderViewModel is called and again after reset; while null, requestChapters
     * requests nothing.
     */
    private var readerViewModel: ReaderViewModel? = null

    /**
     * Looks up the 0-based key that applySeparatedChapter writes, so it must be given a 0-based
     * index.
     */
    @Synchronized
    private fun isChapterLoaded(sequence: Int): Boolean {
        val checked = separatedChapters.containsKey(sequence)
        Logger.t(logTag).ad("CheckChapterRequested: Sequence=${sequence}, Contains=${checked}")
        return checked
    }

    /**
     * Runs through runOnMainThread so the list clear and the full-data notification happen
     * together on the main thread.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    private fun clearPagers() {
        runOnMainThread {
            Log.e(logTag, "Clear Chapter Pager List~")
            pagers.clear()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Compares against the 0-based sequence stamped on each page, so callers holding a 1-based
     * Chapter.sequence subtract 1.
     */
    @Synchronized
    private fun containsSequence(sequence: Int): Boolean {
        if (pagers.isEmpty()) return false
        return pagers.any { it.sequence == sequence }
    }

    /**
     * Volatile flag cleared at the start of each current load, so handleFirstChapter does its
     * check only once per load.
     */
    @Volatile
    private var chapterHandled = false

    /**
     * Returns 0 on every path. The first call after a current load sets chapterHandled, and later
     * calls return at once.
     */
    private fun handleFirstChapter(chapter: Chapter): Int {
        if (chapterHandled) return 0
        chapterHandled = true

        if (chapter.sequence != 1) return 0
        if (separatedChapters.containsKey(-1)) return 0

        val status = ReaderStatus.instance
        status.bookDetail

        return 0
    }

    /**
     * Non-VIP, logged-out users cannot load a sequence at or past pageLimit. With pageLimit 10, 9
     * loads and 10 is refused. A refused current load opens the VIP centre, while a refused
     * neighbour just resets loadState. Responses are handled on the main thread.
     */
    private fun requestChapters(
        sequence: Int,
        index: PageIndex,
        function: ((Boolean) -> Unit)? = null
    ) {
        if (index == PageIndex.current) {
            // 当前章节请求，检查权限
            if (!BasicVariable.isVip() && sequence >= ReaderStatus.instance.pageLimit && !AccountViewModel.isLogin()) {
                VipCenterActivity.startActivity(context as Activity)
                return
            }
        } else if (!BasicVariable.isVip() && sequence >= ReaderStatus.instance.pageLimit && !AccountViewModel.isLogin()) {
            // 其他章节请求，只检查预览章节限制
            loadState = idleLoadState
            return
        }
        readerViewModel?.let {
            it.loadChapterList(sequence) { success, chapter ->
                runOnMainThread {
                    if (success) {
                        chapter?.let { chapter ->
                            handleChapter(chapter, index, function)
                        }
                    } else {
                        Logger.t("ReaderPagerView").al("请求章节列表失败: Sequence=${sequence}")
                        // A failure is reported to completion only for a current load that left
                        // the list empty.
                        if (index == PageIndex.current && pagers.isEmpty()) {
                            function?.invoke(false)
                        }
                    }
                    // Reset after every response, including a success with a null chapter, so the
                    // next neighbour load can start.
                    loadState = idleLoadState
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateReaderStatus(position: Int) {
        if (position > -1 && pagers.isNotEmpty() && pagers.size > position) {

            val status = ReaderStatus.instance
            status.position.index = pagers[position].position
            // A place read on this page stays, so a new pagination (the banner's, a font's) keeps it.
            val onPage = status.position.sequence == pagers[position].sequence &&
                    status.position.offset - pagers[position].pagerOffset in 0 until pagers[position].contentLength
            if (!onPage) status.position.offset = pagers[position].pagerOffset
            status.position.sequence = pagers[position].sequence
            status.position.pageCount =
                getSeparatedPageCount(pagers[position].sequence)
        }
    }


    /**
     * Returns 0 for a chapter not held, such as one already dropped by trimChapterCache.
     */
    private fun getSeparatedPageCount(sequence: Int): Int {
        return if (separatedChapters.containsKey(sequence)) {
            separatedChapters[sequence]?.pagerListInfo?.size ?: 0
        } else 0
    }

    /**
     * The lock covers only the logging and the post; the splicing itself runs later on the main
     * thread.
     */
    @Synchronized
    private fun handleChapter(
        chapter: Chapter,
        index: PageIndex,
        function: ((Boolean) -> Unit)?
    ) {
        Logger.t(logTag).ad(
            "HandleChapter: " +
                    "Index=${index}, " +
                    "Chapter=${chapter.name}, " +
                    "Sequence=${chapter.sequence}"
        )

        // Posted, so the page list never changes inside a page-selection or layout pass.
        post {
            // Skipped when pages of this chapter are already held; a cache miss does nothing.
            when (index) {
                PageIndex.previous -> {
                    if (!containsSequence(chapter.sequence - 1)) {
                        val separated = ReaderDataManager.instance
                            .cache.getSeparated(chapter.sequence)
                        separated?.let { chapterSeparated ->
                            chapterSeparated.pagerListInfo.let { pagerList ->
                                assignChapterInfo(
                                    chapter.sequence,
                                    chapter.name ?: "",
                                    pagerList
                                )
                            }
                            applySeparatedChapter(index, chapterSeparated)
                            handleFirstChapter(chapter)
                            // A chapter with two pagers or fewer is too short for the five-page
                            // threshold to keep a buffer, so the next neighbour in the same
                            // direction is requested straight away.
                            // chapter.sequence counts from 1, the load takes the 0-based index.
                            if (chapterSeparated.pagerListInfo.size <= 2) {
                                // Example: chapter.sequence 5 is index 4, so its own previous
                                // chapter is index 3, which is 5 - 2.
                                loadPreviousChapter(chapter.sequence - 2)
                            }
                        }
                    }
                }

                // A current load discards every held chapter, then rebuilds the position from the
                // saved offset. Without a cached split nothing is shown and completion is not
                // called.
                PageIndex.current -> {
                    chapterHandled = false
                    separatedChapters.clear()
                    ReaderStatus.instance.let { status ->
                        adapter.setChapters(status.chapters)
                        ReaderDataManager.instance.cache.getSeparated(chapter.sequence)?.let { chapterSeparated ->
                            Logger.t(logTag).ad(
                                "重置进度前: " +
                                        "Sequence=${status.position.sequence}, " +
                                        "Offset=${status.position.offset}, " +
                                        "Index=${status.position.index}"
                            )
                            // 按偏移量重新计算当前页索引
                            // The page holding the offset: the last one starting at or before it.
                            status.position.index = SeparateManager.countPagersBefore(
                                status.position.offset + 1,
                                chapterSeparated.pagerListInfo
                            ) - 1
                            Logger.t(logTag).ad(
                                "重置进度后: " +
                                        "Sequence=${status.position.sequence}, " +
                                        "Offset=${status.position.offset}, " +
                                        "Index=${status.position.index}"
                            )
                            chapterSeparated.pagerListInfo.let { pagerList ->
                                assignChapterInfo(
                                    chapter.sequence,
                                    chapter.name ?: "",
                                    pagerList
                                )
                            }
                            applySeparatedChapter(index, chapterSeparated)
                            val result = handleFirstChapter(chapter)
                            // The first open at chapter 0, index 0 marks restoreDone. Because
                            // handleFirstChapter returns 0, each branch here yields
                            // status.position.index.
                            val realIndex = when {
                                !restoreDone
                                        && status.position.sequence == 0
                                        && status.position.index == 0 -> {
                                    restoreDone = true
                                    if (result == 2) 1 else 0
                                }
                                result > 0 -> status.position.index + result
                                else -> status.position.index
                            }

                            // Clamps only one-past-the-end: with 12 pages, index 12 becomes 11.
                            val boundedIndex = if (realIndex == pagers.size) realIndex - 1 else realIndex
                            // A special page at the target index steps back one page so reading
                            // resumes on content.
                            val safeIndex = if (pagers[boundedIndex].isSpecialPager()) boundedIndex - 1 else boundedIndex
                            // The pages are new: one at the index the old page stood on is shown and selected
                            // anew, which ViewPager2 does for neither (its list would settle on the first page).
                            lastPosition = -1
                            binding.container.setCurrentItem(safeIndex, false)
                            if (lastPosition == -1) {
                                (binding.container.getChildAt(0) as RecyclerView).scrollToPosition(safeIndex)
                                pageSelection.onPageSelected(safeIndex)
                            }
                            // completion runs after the position is shown. A chapter of two pages
                            // or fewer then asks for the next one: chapter.sequence 5 is index 4,
                            // and 5 is the following index.
                            function?.invoke(true)
                            if (chapterSeparated.pagerListInfo.size <= 2) {
                                loadNextChapter(chapter.sequence)
                            }
                        }
                    }
                }

                // Appends the following chapter unless it is already held; a sequence of -1 is
                // first turned into 0. A short chapter chains the next load as in the current
                // case.
                PageIndex.next -> {
                    if (!containsSequence(chapter.sequence - 1)) {
                        val status = ReaderStatus.instance
                        if (status.position.sequence == -1) {
                            status.position.sequence = 0
                        }

                        val separated = ReaderDataManager.instance
                            .cache.getSeparated(chapter.sequence)
                        separated?.let { chapterSeparated ->
                            chapterSeparated.pagerListInfo.let { page ->
                                assignChapterInfo(
                                    chapter.sequence,
                                    chapter.name ?: "",
                                    page
                                )
                            }
                            applySeparatedChapter(index, chapterSeparated)

                            if (chapterSeparated.pagerListInfo.size <= 2) {
                                loadNextChapter(chapter.sequence)
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Synchronized
    private fun applySeparatedChapter(
        index: PageIndex,
        chapterSeparated: ChapterSeparated
    ) {
        // A previous chapter is inserted at 0, a current one replaces everything with a full
        // notification, and a next chapter is appended. The chapter is recorded before trimming,
        // so the count includes it.
        when (index) {
            PageIndex.previous -> {
                Log.e(logTag, "Chapter Separated Result: Previous~")
                pagers.addAll(0, chapterSeparated.pagerListInfo)
                adapter.notifyItemRangeInserted(0, chapterSeparated.pagerListInfo.size)
            }

            PageIndex.current -> {
                Log.e(logTag, "Chapter Separated Result: Current~")
                pagers.clear()
                pagers.addAll(chapterSeparated.pagerListInfo)

                adapter.notifyDataSetChanged()
            }

            PageIndex.next -> {
                Log.e(logTag, "Chapter Separated Result: Next~")
                val insertStart = pagers.size
                pagers.addAll(pagers.size, chapterSeparated.pagerListInfo)
                adapter.notifyItemRangeInserted(insertStart, chapterSeparated.pagerListInfo.size)
            }
        }
        // Same 0-based key as the pager.sequence that assignChapterInfo writes.
        separatedChapters[chapterSeparated.chapterInfo.sequence - 1] = chapterSeparated
        trimChapterCache(index)

    }

    /**
     * Mutates the cached page objects in place: each gets its index inside the chapter, the
     * 0-based chapter (sequence 3 becomes 2) and the name. An empty list is left unchanged.
     */
    private fun assignChapterInfo(sequence: Int, chapterName: String, pagerList: List<ChapterPager>) {
        if (pagerList.isNotEmpty()) {
            val loopIndices = 0 until pagerList.size
            loopIndices.forEach { index ->
                val pager = pagerList[index]
                pager.position = index
                pager.sequence = sequence - 1
                pager.chapterName = chapterName
            }
        }
    }

    /**
     * The setting is read on every transform call, so a changed animation type takes effect
     * without reassigning. In OVERLAP, pages left of centre move normally. Pages at or right of
     * centre are pinned: width 1000 at position 0.3 gives translationX -300 and Z -0.3, so they
     * sit beneath and are revealed as the current page slides away.
     */
    private fun updatePageTransformer() {
        if (orientation == RecyclerView.VERTICAL) {
            binding.container.setPageTransformer { page, _ ->
                page.translationX = 0F
                page.translationZ = 0F
            }
        } else {
            binding.container.setPageTransformer { page, position ->
                if (ReaderSetting.instance.animationType == ReaderAnimationType.OVERLAP) {
                    when {
                        position < 0 -> {
                            page.translationX = 0F
                            page.translationZ = 0F
                        }
                        else -> {
                            page.translationX = page.width * -position
                            page.translationZ = -position
                        }
                    }
                } else {
                    page.translationX = 0F
                    page.translationZ = 0F
                }
            }
        }
    }

    /**
     * Takes a 0-based index. With chapterCount 30, 29 loads and 30 is ignored. Chapters already
     * held are ignored, and while any load is in flight further requests are dropped, not queued.
     */
    private fun loadNextChapter(sequence: Int) = if (sequence <= ReaderStatus.instance.chapterCount - 1 && !isChapterLoaded(sequence) && loadState == idleLoadState) {
        loadState = loadingLoadState
        requestChapters(sequence, PageIndex.next)
    } else Unit

    /**
     * Takes a 0-based index; negative indices, held chapters and calls made while a load is in
     * flight are ignored.
     */
    private fun loadPreviousChapter(sequence: Int) = if (sequence >= 0 && !isChapterLoaded(sequence) && loadState == idleLoadState) {
        loadState = loadingLoadState
        requestChapters(sequence, PageIndex.previous)
    } else Unit

    /**
     * Paging happens here only in NONE mode and without animation. A mainly horizontal move of at
     * least minSwipeDistance turns pages: with threshold 50, dx -120, dy 30 goes forward. Moves
     * under the threshold both ways are taps in thirds, with the left zone judged by the down
     * point and the middle by the up point. Larger vertical moves do nothing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // During a media countdown in NONE mode the event goes to FrameLayout unchanged.
        if (!touchHandlingEnabled) {
            return super.onTouchEvent(event)
        }

        if (ReaderSetting.instance.animationType == ReaderAnimationType.NONE) {
            when (event?.action) {
                // Finger Touch Down～
                MotionEvent.ACTION_DOWN -> {
                    touchDownPoint.set(event.x, event.y)
                }
                // Finger Touch Up～
                MotionEvent.ACTION_UP -> {
                    deltaX = event.x - touchDownPoint.x
                    deltaY = event.y - touchDownPoint.y

                    when {
                        abs(deltaX) > abs(deltaY) && abs(deltaX) >= BasicResource.instance.minSwipeDistance -> {
                            if (deltaX > 0) { // Swipe to the Right~
                                goPreviousPage(false)
                            } else { // Swipe to the Left~
                                goNextPage(false)
                            }
                        }
                        abs(deltaX) < BasicResource.instance.minSwipeDistance && abs(deltaY) < BasicResource.instance.minSwipeDistance -> {
                            when {
                                touchDownPoint.x <= width / 3 -> {
                                    if (ReaderSetting.instance.isFullScreen) {
                                        goNextPage(false)
                                    } else {
                                        goPreviousPage(false)
                                    }
                                }
                                (event.x > width / 3 && event.x < width / 3 * 2) -> {
                                    pagerActionCallback?.invoke("show_reader_setting", null)
                                }
                                else -> {
                                    goNextPage(false)
                                }
                            }
                        }
                    }
                }
            }
            // Returning true keeps the whole gesture coming to this view, so ACTION_UP arrives
            // after the ACTION_DOWN.
            return true
        } else {
            return super.onTouchEvent(event)
        }
    }
}
