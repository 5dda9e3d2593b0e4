/*
 * Runs a full-screen rewarded ad page for the flow proxy held in ServiceHolder, and reports
 * through notifyPlayingChanged whether the reward was earned. onCreate binds the proxy, and
 * initView fills the views, registers the optional flow task and hooks the proxy's show, click and
 * download callbacks. Reward progress is driven one of two ways: by a countdown the user must sit
 * through, or, in task-based mode, by IVortexMediaTaskListener events. The shared flags
 * mShowTrialBrowseView, mShowRetainDialog, mHasClicked and mCloseConfirmed decide what a click,
 * back press or resume does next. onResume re-checks browse time or restarts the countdown, and
 * onDestroy releases the timers, the task and the proxy.
 */
package com.media.vortex.basic.activity.flow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PersistableBundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import cn.almenex.vortex.basic.anim.AnimHelper
import cn.almenex.vortex.basic.binding.MediaFlowBinding
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.holder.ServiceHolder
import cn.almenex.vortex.basic.style.ControlStyle
import cn.almenex.vortex.basic.util.CommonUtils
import cn.almenex.vortex.basic.util.ThreadUtils2

import com.media.vortex.basic.R
import com.media.vortex.basic.activity.MediaBrowseActivity
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.task.IVortexMediaTaskListener
import com.media.vortex.basic.bridge.task.VortexFlowMediaTask
import com.media.vortex.basic.helper.resource.MediaResource
import com.media.vortex.basic.media.type.flow.MediaFlowProxy
import com.media.vortex.basic.private_.MediaPrivateLogger

class MediaFlowActivity : Activity() {

    companion object MediaFlowLauncher {
        /**
         * Adds no extras; the activity reads its proxy from ServiceHolder.flowProxy instead, so
         * that must be set before launch or onCreate closes at once.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, MediaFlowActivity::class.java))
        }
    }

    /**
     * Cleared by release(); every use goes through a null check or safe call, so callbacks after
     * destroy do nothing.
     */
    private var mMediaProxy: MediaFlowProxy? = null

    /**
     * Set by the proxy's click action and never reset, so a delayed show action skips the guide
     * once the ad has been clicked.
     */
    private var mIsAdClick = false
    /**
     * Wall-clock time of the click that left the browse guide, compared in handleResume against
     * tryTime seconds.
     */
    private var mStartTime = 0L
    /**
     * True only between a non-download click on the browse guide and the next onResume, which then
     * judges browse success instead of restarting the countdown.
     */
    private var mAwaitingResumeCheck = false
    /**
     * True while the browse or install guide overlay is visible; completeRewardIfEligible grants
     * the reward only in this state.
     */
    private var mShowTrialBrowseView = false
    private var mShowRetainDialog = false
    /**
     * Counts one close attempt: the first skip or back press shows the retain dialog, and any
     * later one closes.
     */
    private var mHasClicked = false
    /**
     * True when the ad is treated as a download ad; selects the install guide and the download
     * listener over the browse guide.
     */
    private var mShowVideoIcon = false
    private var mCountDownTimer: CountDownTimer? = null
    private var mRetainTimer: CountDownTimer? = null
    private var mShowRewardButton = false
    private var mCloseConfirmed = false
    /**
     * True when createFlowTask returned a task not from "GM"; task events then replace the
     * countdown and browse timing.
     */
    private var mTaskBasedDownload = false
    private var mFlowProxyTask: VortexFlowMediaTask? = null
    /**
     * Tracks whether binding.action has the videoPlayClick listener, so provideTouchListener and
     * disableActionClick each act only on a state change.
     */
    private var mActionClickRegistered = false
    private var TAG = "MediaFlowActivity"
    private val binding by lazy { MediaFlowBinding.inflate(layoutInflater) }
    private val tryTime by lazy { SdkSettings.splashTimeout }
    private val rewardTime by lazy { SdkSettings.rewardTimeout }
    /**
     * Seconds left on the reward countdown; onTick keeps it current, so a restarted countdown
     * continues from where it stopped.
     */
    private var time = rewardTime
    /**
     * Lazy copy of tryTime used in the countdown label; it never changes, unlike retainTime.
     */
    private val remainingTime by lazy { tryTime }
    /**
     * Seconds left on the install guide's auto-give-up timer; like time, it carries over between
     * starts.
     */
    private var retainTime = tryTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a proxy there is nothing to show, and closeActivity still runs reportFinish and
        // finish through safe calls.
        mMediaProxy = ServiceHolder.flowProxy
        if (mMediaProxy == null) {
            closeActivity()
        } else {
            initView()
        }
    }

