/*
 * Gathers device, system and host-app details into flat sorted maps. Screen size and density come
 * from the display metrics unless an override field is nonzero. The user agent and the
 * installed-app versions come from system services once the SDK settings report an initialized
 * application, with a built string or an empty one otherwise. The OS flag in harmonySystem is
 * computed once by reflection, and both map builders branch on it to pick the system API and
 * version values. getDeviceInfo and getStatsInfo carry largely the same data, one under long keys
 * and one under three-letter keys.
 */
package cn.almenex.vortex.basic.device

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import cn.almenex.vortex.basic.holder.SdkSettings as MediaBaseConstants
import com.media.vortex.basic.helper.resource.MediaResource
import java.util.Locale
import java.util.TreeMap

object DeviceInfo {
    /**
     * A zero override means the live display metric is used; any other value replaces it.
     */
    private val widthOverride = 0
    private val heightOverride = 0
    private val dpiOverride = 0

    fun getScreenWidth(): Int = if (widthOverride == 0) MediaResource.getResources().getDisplayMetrics().widthPixels else widthOverride

    fun getScreenHeight(): Int = if (heightOverride == 0) MediaResource.getResources().getDisplayMetrics().heightPixels else heightOverride

    fun getDpi(): Int = if (dpiOverride == 0) MediaResource.getResources().getDisplayMetrics().densityDpi else dpiOverride

    private val userAgent: String = ""

    /**
     * While userAgent is empty, the value is built on each call: the system default web user agent
     * once the application is initialized, otherwise a string assembled from the OS release, model
     * and brand.
     */
    fun getUserAgent(): String {
        if (userAgent.isEmpty()) {
            return if (MediaBaseConstants.isApplicationInitialized()) {
                val app = MediaBaseConstants.application
                WebSettings.getDefaultUserAgent(app)
            } else {
                "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/${Build.BRAND})"
            }
        }
        return userAgent
    }

    private val hwidVersion: String = ""

