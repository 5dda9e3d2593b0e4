/*
 * Invoked by BaseInstallHelper with the name of the package that was just added.
 */
package com.torbebex.helper

/**
 * Told when a watched package has been installed.
 */
interface PackageInstallCallback {
    fun packageInstalled(packageName: String)
}
