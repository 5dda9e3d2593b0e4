/*
 * Forwards two WebView events to lambdas held by MediaWebView; an unset listener just drops the
 * event.
 */
package com.media.vortex.basic.widget

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Passes the page's title and load progress on to the [MediaWebView]'s listeners.
 */
internal class MediaWebChromeClient(private val context: Context, private val mediaWebView: MediaWebView) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // A null title arrives as an empty string, so listeners take a non-null String.
        mediaWebView.receivedTitleListener?.invoke(title ?: "")
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        mediaWebView.progressChangedListener?.invoke(newProgress)
    }
}
