/*
 * Loads one Kuaishou reward video for the slot and answers the request with this object and code
 * 200, or with null and an error code. show marks the proxy shown and plays the kept ad over the
 * activity. During play, the reward-verify callback sets the completed flag and fires the reward
 * callback. When the page is dismissed, the reward status is reported from that flag before the
 * close callback runs.
 */
package com.media.vortex.kuaiShou

import android.app.Activity
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.media.type.rewardVideo.MediaRewardVideoProxy

/**
 * A Kuaishou reward video: loads the slot through the SDK, answers the request with itself and
 * passes the SDK's play, click, reward and close callbacks on to the core.
 */
internal class KSRewardVideoMedia(slotConfig: MediaSlotConfig, private val adSettings: MediaLoaderParams) :
    MediaRewardVideoProxy(slotConfig) {

    private var rewardVideoAd: KsRewardVideoAd? = null

    fun loadAd(params: MediaRequestParams<LoadResult>) {
        // The slot id must be numeric, because toLong throws NumberFormatException before any
        // request is sent.
        val scene = KsScene.Builder(getSlotConfig().slotId.toLong()).build()
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
            override fun onError(code: Int, msg: String?) {
                params.callback(SlotResponse(null, code, msg ?: ""))
            }

            override fun onRewardVideoAdLoad(ads: List<KsRewardVideoAd>?) {
                // Only the first ad is used; a null or empty list answers with 40004 and the
                // no-fill message.
                val ad = ads?.firstOrNull()
                if (ad == null) {
                    params.callback(SlotResponse(null, 40004, "快手联盟激励视频广告无填充"))
                    return
                }
                rewardVideoAd = ad
                ad.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdClicked() {
                        invokeClickCallback()
                        MediaEventReporter.reportEvent("click", getSlotConfig(), adSettings)
                    }
                    override fun onPageDismiss() {
                        // The report runs before the close, so it carries the completed flag as it
                        // stands then; the flag is true only if onRewardVerify fired earlier.
                        MediaEventReporter.reportRewardVerify(getCompleted(), getSlotConfig(), adSettings)
                        invokeCloseCallback()
                    }
                    // Play errors and the end of play are ignored; only start, click, verify and
                    // dismiss reach the core.
                    override fun onVideoPlayError(code: Int, extra: Int) {}
                    override fun onVideoPlayEnd() {}
                    override fun onVideoPlayStart() {
                        invokeDismissCallback()
                        MediaEventReporter.reportEvent("show", getSlotConfig(), adSettings)
                    }
                    override fun onRewardVerify() {
                        // The flag is set before the reward callback, so listeners that check
                        // completion already see it as true.
                        setCompleted(true)
                        invokeRewardCallback(true)
                    }
                })
                // Ready is set before the success callback, so the caller sees the ad as ready
                // once it hears of success.
                setReady(true)
                params.callback(SlotResponse(this@KSRewardVideoMedia, 200))
            }
        })
    }

    override fun show(activity: Activity) {
        // The flag is set before asking the SDK, so it is already true when any SDK callback runs.
        setShown(true)
        rewardVideoAd?.showRewardVideoAd(activity, KsVideoPlayConfig.Builder().build())
    }
}
