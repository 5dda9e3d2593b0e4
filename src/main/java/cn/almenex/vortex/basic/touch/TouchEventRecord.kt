package cn.almenex.vortex.basic.touch

/**
 * One recorded touch event: its action, position and time.
 */
data class TouchEventRecord(val action: Int, val x: Float, val y: Float, val eventTime: Long)
