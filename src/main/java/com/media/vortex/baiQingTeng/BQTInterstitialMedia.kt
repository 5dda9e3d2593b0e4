/*
 * Loads a Baidu ExpressInterstitialAd and relays its events to the interstitial proxy. loadAd
 * creates the ad, keeps it for show and sets one listener before starting the load. On load, the
 * ad's data is parsed, the media is marked ready and the request is answered with this object. On
 * failure, the request gets null with the SDK's code and the slot exception is reported. show
 * displays the kept ad and does nothing before loadAd has run.
 */
package com.media.vortex.baiQingTeng

import android.app.Activity
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.response.SlotResponse
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.media.vortex.baiQingTeng.parse.BQTParseManager
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.media.type.interstitial.MediaInterstitialProxy

/**
 * A Baidu template interstitial: loads the SDK's ExpressInterstitialAd for the slot, parses its ad
 * data, and hands the SDK's exposure, click and close events to the core.
 */
class BQTInterstitialMedia(
    private val slotConfig: MediaSlotConfig,
    private val requestInfo: MediaLoaderParams
) : MediaInterstitialProxy(slotConfig) {

    private var interstitialAd: ExpressInterstitialAd? = null

    fun loadAd(params: MediaRequestParams<IMediaCore>) {
        val ad = ExpressInterstitialAd(params.activity, slotConfig.slotId)
        // The ad is kept before loading starts, so show reaches the same instance the listener
        // reports on.
        interstitialAd = ad
        ad.setLoadListener(object : ExpressInterstitialAd.ExpressInterstitialListener {
            override fun onADLoaded() {
                // Parsing runs before setReady and the callback, so the parsed data is in place
                // when the core hears of the ad.
                BQTParseManager.handleParseInterstitial(ad, mediaParserParams)
                setReady(true)
                params.callback(SlotResponse(this@BQTInterstitialMedia, 200))
            }

            override fun onAdFailed(code: Int, message: String) {
                params.callback(SlotResponse(null, code, message))
                MediaEventReporter.reportThirdPartySlotException(slotConfig, requestInfo, code, message)
            }

            override fun onADExposed() {
                // Marks the media shown before the core's callbacks and the report run.
                setShown(true)
                invokeDismissCallback()
                MediaEventReporter.reportEvent("show", slotConfig, requestInfo)
            }

            override fun onAdClick() {
                invokeClickCallback()
                MediaEventReporter.reportEvent("click", slotConfig, requestInfo)
            }

            // The close goes straight to the core's close callback, with no report.
            override fun onAdClose() = invokeCloseCallback()
        })
        // Loading starts only after the listener is set, so every load event reaches it.
        ad.load()
    }

    override fun show(activity: Activity) {
        interstitialAd?.show(activity)
    }
}
