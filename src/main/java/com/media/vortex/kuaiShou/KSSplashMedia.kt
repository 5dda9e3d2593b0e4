/*
 * Wraps a Kuaishou splash ad as an AdSlotBase. loadAd asks the SDK for the slot and keeps the
 * loaded ad in splashAd. It answers the request with this object and code 200, or with null and an
 * error code. show puts the SDK's view into the caller's container and forwards its events to the
 * show, click and close listeners. Those listeners are read only when an event fires, so their
 * setters may run before or after show.
 */
package com.media.vortex.kuaiShou

import android.view.ViewGroup
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.adslot.AdSlotBase
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.media.vortex.basic.bean.MediaSlotConfig

/**
 * A Kuaishou splash: loads the slot through the SDK, answers the request with itself and shows
 * the SDK's splash view, whose show, click and end/skip callbacks reach the core's listeners.
 */
internal class KSSplashMedia(slotConfig: MediaSlotConfig, private val adSettings: MediaLoaderParams) :
    AdSlotBase(slotConfig) {

    /**
     * Set only by a successful load; show does nothing while it is null.
     */
    private var splashAd: KsSplashScreenAd? = null
    private var showListener: (() -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    override fun setMediaShowListener(listener: (() -> Unit)?) { showListener = listener }
    override fun setMediaClickListener(listener: (() -> Unit)?) { clickListener = listener }
    override fun setMediaCloseListener(listener: (() -> Unit)?) { closeListener = listener }

    fun loadAd(params: MediaRequestParams<AdSlotApi>) {
        // The slot id must be numeric text, because otherwise toLong throws before the SDK is
        // asked.
        val scene = KsScene.Builder(slotConfig.slotId.toLong()).build()
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
            override fun onError(code: Int, msg: String?) {
                // A null message becomes empty text, so the response always carries a string.
                params.callback(SlotResponse(null, code, msg ?: ""))
            }

            override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
                if (ad == null) {
                    // A load that succeeds without an ad is answered as a no-fill with code 40004,
                    // and nothing is kept.
                    params.callback(SlotResponse(null, 40004, "快手联盟开屏广告无填充"))
                    return
                }
                splashAd = ad
                params.callback(SlotResponse(this@KSSplashMedia, 200))
            }
        })
    }

    override fun show(container: ViewGroup) {
        val ad = splashAd ?: return
        setShown(true)
        // Clears the container so that the splash view is its only child.
        container.removeAllViews()
        container.addView(ad.getView(container.context, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
            override fun onAdClicked() {
                clickListener?.invoke()
                MediaEventReporter.reportEvent("click", slotConfig, adSettings)
            }
            // A show error, a normal end and a skip all count as closing, so the close listener
            // hears whichever one ends the splash.
            override fun onAdShowError(code: Int, msg: String?) { closeListener?.invoke() }
            override fun onAdShowEnd() { closeListener?.invoke() }
            override fun onAdShowStart() {
                showListener?.invoke()
                MediaEventReporter.reportEvent("show", slotConfig, adSettings)
            }
            override fun onSkippedAd() { closeListener?.invoke() }
        }))
    }
}