    fun getHwidVersion(): String {
        if (hwidVersion.isEmpty()) {
            return if (MediaBaseConstants.isApplicationInitialized()) {
                try {
                    val pm = MediaBaseConstants.application.packageManager
                    val piFlags = 16384
                    // Any failure, such as the package not being installed, is caught and gives an
                    // empty string, as does an uninitialized application.
                    val packageInfo = pm.getPackageInfo("com.huawei.hwid", piFlags)
                    "${packageInfo?.versionCode}"
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
        }
        return hwidVersion
    }

    private val oppoMarketVersion: String = ""

    fun getOppoMarketVersion(): String {
        if (oppoMarketVersion.isEmpty()) {
            return if (MediaBaseConstants.isApplicationInitialized()) {
                try {
                    val pm = MediaBaseConstants.application.packageManager
                    val piFlags = 0
                    // A null versionCode becomes an empty string here, whereas the two other
                    // lookups would render it as the text null.
                    val packageInfo = pm.getPackageInfo("com.oppo.market", piFlags)
                    "${packageInfo?.versionCode ?: ""}"
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
        }
        return oppoMarketVersion
    }

    private val huaweiAppMarketVersion: String = ""

    fun getHuaweiAppMarketVersion(): String {
        if (huaweiAppMarketVersion.isEmpty()) {
            return if (MediaBaseConstants.isApplicationInitialized()) {
                try {
                    val pm = MediaBaseConstants.application.packageManager
                    val piFlags = 16384
                    val packageInfo = pm.getPackageInfo("com.huawei.appmarket", piFlags)
                    "${packageInfo?.versionCode}"
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
        }
        return huaweiAppMarketVersion
    }

    private val packageName: String = ""

    /**
     * While the field is empty, this returns the host application's own package name read from the
     * application object.
     */
    fun getPackageName2(): String {
        if (packageName.isEmpty()) {
            return MediaBaseConstants.application.packageName
        }
        return packageName
    }

    private val appVersionName: String = ""

    /**
     * Looks up the host's own package with flag 0; a null versionName or any exception gives an
     * empty string.
     */
    fun getAppVersionName(): String {
        if (appVersionName.isEmpty()) {
            return try {
                val packageManager = MediaBaseConstants.application.packageManager
                val packageInfo2 = getPackageName2()
                val packageInfo = packageManager.getPackageInfo(packageInfo2, 0)
                packageInfo.versionName ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        return appVersionName
    }

    /**
     * Any orientation other than landscape, including undefined, reports Portrait.
     */
    fun getOrientation(): String = if (MediaResource.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) "Landscape" else "Portrait"

    /**
     * Evaluated once when the object initializes: 1 only when the reflective brand lookup returns
     * a string equal to the expected brand ignoring case; a missing class, a missing method or any
     * other exception gives 0. Being a var, it can be reassigned later.
     */
    var harmonySystem: Int = try {
        val clazz = Class.forName("com.huawei.system.BuildEx")
        val method = clazz.getMethod("getOsBrand")
        val osBrand = method.invoke(clazz)
        if (osBrand is String && "Harmony".equals(osBrand, ignoreCase = true)) 1 else 0
    } catch (e: Exception) {
        0
    }

    @SuppressLint("PrivateApi")
    fun getHarmonyOsVersion(): String {
        // A local variable, so the system property is read through reflection on every call; a
        // missing property, an empty value or a reflection failure returns an empty string.
        var harmonyOsVersion = ""
        if (harmonyOsVersion.isEmpty()) {
            try {
                val clazz = Class.forName("android.os.SystemProperties")
                val method = clazz.getDeclaredMethod("get", String::class.java)
                val versionStr = method.invoke(clazz, "hw_sc.build.platform.version")
                if (versionStr is String && versionStr.isNotEmpty()) {
                    harmonyOsVersion = versionStr
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return harmonyOsVersion
    }

    @SuppressLint("PrivateApi")
    fun getHarmonyApiVersion(): String {
        // Same reflective property read as getHarmonyOsVersion, against the API-version key.
        var harmonyApiVersion = ""
        if (harmonyApiVersion.isEmpty()) {
            try {
                val clazz = Class.forName("android.os.SystemProperties")
                val method = clazz.getDeclaredMethod("get", String::class.java)
                val versionCode = method.invoke(clazz, "hw_sc.build.os.apiversion")
                if (versionCode is String && versionCode.isNotEmpty()) {
                    harmonyApiVersion = versionCode
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return harmonyApiVersion
    }

    fun getDeviceInfo(): Map<String, String> {
        // TreeMap keeps keys sorted, so iteration follows key order, not insertion order.
        val map = TreeMap<String, String>()
        // 2 marks the OS detected through harmonySystem and 1 everything else; the API and version
        // entries switch source on the same flag.
        map["system_type"] = if (harmonySystem == 1) "2" else "1"
        map["system_api"] = if (harmonySystem == 1) getHarmonyApiVersion() else Build.VERSION.SDK_INT.toString()
        map["system_display"] = Build.DISPLAY
        map["system_version"] = if (harmonySystem == 1) getHarmonyOsVersion() else Build.VERSION.RELEASE
        map["device_brand"] = Build.BRAND
        map["device_model"] = Build.MODEL
        // Language and country joined by a hyphen; an empty country leaves a trailing hyphen, e.g.
        // en- .
        Locale.getDefault().apply { map["device_language"] = "$language-$country" }
        // Pixel width and height joined by an asterisk, e.g. 1080*2400.
        map["device_screen"] = "${getScreenWidth()}*${getScreenHeight()}"
        map["device_dpi"] = getDpi().toString()
        map["device_orientation"] = getOrientation()
        map["device_oaid"] = MediaBaseConstants.oaid ?: ""
        map["device_vaid"] = MediaBaseConstants.vaid ?: ""
        map["device_imei"] = MediaBaseConstants.imei ?: ""
        map["device_android_id"] = MediaBaseConstants.androidId ?: ""
        // Epoch seconds plus lastUpdateTime, so lastUpdateTime acts as an offset in seconds; now
        // at 100 s with offset 5 gives 105.
        map["device_time"] = ((System.currentTimeMillis() / 1000L) + MediaBaseConstants.lastUpdateTime).toString()
        map["partner_package_name"] = getPackageName2()
        map["partner_version_name"] = getAppVersionName()
        map["partner_channel"] = MediaBaseConstants.channel ?: ""
        map["partner_user_id"] = MediaBaseConstants.userId ?: ""
        // The boolean is written as 1 or 0.
        map["partner_launch_user"] = "${if (MediaBaseConstants.launchUser) 1 else 0}"
        map["partner_extra_params"] = MediaBaseConstants.extraParams ?: ""
        map["media_app_id"] = MediaBaseConstants.pid
        map["media_user_id"] = MediaBaseConstants.eid
        map["media_sdk_mode"] = "Minify"
        map["media_sdk_time"] = "2026-07-07 10:59"
        map["media_sdk_version"] = "2.1.1.8"
        return map
    }

    /**
     * Draws on the same sources as getDeviceInfo, but sty and dti keep numeric values instead of
     * strings and there is no vaid entry.
     */
    fun getStatsInfo(): Map<String, Any> {
        val map = TreeMap<String, Any>()
        map["sap"] = if (harmonySystem == 1) getHarmonyApiVersion() else Build.VERSION.SDK_INT.toString()
        map["sty"] = if (harmonySystem == 1) 2 else 1
        map["sdi"] = Build.DISPLAY
        map["sve"] = if (harmonySystem == 1) getHarmonyOsVersion() else Build.VERSION.RELEASE
        map["dbr"] = Build.BRAND
        map["dmo"] = Build.MODEL
        Locale.getDefault().apply { map["dla"] = "$language-$country" }
        map["dsc"] = "${getScreenWidth()}*${getScreenHeight()}"
        map["ddp"] = getDpi().toString()
        map["dor"] = getOrientation()
        map["dti"] = ((System.currentTimeMillis() / 1000L) + MediaBaseConstants.lastUpdateTime)
        map["doa"] = MediaBaseConstants.oaid ?: ""
        map["dim"] = MediaBaseConstants.imei ?: ""
        map["dai"] = MediaBaseConstants.androidId ?: ""
        map["ppn"] = getPackageName2()
        map["pvn"] = getAppVersionName()
        map["pch"] = MediaBaseConstants.channel ?: ""
        map["pui"] = MediaBaseConstants.userId ?: ""
        map["plu"] = "${if (MediaBaseConstants.launchUser) 1 else 0}"
        map["pep"] = MediaBaseConstants.extraParams ?: ""
        map["mai"] = MediaBaseConstants.pid
        map["mui"] = MediaBaseConstants.eid
        map["msv"] = "2.1.1.8"
        map["msm"] = "Minify"
        map["mst"] = "2026-07-07 10:59"
        return map
    }

}
