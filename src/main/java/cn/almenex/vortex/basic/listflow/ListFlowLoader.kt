/*
 * Loads slots of type "ListFlow" whose results arrive as CloseResult. The type string given to
 * SlotLoader cuts every bidding, bottom and tactics config of the position down to slots of that
 * type.
 */
package cn.almenex.vortex.basic.listflow

import android.app.Activity
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.loader.SlotLoader
import cn.almenex.vortex.basic.params.MediaRequestParams
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog

class ListFlowLoader(
    activity: Activity,
    positionConfig: MediaPositionConfig,
    positionLog: MediaPositionLog,
    mediaResultCallback: MediaResultCallback<CloseResult>
) : SlotLoader<CloseResult>(
    "ListFlow",
    activity,
    positionConfig,
    positionLog,
    mediaResultCallback
) {

    /**
     * Each request is handed to the given platform through addCloseCallback.
     */
    override fun requestSlot(platform: MediaPlatform, mediaRequestParams: MediaRequestParams<CloseResult>) {
        platform.addCloseCallback(mediaRequestParams)
    }
}
