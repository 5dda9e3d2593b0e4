/*
 * Shows a URL in a WebView, with a title, a progress bar and a loading overlay driven by the web
 * view's callbacks. launch drops null or empty URLs, and onCreate finishes at once if the URL
 * extra is absent. The web view is paused, resumed and destroyed along with the activity.
 */
package com.media.vortex.basic.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.almenex.vortex.basic.binding.ActivityBrowseBinding

class MediaBrowseActivity : Activity() {

    private val binding by lazy { ActivityBrowseBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener(::onCloseClick)
        // Empty titles are ignored, so the previous title text stays.
        binding.webView.receivedTitleListener = { if (it.isNotEmpty()) binding.titleText.text = it }
        binding.webView.progressChangedListener = { binding.progressBar.progress = it }
        binding.webView.pageLoadStartListener = {
            if (binding.loadingView.visibility != View.VISIBLE) binding.loadingView.visibility = View.VISIBLE
        }
        binding.webView.pageLoadFinishListener = { binding.loadingView.visibility = View.INVISIBLE }
        val url = intent.getStringExtra(BROWSE_URL_EXTRA)
        when {
            url == null -> finish()
            else -> binding.webView.loadUrl(url)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    private fun onCloseClick(target: View) {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            // Back moves through the web history first; the activity closes only when there is no
            // earlier page.
            binding.webView.canGoBack() -> binding.webView.goBack()
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {

        const val BROWSE_URL_EXTRA = "VORTEX_BROWSE_URL"

        fun launch(context: Activity, url: String?) {
            val nnUrl = url?.takeIf { it.isNotEmpty() } ?: return
            context.startActivity(Intent(context, MediaBrowseActivity::class.java).apply {
                putExtra(BROWSE_URL_EXTRA, nnUrl)
            })
        }
    }
}
