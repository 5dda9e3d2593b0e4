/*
 * One wrapper type serves both kinds of feed item: `type` selects the kind, a drama item fills
 * `djxdrama`, and a reward slot fills `positionId` and `rewardAction`.
 */
package com.torbebex.reader.module.home.child.drama.bean

import com.bytedance.sdk.djx.model.DJXDrama

/**
 * An item of the short-drama feed: a drama, or a reward video slot with its ad position and the
 * reward action it pays.
 */
class DJXDramaWrap {
    /**
     * Defaults to a drama item until it is set to rewardVideoType.
     */
    var type: Int = dramaType()
    var djxdrama: DJXDrama? = null
    var positionId: String? = null
    var rewardAction: String? = null

    companion object {
        @JvmStatic
        fun dramaType(): Int = 0

        @JvmStatic
        fun rewardVideoType(): Int = 1
    }
}
