/*
 * Callback contract with one method, which receives the installed package's name.
 */
package cn.almenex.vortex.basic.app

/**
 * Told when a watched package has been installed.
 */
interface PackageInstallListener {
    fun packageInstalled(packageName: String)
}
