/*
 * Wraps an inflated status layout that it adds as a full-size child of contentView at
 * construction, hidden at first. The show methods set their text and then go through show, which
 * records currentStatus and picks the loading or the error layout; showContent hides the status
 * layout again. The retry text returns to showLoading before the retry listener runs.
 */
package com.torbebex.reader.widget.loading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.renrilio.ninenine.databinding.ViewLoadingStatusBinding

/**
 * The loading, downloading and error states of a screen part. Its status view lies over the
 * content view given (which must be a ViewGroup); with asContainer the given view only holds the
 * states, and is itself hidden when the content shows. showLoading/showDownloading/showError take
 * translucent: the content stays visible under the state.
 */
class LoadingStatusView @JvmOverloads constructor(
    context: Context,
    private val contentView: View,
    private val asContainer: Boolean = false
) {

    private val binding = ViewLoadingStatusBinding.inflate(LayoutInflater.from(context))
    private var retryListener: (() -> Unit)? = null

    /** One of the STATUS_ values. */
    var currentStatus = STATUS_CONTENT
        private set

    init {
        (contentView as ViewGroup).addView(
            binding.root,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Starts hidden, which matches the initial STATUS_CONTENT.
        binding.root.visibility = View.GONE
        binding.retryText.setOnClickListener {
            showLoading(false)
            retryListener?.invoke()
        }
    }

    private fun show(status: Int, translucent: Boolean) {
        currentStatus = status
        // The content view is made visible again because showContent may have hidden it in
        // container mode.
        contentView.visibility = View.VISIBLE
        binding.root.visibility = View.VISIBLE
        // Only the background drawable's alpha changes: 0 lets the content show through and 255
        // covers it, while the child layouts stay fully visible either way.
        binding.root.background.alpha = if (translucent) 0 else 255
        binding.loadingLayout.visibility = if (status == STATUS_ERROR) View.GONE else View.VISIBLE
        binding.errorLayout.visibility = if (status == STATUS_ERROR) View.VISIBLE else View.GONE
    }

    fun showLoading(translucent: Boolean) {
        binding.loadingText.text = "加载中…"
        show(STATUS_LOADING, translucent)
    }

    fun showDownloading(translucent: Boolean) {
        binding.loadingText.text = "资源下载中…"
        show(STATUS_DOWNLOADING, translucent)
    }

    fun updateDownloadProgress(progress: Int) {
        // A progress call that arrives after the state has moved on is dropped, so it cannot
        // overwrite the error or loading text.
        if (currentStatus == STATUS_DOWNLOADING) binding.loadingText.text = "资源下载中 $progress%"
    }

    @JvmOverloads
    fun showError(translucent: Boolean = false, message: String = "加载失败，请稍后重试～") {
        binding.errorText.text = message
        show(STATUS_ERROR, translucent)
    }

    fun showContent() {
        currentStatus = STATUS_CONTENT
        binding.root.visibility = View.GONE
        if (asContainer) contentView.visibility = View.GONE
    }

    /** Run when the error state's retry is tapped (after the loading state shows). */
    fun setOnRetryListener(listener: () -> Unit) {
        retryListener = listener
    }

    fun setRetryCallback(callback: () -> Unit) = setOnRetryListener(callback)

    companion object {
        const val STATUS_LOADING = 100
        const val STATUS_ERROR = 101
        const val STATUS_DOWNLOADING = 102
        const val STATUS_CONTENT = 103
    }
}
