/*
 * Adapts a Baidu feed ad to the core's flow-ad proxy. loadFlowAd keeps the first NativeResponse,
 * parses its material, marks the media ready and answers the request. Every field getter then
 * reads from that response, and fields the response does not fill are fixed to null. attachView or
 * registerViews must run after a successful load, since both register the kept response and do
 * nothing while it is null. The shared interactionListener then forwards exposure and click to the
 * core and reports them.
 */
package com.media.vortex.baiQingTeng

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.params.MediaLoaderParams
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.report2.MediaEventReporter
import cn.almenex.vortex.basic.response.SlotResponse
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.media.vortex.baiQingTeng.parse.BQTParseManager
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.task.VortexFlowMediaTask
import com.media.vortex.basic.bridge.task.VortexMediaTaskHelper
import com.media.vortex.basic.media.type.flow.MediaFlowProxy

/**
 * A Baidu self-rendered list-flow ad: loads one NativeResponse for the slot and shows its data; the
 * SDK's exposure and click events, and the close view, go to the core.
 */
class BQTFlowMedia(
    slotConfig: MediaSlotConfig,
    private val requestInfo: MediaLoaderParams
) : MediaFlowProxy(slotConfig) {

    /**
     * Null until a load returns at least one ad. The getters, createFlowTask and view registration
     * all read it.
     */
    private var response: NativeResponse? = null

    /**
     * One listener for both register paths, so exposure and click reach the core the same way
     * whichever path the caller used.
     */
    private val interactionListener = object : NativeResponse.AdInteractionListener {
        override fun onADExposed() {
            // The core is told first, then the event is reported with this slot's config and
            // request.
            handleShow()
            MediaEventReporter.reportEvent("show", slotConfig, requestInfo)
        }

        override fun onAdClick() {
            handleClick()
            MediaEventReporter.reportEvent("click", slotConfig, requestInfo)
        }
    }

    fun loadFlowAd(params: MediaRequestParams<CloseResult>) {
        // A new manager is made for each load. Each success callback overwrites response, and an
        // empty list clears it.
        BaiduNativeManager(params.activity, slotConfig.slotId)
            .loadFeedAd(RequestParameters.Builder().build(), object : BaiduNativeManager.FeedAdListener {
                override fun onNativeLoad(responses: List<NativeResponse>) {
                    response = responses.firstOrNull()
                    // An empty list goes through the failure path with code 40004 and an empty
                    // message, so the request still gets exactly one answer.
                    if (response == null) {
                        onNativeFail(40004, "")
                        return
                    }
                    // Parsing runs before setReady and the callback, so the parsed material is in
                    // place when the core hears the ad is ready.
                    BQTParseManager.handleParseMaterial(response, mediaParserParams)
                    setReady(true)
                    params.callback(SlotResponse(this@BQTFlowMedia, 200))
                }

                override fun onNativeFail(code: Int, message: String) {
                    // A failed load answers with no media and the SDK's code, then reports the
                    // slot exception.
                    params.callback(SlotResponse(null, code, message))
                    MediaEventReporter.reportThirdPartySlotException(slotConfig, requestInfo, code, message)
                }
            })
    }

    /**
     * All these getters read the kept response, so they return null before a load and after an
     * empty one.
     */
    override val title: String? get() = response?.title
    override val description: String? get() = response?.desc
    override val icon: String? get() = response?.iconUrl
    /**
     * The single image URL becomes a one-item list, or null when the response has none.
     */
    override val images: ArrayList<String>? get() = response?.imageUrl?.let { arrayListOf(it) }
    /**
     * These fields are not taken from the response and are always null.
     */
    override val source: String? = null; override val tag: String? = null; override val payload: Any? = null
    override val url: String? = null; override val versionName: String? = null; override val publisher: String? = null
    override val action: String? = null; override val link: String? = null; override val duration: Int? = null
    override val category: String? = null; override val brand: String? = null; override val status: Int? = null
    override val buttonText: String? = null; override val appName: String? = null
    override val actionType: VortexMediaActionType? = null; override val displayType: VortexMediaDisplayType? = null
    override val readType: VortexMediaReadType? = null; override val extraParams: Map<String, Any>? = null

    override fun createFlowTask(): VortexFlowMediaTask? {
        // No loaded response means no task.
        val media = response ?: return null
        // A task is built only when the helper accepts the response. It takes this media's id and
        // is initialized from the response.
        return if (VortexMediaTaskHelper.checkFlowTaskAvailable(media)) VortexFlowMediaTask(mediaId).apply { initialize(media) } else null
    }

    override fun attachView(container: ViewGroup) {
        // The whole container is the clickable view, with no creative views.
        response?.registerViewForInteraction(container, listOf<View>(container), emptyList(), interactionListener)
    }

    override fun registerViews(container: ViewGroup, closeView: FrameLayout?, clickView: View, creativeViews: List<View>) {
        // Only the close view leads to handleClose, since the SDK listener has no close event
        // here.
        closeView?.setOnClickListener { handleClose() }
        // Unlike attachView, only clickView is registered for clicks, with creativeViews passed as
        // the SDK's creative views.
        response?.registerViewForInteraction(container, listOf(clickView), creativeViews, interactionListener)
    }

    /**
     * Does nothing; the ad appears through the views registered above.
     */
    override fun show(activity: Activity) {}

    override fun resume() {}
}
