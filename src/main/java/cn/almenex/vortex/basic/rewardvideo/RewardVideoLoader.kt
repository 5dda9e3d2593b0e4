/*
 * Reward video variant of SlotLoader. It passes the label "RewardVideo" and a result callback
 * typed for LoadResult to the base class. It forwards each slot request to the platform's reward
 * video load.
 */
package cn.almenex.vortex.basic.rewardvideo

import android.app.Activity
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.loader.SlotLoader
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.load.LoadResult
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog

/**
 * [SlotLoader] 的 [LoadResult] 策略实现
 */
class RewardVideoLoader(activity: Activity, positionConfig: MediaPositionConfig, positionLog: MediaPositionLog, mediaResultCallback: MediaResultCallback<LoadResult>):
    SlotLoader<LoadResult>("RewardVideo", activity, positionConfig, positionLog, mediaResultCallback) {

    /**
     * 向下游渠道 SDK 发起策略请求
     */
    override fun requestSlot(platform: MediaPlatform, mediaRequestParams: MediaRequestParams<LoadResult>) {
        // Every request goes to loadRewardVideo whatever the slot config's slotType, unlike
        // TacticsLoader, which switches on it.
        platform.loadRewardVideo(mediaRequestParams)
    }
}
