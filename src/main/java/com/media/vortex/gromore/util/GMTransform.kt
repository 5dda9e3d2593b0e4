/*
 * Fills a slot config's actual slot id, price and platform from the eCPM info GroMore reports,
 * then logs them. The request and show variants differ only in their stage label, and only the
 * show variant accepts null info. The top-level twins let Java callers pass the config as an
 * ordinary argument.
 */
package com.media.vortex.gromore.util

import cn.almenex.vortex.basic.util.CommonUtils
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.private_.MediaPrivateLogger

/**
 * Copies what GroMore says about the network that filled a GM slot (its slot id, eCPM and SDK
 * name) into the slot's actual slot values, which the reports then use.
 */
private fun MediaSlotConfig.transformInformation(stage: String, type: String, mediaId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any>?) {
    // Null info returns before anything is written, so a show without info keeps the values the
    // request stored.
    if (ecpm == null) return
    actualSlotId = ecpm.slotId ?: ""
    // The eCPM comes as text, is parsed to a double, then truncated toward zero by toInt, so
    // "12.9" becomes 12.
    actualSlotPrice = CommonUtils.parseDouble(ecpm.ecpm).toInt()
    actualSlotPlatform = ecpm.sdkName ?: ""
    MediaPrivateLogger.info(
        "GMTransform",
        "GroMore$type$stage: MediaId=$mediaId, ActualSlotId=$actualSlotId, ActualSlotPrice=$actualSlotPrice, ActualSlotPlatform=$actualSlotPlatform, Extra=$extra"
    )
}

/** The best-priced network of a loaded GM ad. */
fun MediaSlotConfig.transformRequestInformation(type: String, mediaId: String, ecpm: MediationAdEcpmInfo, extra: Map<String, Any>?) =
    transformInformation("请求", type, mediaId, ecpm, extra)

/** The network a GM ad was shown from. */
fun MediaSlotConfig.transformShowInformation(type: String, mediaId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any>?) =
    transformInformation("展示", type, mediaId, ecpm, extra)

/**
 * The extension functions compile to static methods with this same parameter list, so distinct JVM
 * names are needed to avoid a signature clash.
 */
@JvmName("transformRequestInformationOf")
fun transformRequestInformation(slotConfig: MediaSlotConfig, type: String, mediaId: String, ecpm: MediationAdEcpmInfo, extra: Map<String, Any>?) =
    slotConfig.transformRequestInformation(type, mediaId, ecpm, extra)

@JvmName("transformShowInformationOf")
fun transformShowInformation(slotConfig: MediaSlotConfig, type: String, mediaId: String, ecpm: MediationAdEcpmInfo?, extra: Map<String, Any>?) =
    slotConfig.transformShowInformation(type, mediaId, ecpm, extra)
