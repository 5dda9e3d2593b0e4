/*
 * Wraps Android PackageManager and Intent calls so callers can query installed apps and open deep
 * links, installers, launchers and store pages. Most query methods read the process-wide
 * Application from SdkSettings and first check isApplicationInitialized, returning false or null
 * when it is not set. Launch methods use the caller's Context instead, check the link or package
 * argument first, and log through MediaPrivateLogger. Most failures are caught and turned into
 * false, null or a prompt toast rather than thrown. launchInstallApp relies on createInstallIntent
 * to find the APK, and openHuaweiDeepLink calls isAppInstalled before starting anything.
 */
package cn.almenex.vortex.basic.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import cn.almenex.vortex.basic.holder.SdkSettings
import com.media.vortex.basic.helper.common.MediaFileHelper
import com.media.vortex.basic.helper.common.MediaToastHelper
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.io.File

/**
 * Holds no mutable state, only constants and the log tag. Every method stands alone and can be
 * called in any order, but the ones that read SdkSettings.application give false or null until
 * that Application has been set.
 */
object AppPackageHelper {
    /**
     * These two package names are only checked through isAppInstalled, by the properties at the
     * end of the object.
     */
    const val WECHAT_PACKAGE: String = "com.tencent.mm"
    const val ALIPAY_PACKAGE: String = "com.eg.android.AlipayGphone"

    // TAG
    @JvmField
    val TAG = AppPackageHelper::class.java.simpleName

