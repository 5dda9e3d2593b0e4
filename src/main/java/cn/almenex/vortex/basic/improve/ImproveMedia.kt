/*
 * Declares the trial-offer state an ad carries: a config that can be read and replaced, params
 * that can only be read, and a listener that takes a string-keyed map. onReward delivers the
 * reward. LoadResult and CloseResult route their improve forms here.
 */
package cn.almenex.vortex.basic.improve

import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward

/**
 * An ad that can carry a "trial to earn" offer: its config and params, and the listener told of
 * the trial's result.
 */
interface ImproveMedia {
    fun getImproveConfig(): VortexImproveConfig?
    fun setImproveConfig(config: VortexImproveConfig?)
    fun getImproveParams(): VortexImproveParams?
    fun getImproveListener(): ((HashMap<String, Any>) -> Unit)?
    fun setImproveListener(listener: ((HashMap<String, Any>) -> Unit)?)
    fun onReward(reward: VortexImproveReward?)
}
