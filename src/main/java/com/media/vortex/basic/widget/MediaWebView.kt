/*
 * Configures a WebView for media pages and intercepts navigation so that web-like URLs load in
 * place while any other URL is turned into an Intent for a matching app. The init block applies
 * all settings inside one try, then installs an anonymous WebViewClient and a
 * MediaWebChromeClient. The client keeps two flags, pageLoading and redirected, shared by
 * shouldOverrideUrlLoading, onPageStarted and onPageFinished. Together they make the finish
 * listener fire for the page a redirect chain ends on, not for pages that were redirected away
 * from.
 */
package com.media.vortex.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.media.vortex.basic.private_.MediaPrivateLogger
import java.util.Locale
import java.util.regex.Pattern

@SuppressLint("SetJavaScriptEnabled")
internal class MediaWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    private val logTag = MediaWebView::class.java.simpleName

    var receivedTitleListener: ((title: String) -> Unit)? = null
    var progressChangedListener: ((newProgress: Int) -> Unit)? = null
    /**
     * Invoked from onPageStarted for every page start, including starts that later turn out to be
     * redirects.
     */
    var pageLoadStartListener: (() -> Unit)? = null
    /**
     * Invoked only from onPageFinished when no redirect was recorded since the last finished page,
     * so a chain of redirects yields one call.
     */
    var pageLoadFinishListener: (() -> Unit)? = null

    init {
        // All settings share this try, so an exception from one setter leaves every later setting
        // and view flag at its default; the clients below are still installed because they sit
        // outside it.
        try {
            // 有效调节加载到WebView里基于其父级容器的缩放比例。
            settings.useWideViewPort = true
            // 是否支持缩放
            settings.builtInZoomControls = false
            // 是否显示缩放按钮
            settings.displayZoomControls = false
            // 允许无需用户手势自动播放媒体
            settings.mediaPlaybackRequiresUserGesture = false
            // 支持JS
            settings.javaScriptEnabled = true
            // 是否使用DOM存储API，默认false
            settings.domStorageEnabled = true
            // 是否使用数据库存储 API，默认false
            settings.databaseEnabled = true
            // 启用或禁用文件访问
            settings.allowFileAccess = true
            // 启用地理定位
            settings.setGeolocationEnabled(true)
            // Together with javaScriptCanOpenWindowsAutomatically below, this lets pages request
            // new windows, which WebView reports to the chrome client set at the end of init.
            settings.setSupportMultipleWindows(true)
            // 混合模式允许 WebView 处于安全起源地与非安全起源地混合内容。
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // 设置缓存策略
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            // WebView 将选择默认的 webview 字体大小页面的 100%
            settings.textZoom = 100
            // WebView 页面将放大以尽可能多地容纳屏幕
            settings.loadWithOverviewMode = true
            // 启用或禁止webview执行JavaScript打开窗口
            settings.javaScriptCanOpenWindowsAutomatically = true
            // 定义是否需要初始化焦点
            settings.setNeedInitialFocus(false)
            // 利用 LOCAL STORAGE 处理 JavaScript 存储需要知道数据库位置
            val appCachePath = context.applicationContext.getDir("database", 0).path
            // getDir with mode 0 (MODE_PRIVATE) creates the app-private directory if needed and
            // returns it, so the path exists before any page uses storage.
            settings.databasePath = appCachePath
            // 启用或禁用应用程序访问内容 URL 的
            settings.allowContentAccess = true
            // 设置是否阻止系统从网络下载图像
            settings.blockNetworkImage = false
            // 设置是否自动加载图像资源
            settings.loadsImagesAutomatically = true
            // 是否允许文件访问
            settings.allowFileAccessFromFileURLs = false
            // 当通过 file:// URL 加载页面时，WebView 是否允许 JavaScript 将内容输入为可能属于其他源(包括其他文件)的内容
            settings.allowUniversalAccessFromFileURLs = false

            isLongClickable = true
            isScrollContainer = false
            isScrollbarFadingEnabled = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // 硬件加速
            setLayerType(LAYER_TYPE_HARDWARE, null)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // Both flags belong to this one client instance; pageLoading starts true so the first
        // navigation request is not counted as a redirect.
        webViewClient = object : WebViewClient() {
            private var redirected = false
            private var pageLoading = true
            private val deepLinkPattern =
                Pattern.compile("(?i)((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)")

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A request arriving after onPageStarted and before onPageFinished counts as a
                // redirect: start A, request B, finish A, finish B skips the finish of A and
                // notifies only for B.
                if (!pageLoading) {
                    redirected = true
                }
                pageLoading = false
                // 检查是否需要将其转换为深层链接
                if (!isDeepLink(url)) {
                    MediaPrivateLogger.info(logTag, "DeepLink: $url")
                    try {
                        val intent = if (url.startsWith("android-app://")) {
                            Intent.parseUri(url, Intent.URI_ANDROID_APP_SCHEME)
                        } else {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        }
                        // Clearing component and selector leaves action, data and categories, so
                        // the page cannot name an explicit target and the system picks a handler
                        // from intent filters.
                        intent.component = null
                        intent.selector = null

                        // With no matching activity resolveActivity returns null and nothing
                        // starts; the URL is still consumed because the branch returns true either
                        // way.
                        val info = context.packageManager.resolveActivity(intent, 0)
                        if (info != null) {
                            context.startActivity(intent)
                        } else {
                            MediaPrivateLogger.warn(logTag, "intent cant open: $intent")
                        }
                    } catch (e: Throwable) {
                        // Parse or launch failures are only printed; the navigation is still
                        // swallowed by the return below.
                        e.printStackTrace()
                    }
                    return true
                }
                return false
            }

            private fun isDeepLink(url: String): Boolean {
                return !url.startsWith("intent://") && !url.startsWith("android-app://") && deepLinkPattern
                    .matcher(url.lowercase(Locale.ROOT))
                    .matches()
            }

            override fun onPageCommitVisible(view: WebView?, url: String) {
                // 页面首帧渲染
            }

            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                // Marks the page as in progress, so any navigation request before onPageFinished
                // counts as a redirect.
                pageLoading = false
                pageLoadStartListener?.invoke()
                MediaPrivateLogger.error(
                    logTag,
                    "PageStarted: $url : ${System.currentTimeMillis()}"
                )
            }

            override fun onPageFinished(view: WebView, url: String) {
                MediaPrivateLogger.error(
                    logTag,
                    "PageFinished: $url : ${System.currentTimeMillis()}"
                )
                // A page finished without an intervening redirect reopens pageLoading and
                // notifies; a redirected page only clears the flag so the next finish can notify.
                if (!redirected) {
                    pageLoading = true
                    pageLoadFinishListener?.invoke()
                } else {
                    redirected = false
                }
            }

            // Cancelling aborts the load of the page with the certificate error; the error itself
            // is only logged.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
                handler?.cancel()
                MediaPrivateLogger.error(logTag, "$error")
            }
        }

        webChromeClient = MediaWebChromeClient(context, this)
    }
}
