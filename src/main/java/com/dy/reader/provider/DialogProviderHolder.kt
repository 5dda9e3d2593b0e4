/*
 * A global, mutable slot for the reader's dialog provider.
 */
package com.dy.reader.provider

/**
 * Holds the app's dialog provider, which the Application sets at start.
 */
object DialogProviderHolder {
    @JvmStatic
    var provider: DialogProvider? = null
}
