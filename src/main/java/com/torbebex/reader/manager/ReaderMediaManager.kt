/*
 * Acts as the central ad gate for the reader. isAdFree combines the account's ad-free state with a
 * time window that startFreeTime sets, and every isMedia check derives from it. The shared playing
 * flag marks an ad covering the reader. playMixed raises it before loading and lowers it on
 * failure or close, while playMedia raises it only for ads that block the reader. Page ads first
 * try ReaderPreloadManager's cache and fall back to loading on the spot against the current
 * activity, answering null when there is no position or activity.
 */
package com.torbebex.reader.manager

import android.app.Activity
import android.app.AlertDialog
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.media.vortex.hub.type.mixed.VortexMixedMedia
import com.media.vortex.hub.type.splash.VortexSplashMedia
import com.mitabex.basic.model.DoubleRewardBean
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.renrezo.base.utils.ToastUtil
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.common.loader.ReaderMediaLoaderHelper
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderMediaDialogHelper
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.model.AccountViewModel
import com.renrezo.base.utils.isMediaEnabled as isMediaSwitchedOn

/**
 * The reader's ads: whether they show, the ad-free reading a reward video earns, the unlock
 * prompt, and the ads the reader's pages take (from the preloader, else loaded on the spot) over
 * the activity on top.
 */
object ReaderMediaManager {

    /** End of the ad-free reading a watched reward video earned. */
    private var freeUntil = 0L

    /**
     * Volatile, so a change made on any thread is seen at once by reads on other threads.
     */
    @Volatile
    private var playing = false
    /**
     * Guards ModuleMediaConfigHelper.init so it runs once per process, even though prepare runs
     * for every reader opening.
     */
    private var configStarted = false
    private var rewardBean: DoubleRewardBean? = null
    /**
     * Only one mixed loader is kept; playMixed releases the previous one before starting another.
     */
    private var loader: ReaderMediaLoaderHelper? = null

    /**
     * A finishing activity counts as none, so callers bail out or answer null instead of showing
     * anything on a closing screen.
     */
    private fun activity(): Activity? = ActivityLifecycleHelper.currentActivity()?.takeUnless { it.isFinishing }

    /**
     * Example: freeUntil set to now plus 600000 keeps this true for ten minutes; at its initial 0
     * only the account decides.
     */
    fun isAdFree(): Boolean = AccountViewModel.isAdFree() || System.currentTimeMillis() < freeUntil

    /**
     * The global switch and the ad-free state must both allow ads.
     */
    fun isMediaEnabled(): Boolean = isMediaSwitchedOn() && !isAdFree()

    /** No ad may cover or join the reader now. */
    fun isMediaBlocking(): Boolean = !isMediaEnabled()

    fun isMediaBlocked(): Boolean = isMediaBlocking()

    fun isMediaHidden(): Boolean = isMediaBlocking()

    /** An ad plays over the reader. */
    fun isMediaPlaying(): Boolean = playing

    fun isShowingMedia(): Boolean = isMediaPlaying()

    fun getRewardBean(): DoubleRewardBean? = rewardBean

    /**
     * The reader opens: its ad state starts over, the ad config starts refreshing (once per
     * process) and the preloader starts with the reader's activity.
     */
    fun prepare() {
        // Resets the per-session state. freeUntil is kept, so free time earned earlier still
        // counts.
        playing = false
        rewardBean = null
        if (!configStarted) {
            configStarted = true
            ModuleMediaConfigHelper.init()
        }
        // The preloader starts only when a live activity exists.
        activity()?.let { ReaderPreloadManager.start2(it) }
    }

    /** Asks to unlock chapter [sequence] by watching a video; it stays asked until one is watched. */
    fun showUnlockDialog(sequence: Int) {
        val activity = activity() ?: return
        // Not cancelable, so the button is the only way out. A load failure, or a close without a
        // verified reward while verification is required, shows the dialog again.
        AlertDialog.Builder(activity)
            .setTitle("解锁后续章节")
            .setMessage("观看一段视频，免费解锁第${sequence}章")
            .setCancelable(false)
            .setPositiveButton("观看视频") { _, _ ->
                playMixed(activity, "reader_unlock", ModuleMediaConfigHelper.getUnlockOrCompliantMixedPositionId(), { showUnlockDialog(sequence) }) { verify, _ ->
                    if (verify || !ModuleMediaConfigHelper.isReaderUnlockRewardVerify()) {
                        ReaderMediaDialogHelper.markChapterUnlocked(sequence)
                    } else {
                        ToastUtil.showRewardNotCompleted()
                        showUnlockDialog(sequence)
                    }
                }
            }
            .show()
    }

    /** A reward video of the reader's position; [callback] gets its data when the reward was earned, else null. */
    fun loadYouthMedia(scene: String, callback: (YouthMediaExtra?) -> Unit) {
        // Without an activity the callback gets null at once rather than never being called.
        val activity = activity() ?: return callback(null)
        // A load failure answers null. After a close, the extra is passed through whatever verify
        // was.
        playMixed(activity, scene, ModuleMediaConfigHelper.readerOrCompliantMixedPositionId, { callback(null) }) { _, extra -> callback(extra) }
    }

