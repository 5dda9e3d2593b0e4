/*
 * Shows one page in a full-screen WebView with JavaScript on; the companion starts it with the url
 * and type extras. Links open inside the view because a plain WebViewClient is set. Back walks the
 * page history before it closes the screen, and the WebView is destroyed with the activity.
 */
package net.ralterio.kit.mob.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renrezo.base.BaseActivity

/**
 * A web page in the app: the extra "url" in a WebView, Back going back in the page while it can.
 * "type" tells which entry opened it (2: customer service).
 */
class MobWebViewActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, url: String, type: Int) {
            activity.startActivity(Intent(activity, MobWebViewActivity::class.java).putExtra("url", url).putExtra("type", type))
        }
    }

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        // A missing or empty url loads nothing and leaves the view blank.
        intent.getStringExtra("url")?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
