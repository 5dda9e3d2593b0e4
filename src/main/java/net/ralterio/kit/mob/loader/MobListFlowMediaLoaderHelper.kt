/*
 * Loads one list-flow ad through VortexFlowMedia and hands the result to the caller's callbacks.
 * The helper holds only the latest ad, which release destroys. requestListFlowMedia wraps the same
 * load so that the refresh listener hears of each success.
 */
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
        onSuccess: (VortexFlowMedia) -> Unit,
        params: SlotRequestParams = SlotRequestParams()
    ) {
        val flowMedia = VortexFlowMedia(positionId)
        // Held before loading, so release can destroy the ad even while its request is still
        // running.
        media = flowMedia
        flowMedia.insertRequestSuccessListener { onSuccess(flowMedia) }
        flowMedia.insertRequestFailedListener { code, message -> onFailure(code, message) }
        // The listeners are in place before the load starts, so a result that comes at once is not
        // lost.
        flowMedia.loadFlowMedia(activity, params)
    }

    fun release() {
        media?.destroy()
        media = null
    }

    // rest: BasicMobMedia's form; each ad loaded is also heard by the refresh listener
    private var refreshListener: (() -> Unit)? = null

    fun setOnRefreshListener(listener: () -> Unit) {
        refreshListener = listener
    }

    /**
     * The refresh listener is read when the ad arrives, not when the request starts. A listener
     * set after this call is still told, and it is told before onLoadSuccess.
     */
    fun requestListFlowMedia(
        activity: Activity, scene: String, positionId: String, refresh: Boolean,
        onLoadFail: (Int, String) -> Unit, onLoadSuccess: (VortexFlowMedia) -> Unit, params: SlotRequestParams
    ) = loadFlowMedia(activity, scene, positionId, onLoadFail, { refreshListener?.invoke(); onLoadSuccess(it) }, params)
}
