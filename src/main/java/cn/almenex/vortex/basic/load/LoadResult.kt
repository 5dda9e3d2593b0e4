package cn.almenex.vortex.basic.load

/**
 * A loaded reward-video ad, as a platform hands it to the reward-video loader.
 */
interface LoadResult
