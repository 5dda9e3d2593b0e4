/*
 * Controls one reader banner view: attaching it, deciding when it may appear, animating it open or
 * closed, and refreshing it on a repeating timer. attachBanner stores the view. Only when the
 * account, VIP, channel and userType gates pass does it load the start sequence and refresh
 * interval from config and make a first show attempt. Each show path ends in refreshBannerView
 * plus scheduleRefresh, and refreshTask reposts itself, so the refresh repeats every
 * retryDelayMillis until releaseBanner removes it. The shared flags bannerReady, bannerExpanded
 * and closeRequested gate later shows and slide animations.
 */
package com.torbebex.reader.reader.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.torbebex.basic.BasicResource
import com.torbebex.basic.BasicVariable
import com.torbebex.basic.extensions.postDelayedRunnable
import com.torbebex.basic.extensions.removeRunnable
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.widget.banner.ReaderBannerView
import net.ralterio.kit.model.AccountViewModel

object ReaderBannerHelper {

    val instance: ReaderBannerHelper get() = this

    /**
     * True from showBanner until hideBanner or a new attachBanner resets it; it is the only
     * volatile flag here.
     */
    @Volatile
    private var bannerReady = false
    private var bannerExpanded = false
    private var closeRequested = false
    private var bannerView: ReaderBannerView? = null
    private var bannerHeight = BasicResource.dpToPx(90)
    /**
     * A 1-based chapter number compared with index + 1. With the default 2, the banner can first
     * appear at chapter index 1.
     */
    private var showThreshold = 2
    private var retryDelayMillis = 60000L
    /**
     * Refreshes and then reposts itself, which keeps the cycle running until releaseBanner removes
     * it.
     */
    private val refreshTask = Runnable {
        refreshBannerView()
        scheduleRefresh()
    }

    private fun maybeShowBanner() {
        if (bannerView == null) return
        // Example: position.index 0 with threshold 2 gives 1 < 2, so nothing is shown on the first
        // chapter.
        if (ReaderStatus.position.index + 1 < showThreshold) return
        refreshBannerView()
        scheduleRefresh()
    }

    private fun refreshBannerView() {
        // While media is playing nothing refreshes, but callers still reschedule, so the attempt
        // repeats after the interval.
        if (ReaderMediaManager.isMediaPlaying()) {
            return
        }
        // Once measured, closeRequested is cleared and the banner expands only when its current
        // height is 0, so an already open banner is not animated again.
        bannerView?.whenMeasured {
            closeRequested = false
            if (bannerView?.height == 0) {
                showBanner()
            }
        }
    }

    private fun scheduleRefresh() {
        // Removing first keeps at most one pending refreshTask, so repeated calls push the next
        // refresh out instead of stacking callbacks.
        removeRunnable(refreshTask)
        postDelayedRunnable(retryDelayMillis, refreshTask)
    }