    /** A watched reward video frees the reader of ads for the configured time. */
    fun openFreeAd(scene: String) {
        val activity = activity() ?: return
        // Only a verified reward starts the free time; a failure adds nothing beyond playMixed's
        // toast.
        playMixed(activity, scene, ModuleMediaConfigHelper.readerOrCompliantMixedPositionId, {}) { verify, _ -> if (verify) startFreeTime() }
    }

    fun openAdPosition(scene: String) = openFreeAd(scene)

    /** Shows a loaded mixed ad over the reader; with [grantsFreeTime] its reward frees the reader of ads. */
    fun playMedia(media: VortexMixedMedia, scene: String, grantsFreeTime: Boolean, blocksReader: Boolean) {
        val activity = activity() ?: return
        // Local to each call, so every shown ad tracks its own reward.
        var rewarded = false
        // Only an ad that blocks the reader raises the flag; the close listener lowers it either
        // way.
        playing = blocksReader
        media.insertMediaRewardListener { rewarded = it }
        // Close destroys the media, so the same object cannot be shown again. Free time needs both
        // an earned reward and grantsFreeTime.
        media.insertMediaCloseListener {
            playing = false
            media.destroy()
            if (rewarded && grantsFreeTime) startFreeTime()
        }
        media.show(activity)
    }

    fun getMixedMedia(positionId: String): VortexMixedMedia? = ReaderPreloadManager.getCachedMixed(positionId)

    /** The reader's entry ad (a list flow), when one arrives. */
    fun loadFlowMedia(callback: (VortexFlowMedia) -> Unit) {
        val positionId = ModuleMediaConfigHelper.readerOrCompliantListFlowPositionId
        // A preloaded default list flow wins. Otherwise a fresh request runs, and it calls back
        // only on success.
        ReaderPreloadManager.getDefaultListFlow()?.let { return callback(it) }
        requestFlow(positionId) { media -> media?.let(callback) }
    }

    /** The ad of an in-chapter ad page: a preloaded draw feed, else a list flow; null when none comes. */
    fun fetchMedia(callback: (Any?) -> Unit) {
        // Tries a preloaded draw feed first, then a preloaded list flow, then a live list-flow
        // request that may answer null.
        ReaderPreloadManager.getCachedDrawFeed(ModuleMediaConfigHelper.getDrawFeedPositionId())?.let { return callback(it) }
        val positionId = ModuleMediaConfigHelper.getInnerOrCompliantListFlowPositionId()
        ReaderPreloadManager.getCachedListFlow(positionId)?.let { return callback(it) }
        requestFlow(positionId, callback)
    }

    /** The ad of a mid-chapter splash page; null when none comes. */
    fun setSplashMediaListener(listener: (VortexSplashMedia?) -> Unit) {
        val positionId = ModuleMediaConfigHelper.getChapterSplashPositionId()
        val activity = activity()
        // An empty position or a missing activity answers null at once.
        if (positionId.isEmpty() || activity == null) return listener(null)
        ReaderPreloadManager.getCachedSplash(positionId)?.let { return listener(it) }
        val media = VortexSplashMedia(positionId)
        // The listener is called exactly once per load, with the media on success or null on
        // failure.
        media.insertRequestSuccessListener { listener(media) }
        media.insertRequestFailedListener { _, _ -> listener(null) }
        media.loadSplashMedia(activity, SlotRequestParams())
    }

    private fun requestFlow(positionId: String, callback: (VortexFlowMedia?) -> Unit) {
        val activity = activity()
        if (positionId.isEmpty() || activity == null) return callback(null)
        val media = VortexFlowMedia(positionId)
        media.insertRequestSuccessListener { callback(media) }
        media.insertRequestFailedListener { _, _ -> callback(null) }
        media.loadFlowMedia(activity, SlotRequestParams())
    }

    private fun playMixed(
        activity: Activity, scene: String, positionId: String,
        onFailed: () -> Unit, onClosed: (Boolean, YouthMediaExtra?) -> Unit
    ) {
        // Releasing the previous loader keeps only one mixed ad loading or showing at a time.
        loader?.release()
        // Raised before the load so the wait already counts as covered; both outcomes lower it
        // before the caller's callbacks run.
        playing = true
        loader = ReaderMediaLoaderHelper(true).apply {
            loadMixedMedia(activity, scene, positionId, false, onFailed = { _, _ ->
                playing = false
                ToastUtil.show("广告准备中，请稍后重试~")
                onFailed()
            }, onClosed = { verify, extra ->
                playing = false
                onClosed(verify, extra)
            })
        }
    }

    /** Ads leave the reader for the configured time; the reader lays its pages out again without them. */
    private fun startFreeTime() {
        // Example: a configured 1800000 ms sets freeUntil half an hour ahead and the toast says 30
        // minutes. A second reward restarts the window from now rather than adding to it.
        freeUntil = System.currentTimeMillis() + ModuleMediaConfigHelper.getReaderWithoutMediaTimeMillis()
        ToastUtil.show("已获得${ModuleMediaConfigHelper.getReaderWithoutMediaTimeMillis() / 60000}分钟免广告阅读")
        // Reuses the font-size change event key and passes ReaderStatus.position along with it.
        BasicVariable.settingChangeListener()?.invoke("reader_font_size_changed", hashMapOf("position" to ReaderStatus.position))
    }
}
