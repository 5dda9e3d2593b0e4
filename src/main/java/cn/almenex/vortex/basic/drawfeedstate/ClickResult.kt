package cn.almenex.vortex.basic.drawfeedstate

/**
 * A loaded draw-feed ad, as a platform hands it to the draw-feed loader.
 */
interface ClickResult
