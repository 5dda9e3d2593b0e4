/*
 * Loads one Kuaishou config feed ad for the slot and answers the request with this object and code
 * 200, or with null and an error code. The SDK's listener drives the base class: clicks and shows
 * go to its handlers and to the event reporter, and a dislike counts as a close. attachView is the
 * only step that puts anything on screen.
 */
package com.media.vortex.kuaiShou

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.media.type.flow.MediaFlowProxy

/**
 * A Kuaishou list-flow ad, a template the SDK renders: loads the slot through the SDK, answers
 * the request with itself and shows the SDK's feed view, whose show, click and dislike reach the
 * core. A template has no material fields of its own.
 */
internal class KSFlowMedia(slotConfig: MediaSlotConfig, private val adSettings: MediaLoaderParams) :
    MediaFlowProxy(slotConfig) {

    private var feedAd: KsFeedAd? = null

    /**
     * These values are fixed at construction and stay null even after a load; only payload
     * reflects the loaded ad.
     */
    override val title: String? = null
    override val description: String? = null; override val source: String? = null; override val tag: String? = null
    /**
     * A getter, unlike the fields around it, so it returns null before a load and the KsFeedAd
     * afterwards.
     */
    override val payload: Any? get() = feedAd
    override val icon: String? = null; override val url: String? = null
    override val versionName: String? = null; override val publisher: String? = null; override val action: String? = null
    override val link: String? = null; override val duration: Int? = null; override val images: ArrayList<String>? = null
    override val category: String? = null; override val brand: String? = null; override val status: Int? = null
    override val buttonText: String? = null; override val appName: String? = null
    override val actionType: VortexMediaActionType? = null; override val displayType: VortexMediaDisplayType? = null
    override val readType: VortexMediaReadType? = VortexMediaReadType.TYPE_TEMPLATE
    override val extraParams: Map<String, Any>? = null

    fun loadAd(params: MediaRequestParams<CloseResult>) {
        // The slot id must parse as a Long, because toLong throws NumberFormatException on
        // anything else before the SDK is called.
        val scene = KsScene.Builder(slotConfig.slotId.toLong()).build()
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                params.callback(SlotResponse(null, code, msg ?: ""))
            }

            override fun onFeedAdLoad(ads: List<KsFeedAd>?) {
                // Only the first ad is used; a null or empty list answers with 40004 and the
                // no-fill message.
                val ad = ads?.firstOrNull()
                if (ad == null) {
                    params.callback(SlotResponse(null, 40004, "快手联盟信息流广告无填充"))
                    return
                }
                // Kept so attachView and payload can reach the loaded ad.
                feedAd = ad
                ad.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
                    override fun onAdClicked() {
                        handleClick()
                        MediaEventReporter.reportEvent("click", slotConfig, adSettings)
                    }
                    override fun onAdShow() {
                        handleShow()
                        MediaEventReporter.reportEvent("show", slotConfig, adSettings)
                    }
                    override fun onDislikeClicked() = handleClose()
                })
                // Ready is set before the callback, so a caller acting on success already sees the
                // ad as ready.
                setReady(true)
                params.callback(SlotResponse(this@KSFlowMedia, 200))
            }
        })
    }

    /**
     * Does nothing until an ad has loaded. After that it clears the container so the SDK's feed
     * view is its only child.
     */
    override fun attachView(container: ViewGroup) {
        val ad = feedAd ?: return
        container.removeAllViews()
        container.addView(ad.getFeedView(container.context))
    }

    /**
     * Empty for this template ad; drawing happens only through attachView.
     */
    override fun registerViews(container: ViewGroup, closeView: FrameLayout?, clickView: View, creativeViews: List<View>) {}
    override fun show(activity: Activity) {}
    override fun resume() {}
}
