/*
 * Loads one Kuaishou draw ad for the slot and answers the request callback with this object and
 * code 200. On failure it answers with null and either the SDK's error code or 40004 when nothing
 * is filled. The kept KsDrawAd serves bindContainer, which shows its view, and getExtra. Its click
 * and show callbacks feed the base class and the event reporter.
 */
package com.media.vortex.kuaiShou

import android.os.SystemClock
import android.view.ViewGroup
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.drawfeedstate.DrawFeedAdBase
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaReadType

/**
 * A Kuaishou draw (full-screen video) feed ad, a template: loads the slot through the SDK,
 * answers the request with itself and shows the SDK's view, whose show and click reach the core.
 */
internal class KSDrawFeedMedia(slotConfig: MediaSlotConfig, private val adSettings: MediaLoaderParams) :
    DrawFeedAdBase(slotConfig) {

    private var drawAd: KsDrawAd? = null

    override val readType: VortexMediaReadType? get() = VortexMediaReadType.TYPE_TEMPLATE

    override fun getExtra(): Any? = drawAd

    fun loadAd(params: MediaRequestParams<ClickResult>) {
        // The slot id must be numeric, because toLong throws NumberFormatException before any
        // request is sent.
        val scene = KsScene.Builder(slotConfig.slotId.toLong()).build()
        KsAdSDK.getLoadManager().loadDrawAd(scene, object : KsLoadManager.DrawAdListener {
            override fun onDrawAdLoad(ads: List<KsDrawAd>?) {
                // Only the first ad is used, and a null or empty list counts as no fill.
                val ad = ads?.firstOrNull()
                if (ad == null) {
                    params.callback(SlotResponse(null, 40004, "快手联盟Draw信息流广告无填充"))
                    return
                }
                // Stored before the success callback, so bindContainer and getExtra can already
                // reach the ad when the caller hears of success.
                drawAd = ad
                ad.setAdInteractionListener(object : KsDrawAd.AdInteractionListener {
                    override fun onAdClicked() {
                        onClickEvent()
                        MediaEventReporter.reportEvent("click", slotConfig, adSettings)
                    }
                    override fun onAdShow() {
                        onEndEvent()
                        MediaEventReporter.reportEvent("show", slotConfig, adSettings)
                    }
                })
                // elapsedRealtime keeps counting through deep sleep and ignores wall-clock
                // changes, so ages measured from this value stay correct.
                readyTime = SystemClock.elapsedRealtime()
                params.callback(SlotResponse(this@KSDrawFeedMedia, 200))
            }

            override fun onError(code: Int, msg: String?) {
                // A null message becomes an empty string, so the response always carries text.
                params.callback(SlotResponse(null, code, msg ?: ""))
            }
        })
    }

    override fun bindContainer(container: ViewGroup) {
        // Before a successful load the container is left untouched. Afterwards its old children
        // are cleared, so the draw view is the only child.
        val ad = drawAd ?: return
        container.removeAllViews()
        container.addView(ad.getDrawView(container.context))
    }
}
