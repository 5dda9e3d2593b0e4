package cn.almenex.vortex.basic.core

/**
 * A loaded interstitial ad, as a platform hands it to the interstitial loader.
 */
interface IMediaCore
