package cn.almenex.vortex.basic.media

import cn.almenex.vortex.basic.params.MediaLoaderParams
import com.media.vortex.basic.bean.MediaSlotConfig
import com.media.vortex.basic.bean.bidding.BiddingFailedData
import com.media.vortex.basic.bean.bidding.BiddingSuccessData

/**
 * A loaded platform ad as the loader ranks it: its ecpm, the slot and tactics it came from, its
 * platform, and the bidding outcome it is told.
 */
interface AdMedia {
    val ecpm: Int

    fun getSlotConfig(): MediaSlotConfig?

    fun getRequestParams(): MediaLoaderParams?

    /** The platform the ad came from. */
    fun getAdSource(): String

    /** The id of this loaded ad. */
    fun getMediaId(): String

    /** True when the ad was served from the media cache rather than loaded now. */
    fun isFromCache(): Boolean

    fun setFromCache(fromCache: Boolean)

    fun setBiddingSuccess(data: BiddingSuccessData)

    fun setBiddingFailure(data: BiddingFailedData)
}
