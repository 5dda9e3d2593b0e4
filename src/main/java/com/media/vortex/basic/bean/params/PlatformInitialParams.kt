/*
 * Holds platform initialization options and mirrors many of them into the global SdkSettings and
 * SdkFlags when each property is assigned. Because the mirroring lives in the setters, a value
 * reaches SdkSettings only on assignment and never from its default, so properties that are never
 * set leave SdkSettings unchanged. Several properties are written to SdkSettings fields under
 * other names, such as channel to userId and userId to appId, so the mapping has to be followed
 * setter by setter. Properties without custom setters are stored only here.
 * invokePlatformInitialCallback sends one platform result to two optional listeners.
 */
package com.media.vortex.basic.bean.params

import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.state.SdkFlags
import com.media.vortex.basic.bridge.loader.IVortexImageLoader
import java.io.Serializable

class PlatformInitialParams : Serializable {

    /**初始化规则**/
    var limitPersonalizedRecommendation = false
    var limitProgrammaticRecommendation = false

    /**
     * Every assignment, null included, is forwarded to SdkSettings.appSecret.
     */
    var weChartId: String? = null
        set(value) {
            field = value
            SdkSettings.appSecret = value
        }

    var platformInitialCallback: ((platform: String, result: Boolean) -> Unit)? = null
    var platformInitialCallbackWrapper: ((platform: String, result: Boolean) -> Unit)? = null

    /**
     * Calls the main callback first and the wrapper second; if either one is null it is skipped
     * without affecting the other.
     */
    fun invokePlatformInitialCallback(platform: String, result: Boolean) {
        platformInitialCallback?.invoke(platform, result)
        platformInitialCallbackWrapper?.invoke(platform, result)
    }

    /**OAID**/
    var oaid: String? = null
        set(value) {
            field = value
            // Only non-empty values are forwarded, so setting oaid to null or "" changes this
            // field but leaves the earlier SdkSettings.channelCodeA in place; imei, vaid,
            // androidId and extraParams follow the same rule.
            if (!value.isNullOrEmpty()) {
                SdkSettings.channelCodeA = value
            }
        }

    /**IMEI**/
    var imei: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                SdkSettings.channelCodeC = value
            }
        }

    /**VAID**/
    var vaid: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                SdkSettings.channelCodeB = value
            }
        }

    /**AndroidId**/
    var androidId: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                SdkSettings.channelCodeD = value
            }
        }

    /**用户ID**/
    var userId: String? = null
        set(value) {
            field = value
            SdkSettings.appId = value
        }

    var launchUser: Boolean = false
        set(value) {
            field = value
            // launchUser drives SdkSettings.preloadEnabled, and useDevicePrivacyParams below
            // drives SdkSettings.splashEnabled.
            SdkSettings.preloadEnabled = value
        }

    var useDevicePrivacyParams: Boolean = false
        set(value) {
            field = value
            SdkSettings.splashEnabled = value
        }

    /**渠道**/
    var channel: String? = null
        set(value) {
            field = value
            SdkSettings.userId = value
        }

    /***************************************通用部分的参数***********************************************************/

    /**图片加载工具**/
    var imageLoaderImplement: IVortexImageLoader? = null
        set(value) {
            field = value
            SdkSettings.imageLoader = value
        }

    /**是否显示通知栏**/
    var allowShowNotify: Boolean = true

    /**
     * The default empty array is never pushed to SdkSettings.priorities; only an explicit
     * assignment replaces it there.
     */
    var autoDownloadNetworkType: IntArray = intArrayOf()
        set(value) {
            field = value
            SdkSettings.priorities = value
        }

    var userCharacteristicValue: String = ""

    var localPlatformConfig: String = ""

    /**是否支持多进程**/
    var supportMultiProcess: Boolean = false

    /**应用名**/
    var appName: String = ""
        set(value) {
            field = value
            SdkSettings.mediaTag = value
        }

    var extraParams: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                SdkSettings.deviceId = value
            }
        }

    /**是否是调试模式**/
    var debugMode: Boolean = false
        set(value) {
            field = value
            // debugMode and testMode are forwarded to SdkFlags.INSTANCE rather than SdkSettings,
            // and false values are forwarded too.
            SdkFlags.INSTANCE.setEnabled(value)
        }

    /**是否是测试模式**/
    var testMode: Boolean = false
        set(value) {
            field = value
            SdkFlags.INSTANCE.setTestMode(value)
        }

    /**忽略展示的Activity的包名**/
    var ignoredActivityPackage: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            SdkSettings.allowedPackages = value
        }
}
