/*
 * Polls every 5 seconds whether any registered package has been installed, fires its
 * PackageInstallListener once, then drops it. registerInstallCallback stores the listener, stamps
 * lastInstallTimeMillis, cancels the pending task and schedules a fresh one. installCheckTask runs
 * notifyInstalledPackages and reposts itself while listeners remain. Polling stops when the map
 * empties or when 10 minutes have passed since the last registration.
 */
package com.media.vortex.basic.helper.common

import cn.almenex.vortex.basic.app.AppPackageHelper
import cn.almenex.vortex.basic.app.PackageInstallListener
import cn.almenex.vortex.basic.util.ThreadUtils2
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 应用安装监测帮助类，用于监测特定应用包名的安装情况
 */
object MediaInstallHelper {

    private val logTag = MediaInstallHelper::class.java.simpleName

    /** 最后一次注册监测的时间，用于判断是否需要继续检查 */
    private var lastInstallTimeMillis = 0L

    /** 应用包名与安装回调的映射表 */
    private val packageInstallInformation: ConcurrentHashMap<String, PackageInstallListener> by lazy {
        ConcurrentHashMap()
    }

    /** 已安装的应用包名集合 */
    private val installedPackageNames: CopyOnWriteArraySet<String> by lazy {
        CopyOnWriteArraySet()
    }

    /**
     * 应用安装检查任务
     *
     * 这个任务会定期检查已注册的应用包名是否已安装，
     * 如果已安装则通知相应的回调接口并从监测队列中移除。
     */
    private val installCheckTask = Runnable {
        MediaPrivateLogger.instance.error(logTag, "通过应用包名监测应用安装: TaskCount=" + packageInstallInformation.size)

        notifyInstalledPackages()

        // Reposting only while entries remain lets the loop end once every listener has fired or
        // been unregistered.
        if (packageInstallInformation.isNotEmpty()) {
            scheduleInstallCheck()
        }
    }

    /**
     * 通知已安装的包名
     */
    private fun notifyInstalledPackages() {
        // installedPackageNames is scratch space for one pass. Matches are collected first and
        // removed after the loop, so each listener fires once per detected install.
        installedPackageNames.clear()
        if (packageInstallInformation.isNotEmpty()) {
            // 检查所有已注册的包名是否已安装
            for ((packageName, callback) in packageInstallInformation) {
                if (packageName.isNotEmpty() && AppPackageHelper.isAppInstalled(packageName)) {
                    installedPackageNames.add(packageName)
                    callback.packageInstalled(packageName)
                }
            }
        }

        // 从监测队列中移除已安装的应用，避免重复检查
        if (installedPackageNames.isNotEmpty()) {
            for (packageName in installedPackageNames) {
                packageInstallInformation.remove(packageName)
            }
        }
    }

    /**
     * 安排下一次检查
     */
    private fun scheduleInstallCheck() {
        val currentTimeMillis = System.currentTimeMillis()
        val tenMinutesMillis = 10 * 60 * 1000L  // 10分钟的毫秒数

        // 如果距离最后一次插入的时间已超过10分钟，则停止检查
        if (currentTimeMillis - lastInstallTimeMillis >= tenMinutesMillis) {
            MediaPrivateLogger.instance.error(logTag, "距离最后一次插入应用包名已过去10分钟: TaskCount=" + packageInstallInformation.size)
            return
        }

        // 继续安排下一次检查
        ThreadUtils2.postDelayed(5000, installCheckTask)
    }

    /**
     * 注册应用安装监测回调
     *
     * @param packageName 要监测的应用包名
     * @param installCallback 安装完成后的回调接口
     */
    fun registerInstallCallback(packageName: String?, installCallback: PackageInstallListener) {
        if (packageName.isNullOrEmpty()) {
            return
        }

        // 将包名和回调添加到映射表中
        packageInstallInformation[packageName] = installCallback

        // 更新最后一次插入时间
        lastInstallTimeMillis = System.currentTimeMillis()

        // 取消现有的检查任务，重新开始
        ThreadUtils2.cancelTask(installCheckTask)
        // lastInstallTimeMillis was just set, so this call always posts the task; cancelling first
        // keeps only one pending task.
        scheduleInstallCheck()
    }

    /**
     * 取消应用安装监测
     *
     * @param packageName 要取消监测的应用包名
     */
    fun unregisterInstallCallback(packageName: String?) {
        if (packageName.isNullOrEmpty()) {
            return
        }

        // The polling task keeps running until its next pass finds the map empty or the 10-minute
        // window runs out.
        packageInstallInformation.remove(packageName)
    }

    /**
     * 取消所有应用安装监测任务
     */
    fun cancelInstallCheck() {
        // Only removes the pending post. Registered listeners stay in the map and are checked
        // again after the next registration.
        ThreadUtils2.cancelTask(installCheckTask)
    }
}
