/*
 * Returns a new builder holding only globalKey; clazz and value are unused.
 */
package cn.almenex.vortex.basic.state

internal object TextHelper {
    fun newBuilder(clazz: String, value: String, globalKey: String): StringBuilder {
        val builder = StringBuilder()
        return builder.append(globalKey)
    }
}
