/*
 * Fetches a GDT splash ad without showing it, and answers the request with code 200 once the SDK
 * reports it loaded. show later displays it in a container. The show, click and close listeners
 * live in fields and are read when each SDK event fires, so they may be set before or after show.
 * A null listener drops that event locally, but show and click are still reported.
 */
package com.media.vortex.youLiangHui

import android.os.SystemClock
import android.view.ViewGroup
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.adslot.AdSlotBase
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.media.vortex.basic.bean.MediaSlotConfig
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/** A GDT (YLH) splash: fetches the SDK's SplashAD for its slot and, shown in a container, reports its show, click and close. */
class YLHSplashMedia(slotConfig: MediaSlotConfig) : AdSlotBase(slotConfig) {

    private var splashAD: SplashAD? = null
    private var showListener: (() -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    fun loadAd(params: MediaRequestParams<AdSlotApi>) {
        // Stamped before the SplashAD is created, so the measured load time includes setting up
        // the SDK object.
        setLoadStartTime(SystemClock.elapsedRealtime())
        val ad = SplashAD(params.activity, slotConfig.slotId, object : SplashADListener {
            // The expiry timestamp is not used.
            override fun onADLoaded(expireTimestamp: Long) = params.callback(SlotResponse(this@YLHSplashMedia, 200))
            override fun onNoAD(error: AdError) = params.callback(SlotResponse(null, error.errorCode, error.errorMsg))
            override fun onADExposure() {
                showListener?.invoke()
                MediaEventReporter.reportEvent("show", slotConfig, params.loaderParams)
            }
            override fun onADClicked() {
                clickListener?.invoke()
                MediaEventReporter.reportEvent("click", slotConfig, params.loaderParams)
            }
            override fun onADDismissed() { closeListener?.invoke() }
        }, 0)
        splashAD = ad
        // Only fetches the ad; it appears when show calls showAd.
        ad.fetchAdOnly()
    }

    override fun setMediaShowListener(listener: (() -> Unit)?) { showListener = listener }
    override fun setMediaClickListener(listener: (() -> Unit)?) { clickListener = listener }
    override fun setMediaCloseListener(listener: (() -> Unit)?) { closeListener = listener }

    override fun show(container: ViewGroup) {
        setShown(true)
        splashAD?.showAd(container)
    }
}
