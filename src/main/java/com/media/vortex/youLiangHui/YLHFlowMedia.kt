/*
 * Loads one GDT self-rendered ad and keeps its data in adData. It answers the request with this
 * media and code 200, or with null and an error when nothing arrives. On load, the event listener
 * is attached first. The data is then parsed into mediaParserParams and the flow task is made, and
 * only after that is the media marked ready and the caller told, so both exist when the caller
 * hears. Exposure and clicks are reported only after the app binds its views through attachView or
 * registerViews.
 */
package com.media.vortex.youLiangHui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import cn.almenex.vortex.basic.report2.MediaEventReporter
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaActionType
import com.media.vortex.basic.bridge.bean.VortexMediaDisplayType
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.bridge.task.VortexFlowMediaTask
import com.media.vortex.basic.media.type.flow.MediaFlowProxy
import com.media.vortex.youLiangHui.parse.YLHParserFlow
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError

/**
 * A GDT (YLH) list-flow ad: loads one self-rendered NativeUnifiedADData for its slot, parses it into
 * mediaParserParams, and reports its exposure and clicks once bound to the app's views; the close view closes it.
 * Its flow task (vortexFlowMediaTask), made when the ad loads, follows the ad's task extras and its app's
 * state changes.
 */
class YLHFlowMedia(slotConfig: MediaSlotConfig) : MediaFlowProxy(slotConfig) {

    /**
     * Null until a load returns data; title, status, payload and extraParams all read through it,
     * so they are null before then.
     */
    private var adData: NativeUnifiedADData? = null

    var vortexFlowMediaTask: VortexFlowMediaTask? = null
        private set

    override val title: String? get() = adData?.title
    /**
     * These fields are fixed at null; only title, status, payload and extraParams read from
     * adData.
     */
    override val description: String? = null; override val source: String? = null; override val tag: String? = null
    override val payload: Any? get() = adData
    override val icon: String? = null; override val url: String? = null
    override val versionName: String? = null; override val publisher: String? = null; override val action: String? = null
    override val link: String? = null; override val duration: Int? = null; override val images: ArrayList<String>? = null
    override val category: String? = null; override val brand: String? = null
    override val status: Int? get() = adData?.appStatus
    override val buttonText: String? = null; override val appName: String? = null
    override val actionType: VortexMediaActionType? = null; override val displayType: VortexMediaDisplayType? = null
    override val readType: VortexMediaReadType? get() = VortexMediaReadType.TYPE_MATERIAL
    override val extraParams: Map<String, Any>? get() = adData?.extraInfo

    fun loadAd(params: MediaRequestParams<CloseResult>) {
        NativeUnifiedAD(params.activity, slotConfig.slotId, object : NativeADUnifiedListener {
            override fun onADLoaded(ads: List<NativeUnifiedADData>) {
                // An empty list is answered with code 40004 and leaves adData unset.
                val data = ads.firstOrNull() ?: return params.callback(SlotResponse(null, 40004, "no ad"))
                adData = data
                data.setNativeAdEventListener(object : NativeADEventListener {
                    override fun onADExposed() {
                        handleShow()
                        MediaEventReporter.reportEvent("show", slotConfig, params.loaderParams)
                    }
                    override fun onADClicked() {
                        handleClick()
                        MediaEventReporter.reportEvent("click", slotConfig, params.loaderParams)
                    }
                    // Forwards the SDK's status change to the flow task, if one has been made.
                    override fun onADStatusChanged() { vortexFlowMediaTask?.handleTaskStatusChanged() }
                })
                YLHParserFlow.handleParseFlow(data, mediaParserParams)
                createFlowTask()
                setReady(true)
                params.callback(SlotResponse(this@YLHFlowMedia, 200))
            }

            override fun onNoAD(error: AdError) = params.callback(SlotResponse(null, error.errorCode, error.errorMsg))
        }).loadData(1)
    }

    override fun createFlowTask(): VortexFlowMediaTask? {
        // The task is made once and reused, so a second call returns the same task.
        vortexFlowMediaTask?.let { return it }
        // Without loaded data there is nothing to build a task from, so the result is null.
        val data = adData ?: return null
        return VortexFlowMediaTask(mediaId).apply { initialize(data) }.also { vortexFlowMediaTask = it }
    }

    /**
     * The whole container is the one clickable view.
     */
    override fun attachView(container: ViewGroup) = bind(container, listOf(container))

    override fun registerViews(container: ViewGroup, closeView: FrameLayout?, clickView: View, creativeViews: List<View>) {
        // With a null closeView nothing here closes the ad; the close view is kept out of the
        // click list.
        closeView?.setOnClickListener { handleClose() }
        bind(container, listOf(clickView) + creativeViews)
    }

    private fun bind(container: ViewGroup, clickViews: List<View>) {
        // A container that is already a NativeAdContainer is used as it is. Otherwise a new one is
        // added as its child on every call, so binding repeatedly stacks wrappers.
        val adContainer = container as? NativeAdContainer ?: NativeAdContainer(container.context).also { container.addView(it) }
        // Does nothing before a load has set adData.
        adData?.bindAdToView(container.context, adContainer, null, clickViews)
    }

    /**
     * Flow ads appear through the bound views, so show and resume have no work here.
     */
    override fun show(activity: Activity) {}
    override fun resume() {}
}
