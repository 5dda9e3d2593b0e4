/*
 * Loads a Baidu RewardVideoAd and relays its events to the reward-video proxy. The listener is
 * given at construction, then load runs. Success marks the media ready and answers with this
 * object, and failure answers with null. The reward result is stored with setCompleted when the
 * SDK reports it and read back at close. This makes the close report reflect the verification
 * before the core's close callback runs.
 */
package com.media.vortex.baiQingTeng

import android.app.Activity
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.response.SlotResponse
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.media.type.rewardVideo.MediaRewardVideoProxy

/**
 * A Baidu reward video: loads the SDK's RewardVideoAd for the slot and hands the SDK's show, click,
 * reward and close events to the core.
 */
class BQTRewardVideoMedia(
    slotConfig: MediaSlotConfig,
    private val requestInfo: MediaLoaderParams
) : MediaRewardVideoProxy(slotConfig) {

    private var rewardVideoAd: RewardVideoAd? = null

    fun loadAd(params: MediaRequestParams<LoadResult>) {
        // The slot id comes from the proxy's own slot config through getSlotConfig.
        rewardVideoAd = RewardVideoAd(params.activity, getSlotConfig().slotId, object : RewardVideoAd.RewardVideoAdListener {
            override fun onAdLoaded() {
                setReady(true)
                params.callback(SlotResponse(this@BQTRewardVideoMedia, 200))
            }

            override fun onAdFailed(reason: String) {
                // The SDK gives only a reason, so the fixed code 40004 is used in both the answer
                // and the report.
                params.callback(SlotResponse(null, 40004, reason))
                MediaEventReporter.reportThirdPartySlotException(getSlotConfig(), requestInfo, 40004, reason)
            }

            override fun onAdShow() {
                setShown(true)
                invokeDismissCallback()
                MediaEventReporter.reportEvent("show", getSlotConfig(), requestInfo)
            }

            override fun onAdClick() {
                invokeClickCallback()
                MediaEventReporter.reportEvent("click", getSlotConfig(), requestInfo)
            }

            override fun onRewardVerify(verified: Boolean) {
                // Stores the result for the close report and tells the core at once. A false
                // result is passed on as well.
                setCompleted(verified)
                invokeRewardCallback(verified)
            }

            override fun onAdClose(playScale: Float) {
                // Reports the stored completion state before closing. playScale is not used.
                MediaEventReporter.reportRewardVerify(getCompleted(), getSlotConfig(), requestInfo)
                invokeCloseCallback()
            }
        })
        rewardVideoAd?.load()
    }

    override fun show(activity: Activity) {
        // The activity argument is not used; the SDK ad shows itself.
        rewardVideoAd?.show()
    }
}
