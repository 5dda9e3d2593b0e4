/*
 * Adapts a Baidu SplashAd to AdSlotBase. loadAd builds the ad with its listener and starts
 * loading. A load answers the request with this slot. A failure answers with null, code 40004 and
 * the reason, and also reports the slot exception. The show, click and close listeners are plain
 * fields the core fills through the setters and are read only when the SDK event fires. They can
 * be set any time before that event, and a null one is skipped. show renders the ad into the given
 * container and does nothing before loadAd.
 */
package com.media.vortex.baiQingTeng

import android.app.Activity
import android.view.ViewGroup
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.adslot.AdSlotBase
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.response.SlotResponse
import com.baidu.mobads.sdk.api.SplashAd
import com.media.vortex.basic.bean.MediaSlotConfig

/**
 * A Baidu splash: loads the SDK's SplashAd for the slot and hands the SDK's present, click and
 * dismiss events to the listeners the core sets.
 */
class BQTSplashMedia(
    private val activity: Activity,
    slotConfig: MediaSlotConfig,
    private val requestInfo: MediaLoaderParams
) : AdSlotBase(slotConfig) {

    /**
     * Set by loadAd, and null until then.
     */
    private var splashAd: SplashAd? = null
    private var showListener: (() -> Unit)? = null
    private var clickListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    fun loadAd(params: MediaRequestParams<AdSlotApi>) {
        splashAd = SplashAd(activity, slotConfig.slotId, object : SplashAd.SplashInteractionListener {
            override fun onADLoaded() {
                // The request is answered with this slot as soon as the ad loads.
                params.callback(SlotResponse(this@BQTSplashMedia, 200))
            }

            override fun onAdFailed(reason: String) {
                params.callback(SlotResponse(null, 40004, reason))
                MediaEventReporter.reportThirdPartySlotException(slotConfig, requestInfo, 40004, reason)
            }

            override fun onAdPresent() {
                // Marks the media shown before notifying the core and reporting.
                setShown(true)
                showListener?.invoke()
                MediaEventReporter.reportEvent("show", slotConfig, requestInfo)
            }

            override fun onAdClick() {
                clickListener?.invoke()
                MediaEventReporter.reportEvent("click", slotConfig, requestInfo)
            }

            override fun onAdDismissed() {
                // Dismissal only notifies the core; no event is reported.
                closeListener?.invoke()
            }
        })
        splashAd?.load()
    }

    override fun setMediaShowListener(listener: (() -> Unit)?) {
        showListener = listener
    }

    override fun setMediaClickListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    override fun setMediaCloseListener(listener: (() -> Unit)?) {
        closeListener = listener
    }

    override fun show(container: ViewGroup) {
        // Hands the container to the SDK, which renders the splash into it.
        splashAd?.show(container)
    }
}
