/*
 * Creates the SDK's unified interstitial for the slot with a listener, keeps it and starts the
 * load. The receive callback stamps the load time, marks the media ready and answers with code
 * 200. A no-ad answer carries the SDK's code and message instead. show marks the media shown and
 * hands the activity to the kept ad.
 */
package com.media.vortex.youLiangHui

import android.app.Activity
import android.os.SystemClock
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.media.type.interstitial.MediaInterstitialProxy
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

/** A GDT (YLH) interstitial: loads the SDK's UnifiedInterstitialAD for its slot and reports its show, click and close. */
class YLHInterstitialMedia(slotConfig: MediaSlotConfig) : MediaInterstitialProxy(slotConfig) {

    private var interstitialAD: UnifiedInterstitialAD? = null

    fun loadAd(params: MediaRequestParams<IMediaCore>) {
        val ad = UnifiedInterstitialAD(params.activity, getSlotConfig().slotId, object : UnifiedInterstitialADListener {
            override fun onADReceive() {
                // The load time and the ready flag are set before the callback, so the caller
                // finds the media ready.
                setLoadTime(SystemClock.elapsedRealtime())
                setReady(true)
                params.callback(SlotResponse(this@YLHInterstitialMedia, 200))
            }

            override fun onNoAD(error: AdError) = params.callback(SlotResponse(null, error.errorCode, error.errorMsg))
            override fun onADExposure() {
                invokeDismissCallback()
                MediaEventReporter.reportEvent("show", getSlotConfig(), params.loaderParams)
            }
            override fun onADClicked() {
                invokeClickCallback()
                MediaEventReporter.reportEvent("click", getSlotConfig(), params.loaderParams)
            }
            override fun onADClosed() = invokeCloseCallback()
        })
        // Kept before loadAD starts, because show reaches the ad only through this field.
        interstitialAD = ad
        ad.loadAD()
    }

    override fun show(activity: Activity) {
        setShown(true)
        interstitialAD?.show(activity)
    }
}
