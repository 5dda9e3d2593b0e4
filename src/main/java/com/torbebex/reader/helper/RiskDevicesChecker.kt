/*
 * Flags the device as risky when RootBeer reports root, a JVM proxy property is set, or developer
 * mode is enabled.
 */
package com.torbebex.reader.helper

import com.torbebex.basic.BasicApplication
import com.orhanobut.logger.Logger
import com.scottyab.rootbeer.RootBeer

/**
 * 风险设备检测器
 * 1. 检测代理
 * 2. 检测root
 * 3. 检测开发者模式
 */
object RiskDevicesChecker {

    /**
     * The || chain stops at the first true check, so the later checks are skipped once one
     * matches.
     */
    @JvmStatic
    fun isRiskDevice(): Boolean {
        if (RootBeer(BasicApplication.getContext()).isRooted() || isProxyEnabled() || DeveloperModeUtil.isDeveloperModeEnabled(BasicApplication.getContext())) {
            Logger.t("WiFiHelper").ag("risk device limitShowBillingView ")
            return true
        }
        return false
    }

    /**
     * Reads only the http.proxyHost and http.proxyPort system properties; either one being
     * non-empty counts as a proxy.
     */
    fun isProxyEnabled(): Boolean {
        val httpProxyHost = System.getProperty("http.proxyHost")
        val httpProxyPort = System.getProperty("http.proxyPort")
        Logger.t("WiFiHelper").ag("ProxyHost=$httpProxyHost, ProxyPort=$httpProxyPort")
        return !httpProxyHost.isNullOrEmpty() || !httpProxyPort.isNullOrEmpty()
    }
}
