/*
 * Interstitial variant of SlotLoader. It passes the label "Interstitial" and a result callback
 * typed for IMediaCore to the base class. It forwards each slot request to the platform's
 * interstitial load.
 */
package cn.almenex.vortex.basic.interstitial

import android.app.Activity
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.loader.SlotLoader
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.params.MediaRequestParams
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog

/**
 * [SlotLoader] 的 [IMediaCore] 策略实现
 */
class InterstitialLoader(activity: Activity, positionConfig: MediaPositionConfig, positionLog: MediaPositionLog, mediaResultCallback: MediaResultCallback<IMediaCore>):
    SlotLoader<IMediaCore>("Interstitial", activity, positionConfig, positionLog, mediaResultCallback) {

    /**
     * 向下游渠道 SDK 发起策略请求
     */
    override fun requestSlot(platform: MediaPlatform, mediaRequestParams: MediaRequestParams<IMediaCore>) {
        // Every request goes to loadInterstitial whatever the slot config's slotType, unlike
        // TacticsLoader, which switches on it.
        platform.loadInterstitial(mediaRequestParams)
    }
}
