/*
 * Shows one video with a cover, a play button, a progress bar and an end card, and drives playback
 * through a MobMediaVideoHelper. play() creates the helper, maps its numeric state callbacks to
 * one of the show*View layouts and the matching VortexMediaVideoPlayListener call, starts playback
 * inside binding.container and loads the cover. resume, stopPlayback and the play button delegate
 * to the helper, which is null until play() runs, so before then they do nothing. Layouts change
 * only while the view is attached to a window, but listener calls happen regardless.
 */
package com.media.vortex.basic.widget.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import cn.almenex.vortex.basic.binding.PlayerViewBinding
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.player.VideoPlayParams
import com.media.vortex.basic.bridge.listener.VortexMediaVideoPlayListener
import com.media.vortex.basic.helper.video.MobMediaVideoHelper
import com.media.vortex.basic.private_.MediaPrivateLogger

internal class MobVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val logTag = MobVideoPlayerView::class.java.simpleName

    /**
     * Inflated without attaching so that init can add the root itself; the first access, in init,
     * triggers the inflation.
     */
    private val binding by lazy { PlayerViewBinding.inflate(LayoutInflater.from(context), this, false) }

    private var videoHelper: MobMediaVideoHelper? = null
    private var playParams: VideoPlayParams? = null
    var mediaVideoPlayListener: VortexMediaVideoPlayListener? = null

    private var videoUrl: String? = null
    private var autoPlay = false
    /**
     * Set on state 6 and never cleared in this class.
     */
    private var completed = false
    private var paused = false

    init {
        addView(binding.root)
        // 播放/暂停控制
        binding.playButton.setOnClickListener {
            // Does nothing until play() has created the helper.
            videoHelper?.togglePlayback()
        }
        if (completed) {
            showCompleteView()
        }
    }

    /**
     * Also removes the binding root, so afterwards the view has no children and no listener
     * receives events.
     */
    fun release() {
        videoHelper?.release()
        mediaVideoPlayListener = null
        binding.container.removeAllViews()
        removeAllViews()
    }

    fun resume() {
        videoHelper?.playIfNotFinished()
    }

    fun stopPlayback() {
        videoHelper?.pauseIfNotFinished()
    }

    /**
     * Leaves only the cover visible, hiding the video container and the end card.
     */
    private fun showErrorView() {
        MediaPrivateLogger.error(logTag, "自营视频播放器展示异常View")
        // When detached the call only logs; the layout is not brought up to date when the view is
        // attached again.
        if (isAttachedToWindow) {
            binding.playButton.visibility = View.GONE
            binding.cover.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
            binding.completeLayout.visibility = View.GONE
        }
    }

    /**
     * Hides cover, video and play button, then fills icon, title and button text from the params
     * stored by play().
     */
    private fun showCompleteView() {
        MediaPrivateLogger.error(logTag, "自营视频播放器展示完成View")
        if (isAttachedToWindow) {
            binding.playButton.visibility = View.GONE
            binding.cover.visibility = View.GONE
            binding.container.visibility = View.GONE
            binding.completeLayout.visibility = View.VISIBLE
            playParams?.iconUrl?.let {
                SdkSettings.imageLoader?.loadRoundImage(it, binding.icon, 4)
            }
            val title = playParams?.title
            // A null or empty title falls back to a fixed default text, as the button text below
            // does.
            binding.titleText.text = if (title.isNullOrEmpty()) "云帆推荐" else title
            val buttonText = playParams?.buttonText
            binding.detailText.text = if (buttonText.isNullOrEmpty()) "查看详情" else buttonText
        }
    }

    /**
     * Cover and play button over a hidden video container, shown while the helper reports state 1.
     */
    private fun showInitView() {
        MediaPrivateLogger.error(logTag, "自营视频播放器展示初始View")
        if (isAttachedToWindow) {
            binding.playButton.visibility = View.VISIBLE
            binding.cover.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
            binding.completeLayout.visibility = View.GONE
        }
    }

    /**
     * Only brings back the play button; cover and video container keep whatever state they had.
     */
    private fun showPauseView() {
        MediaPrivateLogger.error(logTag, "自营视频播放器展示暂停View")
        if (isAttachedToWindow) {
            binding.playButton.visibility = View.VISIBLE
        }
    }

    private fun showStartView() {
        MediaPrivateLogger.error(logTag, "自营视频播放器展示开始View")
        if (isAttachedToWindow) {
            // The container is GONE after the init or error layouts; showing it here makes the
            // video visible on start.
            if (binding.container.visibility == View.GONE) {
                binding.container.visibility = View.VISIBLE
            }
            binding.cover.visibility = View.GONE
            binding.playButton.visibility = View.GONE
        }
    }

    /**
     * Params are stored before playback starts because the end card reads them when state 6
     * arrives.
     */
    fun play(url: String, videoPlayParams: VideoPlayParams) {
        this.playParams = videoPlayParams
        videoHelper = MobMediaVideoHelper().apply {
            // States 1 to 7 each pick a layout and/or a listener call and any other value is
            // ignored; pro and countDown are read only for state 7.
            progressCallback = { state, pro, countDown ->
                when (state) {
                    // 初始化
                    1 -> {
                        showInitView()
                        mediaVideoPlayListener?.videoPlayLoading()
                    }
                    // 暂停
                    2 -> {
                        // Pause only records the flag; the layout changes on state 4.
                        this@MobVideoPlayerView.paused = true
                    }
                    // 开始播放
                    3 -> {
                        showStartView()
                        mediaVideoPlayListener?.videoPlayStart()
                    }
                    // 停止
                    4 -> {
                        showPauseView()
                        mediaVideoPlayListener?.videoPlayStop()
                    }
                    // 播放失败
                    5 -> {
                        showErrorView()
                        mediaVideoPlayListener?.videoPlayError()
                    }
                    // 播放完成
                    6 -> {
                        this@MobVideoPlayerView.completed = true
                        showCompleteView()
                        mediaVideoPlayListener?.videoPlayCompleted()
                    }
                    // 进度更新
                    7 -> {
                        // The bar takes the progress, the listener the seconds left.
                        binding.progressBar.progress = pro
                        mediaVideoPlayListener?.videoPlayCountDown(countDown)
                    }
                }
            }
        }
        videoHelper?.playUrl(context, binding.container, url, videoPlayParams.autoPlay)
        // A null coverUrl or a missing imageLoader leaves the cover without an image.
        videoPlayParams.coverUrl?.let {
            SdkSettings.imageLoader?.loadRoundImage(it, binding.cover, 4)
        }
        this.videoUrl = url
        this.autoPlay = videoPlayParams.autoPlay
    }
}
