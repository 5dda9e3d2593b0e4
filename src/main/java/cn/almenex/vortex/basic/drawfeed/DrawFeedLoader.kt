/*
 * Loads slots of type "DrawFeedExpress" whose results arrive as ClickResult. The type string given
 * to SlotLoader cuts every bidding, bottom and tactics config of the position down to slots of
 * that type.
 */
package cn.almenex.vortex.basic.drawfeed

import android.app.Activity
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.callback.MediaResultCallback
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.loader.SlotLoader
import cn.almenex.vortex.basic.params.MediaRequestParams
import com.media.vortex.basic.bean.MediaPositionConfig
import com.media.vortex.basic.bean.log.MediaPositionLog

class DrawFeedLoader(
    activity: Activity,
    positionConfig: MediaPositionConfig,
    positionLog: MediaPositionLog,
    mediaResultCallback: MediaResultCallback<ClickResult>
) : SlotLoader<ClickResult>(
    "DrawFeedExpress",
    activity,
    positionConfig,
    positionLog,
    mediaResultCallback
) {

    /**
     * Each request is handed to the given platform through addClickCallback.
     */
    override fun requestSlot(platform: MediaPlatform, mediaRequestParams: MediaRequestParams<ClickResult>) {
        platform.addClickCallback(mediaRequestParams)
    }
}
