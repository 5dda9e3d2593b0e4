/*
 * Splash variant of SlotLoader. It passes the label "Splash" and a result callback typed for
 * AdSlotApi to the base class. It forwards each slot request to the platform's splash load.
 */
package cn.almenex.vortex.basic.splash

import android.app.Activity
import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.loader.SlotLoader
import cn.almenex.vortex.basic.params.MediaRequestParams
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog

/**
 * [SlotLoader] 的 [AdSlotApi] 策略实现
 */
class SplashLoader(activity: Activity, positionConfig: MediaPositionConfig, positionLog: MediaPositionLog, mediaResultCallback: MediaResultCallback<AdSlotApi>):
    SlotLoader<AdSlotApi>("Splash", activity, positionConfig, positionLog, mediaResultCallback) {

    /**
     * 向下游渠道 SDK 发起策略请求
     */
    override fun requestSlot(platform: MediaPlatform, mediaRequestParams: MediaRequestParams<AdSlotApi>) {
        // Every request goes to loadSplash whatever the slot config's slotType, unlike
        // TacticsLoader, which switches on it.
        platform.loadSplash(mediaRequestParams)
    }
}
