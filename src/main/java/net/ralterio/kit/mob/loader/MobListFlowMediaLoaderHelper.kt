package net.ralterio.kit.mob.loader

import android.app.Activity
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.hub.type.flow.VortexFlowMedia

/**
 * Loads one list-flow ad of a position through the ad hub and answers once: the loaded ad, or the
 * failure's code and message. release drops the ad it loaded.
 */
class MobListFlowMediaLoaderHelper {
    private var media: VortexFlowMedia? = null

    fun loadFlowMedia(
        activity: Activity,
        scene: String,
        positionId: String,
        onFailure: (Int, String) -> Unit,
        onSuccess: (VortexFlowMedia) -> Unit
    ) {
        val flowMedia = VortexFlowMedia(positionId)
        media = flowMedia
        flowMedia.insertRequestSuccessListener { onSuccess(flowMedia) }
        flowMedia.insertRequestFailedListener { code, message -> onFailure(code, message) }
        flowMedia.loadFlowMedia(activity, SlotRequestParams())
    }

    fun release() {
        media?.destroy()
        media = null
    }
}
