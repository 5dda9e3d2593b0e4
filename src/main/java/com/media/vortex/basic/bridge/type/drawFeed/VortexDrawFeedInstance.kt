/*
 * Exposes a draw feed ad slot to callers through @Keep methods that forward to
 * VortexDrawFeedProxy: listener setters store callbacks on the proxy, load and show calls start
 * its request and display, and getters read fields it fills. Each instance carries its own random
 * id. Setting a callback again replaces the previous one, and passing null to the nullable setters
 * clears it.
 */
package com.media.vortex.basic.bridge.type.drawFeed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import cn.almenex.vortex.basic.media.getMediaId
import com.media.vortex.basic.bean.params.SlotRequestParams
import com.media.vortex.basic.bridge.listener.VortexMediaDownloadListener
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener
import java.util.UUID

@Suppress("UNUSED")
class VortexDrawFeedInstance(positionId: String) : VortexDrawFeedProxy(positionId) {

    /**
     * Generated once per object, so two instances for the same positionId still have distinct ids.
     */
    @JvmField
    val instanceUuid = UUID.randomUUID().toString()

    @Keep
    override fun getInstanceId() = instanceUuid

    /**
     * Runs release() and returns its result.
     */
    @Keep
    fun destroy() = kotlin.run {
        release()
    }

    /**
     * Validity is exactly the proxy's isReady() state.
     */
    @Keep
    override fun getMediaValidity() = isReady()

    @Keep
    fun insertMediaClickListener(mediaClickListener: (() -> Unit)?) {
        clickListener = mediaClickListener
    }

    @Keep
    fun insertMediaDownloadListener(mediaDownloadListener: VortexMediaDownloadListener) {
        setDownloadListener(mediaDownloadListener)
    }

    @Keep
    fun insertMediaShowListener(mediaShowListener: (() -> Unit)?) {
        showListener = mediaShowListener
    }

    @Keep
    fun insertMediaVideoPlayListener(mediaVideoPlayListener: VortexMediaVideoPlayListener) {
        setVideoPlayListener(mediaVideoPlayListener)
    }

    @Keep
    fun insertMediaStatusListener(mediaStatusListener: ((HashMap<String, Any>) -> Unit)?) {
        extraDataListener = mediaStatusListener
    }

    @Keep
    fun loadDrawFeedMedia(activity: Activity, slotRequestParams: SlotRequestParams) {
        requestDrawFeedMedia(activity, slotRequestParams)
    }

    /**
     * Forwards the caller's container, optional media frame and click and creative view lists to
     * registerViews; registerTemplateInteraction instead hands only a container to bindContainer.
     */
    @Keep
    fun registerMaterialInteraction(viewContainer: ViewGroup, mediaView: FrameLayout?,
        clickViews: List<View>, creativeViews: List<View>) {
        registerViews(viewContainer, mediaView, clickViews, creativeViews)
    }

    @Keep
    fun registerTemplateInteraction(viewGroup: ViewGroup) {
        bindContainer(viewGroup)
    }

    @Keep
    fun resume() {
        resumeMedia()
    }

    @Keep
    fun show(activity: Activity) {
        showMedia(activity)
    }

    @Keep
    fun insertRequestFailedListener(requestFailedListener: ((Int, String) -> Unit)?) {
        errorListener = requestFailedListener
    }

    @Keep
    fun insertRequestSuccessListener(requestSuccessListener: (() -> Unit)?) {
        successListener = requestSuccessListener
    }

    @Keep
    fun insertMediaCloseListener(mediaCloseListener: (() -> Unit)?) {
        closeListener = mediaCloseListener
    }

    @Keep
    fun insertMediaRewardListener(mediaRewardListener: ((Boolean) -> Unit)?) {
        videoStateListener = mediaRewardListener
    }

    @Keep
    fun insertRequestExtraParams(extraParams: HashMap<String, Any>) {
        updateExtraParams(extraParams)
    }

    @Keep
    fun getActionText() = buttonText

    @Keep
    fun getMediaExtraParams() = extraInfo

    /**
     * Empty string when mediaCore or its id is null, so callers never receive null.
     */
    @Keep
    fun getMediaId() = mediaCore?.getMediaId() ?: ""

    @Keep
    fun getMediaReadType() = readType

    @Keep
    fun getMediaShowType() = displayType

    @Keep
    fun getMediaActionType() = actionType

    @Keep
    fun getOriginalObject() = extra

    @Keep
    fun getImages() = imageUrls

    // 公共信息

    @Keep
    fun getAppName() = appName2

    @Keep
    override fun getECPM() = eCPM2

    @Keep
    fun getIcon() = icon2

    @Keep
    fun getPackageName() = packageName3

    @Keep
    fun getPublisher() = publisher2

    @Keep
    fun getVersionName() = versionName2

    @Keep
    fun getDescription() = description2

    @Keep
    fun getPrivacyLink() = author

    @Keep
    fun getPermissionLink() = appSize

    @Keep
    fun getImage() = privacyUrl

    @Keep
    fun getFunctionDescLink() = permissionUrl

    /**
     * Falls back to an empty string when mediaCore, its slotConfig or slotPlatform is null.
     */
    @Keep
    fun getPlatform() = mediaCore?.slotConfig?.slotPlatform ?: ""

    @Keep
    fun getRequestParams() = reportParams

    @Keep
    fun getTitle() = title2
}
