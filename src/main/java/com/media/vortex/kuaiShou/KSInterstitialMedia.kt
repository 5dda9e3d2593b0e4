/*
 * Loads one Kuaishou interstitial for the slot and answers the request with this object and code
 * 200, or with null and an error code. The loaded ad is kept until show, which marks the proxy
 * shown and asks the SDK to display the ad over the activity with a default play config. The SDK's
 * click, show and close callbacks then drive the base class and the event reporter.
 */
package com.media.vortex.kuaiShou

import android.app.Activity
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.media.type.interstitial.MediaInterstitialProxy

/**
 * A Kuaishou interstitial: loads the slot through the SDK, answers the request with itself and
 * passes the SDK's show, click and close callbacks on to the core.
 */
internal class KSInterstitialMedia(private val slot: MediaSlotConfig, private val adSettings: MediaLoaderParams) :
    MediaInterstitialProxy(slot) {

    private var interstitialAd: KsInterstitialAd? = null

    fun loadAd(params: MediaRequestParams<IMediaCore>) {
        // The slot id must be numeric, because toLong throws NumberFormatException before any
        // request is sent.
        val scene = KsScene.Builder(slot.slotId.toLong()).build()
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, object : KsLoadManager.InterstitialAdListener {
            override fun onError(code: Int, msg: String?) {
                params.callback(SlotResponse(null, code, msg ?: ""))
            }

            override fun onInterstitialAdLoad(ads: List<KsInterstitialAd>?) {
                // Only the first ad is used; a null or empty list answers with 40004 and the
                // no-fill message.
                val ad = ads?.firstOrNull()
                if (ad == null) {
                    params.callback(SlotResponse(null, 40004, "快手联盟插屏广告无填充"))
                    return
                }
                interstitialAd = ad
                ad.setAdInteractionListener(object : KsInterstitialAd.AdInteractionListener {
                    override fun onAdClicked() {
                        invokeClickCallback()
                        MediaEventReporter.reportEvent("click", slot, adSettings)
                    }
                    override fun onAdShow() {
                        invokeDismissCallback()
                        MediaEventReporter.reportEvent("show", slot, adSettings)
                    }
                    override fun onAdClosed() = invokeCloseCallback()
                })
                // Ready is set before the success callback, so the caller sees the ad as ready
                // once it hears of success.
                setReady(true)
                params.callback(SlotResponse(this@KSInterstitialMedia, 200))
            }
        })
    }

    override fun show(activity: Activity) {
        // The flag is set before asking the SDK, so it is already true when any SDK callback runs.
        setShown(true)
        // A new play config with the builder's defaults is made on every show.
        interstitialAd?.showInterstitialAd(activity, KsVideoPlayConfig.Builder().build())
    }
}
