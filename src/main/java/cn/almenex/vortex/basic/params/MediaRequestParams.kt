/*
 * Bundles one slot request: the activity, slot, request params, loader params and the function the
 * platform answers through. The properties in the body are aliases, so every name returns the same
 * object passed to the constructor.
 */
package cn.almenex.vortex.basic.params

import android.app.Activity
import cn.almenex.vortex.basic.response.SlotResponse
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.params.SlotRequestParams

/**
 * One slot request that a loader hands to a platform; T is what the platform's load yields. The
 * platform answers through callback (also named requestResult) with a SlotResponse. adSettings and
 * positionLog are the request's loader params, which failures are reported with.
 */
class MediaRequestParams<T>(
    val activity: Activity,
    val slotConfig: MediaSlotConfig,
    val requestParams: SlotRequestParams,
    val loaderParams: MediaLoaderParams,
    val requestResult: (SlotResponse) -> Unit,
) {
    /**
     * The same function as requestResult, not a wrapper around it.
     */
    val callback: (SlotResponse) -> Unit
        get() = requestResult

    val adSettings: MediaLoaderParams
        get() = loaderParams

    /**
     * adSettings, positionLog and requestInfo all return loaderParams.
     */
    val positionLog: MediaLoaderParams
        get() = loaderParams

    val slotParams: MediaSlotConfig
        get() = slotConfig

    val requestInfo: MediaLoaderParams
        get() = loaderParams
}
