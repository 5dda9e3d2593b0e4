package com.mitabex.basic.config

/**
 * Base parameters the reader lays text out with.
 */
object BaseParamConfig {

    /**
     * The app's own scale on the reader's layout unit (1 = as the system's scaled density sets it): the reader
     * multiplies its font sizes (18..26) and margins by density x this.
     */
    @JvmStatic
    fun fontScale(): Int = 1
}
