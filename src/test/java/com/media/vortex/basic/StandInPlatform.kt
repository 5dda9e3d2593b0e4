/*
 * Provides a platform named TEST that loads reward-video slots for tests. Each load request gets a
 * StandInAd for its slot or a no-fill answer, and the ad records the bidding result it is told.
 * The platform always reports itself initialized and available and ignores every other request and
 * setting. StandInDrawFeedPlatform delegates to it, so this load behavior is shared there.
 */
package com.media.vortex.basic

import cn.almenex.vortex.basic.adslot.AdSlotApi
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.close.CloseResult
import cn.almenex.vortex.basic.core.IMediaCore
import cn.almenex.vortex.basic.drawfeedstate.ClickResult
import cn.almenex.vortex.basic.load.LoadResult
import cn.almenex.vortex.basic.media.AdMedia
import cn.almenex.vortex.basic.params.MediaRequestParams
import cn.almenex.vortex.basic.response.SlotResponse
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.bidding.BiddingFailedData
import com.media.vortex.basic.bean.bidding.BiddingSuccessData
import com.media.vortex.basic.bean.params.PlatformInitialParams
import com.media.vortex.basic.bean.params.inner.MediaPlatformParams

/** A loaded ad of the test platform; its ecpm is its slot's price. */
class StandInAd(private val slot: MediaSlotConfig) : AdMedia {
    /**
     * Each holds the last bidding result passed in, so a test can see whether the ad was told it
     * won or lost, and with what data.
     */
    var wonWith: BiddingSuccessData? = null
    var lostWith: BiddingFailedData? = null

    override fun mediaSlot() = slot
    override fun setBiddingSuccess(data: BiddingSuccessData) { wonWith = data }
    override fun setBiddingFailure(data: BiddingFailedData) { lostWith = data }
}

/** Test platform "TEST": fills every reward-video slot but the one named "nofill"; "late-" slots answer last. */
class StandInPlatform : MediaPlatform {
    override fun getPlatformName() = "TEST"
    override fun isInitialized() = true
    /**
     * The callback is never invoked, and nothing is set up.
     */
    override fun init(params: MediaPlatformParams, initialParams: PlatformInitialParams, callback: ((Boolean) -> Unit)?) {}
    override fun isAvailable() = true
    override fun getSdkVersion() = "1"
    override fun setAllowDownload(allow: Boolean) {}
    override fun setDebugMode(debug: Boolean) {}
    override fun addInitCallback(callback: MediaRequestParams<AdSlotApi>) {}
    override fun addShowCallback(callback: MediaRequestParams<IMediaCore>) {}
    override fun addClickCallback(callback: MediaRequestParams<ClickResult>) {}
    override fun addCloseCallback(callback: MediaRequestParams<CloseResult>) {}

    override fun addLoadCallback(callback: MediaRequestParams<LoadResult>) {
        // A "nofill" slot gets a null ad with code 40004 and a message; every other slot gets a
        // fresh StandInAd with code 200.
        val slot = callback.slotConfig
        val answer = {
            callback.callback(
                if (slot.slotId == "nofill") SlotResponse(null, 40004, "no fill")
                else SlotResponse(StandInAd(slot), 200)
            )
        }
        // A "late-" slot answers after the others.
        if (slot.slotId.startsWith("late-")) Thread { Thread.sleep(200); answer() }.start() else answer()
    }
}