    /**
     * Collapses the banner by animating its layout height from 90dp to 0 over 600 ms. Both flags
     * are cleared first and the event handler is notified with the current reading position.
     */
    private fun hideBanner() {
        if (bannerView == null) return
        bannerExpanded = false
        bannerReady = false
        BasicVariable.eventHandler?.invoke(
            "reader_font_size_changed",
            hashMapOf("position" to ReaderStatus.position)
        )
        val valueAnimator =
            ValueAnimator.ofInt(BasicResource.dpToPx(90), 0)
        valueAnimator.run {
            duration = 600
            repeatCount = 0
            removeAllListeners()
            addUpdateListener { animation ->
                bannerView?.let {
                    it.layoutParams?.apply {
                        height = animation.animatedValue as Int
                    }
                }
                bannerView?.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    val params = bannerView?.layoutParams?.apply {
                        height = BasicResource.dpToPx(0)
                    }
                    bannerView?.layoutParams = params
                }
            })
            start()
        }
    }

    /**
     * Mirror of hideBanner: sets both flags, notifies the handler and grows the layout height from
     * 0 to 90dp over 600 ms, ending at exactly 90dp.
     */
    private fun showBanner() {
        if (bannerView == null) return
        bannerExpanded = true
        bannerReady = true
        BasicVariable.eventHandler?.invoke(
            "reader_font_size_changed",
            hashMapOf("position" to ReaderStatus.position)
        )
        val valueAnimator =
            ValueAnimator.ofInt(0, BasicResource.dpToPx(90))
        valueAnimator.run {
            duration = 600
            repeatCount = 0
            removeAllListeners()
            addUpdateListener { animation ->
                bannerView?.let {
                    it.layoutParams?.apply {
                        height = animation.animatedValue as Int
                    }
                }
                bannerView?.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    val params = bannerView?.layoutParams?.apply {
                        height = BasicResource.dpToPx(90)
                    }
                    bannerView?.layoutParams = params
                }
            })
            start()
        }
    }

    fun attachBanner(banner: ReaderBannerView) {
        // Reattaching the same view does nothing; a different view replaces the stored one and
        // resets bannerReady.
        if (bannerView != null && bannerView == banner) return
        bannerReady = false
        bannerView = banner
        bannerView?.setCloseListener {
            closeRequested = true
            hideBanner()
            scheduleRefresh()
        }
        // The close listener is installed before these checks, so excluded users can still close
        // the banner. They never reach maybeShowBanner, though, and keep the default threshold and
        // interval.
        if (CommonParamsUtil.getCommonParams().userType == 1) {
            return
        }
        if (BasicVariable.isVipUser || ModuleMediaConfigHelper.isPromoteChannelMissing()) {
            return
        }
        if (AccountViewModel.isLoggedIn()) {
            return
        }
        showThreshold = ModuleMediaConfigHelper.getReaderBannerStartSequence()
        retryDelayMillis = ModuleMediaConfigHelper.getReaderBannerRefreshIntervalMillis()
        maybeShowBanner()
    }

    /**
     * Same steps as the view's close listener. The next scheduled refresh clears closeRequested
     * and can reopen the banner.
     */
    fun onCloseRequested() {
        closeRequested = true
        hideBanner()
        scheduleRefresh()
    }

    /**
     * These setters change only the stored values; no animation or refresh runs.
     */
    fun setBannerExpanded(expanded: Boolean) {
        bannerExpanded = expanded
    }

    fun setBannerHeight(height: Int) {
        bannerHeight = height
    }

    fun setBannerReady(ready: Boolean) {
        bannerReady = ready
    }

    fun setCloseRequested(requested: Boolean) {
        closeRequested = requested
    }

    /**
     * Same gates as checkBannerOnPage plus bannerReady, so a banner that is already shown is not
     * refreshed again from here.
     */
    fun tryShowBanner() {
        if (bannerView == null) return
        if (bannerReady || closeRequested) return
        if (AccountViewModel.isLoggedIn()) return
        if (ReaderMediaManager.isMediaBlocking()) return
        if (CommonParamsUtil.getCommonParams().userType == 1) return
        if (BasicVariable.isVipUser || ModuleMediaConfigHelper.isPromoteChannelMissing()) return
        if (ReaderStatus.position.index + 1 < showThreshold) return
        refreshBannerView()
        scheduleRefresh()
    }

    /**
     * Unlike tryShowBanner, this does not check bannerReady, so it reruns the refresh and resets
     * the timer even while the banner is shown.
     */
    fun checkBannerOnPage() {
        if (bannerView == null) return
        if (closeRequested) return
        if (AccountViewModel.isLoggedIn()) return
        if (ReaderMediaManager.isMediaBlocking()) return
        if (CommonParamsUtil.getCommonParams().userType == 1) return
        if (BasicVariable.isVipUser || ModuleMediaConfigHelper.isPromoteChannelMissing()) return
        if (ReaderStatus.position.index + 1 < showThreshold) return
        refreshBannerView()
        scheduleRefresh()
    }

    fun isBannerExpanded(): Boolean = bannerExpanded

    fun getBannerHeight(): Int = bannerHeight

    fun isBannerReady(): Boolean = bannerReady

    fun isCloseRequested(): Boolean = closeRequested

    /**
     * Slides an attached, shown, not yet expanded banner into place by animating translationY from
     * 90dp to 0 over 600 ms.
     */
    fun enterBanner() {
        if (bannerView == null) return
        if (!bannerReady) return
        if (bannerExpanded) return
        bannerExpanded = true
        val valueAnimator =
            ValueAnimator.ofFloat(BasicResource.dpToPx(90).toFloat(), 0f)
        valueAnimator.run {
            duration = 600
            repeatCount = 0
            removeAllListeners()
            addUpdateListener { animation ->
                bannerView?.translationY = animation.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    bannerView?.translationY = 0f
                }
            })
            start()
        }
    }

    /**
     * Reverse of enterBanner: translationY goes from 0 to 90dp, and bannerExpanded is false before
     * the animation starts.
     */
    fun exitBanner() {
        if (bannerView == null) return
        if (!bannerReady) return
        if (!bannerExpanded) return
        bannerExpanded = false
        val valueAnimator =
            ValueAnimator.ofFloat(0f, BasicResource.dpToPx(90).toFloat())
        valueAnimator.run {
            duration = 600
            repeatCount = 0
            removeAllListeners()
            addUpdateListener { animation ->
                bannerView?.translationY = animation.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    bannerView?.translationY = BasicResource.dpToPx(90).toFloat()
                }
            })
            start()
        }
    }

    /**
     * Stops the refresh cycle before releasing the view; afterwards the show, hide and slide calls
     * return early until attachBanner runs again.
     */
    fun releaseBanner() {
        removeRunnable(refreshTask)
        bannerView?.release()
        bannerView = null
    }
}
