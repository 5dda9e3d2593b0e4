/*
 * Supplies a draw-feed platform named DRAWTEST for tests. StandInDrawFeedPlatform answers
 * draw-feed requests with a StandInDrawFeedAd and passes every other member to a new
 * StandInPlatform. The ad's title carries its slot id, and binding the ad puts one clickable view
 * into the container.
 */
package com.media.vortex.basic

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.drawfeedstate.DrawFeedAdBase
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bridge.bean.VortexMediaReadType

/** The test platform's draw-feed ad: a template of one view that shows it and takes the click. */
class StandInDrawFeedAd(slot: MediaSlotConfig) : DrawFeedAdBase(slot) {
    override val title: String? get() = "draw ${slotConfig.slotId}"
    override val buttonText: String? get() = "去看看"
    override val readType: VortexMediaReadType? get() = VortexMediaReadType.TYPE_TEMPLATE

    override fun bindContainer(container: ViewGroup) {
        // A click on the view is reported through onClickEvent, and onEndEvent is called right
        // after binding, so the ad ends as soon as it is placed.
        container.addView(View(container.context).apply { setOnClickListener { onClickEvent() } })
        onEndEvent()
    }
}

/** Test platform "DRAWTEST": fills every draw-feed slot but the one named "nofill". */
class StandInDrawFeedPlatform : MediaPlatform by StandInPlatform() {
    override fun getPlatformName() = "DRAWTEST"

    /**
     * Draw-feed requests reach this platform through addClickCallback, and the answer is given
     * inside this call.
     */
    override fun addClickCallback(callback: MediaRequestParams<ClickResult>) {
        val slot = callback.slotConfig
        // A "nofill" slot gets no ad, with code 40004; any other slot gets a new ad with code 200,
        // its readyTime set to the current elapsedRealtime.
        callback.callback(
            if (slot.slotId == "nofill") SlotResponse(null, 40004, "no fill")
            else SlotResponse(StandInDrawFeedAd(slot).apply { readyTime = SystemClock.elapsedRealtime() }, 200)
        )
    }
}
