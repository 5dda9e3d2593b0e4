/*
 * Keeps one callback per package name and calls the matching one when the system broadcasts that a
 * package was added. A single receiver serves every listener. It is registered lazily, the first
 * time a listener is added for a given application context. Removing a name only drops its map
 * entry, so that package is no longer reported.
 */
package com.torbebex.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.torbebex.basic.BasicApplication

/**
 * Watches package installs and tells the listener of the installed package.
 */
object BaseInstallHelper {
    /**
     * Keyed by package name, so a second add for the same name replaces the earlier callback.
     * Every read and write is synchronized on the map itself.
     */
    private val listeners = HashMap<String, PackageInstallCallback>()
    /** The context the receiver is registered with (tests start a new application each time). */
    private var registeredWith: Context? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A package-added broadcast carries a package: URI, so its scheme-specific part is the
            // package name. A broadcast without data is ignored.
            val packageName = intent?.data?.schemeSpecificPart ?: return
            val listener = synchronized(listeners) { listeners[packageName] }
            listener?.packageInstalled(packageName)
        }
    }

    @JvmStatic
    fun addInstallListener(packageName: String, callback: PackageInstallCallback) {
        synchronized(listeners) { listeners[packageName] = callback }
        val context = BasicApplication.getContext()
        // Identity comparison, so repeated adds under the same context register the receiver only
        // once.
        if (registeredWith !== context) {
            registeredWith = context
            val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply { addDataScheme("package") }
            context.registerReceiver(receiver, filter)
        }
    }

    @JvmStatic
    fun removeInstallListener(packageName: String) {
        synchronized(listeners) { listeners.remove(packageName) }
    }
}