    /**
     * 应用是否可跳转
     * @param packageUri    应用Scheme
     */
    fun isDeepLinkValid(packageUri: String?): Boolean {
        // Null or "" returns false before PackageManager is touched, so this case needs no
        // initialized Application.
        if (packageUri.isNullOrEmpty()) {
            return false
        }

        var result = false

        // 检查DeepLinkScheme是否有效
        try {
            // Unlike the other query methods, this does not check isApplicationInitialized first.
            // Any Exception thrown inside this try, including while reading the Application, is
            // caught below and leaves result false.
            val pm = SdkSettings.application.packageManager
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(packageUri)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val list = pm.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (!list.isEmpty()) {
                result = true
            }
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "检查DeepLink有效性失败: Message=${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 获得应用版本号
     *
     * @param packageName 包名
     */
    fun getAppVersionCode(packageName: String?): Long? {
        // A null or empty name returns null at once, before the initialization check below.
        if (packageName.isNullOrEmpty()) {
            MediaPrivateLogger.warn(
                TAG,
                "包名参数异常，无法获取应用版本号～"
            )
            return null
        }

        // 初始化校验
        val sdkSettings = SdkSettings
        val isApplicationInitialized = sdkSettings.isApplicationInitialized
        if (!isApplicationInitialized) {
            MediaPrivateLogger.warn(
                TAG,
                "聚合广告SDK初始化失败: Application未赋值，无法获取应用版本号～"
            )
            return null
        }

        var result: Long? = null

        // 检查应用版本号
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed or not
            // visible to this app. That exception is caught below and leaves result null. The
            // version fields are filled whatever flag is passed.
            val pi = sdkSettings.application.packageManager
                .getPackageInfo(
                    packageName,
                    PackageManager.GET_CONFIGURATIONS
                )
            // From API 28, longVersionCode also carries versionCodeMajor in its upper 32 bits.
            // Older devices only have the int versionCode, widened here, so versionCode 42 becomes
            // 42L.
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pi.longVersionCode
            } else {
                pi.versionCode.toLong()
            }
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "获取应用版本号失败: Message=${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 获得应用版本名称
     *
     * @param packageName 包名
     */
    fun getAppVersionName(packageName: String?): String? {
        if (packageName.isNullOrEmpty()) {
            MediaPrivateLogger.warn(
                TAG,
                "包名参数异常，无法获取应用版本名称～"
            )
            return null
        }

        // 初始化校验
        val sdkSettings = SdkSettings
        val isApplicationInitialized = sdkSettings.isApplicationInitialized
        if (!isApplicationInitialized) {
            MediaPrivateLogger.warn(
                TAG,
                "聚合广告SDK初始化失败: Application未赋值，无法获取应用版本名称～"
            )
            return null
        }

        var result: String? = null

        // 检查应用版本名称
        try {
            // versionName can itself be null when the target's manifest declares none, so a null
            // result does not always mean the lookup failed.
            result = sdkSettings.application
                .packageManager
                .getPackageInfo(
                    packageName,
                    PackageManager.GET_CONFIGURATIONS
                )
                .versionName
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "获取应用版本名称失败: Message=${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 检查应用是否安装
     *
     * @param packageName 包名
     */
    fun isAppInstalled(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            MediaPrivateLogger.warn(
                TAG,
                "包名参数异常，无法检查应用是否安装～"
            )
            return false
        }

        // 初始化校验
        val sdkSettings = SdkSettings
        val isApplicationInitialized = sdkSettings.isApplicationInitialized
        if (!isApplicationInitialized) {
            MediaPrivateLogger.warn(
                TAG,
                "Application未赋值，无法检查应用是否安装～"
            )
            return false
        }

        // Starts true, and only an exception from the lookup below flips it to false.
        var result = true

        // 检查应用是否安装
        try {
            // The returned PackageInfo is discarded. Only whether the call throws decides the
            // result.
            sdkSettings.application
                .packageManager
                .getPackageInfo(
                    packageName,
                    PackageManager.GET_CONFIGURATIONS
                )
            MediaPrivateLogger.debug(
                TAG,
                "应用已安装: PackageName=$packageName"
            )
        } catch (e: Exception) {
            result = false
            MediaPrivateLogger.debug(
                TAG,
                "应用未安装: PackageName=$packageName"
            )
        }

        return result
    }

    /**
     * 包名是否对应已安装的应用
     *
     * @param packageName 包名
     */
    fun isPackageNameValid(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            MediaPrivateLogger.warn(
                TAG,
                "包名参数异常，无法检查应用数据～"
            )
            return false
        }

        var result = false

        // 检查应用Meta数据
        val sdkSettings = SdkSettings
        if (sdkSettings.isApplicationInitialized) {
            try {
                val appInfo = sdkSettings.application
                    .packageManager
                    .getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    )
                // Compares the name PackageManager reports with the one asked for, so a successful
                // lookup normally yields true.
                result = packageName == appInfo.packageName
            } catch (e: Throwable) {
                MediaPrivateLogger.error(
                    TAG,
                    "检查应用Meta数据失败: Message=${e.message}"
                )
            }
        } else {
            MediaPrivateLogger.warn(
                TAG,
                "Application未赋值，无法检查应用数据～"
            )
        }

        return result
    }

    /**
     * 获得应用Meta数据
     *
     * @param key Meta数据名称
     */
    fun getAppMetaData(key: String): String? {
        // 初始化校验
        val sdkSettings = SdkSettings
        val isApplicationInitialized = sdkSettings.isApplicationInitialized
        if (!isApplicationInitialized) {
            MediaPrivateLogger.warn(
                TAG,
                "聚合广告SDK初始化失败: Application未赋值，无法获取应用Mate数据～"
            )
            return null
        }

        var result: String? = null

        // 检查应用Meta数据
        try {
            // Looks up the host application's own package, so the key is read from the meta-data
            // declared in this app's manifest.
            val appInfo = sdkSettings.application
                .packageManager
                .getApplicationInfo(
                    sdkSettings.application.packageName,
                    PackageManager.GET_META_DATA
                )
            // metaData is null when the app declares no meta-data at all. Non-string values are
            // converted with toString, so an integer value 5 comes back as "5".
            val value = appInfo.metaData?.get(key)
            if (value != null) {
                result = value.toString()
            }
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "获取应用Meta数据失败: Message=${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 获得指定应用的Meta数据
     *
     * @param packageName 应用包名
     * @param key         Meta数据名称
     */
    fun getPackageMetaData(packageName: String, key: String): String? {
        // 初始化校验
        val sdkSettings = SdkSettings
        val isApplicationInitialized = sdkSettings.isApplicationInitialized
        if (!isApplicationInitialized) {
            MediaPrivateLogger.warn(
                TAG,
                "聚合广告SDK初始化失败: Application未赋值，无法获取应用Mate数据～"
            )
            return null
        }

        var result: String? = null

        // 检查应用Meta数据
        try {
            // Same as getAppMetaData but for any package. An empty or unknown packageName throws
            // NameNotFoundException, which is caught and gives null.
            val appInfo = sdkSettings.application
                .packageManager
                .getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            val value = appInfo.metaData?.get(key)
            if (value != null) {
                result = value.toString()
            }
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "获取应用Meta数据失败: Message=${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 启动安装应用
     *
     * @param context      上下文环境
     * @param downloadLink 应用下载链接
     * @param filePath     APK文件路径
     */
    fun launchInstallApp(
        context: Context,
        downloadLink: String?,
        filePath: String? = null
    ): Boolean {
        // Activity检查
        if (context is Activity && context.isFinishing) {
            // A finishing Activity is rejected before createInstallIntent runs, so no file lookup
            // or FileProvider URI is made for it.
            MediaPrivateLogger.warn(
                TAG,
                "Activity已销毁，无法启动应用～"
            )
            return false
        }

        var result = false

        // 获取安装应用Intent
        val installAppIntent = createInstallIntent(
            context,
            downloadLink,
            filePath
        )

        // 启动应用安装
        if (installAppIntent != null) {
            // result becomes true only if startActivity returns without throwing. A missing APK or
            // a failed intent leaves it false without an attempt.
            try {
                context.startActivity(installAppIntent)
                MediaPrivateLogger.info(
                    TAG,
                    "启动应用安装成功~"
                )
                result = true
            } catch (e: Exception) {
                MediaPrivateLogger.error(
                    TAG,
                    "启动应用安装失败: Message=${e.message}"
                )
                e.printStackTrace()
            }
        }

        return result
    }

    /**
     * 创建安装应用Intent
     *
     * @param context      上下文环境
     * @param downloadLink 应用下载链接
     * @param filePath     APK文件路径
     */
    fun createInstallIntent(
        context: Context,
        downloadLink: String?,
        filePath: String?
    ): Intent? {
        // 参数校验
        if (downloadLink.isNullOrEmpty()) {
            // downloadLink is required even when filePath is given, because an empty link returns
            // null here before filePath is looked at.
            MediaPrivateLogger.warn(
                TAG,
                "应用下载链接为空，无法获取应用安装Intent～"
            )
            return null
        }

        var apkFile: File?

        // 检查文件地址，未指定时通过下载链接查找APK文件
        if (!filePath.isNullOrEmpty()) {
            // An explicit path takes priority. The download link is only used to look up the APK
            // through MediaFileHelper when no path is passed.
            apkFile = File(filePath)
        } else {
            apkFile = MediaFileHelper.getApkFile(downloadLink)
        }

        // APK文件校验
        if (apkFile == null || !apkFile.exists()) {
            // The logged FilePath is the argument, so it reads null or empty when the file was
            // looked up from the link.
            MediaPrivateLogger.warn(
                TAG,
                "无法通过应用下载链接找到APK文件: FilePath=$filePath"
            )
            return null
        }

        // 创建Intent
        var result: Intent? = null
        try {
            val share = Intent()
            share.setAction(Intent.ACTION_VIEW)
            share.addCategory(Intent.CATEGORY_DEFAULT)
            // The authority is this app's package name plus a fixed suffix, and it must match a
            // FileProvider declared in the manifest. getUriForFile throws IllegalArgumentException
            // when no provider matches or the file lies outside its configured paths, and that
            // ends in a null result.
            val file_uri = FileProvider.getUriForFile(
                context,
                context.applicationInfo.packageName + ".YouthMobProvider",
                apkFile
            )
            // The installer reads the APK through this content URI, so it needs the grant flags to
            // open the file.
            share.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package-archive MIME type makes the system route the VIEW intent to the package
            // installer.
            share.setDataAndType(
                file_uri,
                "application/vnd.android.package-archive"
            )

            // 返回创建结果
            MediaPrivateLogger.info(
                TAG,
                "创建应用安装Intent成功: FilePath=${apkFile.absolutePath}"
            )
            result = share
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "创建应用安装Intent失败: Message=${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 检查是否有权限
     *
     * @param permission 权限
     */
    fun hasPermission(permission: String): Boolean {
        // 初始化校验
        val sdkSettings = SdkSettings
        val isApplicationInitialized = sdkSettings.isApplicationInitialized
        if (!isApplicationInitialized) {
            MediaPrivateLogger.warn(
                TAG,
                "聚合广告SDK初始化失败: Application未赋值，无法检查权限授权～"
            )
            return false
        }

        var result = false

        // 检查权限授权
        try {
            // Outside an incoming IPC call, checkCallingOrSelfPermission checks this app's own
            // permissions. Only PERMISSION_GRANTED gives true.
            result = PackageManager.PERMISSION_GRANTED == sdkSettings.application
                .checkCallingOrSelfPermission(permission)
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "检查应用权限授权失败: Message=${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 深度链接启动应用
     *
     * @param context     上下文环境
     * @param deepLinkUrl DeepLink链接
     */
    fun openDeepLink(context: Context, deepLinkUrl: String?): Boolean {
        // 参数校验
        if (deepLinkUrl.isNullOrEmpty()) {
            MediaPrivateLogger.warn(
                TAG,
                "DeepLink参数异常，无法启动应用～"
            )
            return false
        }

        var result = false

        // 深度链接检查
        try {
            val appUri: Intent
            if (deepLinkUrl.startsWith("android-app://")) {
                appUri = Intent.parseUri(
                    deepLinkUrl,
                    Intent.URI_ANDROID_APP_SCHEME
                )
            } else {
                appUri = Intent.parseUri(deepLinkUrl, Intent.URI_INTENT_SCHEME)
            }

            // 仅允许以可浏览方式启动，不指定组件、选择器及URI授权
            appUri.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing component and selector means resolution depends only on intent filters, and
            // the BROWSABLE category added above limits matches to activities that accept links
            // from a browser.
            appUri.component = null
            appUri.selector = null
            // The mask clears only the four URI-grant bits and keeps every other flag. A parsed
            // intent carrying a read grant plus NEW_TASK keeps just NEW_TASK, so the target cannot
            // receive this app's URI permissions through it.
            appUri.flags = appUri.flags and (
                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                ).inv()

            // Resolving first means an unmatched link is logged and returns false, instead of
            // reaching startActivity and throwing ActivityNotFoundException.
            val info = context.packageManager.resolveActivity(
                appUri,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (info != null) {
                context.startActivity(appUri)
                MediaPrivateLogger.info(
                    TAG,
                    "通过DeepLink链接启动应用成功: DeepLink=$deepLinkUrl"
                )
                result = true
            } else {
                MediaPrivateLogger.error(
                    TAG,
                    "无法打开DeepLink链接: DeepLink=$deepLinkUrl"
                )
            }
        } catch (e: Throwable) {
            // A malformed link makes parseUri throw URISyntaxException, which ends here with
            // result false.
            MediaPrivateLogger.error(
                TAG,
                "DeepLink链接启动异常: Message=${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 启动应用
     *
     * @param context     上下文环境
     * @param packageName 应用包名
     */
    fun launchApp(context: Context, packageName: String?): Boolean {
        // 参数校验
        if (packageName.isNullOrEmpty()) {
            MediaPrivateLogger.warn(
                TAG,
                "包名参数异常，无法启动应用～"
            )
            return false
        }

        // Activity检查
        if (context is Activity && context.isFinishing) {
            MediaPrivateLogger.warn(
                TAG,
                "Activity已销毁，无法启动应用～"
            )
            return false
        }

        var result = false

        // 获取应用启动Intent
        val intent = context.packageManager.getLaunchIntentForPackage(
            packageName
        )

        // 启动应用
        try {
            // getLaunchIntentForPackage is called before this try and returns null when the
            // package is missing or has no launcher entry. Both cases end up in the toast branch.
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // setFlags replaces all flags on the returned intent. NEW_TASK lets a non-Activity
                // context start it, and RESET_TASK_IF_NEEDED brings an existing task of that app
                // forward in its launch state.
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
                context.startActivity(intent)
                MediaPrivateLogger.info(
                    TAG,
                    "应用启动成功: $packageName"
                )
                result = true
            } else {
                // The user sees a toast here, unlike the other launch methods, which only log when
                // nothing can be started.
                MediaToastHelper.showPromptToast(
                    "您的手机还未安装该应用，请您安装后重试！"
                )
                MediaPrivateLogger.warn(
                    TAG,
                    "应用未安装: $packageName"
                )
            }
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "启动应用失败: ${e.message}"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 跳转应用市场
     * Default Market URI: market://details?id=<PackageName>.
     *
     * @param context 上下文环境
     * @param packageName 应用包名
     */
    fun jumpToAppStore(context: Context, packageName: String?): Boolean {
        // 参数校验
        if (packageName.isNullOrEmpty()) {
            MediaPrivateLogger.warn(
                TAG,
                "包名参数异常，无法跳转应用市场～"
            )
            return false
        }

        var result = false

        // 跳转应用市场
        try {
            // 构建MarketURI
            val MARKET_URI = when {
                Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) -> {
                    "https://app.mi.com/details?id=$packageName"
                }
                else -> {
                    "market://details?id=$packageName"
                }
            }

            // 启动Intent
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI))
            // When no activity handles the URI, startActivity throws ActivityNotFoundException.
            // The catch below then logs it, shows a toast and returns false.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 启动Activity
            context.startActivity(intent)

            MediaPrivateLogger.info(
                TAG,
                "跳转应用市场成功: $packageName"
            )
            result = true
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "跳转应用市场失败: Message=${e.message}"
            )
            MediaToastHelper.showPromptToast(
                "跳转应用市场异常，请您稍后再试~"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 跳转华为应用市场
     *
     * @param context 上下文环境
     * @param storeLink 华为应用市场Scheme
     */
    fun jumpToHuaweiStore(context: Context, storeLink: String): Boolean {
        // 参数校验
        if (storeLink.isEmpty()) {
            // An empty link is reported to the user with a toast rather than logged, and no intent
            // is built.
            MediaToastHelper.showPromptToast(
                "跳转华为应用市场Scheme参数异常，无法跳转应用市场~"
            )
            return false
        }

        var result = false

        // 跳转华为应用市场
        try {
            // 启动Intent
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))
            // NEW_TASK is needed because the caller may pass an Application or Service context
            // instead of an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 启动Activity
            context.startActivity(intent)

            MediaPrivateLogger.info(
                TAG,
                "跳转华为应用市场成功: StoreLink=$storeLink"
            )
            result = true
        } catch (e: Exception) {
            MediaPrivateLogger.error(
                TAG,
                "跳转华为应用市场失败: Message=${e.message}"
            )
            MediaToastHelper.showPromptToast(
                "跳转应用市场异常，请您稍后再试~"
            )
            e.printStackTrace()
        }

        return result
    }

    /**
     * 华为设备点击直达
     * Deep URI: hwpps://landingpage
     *
     * @param context    上下文环境
     * @param click2Link "点击直达"链接
     * @param packageName     应用包名
     */
    fun openHuaweiDeepLink(
        context: Context,
        click2Link: String?,
        packageName: String?
    ) {
        // 校验点击直达链接有效性
        if (click2Link == null || click2Link.isEmpty()) {
            // This method returns nothing, so callers cannot tell which check stopped it or
            // whether the launch worked.
            return
        }

        // 校验应用包名有效性
        if (packageName.isNullOrEmpty()) {
            return
        }

        // 检查应用安装状态
        if (!isAppInstalled(packageName)) {
            // Each call queries PackageManager through isAppInstalled, so an uninitialized
            // Application also ends the method here.
            return
        }

        // Links without this prefix are ignored silently.
        if (click2Link.startsWith("hwpps://landingpage")) {
            // 初始化Intent
            try {
                val intent = Intent()
                intent.setAction(Intent.ACTION_VIEW)
                intent.data = Uri.parse(click2Link)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                //启动相关页面
                context.startActivity(intent)
                MediaPrivateLogger.info(
                    TAG,
                    "华为DeepLink启动成功～"
                )
            } catch (e: Exception) {
                // Failures are logged but not rethrown, and no toast is shown.
                MediaPrivateLogger.error(
                    TAG,
                    "华为DeepLink启动失败: Message=${e.message}"
                )
            }
        }
    }

    /**
     * 是否安装微信
     */
    val isWeChatInstalled: Boolean
        get() = isAppInstalled(WECHAT_PACKAGE)

    /**
     * 是否安装支付宝
     */
    val isAlipayInstalled: Boolean
        get() = isAppInstalled(ALIPAY_PACKAGE)
}
