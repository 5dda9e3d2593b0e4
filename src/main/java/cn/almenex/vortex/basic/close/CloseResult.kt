package cn.almenex.vortex.basic.close

/**
 * A loaded list-flow ad, as a platform hands it to the list-flow loader.
 */
interface CloseResult
