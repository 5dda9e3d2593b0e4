package com.media.vortex.basic.bean.bidding

/**
 * What a bidding winner is told: the price to beat (the best loser's ecpm, or the minimum price)
 * with that ad's platform and tactics type.
 */
data class BiddingSuccessData(
    val price: Int,
    val platform: String,
    val slotType: String,
) {
    /** Set when the result came from an outside mediation's own bidding (a GroMore custom network). */
    var includeBiddingResult: Boolean = false
}

/** Against whom a bidding ad lost: its own platform's bidding, its own platform's slot, or another partner. */
enum class BiddingFailedType { LossToOwnBidding, LossToOwnSlot, LossToOtherPartner }

/** Why a bidding ad lost. */
enum class BiddingFailedReason { LowPrice }

/**
 * What a bidding loser is told: how and why it lost, and the winner's price and platform.
 */
data class BiddingFailedData(
    val bidType: BiddingFailedType,
    val bidTypeDesc: BiddingFailedReason,
    val price: Int,
    val platform: String,
) {
    /** Set when the result came from an outside mediation's own bidding (a GroMore custom network). */
    var includeBiddingResult: Boolean = false
}
