/*
 * Loads one GDT template ad sized full width with automatic height, and answers the request with
 * this media once the SDK calls back. Later it adds the ad's view to a container and renders it
 * there. The SDK listener stays attached for the ad's life, so exposure and click callbacks keep
 * reaching the base class and the event reporter.
 */
package com.media.vortex.youLiangHui

import android.os.SystemClock
import android.view.ViewGroup
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.drawfeedstate.DrawFeedAdBase
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

/** A GDT (YLH) draw-feed ad: loads one template NativeExpressADView for its slot and reports its show and click. */
class YLHDrawFeedMedia(slotConfig: MediaSlotConfig) : DrawFeedAdBase(slotConfig) {

    private var adView: NativeExpressADView? = null

    override val readType: VortexMediaReadType? get() = VortexMediaReadType.TYPE_TEMPLATE

    fun loadAd(params: MediaRequestParams<ClickResult>) {
        NativeExpressAD(params.activity, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), slotConfig.slotId, object : NativeExpressADListener {
            override fun onADLoaded(views: List<NativeExpressADView>) {
                // An empty list still answers 200 below, leaving adView null so that bindContainer
                // adds nothing.
                adView = views.firstOrNull()
                // Uses a monotonic clock, so the ready timestamp ignores changes to the wall
                // clock.
                readyTime = SystemClock.elapsedRealtime()
                params.callback(SlotResponse(this@YLHDrawFeedMedia, 200))
            }

            override fun onNoAD(error: AdError) = params.callback(SlotResponse(null, error.errorCode, error.errorMsg))
            override fun onADExposure(view: NativeExpressADView) {
                onEndEvent()
                MediaEventReporter.reportEvent("show", slotConfig, params.loaderParams)
            }
            override fun onADClicked(view: NativeExpressADView) {
                onClickEvent()
                MediaEventReporter.reportEvent("click", slotConfig, params.loaderParams)
            }
        }).loadAD(1)
    }

    override fun bindContainer(container: ViewGroup) {
        val view = adView ?: return
        // The view is attached before render. addView throws if the view already has a parent, so
        // each ad should be bound only once.
        container.addView(view)
        view.render()
    }
}
