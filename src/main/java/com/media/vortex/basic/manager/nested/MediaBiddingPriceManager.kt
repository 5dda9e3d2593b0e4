/*
 * Keeps one price per media id in a concurrent map, and builds bid-loss reports from a fixed type
 * and reason.
 */
package com.media.vortex.basic.manager.nested

import com.media.vortex.basic.bean.bidding.BiddingFailedData
import com.media.vortex.basic.bean.bidding.BiddingFailedReason
import com.media.vortex.basic.bean.bidding.BiddingFailedType
import java.util.concurrent.ConcurrentHashMap

/** Builds the bidding reports a GroMore custom network passes back to its own ad. */
object MediaBiddingPriceManager {

    /** A loss to another partner on price, carrying [price]. */
    fun buildFailedData(price: Int): BiddingFailedData =
        BiddingFailedData(BiddingFailedType.LossToOtherPartner, BiddingFailedReason.LowPrice, price, "")

    /**
     * Another name for buildFailedData; a price of 120 gives a LowPrice loss carrying 120 and an
     * empty last field.
     */
    fun createBiddingFailedData(price: Int): BiddingFailedData = buildFailedData(price)

    private val prices = ConcurrentHashMap<String, MediaBiddingPrice>()

    /** Keeps the price a loaded ad bid under its media id; a later price for the same ad replaces it. */
    fun addPrice(price: MediaBiddingPrice) {
        prices[price.mediaId] = price
    }
}
