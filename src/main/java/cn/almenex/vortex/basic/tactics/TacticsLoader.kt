/*
 * Builds, for one ad position, the ordered list of usable tactics configs. It then routes each
 * slot request to the platform load that matches the slot's type. The constructor fills fields
 * owned by MediaBasicLoader: the bidding config, the bottom config, the valid list with the bottom
 * entry last, and the dynamic-mode start values. requestSlot turns any unrecognised slot type into
 * a handled failure plus an exception report instead of a load.
 */
package cn.almenex.vortex.basic.tactics

import android.app.Activity
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.state.TextHelper
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog
import com.media.vortex.basic.dispatcher.loader.MediaBasicLoader
import com.media.vortex.basic.private_.MediaPrivateLogger

/**
 * 广告流量加载策略管理器
 */
class TacticsLoader<T>(activity: Activity, positionConfig: MediaPositionConfig, positionLog: MediaPositionLog, mediaResultCallback: MediaResultCallback<T>): MediaBasicLoader<T>(activity, positionConfig, positionLog, mediaResultCallback) {

    val tag2 = this::class.java.simpleName

    /**
     * The bidding config and the list are reset first, so only configs that pass
     * checkParamsValidity below end up in them.
     */
    init {
        biddingTacticsConfig = null
        validTacticsConfigList.clear()
        if (positionConfig.biddingConfig?.checkParamsValidity() == true && positionConfig.biddingConfig?.checkParamsValidity() == true) {
            biddingTacticsConfig = positionConfig.biddingConfig
        }
        if (positionConfig.bottomConfig?.checkParamsValidity() == true && positionConfig.bottomConfig!!.checkParamsValidity()) {
            // When the bottom config fails its check, validTacticsConfig keeps whatever value it
            // already had; it is checked again before being appended.
            this.validTacticsConfig = positionConfig.bottomConfig!!
        }
        // With no tactics configs, the list stays empty, and neither the bottom entry nor
        // dynamicStartIndex is set.
        if (positionConfig.tacticsConfigs.isNotEmpty()) {
            positionConfig.tacticsConfigs.forEachIndexed { index, tacticsConfig ->
                if (index == 1 && positionConfig.dynamicModeSwitch) {
                    // Only the second entry decides this, and it is checked before validity, so an
                    // invalid entry still counts. With a first tacticsIndex of 3, a second of 4
                    // gives 4 - 3 = 1 and false, while a second of 6 gives true.
                    this.dynamicInitialState =
                        tacticsConfig.tacticsIndex - (positionConfig.tacticsConfigs.firstOrNull()?.tacticsIndex ?: -1) != 1
                }
                if (tacticsConfig.checkParamsValidity()) {
                    MediaPrivateLogger.error(tag2, TextHelper.newBuilder(tag2,"classTarget","插入有效的广告流量配置: TacticsId=").append(tacticsConfig.tacticsId).append(", TacticsIndex=").append(tacticsConfig.tacticsIndex).toString())
                    validTacticsConfigList.add(tacticsConfig)
                }
            }
            // Appended after all tactics entries, so the bottom config always sits last in the
            // list.
            if (this.validTacticsConfig?.checkParamsValidity() == true) {
                validTacticsConfigList.add(this.validTacticsConfig!!)
            }
            // Taken from the first valid entry, which is the bottom config when no tactics entry
            // is valid; -1 when the list is empty.
            this.dynamicStartIndex = validTacticsConfigList.firstOrNull()?.tacticsIndex ?: -1
        }
    }

    /**
     * 向下游渠道发起广告流量请求
     */
    override fun requestSlot(platform: MediaPlatform, mediaRequestParams: MediaRequestParams<T>) {
        // Dispatch is by exact, case-sensitive match on the slotType string.
        when (mediaRequestParams.slotConfig.slotType) {
            "Splash" -> {
                platform.loadSplash(mediaRequestParams)
            }
            "Interstitial" -> {
                platform.loadInterstitial(mediaRequestParams)
            }
            "RewardVideo" -> {
                platform.loadRewardVideo(mediaRequestParams)
            }
            "ListFlow" -> {
                platform.loadListFlow(mediaRequestParams)
            }
            else -> {
                // An unknown type is logged, marked failed through handleSlotRequestFailed, then
                // reported with code 30008; no platform load is called.
                MediaPrivateLogger.error(tag2, TextHelper.newBuilder(tag2,"classTarget","聚合广告SDK暂不支持的广告类型: SlotType=").append(mediaRequestParams.slotConfig.slotType).toString())
                handleSlotRequestFailed(mediaRequestParams.slotConfig, mediaRequestParams.loaderParams, mediaRequestParams.requestParams)
                MediaEventReporter.reportThirdPartySlotException(mediaRequestParams.slotConfig, mediaRequestParams.positionLog, 30008, "聚合广告位中包含不合法的广告位类型配置")
            }
        }
    }
}