    /**
     * Writes nothing to the bundle, so a recreated activity rebuilds purely from
     * ServiceHolder.flowProxy in onCreate.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {

    }

    @SuppressLint("SetTextI18n")
    private fun showBrowseGuide() {
        // Shows the browse guide for non-download ads; it marks the overlay as shown, which the
        // click action and completeRewardIfEligible check.
        val proxy = mMediaProxy ?: return
        mShowTrialBrowseView = true
        binding.trialBrowse.root.visibility = View.VISIBLE
        // The icon falls back to the action image when empty, the reverse of the cover order in
        // initView.
        if (proxy.icon.orEmpty().isNotEmpty()) {
            SdkSettings.imageLoader?.loadRoundImage(proxy.icon.orEmpty(), binding.trialBrowse.icon, 4)
        } else if (proxy.action.orEmpty().isNotEmpty()) {
            SdkSettings.imageLoader?.loadRoundImage(proxy.action.orEmpty(), binding.trialBrowse.icon, 4)
        }
        // Uses appName when it is non-empty, else title, else the placeholder text.
        val appName = if (proxy.appName.isNullOrEmpty()) proxy.title.orEmpty().ifEmpty { "广告推广" } else proxy.appName?.ifEmpty { "广告推广" }
        binding.trialBrowse.title.text = appName

        val description = proxy.description.orEmpty().ifEmpty { "星河小说为您推荐" }
        binding.trialBrowse.description.text = description

        val time = tryTime.toString()
        // The span runs from index 3, just after the three leading characters, to 4 + digits,
        // covering the number and the following "秒"; with tryTime 15 the text becomes "去浏览15秒…"
        // and indices 3 to 6 cover "15秒".
        binding.trialBrowse.tip.text = SpannableString("去浏览${time}秒可直接领奖励").apply {
            setSpan(ForegroundColorSpan(MediaResource.highlightColor()), 3, 4 + time.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(AbsoluteSizeSpan(CommonUtils.dpToPx(24.6)), 3, 4 + time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.trialBrowse.action.text = "我要加速"
        // In task mode the proceed button is hidden, so the user cannot dismiss the guide and
        // restart the countdown.
        binding.trialBrowse.proceed.visibility = if (mTaskBasedDownload) View.GONE else View.VISIBLE

        ControlStyle.bindControlStyle(binding.trialBrowse.proceed)
        // Proceed closes the guide and resumes the countdown through closeDesc.
        CommonUtils.setSafeClickListener(binding.trialBrowse.proceed) { closeDesc() }
        binding.trialBrowse.hint.text = "上滑或点击跳转到详情页或第三方应用"
        // Consumes clicks on the guide overlay
        CommonUtils.setSafeClickListener(binding.trialBrowse.container) { }

        AnimHelper.startAnimation(binding.trialBrowse.guideIcon, 8f, 1000L)
    }

    @SuppressLint("SetTextI18n")
    private fun showDownloadGuide() {
        // Shows the install guide for download ads; in non-task mode it also starts the
        // auto-give-up timer, which closes the guide through closeDesc when it runs out.
        val proxy = mMediaProxy ?: return
        mShowTrialBrowseView = true
        binding.trialInstall.root.visibility = View.VISIBLE
        if (proxy.icon.orEmpty().isNotEmpty()) {
            SdkSettings.imageLoader?.loadRoundImage(proxy.icon.orEmpty(), binding.trialInstall.icon, 4)
        } else if (proxy.action.orEmpty().isNotEmpty()) {
            SdkSettings.imageLoader?.loadRoundImage(proxy.action.orEmpty(), binding.trialInstall.icon, 4)
        }
        val appName = if (proxy.appName.isNullOrEmpty()) proxy.title.orEmpty().ifEmpty { "广告推广" } else proxy.appName?.ifEmpty { "广告推广" }
        binding.trialInstall.title.text = appName

        val description = proxy.description.orEmpty().ifEmpty { "云帆为您推荐" }
        binding.trialInstall.description.text = description
        binding.trialInstall.action.text = "我要免看广告"
        binding.trialInstall.prompt.visibility = if (mTaskBasedDownload) View.GONE else View.VISIBLE
        binding.trialInstall.proceed.visibility = if (mTaskBasedDownload) View.GONE else View.VISIBLE

        ControlStyle.bindControlStyle(binding.trialInstall.proceed)
        CommonUtils.setSafeClickListener(binding.trialInstall.proceed) { closeDesc() }
        CommonUtils.setSafeClickListener(binding.trialInstall.prompt) { closeDesc() }
        binding.trialInstall.hint.text = "上滑或点击跳转到详情页或第三方应用"
        // Consumes clicks on the guide overlay
        CommonUtils.setSafeClickListener(binding.trialInstall.container) { }

        AnimHelper.startAnimation(binding.trialInstall.guideIcon, 8f, 1000L)
        if (!mTaskBasedDownload) {
            initInstallCountdown()
        }
    }

    /**
     * Cancels any running timer first, so calls from onCreate, onResume and closeDesc never leave
     * two countdowns running.
     */
    private fun initCountdown() {
        cancelTimer(mCountDownTimer)
        mCountDownTimer = object : CountDownTimer(time * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                // Rounds the remaining milliseconds up to whole seconds: 29,400 ms left shows as
                // 30, and a restart later begins from 30.
                time = (l / 1000).toInt() + 1
                binding.countdown.text = "${time}秒后可领奖"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // Reaching zero earns the reward: mCloseConfirmed is set before reportFinish, so
                // notifyPlayingChanged receives true and later close paths finish directly.
                mCloseConfirmed = true
                reportFinish()
                cancelTimer(mCountDownTimer)
                binding.countdown.text = "奖励已领取"
                binding.behavior.text = "关闭"
            }
        }
        mCountDownTimer?.start()
    }

    private fun initInstallCountdown() {
        cancelTimer(mRetainTimer)
        // Counts down from retainTime, which persists between calls, so a second start continues
        // from the previous remaining seconds.
        mRetainTimer = object : CountDownTimer(retainTime * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(l: Long) {
                retainTime = (l / 1000).toInt() + 1
                binding.trialInstall.prompt.text = "${retainTime}秒后自动放弃"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                cancelTimer(mRetainTimer)
                binding.trialInstall.prompt.text = ""
                closeDesc()
            }
        }
        mRetainTimer?.start()
    }

    private fun cancelTimer(timer: CountDownTimer?) {
        timer?.cancel()
    }

    /**
     * Runs from the retain dialog's close button: it hides the dialog and ends the activity
     * without the reward, unless it was already earned.
     */
    private fun closeDialog() {
        mShowRetainDialog = false
        binding.retain.root.visibility = View.GONE
        closeActivity()
    }

    private fun videoPlayClick() {
        // Reached only through the listener that provideTouchListener sets on binding.action while
        // a download is active.
        mMediaProxy?.performActionClick()
    }

    private fun openPrivacyLink(proxy: MediaFlowProxy, view: View) {
        // Each of the three link helpers opens a different proxy field in MediaBrowseActivity: url
        // here, tag for permission and brand for function.
        MediaBrowseActivity.launch(this, proxy.url)
    }

    private fun openPermissionLink(proxy: MediaFlowProxy, view: View) {
        MediaBrowseActivity.launch(this, proxy.tag)
    }

    private fun openFunctionLink(proxy: MediaFlowProxy, view: View) {
        MediaBrowseActivity.launch(this, proxy.brand)
    }

    /**
     * Used after the reward has been earned: it only hides the browse guide and does not restart
     * the countdown.
     */
    private fun closeTrialDetailShowBrowseTisp(view: View) {
        mShowTrialBrowseView = false
        binding.trialBrowse.root.visibility = View.GONE
    }

    /**
     * Hides the failed browse guide and, unless the reward is already earned, restarts the
     * countdown from the full rewardTime rather than from the remaining seconds.
     */
    private fun tryAgainShowBrowseTisp(view: View) {
        mShowTrialBrowseView = false
        binding.trialBrowse.root.visibility = View.GONE
        if (!mCloseConfirmed) {
            time = rewardTime
            initCountdown()
        }
    }

    /**
     * Skip button handler: it closes at once after the reward or a prior attempt; otherwise the
     * first attempt opens the retain dialog.
     */
    private fun closeByUser(view: View) {
        if (mCloseConfirmed || mHasClicked) {
            closeActivity()
        } else {
            mHasClicked = true
            showRetainDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showRetainDialog() {
        mCountDownTimer?.cancel()
        mShowRetainDialog = true
        binding.retain.root.visibility = View.VISIBLE
        binding.retain.message.text = "继续观看${time}秒或下载应用\n即可领奖，确定要退出吗？"
        binding.retain.close.text = "坚持退出"
        CommonUtils.setSafeClickListener(binding.retain.close) { dismissDialog(it) }
    }

    private fun reportFinish() {
        // Passes mCloseConfirmed, so the value reported depends on whether the reward flag was set
        // before this call.
        mMediaProxy?.notifyPlayingChanged(mCloseConfirmed)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // The order matters: registerFlowTask must set mTaskBasedDownload before mShowVideoIcon is
        // computed and before the final initCountdown decision.
        val proxy = mMediaProxy ?: return
        binding.container.visibility = View.VISIBLE
        binding.material.visibility = View.VISIBLE

        binding.countdown.text = "${time}s"
        binding.behavior.text = "跳过"
        registerFlowTask()
        CommonUtils.setSafeClickListener(binding.behavior) { closeByUser(it) }

        // The cover prefers the action image and falls back to the icon.
        if (proxy.action.orEmpty().isNotEmpty()) {
            SdkSettings.imageLoader?.loadRoundImage(proxy.action.orEmpty(), binding.cover, 0)
        } else if (proxy.icon.orEmpty().isNotEmpty()) {
            SdkSettings.imageLoader?.loadRoundImage(proxy.icon.orEmpty(), binding.cover, 0)
        }

        if (proxy.icon.orEmpty().isNotEmpty()) {
            SdkSettings.imageLoader?.loadRoundImage(proxy.icon.orEmpty(), binding.icon, 4)
        } else if (proxy.action.orEmpty().isNotEmpty()) {
            SdkSettings.imageLoader?.loadRoundImage(proxy.action.orEmpty(), binding.icon, 4)
        }

        val appName = if (proxy.appName.isNullOrEmpty()) proxy.title.orEmpty().ifEmpty { "广告推广" } else proxy.appName?.ifEmpty { "广告推广" }
        binding.title.text = appName

        binding.description.text = proxy.description.orEmpty().ifEmpty { "云帆为您推荐" }
        // Download-type ads need the full app info set; task ads decide by task action
        mShowVideoIcon = if (mTaskBasedDownload) {
            if (mFlowProxyTask?.taskAction == "1" || mFlowProxyTask?.taskAction == "2") {
                true
            } else false
        } else {
            if (proxy.appName.isNullOrEmpty() ||
                proxy.publisher.isNullOrEmpty() ||
                proxy.url.isNullOrEmpty() ||
                proxy.tag.isNullOrEmpty()) {
                false
            } else true
        }

        // actionType 3 with download text for download ads, 1 with view text otherwise; the
        // download listener later updates these values.
        if (mShowVideoIcon) {
            binding.action.actionText = "立即下载"
            binding.action.actionType = 3
        } else {
            binding.action.actionText = "立即查看"
            binding.action.actionType = 1
        }

        if (mShowVideoIcon) {
            binding.appInfo.visibility = View.VISIBLE
            binding.publisher.text = "开发者: ${proxy.publisher}"
            binding.version.text = if (proxy.versionName?.isNotEmpty() == true) "版本号: ${proxy.versionName}" else ""

            // Each link row is shown only when its backing field is non-empty; url and tag are
            // always present here, because mShowVideoIcon required them in non-task mode.
            if (proxy.url.isNullOrEmpty()) {
                binding.privacy.visibility = View.GONE
            } else {
                binding.privacy.visibility = View.VISIBLE
                binding.privacy.setOnClickListener { openPrivacyLink(proxy, it) }
            }

            if (proxy.tag.isNullOrEmpty()) {
                binding.permission.visibility = View.GONE
            } else {
                binding.permission.visibility = View.VISIBLE
                binding.permission.setOnClickListener { openPermissionLink(proxy, it) }
            }

            if (proxy.brand.isNullOrEmpty()) {
                binding.function.visibility = View.GONE
            } else {
                binding.function.visibility = View.VISIBLE
                binding.function.setOnClickListener { openFunctionLink(proxy, it) }
            }

            // Download callbacks update the action button; only downloadActive attaches the click
            // listener, and the idle, paused and failed states remove its clickability through
            // updateActionState.
            proxy.setDownloadListener(object : VortexMediaDownloadListener {
                override fun downloadIdle() {
                    MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告等待下载")
                    updateActionState(3, "立即下载")
                }

                override fun downloadActive(
                    totalBytes: Long,
                    currentBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告下载中: TotalBytes=$totalBytes, CurrentBytes=$currentBytes, FileName=$fileName, AppName=$appName")
                    provideTouchListener()
                    // Integer percent of bytes done: 50 of 200 bytes gives 25; a total of zero or
                    // below shows the plain downloading text, so there is no division by zero.
                    val percent = if (totalBytes > 0) ((currentBytes * 100) / totalBytes).toInt() else 0
                    val text = if (totalBytes <= 0) "下载中…" else "下载中…（${percent}%）"
                    binding.action.actionText = text
                    binding.action.actionType = 3
                }

                override fun downloadPaused(
                    totalBytes: Long,
                    currentBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告下载暂停: TotalBytes=$totalBytes, CurrentBytes=$currentBytes, FileName=$fileName, AppName=$appName")
                    updateActionState(5, "立即下载")
                }

                override fun downloadFailed(
                    totalBytes: Long,
                    currentBytes: Long,
                    fileName: String?,
                    appName: String?
                ) {
                    MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告下载失败: TotalBytes=$totalBytes, CurrentBytes=$currentBytes, FileName=$fileName, AppName=$appName")
                    updateActionState(3, "立即下载")
                }

                override fun downloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
                    MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告下载完成: TotalBytes=$totalBytes, FileName=$fileName, AppName=$appName")
                    updateActionState(2, "下载完成，立即安装")
                }

                override fun appInstalled(fileName: String?, appName: String?) {
                    MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告安装完成: FileName=$fileName, AppName=$appName")
                    binding.action.actionText = "立即打开"
                    binding.action.actionType = 1
                }
            })
        } else binding.appInfo.visibility = View.GONE

        // actualSlotPlatform wins when non-empty; any code outside the four matched ones gets the
        // adx badge.
        val platform = proxy.slotConfig.actualSlotPlatform.ifEmpty { proxy.slotConfig.slotPlatform }
        binding.platform.setImageResource(
            when (platform) {
                "YLH" -> R.drawable.vortex_platform_ylh
                "CSJ" -> R.drawable.vortex_platform_csj
                "KS" -> R.drawable.vortex_platform_ks
                "BQT" -> R.drawable.vortex_platform_bqt
                else -> R.drawable.vortex_platform_adx
            }
        )

        proxy.setInnerShowAction {
            MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告展示")
            // With assistIndex 3, the guide appears 3000 ms after the show event; the mIsAdClick
            // check runs when the delay ends, so a click during the wait cancels it.
            if (SdkSettings.assistIndex > 0) ThreadUtils2.postDelayed(SdkSettings.assistIndex * 1000L) { if (!mIsAdClick) updateRewardStatus() }
            else {
                if (!mIsAdClick) updateRewardStatus()
            }
        }
        // In non-task mode, a click acts on whichever overlay is up; in task mode it only records
        // the click and leaves progress to task events.
        proxy.setInnerClickAction {
            mIsAdClick = true
            if (!mTaskBasedDownload) {
                if (mShowTrialBrowseView) {
                    // Download ads: the click counts as acting on the guide, so the countdown
                    // restarts shorter, from tryTime seconds.
                    if (mShowVideoIcon) {
                        mShowRewardButton = true
                        time = tryTime
                        closeDesc()
                    } else {
                        // Browse ads: time away from the page is measured from now and judged in
                        // handleResume.
                        mAwaitingResumeCheck = true
                        mStartTime = System.currentTimeMillis()
                    }
                } else if (mShowRetainDialog) {
                    mShowRetainDialog = false
                    binding.retain.root.visibility = View.GONE
                    if (!mCloseConfirmed) initCountdown()
                }
            }
            MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告点击")
        }
        proxy.setInnerCloseAction { MediaPrivateLogger.instance.error(TAG, "信息流激励视频广告关闭") }
        // All four action views are registered as clickable ad controls, so taps on the guide,
        // install or retain buttons count as ad clicks.
        val controlViews = arrayListOf<View>(binding.action, binding.trialBrowse.action, binding.trialInstall.action, binding.retain.action)
        proxy.registerViews(
            binding.container,
            binding.mediaLayout, binding.material,
            controlViews)

        // In task mode no countdown runs; the reward comes only from task listener events.
        if (!mTaskBasedDownload) initCountdown()
    }

    private fun handleResume() {
        mMediaProxy?.resume()
        // Task mode hands resume handling to the task and skips the local timing and countdown.
        if (mTaskBasedDownload) { mFlowProxyTask?.handleActivityResume(); return }
        if (mAwaitingResumeCheck) {
            // With tryTime 15, returning after 16,000 ms earns the reward only if the browse guide
            // is still marked shown; returning after 9,000 ms shows the failure text.
            if (System.currentTimeMillis() - mStartTime >= tryTime * 1000) {
                if (mShowTrialBrowseView) {
                    mCloseConfirmed = true
                    reportFinish()
                    showRewardReachedNotice()
                }
            } else showBrowseFailed()
            mAwaitingResumeCheck = false
        } else if (!mCloseConfirmed) initCountdown()
    }

    private fun registerFlowTask() {
        val proxy = mMediaProxy ?: return
        // A task of origin "GM" is still stored and listened to, but the activity stays in
        // countdown mode.
        val task = proxy.createFlowTask()
        mFlowProxyTask = task
        mTaskBasedDownload = task != null
        if (task != null) {
            if (task.taskFrom == "GM") mTaskBasedDownload = false
            mFlowProxyTask?.insertMediaTaskStatusListener(object : IVortexMediaTaskListener {
                override fun downloadCompleted() {
                    MediaPrivateLogger.instance.info(TAG, "信息流激励视频广告下载完成")
                    completeRewardIfEligible()
                }

                override fun installCompleted() {
                    MediaPrivateLogger.instance.info(TAG, "信息流激励视频广告安装完成")
                    completeRewardIfEligible()
                }

                override fun viewCompleted() {
                    MediaPrivateLogger.instance.info(TAG, "信息流激励视频广告浏览完成")
                    completeRewardIfEligible()
                }

                override fun viewIncompleted(endTime: Long) {
                    MediaPrivateLogger.instance.info(TAG, "信息流激励视频广告浏览未完成，观看时长: $endTime")
                    // An incomplete view only updates the browse guide texts; for download ads
                    // showBrowseFailed does nothing.
                    showBrowseFailed()
                }
            })
        }
    }

    /**
     * Grants the reward once, and only while a guide overlay is shown; events that arrive earlier
     * or later are ignored.
     */
    private fun completeRewardIfEligible() {
        if (mCloseConfirmed) return
        if (mShowTrialBrowseView) {
            mCloseConfirmed = true
            reportFinish()
            showRewardReachedNotice()
        }
    }

    private fun closeActivity() {
        // A close without an earned reward still reports once, with false, before handleClose and
        // finish.
        if (!mCloseConfirmed) reportFinish()
        mMediaProxy?.handleClose()
        finish()
    }

    private fun release() {
        mRetainTimer?.cancel()
        mRetainTimer = null
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        // Children of mediaLayout are removed before the proxy is destroyed.
        binding.mediaLayout.removeAllViews()
        mFlowProxyTask?.destroy()
        mFlowProxyTask = null
        mMediaProxy?.destroy()
        mMediaProxy = null
    }

    @SuppressLint("SetTextI18n")
    private fun updateRewardStatus() {
        // Stops the countdown while a guide is shown; closeDesc or a click restarts it.
        if (mShowVideoIcon) showDownloadGuide() else showBrowseGuide()
        cancelTimer(mCountDownTimer)
        binding.countdown.text = if (mTaskBasedDownload) {
            // Task-based download ads ask for an install; all other cases ask for tryTime seconds
            // of browsing.
            if (mShowVideoIcon) "安装应用立即领奖" else "去体验${remainingTime}秒立即领奖"
        } else "去体验${remainingTime}秒立即领奖"
    }

    @SuppressLint("SetTextI18n")
    private fun closeDesc() {
        mShowTrialBrowseView = false
        binding.trialBrowse.root.visibility = View.GONE
        binding.trialInstall.root.visibility = View.GONE
        // Shows the preserved time at once, before the restarted countdown ticks.
        binding.countdown.text = "${time}s"
        cancelTimer(mRetainTimer)
        if (!mCloseConfirmed) initCountdown()
    }

    private fun disableActionClick() {
        // isClickable is cleared here, but setOnClickListener in provideTouchListener makes the
        // view clickable again when a download becomes active.
        if (!mActionClickRegistered) return
        mActionClickRegistered = false
        binding.action.isClickable = false
    }

    private fun showRewardReachedNotice() {
        // The skip label returns to its first value; since mCloseConfirmed is set, closeByUser and
        // back now close straight away.
        binding.countdown.text = "奖励已领取"
        binding.behavior.text = "跳过"
        // Browse ads keep the guide up with a proceed button that only hides it; download ads drop
        // the install guide at once.
        if (!mShowVideoIcon) {
            binding.trialBrowse.tip.text = "恭喜提前获得奖励"
            binding.trialBrowse.action.text = "返回继续体验"
            ControlStyle.bindControlStyle(binding.trialBrowse.proceed)
            CommonUtils.setSafeClickListener(binding.trialBrowse.proceed) { closeTrialDetailShowBrowseTisp(it) }
            binding.trialBrowse.hint.text = "上滑或点击跳转到详情页或第三方应用"
            CommonUtils.setSafeClickListener(binding.trialBrowse.container) { }
        } else {
            mShowTrialBrowseView = false
            binding.trialInstall.root.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes after a reward, then dismisses an open guide, then offers the retain
        // dialog once, and after that closes.
        if (mCloseConfirmed) {
            closeActivity()
        } else if (mShowTrialBrowseView) {
            closeDesc()
        } else if (!mHasClicked) {
            mHasClicked = true
            showRetainDialog()
        } else closeActivity()
    }

    @SuppressLint("SetTextI18n")
    private fun showBrowseFailed() {
        // Download ads have no browse guide texts to update, so they get no failure message.
        if (!mShowVideoIcon) {
            binding.trialBrowse.tip.text = "任务失败，未完整浏览${tryTime}秒"
            binding.trialBrowse.action.text = "再试一次"
            ControlStyle.bindControlStyle(binding.trialBrowse.proceed)
            CommonUtils.setSafeClickListener(binding.trialBrowse.proceed) { tryAgainShowBrowseTisp(it) }
            binding.trialBrowse.hint.text = "上滑或点击跳转到详情页或第三方应用"
            CommonUtils.setSafeClickListener(binding.trialBrowse.container) { }
        }
    }

    /**
     * Used for idle, paused, failed and finished downloads: it detaches click handling and then
     * sets the label and type.
     */
    private fun updateActionState(actionType: Int, actionText: String) {
        disableActionClick()
        binding.action.actionText = actionText
        binding.action.actionType = actionType
    }

    private fun provideTouchListener() {
        // Sets the listener once per active period, however many progress callbacks arrive.
        if (mActionClickRegistered) return
        mActionClickRegistered = true
        binding.action.setOnClickListener { videoPlayClick() }
    }

    private fun dismissDialog(view: View) {
        closeDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, cancelling both timers so no tick touches the binding after
        // the activity is gone.
        release()
    }

    override fun onResume() {
        super.onResume()
        // The countdown is started in initCountdown from onCreate and again here; the cancel
        // inside it keeps only one running.
        handleResume()
    }
}
