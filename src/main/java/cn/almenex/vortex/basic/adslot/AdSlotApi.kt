package cn.almenex.vortex.basic.adslot

/**
 * A loaded splash ad slot, as a platform hands it to the splash loader.
 */
interface AdSlotApi
