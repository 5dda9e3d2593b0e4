/*
 * Holds process-wide SDK state in one object: the Application, identity and channel strings,
 * feature flags, timeouts, package lists and loaded configs, all as public mutable properties that
 * other code reads and writes directly. The application property must be assigned before it is
 * read, and isApplicationInitialized lets callers test that first. The string constants name ad
 * platforms, loading strategies, ad kinds and tracking actions. The two assist checks derive their
 * answers from assistOption and return false while it is null.
 */
package cn.almenex.vortex.basic.holder

import android.app.Application
import cn.almenex.vortex.basic.api.MediaPlatform
import cn.almenex.vortex.basic.config.MediaAdSettings
import com.media.vortex.basic.bean.MediaGlobalConfig
import com.media.vortex.basic.bean.MediaPreloadConfig
import com.media.vortex.basic.bridge.loader.IVortexImageLoader
import com.media.vortex.basic.manager.assist.bean.MobAssistOption
import java.util.concurrent.ConcurrentHashMap

object SdkSettings {

    /** The object itself, for callers that reach it as an instance. */
    val instance: SdkSettings
        get() = this

    /**
     * A second alias that returns the same object, so every accessor name reaches one shared
     * state.
     */
    val INST: SdkSettings
        get() = this

    /** The same check, for callers that read it as a property. */
    @get:JvmName("applicationInitialized")
    val isApplicationInitialized: Boolean
        get() = isApplicationInitialized()

    fun isApplicationInitialized(): Boolean {
        // Checks the lateinit backing field through the property reference, so it returns false
        // before assignment instead of throwing UninitializedPropertyAccessException.
        return SdkSettings::application.isInitialized
    }

    const val PLATFORM_BQT = "BQT"
    const val PLATFORM_CSJ = "CSJ"
    const val PLATFORM_GM = "GM"
    const val PLATFORM_KS = "KS"
    const val PLATFORM_YLH = "YLH"
    const val PLATFORM_SIGMOB = "Sigmob"

    const val STRATEGY_BOTTOM = "Bottom"
    const val STRATEGY_BIDDING = "Bidding"
    const val STRATEGY_PARALLEL = "Parallel"
    const val STRATEGY_MIXED = "Mixed"

    const val AD_SPLASH = "Splash"
    const val AD_LIST_FLOW = "ListFlow"
    const val AD_REWARD_VIDEO = "RewardVideo"
    const val AD_INTERSTITIAL = "Interstitial"
    const val AD_DRAW_FEED_EXPRESS = "DrawFeedExpress"

    const val ACTION_SHOW = "show"
    const val ACTION_CLICK = "click"
    const val ACTION_COMPLETE = "complete"

    /**
     * Reading this before it is assigned throws, so guard early reads with
     * isApplicationInitialized.
     */
    lateinit var application: Application

    var mediaChannel: String = ""
    var mediaSource: String = ""
    var mediaTag: String = ""

    var appId: String? = null
    var appSecret: String? = null
    var channelCodeA: String? = null
    var channelCodeB: String? = null
    var channelCodeC: String? = null
    var channelCodeD: String? = null
    var deviceId: String? = null
    var userId: String? = null

    // Device and partner identity reported with the SDK's statistics.
    var oaid: String? = null
    var vaid: String? = null
    var imei: String? = null
    var androidId: String? = null
    var channel: String? = null
    var extraParams: String? = null
    var launchUser: Boolean = false
    var pid: String = ""
    var eid: String = ""

    var assistOption: MobAssistOption? = null
    var adSettings: MediaAdSettings? = null
    var imageLoader: IVortexImageLoader? = null

    var preloadEnabled: Boolean = false
    var splashEnabled: Boolean = false
    var adEnabled: Boolean = true

    var adCacheMap: ConcurrentHashMap<String, MediaPlatform> = ConcurrentHashMap()

    var priorities: IntArray = intArrayOf()

    var assistIndex: Int = 0
    var logEnabled: Boolean = false

    var splashTimeout: Int = 15
    var rewardTimeout: Int = 30
    var retryCount: Int = 5
    var cacheExpireSeconds: Int = 60
    var maxConcurrent: Int = 5

    var blockedPackages: ArrayList<String> = ArrayList()
    var allowedPackages: ArrayList<String> = ArrayList()
    /**
     * A val that still holds a mutable list, seeded with four of the six platform constants; GM
     * and Sigmob are not in it at start.
     */
    val supportedPlatforms: ArrayList<String> = ArrayList(listOf(PLATFORM_BQT, PLATFORM_CSJ, PLATFORM_KS, PLATFORM_YLH))

    var preloadConfigs: ArrayList<MediaPreloadConfig>? = null

    var lastUpdateTime: Long = 0L

    var globalConfig: MediaGlobalConfig? = null

    const val SDK_VERSION = "2.1.1.8"

    fun isAssistOptionValid(): Boolean {
        // Comparing with true turns a null assistOption into false rather than null.
        return assistOption?.checkParamsValidity() == true
    }

    fun isAssistEnabled(): Boolean {
        // Only an assistStatus of exactly 1 counts as enabled, and a null option gives false.
        return assistOption?.assistStatus == 1
    }
}
