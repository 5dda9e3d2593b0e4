/*
 * The id and price are fixed at construction; only platform can be set later, and it stays empty
 * until then.
 */
package com.media.vortex.basic.manager.nested

/** The price one loaded ad bid, kept by MediaBiddingPriceManager under its media id. */
class MediaBiddingPrice(val mediaId: String, val price: Int) {
    var platform: String = ""
}
