/*
 * Creates the SDK's reward video for the slot, keeps it and starts the load. When the load
 * finishes it stamps the time, marks the media ready, parses the ad into mediaParserParams and
 * answers with code 200. During play, the reward callback marks completion and passes reward true.
 * On close, the completion flag is reported for verification before the close callback runs.
 */
package com.media.vortex.youLiangHui

import android.app.Activity
import android.os.SystemClock
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.media.type.rewardVideo.MediaRewardVideoProxy
import com.media.vortex.youLiangHui.parse.YLHParserRewardVideo
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

/**
 * A GDT (YLH) reward video: loads the SDK's RewardVideoAD for its slot, parses it into mediaParserParams, and
 * reports the video's show, click, reward and close to the core.
 */
class YLHRewardVideoMedia(slotConfig: MediaSlotConfig) : MediaRewardVideoProxy(slotConfig) {

    private var rewardVideoAD: RewardVideoAD? = null

    fun loadAd(params: MediaRequestParams<LoadResult>) {
        val ad = RewardVideoAD(params.activity, getSlotConfig().slotId, object : RewardVideoADListener {
            override fun onADLoad() {
                setLoadTime(SystemClock.elapsedRealtime())
                setReady(true)
                // Reads the kept rewardVideoAD. The field is assigned before loadAD starts, so it
                // is already set when this runs.
                YLHParserRewardVideo.handleParseRewardVideo(rewardVideoAD, mediaParserParams)
                params.callback(SlotResponse(this@YLHRewardVideoMedia, 200))
            }

            override fun onError(error: AdError) = params.callback(SlotResponse(null, error.errorCode, error.errorMsg))
            override fun onADShow() {
                invokeDismissCallback()
                MediaEventReporter.reportEvent("show", getSlotConfig(), params.loaderParams)
            }
            override fun onADClick() {
                invokeClickCallback()
                MediaEventReporter.reportEvent("click", getSlotConfig(), params.loaderParams)
            }
            override fun onReward(extra: Map<String, Any>) {
                // Completed is set before the reward callback, so listeners that check it see
                // true.
                setCompleted(true)
                invokeRewardCallback(true)
            }
            override fun onADClose() {
                // Reports the flag that onReward sets, and does so before the close callback.
                MediaEventReporter.reportRewardVerify(getCompleted(), getSlotConfig(), params.loaderParams)
                invokeCloseCallback()
            }
        })
        rewardVideoAD = ad
        ad.loadAD()
    }

    /** The media's extras are what the parser read from the ad. */
    override fun extras(): Map<String, Any> = mediaParserParams

    override fun show(activity: Activity) {
        setShown(true)
        rewardVideoAD?.showAD(activity)
    }
}
