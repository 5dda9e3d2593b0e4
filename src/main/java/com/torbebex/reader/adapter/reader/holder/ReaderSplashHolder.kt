/*
 * Shows an in-reader splash ad page with a countdown before the reader may move on. The ad media
 * can arrive before or after the countdown starts, and mediaState joins the two paths. The
 * listener set in bind caches the media and shows it at once only if startCountDown already ran
 * with nothing cached (state 0). Otherwise startCountDown shows the cached media after a short
 * delay. Closing the ad sends "reader_next_pager" to the bind callback. A skip tap does the same,
 * but only while no countdown is running. release destroys the media and empties the container.
 */
package com.torbebex.reader.adapter.reader.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.torbebex.basic.extensions.runDelayed
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.mitabex.basic.ext.orElse
import com.renrilio.ninenine.databinding.ItemReaderSplashBinding
import com.media.vortex.basic.R
import com.media.vortex.hub.type.splash.VortexSplashMedia
import com.orhanobut.logger.Logger

class ReaderSplashHolder(val binding: ItemReaderSplashBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private var countDownTimer: CountDownTimer? = null
    private var mediaState = -1 // -1 初始, 0 等待广告返回后展示, 1 已开始展示广告
    private var splashMedia: VortexSplashMedia? = null
    /**
     * True from the first tick until onFinish. It is never reset in bind, and it starts false, so
     * skip works before any countdown has ticked.
     */
    private var isCountingDown = false

    /**
     * Runs through the media's show listener, so the daily counter rises each time the media
     * reports that it was shown, not each time show is called.
     */
    private fun increaseTodayShowCount() {
        CommonParamsUtil.getTodayShowCounter().apply { value += 1 }
    }

    private fun showSplashMedia(media: VortexSplashMedia) {
        mediaState = 1
        Logger.t("ReaderMediaManager").ag("处理开屏广告展示: ${media.mediaId}")
        media.insertMediaShowListener {
            increaseTodayShowCount()
        }
        media.show(binding.container)
        // The platform comes from the "actual_slot_platform" media param, or otherwise from
        // media.platform. Any name outside the four listed gets the adx icon.
        val platform = (media.mediaParams?.get("actual_slot_platform") as String?).orElse { media.platform }
        when (platform) {
            "KS" -> binding.platformIcon.setImageResource(R.drawable.vortex_platform_ks)
            "BQT" -> binding.platformIcon.setImageResource(R.drawable.vortex_platform_bqt)
            "YLH" -> binding.platformIcon.setImageResource(R.drawable.vortex_platform_ylh)
            "CSJ" -> binding.platformIcon.setImageResource(R.drawable.vortex_platform_csj)
            else -> binding.platformIcon.setImageResource(R.drawable.vortex_platform_adx)
        }
    }

    /**
     * Failures during destroy are ignored. Nulling splashMedia keeps a later startCountDown from
     * showing destroyed media.
     */
    fun release() {
        runCatching {
            splashMedia?.destroy()
            splashMedia = null
            binding.container.removeAllViews()
        }
    }

    fun startCountDown(callback: ((second: Int) -> Unit)?) {
        // Any running timer is cancelled first so two timers never write the countdown text or
        // call the callback together.
        countDownTimer?.takeIf { it != null }?.run {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        // The configured seconds become milliseconds; for example, 5 gives a 5000 ms timer ticking
        // every 1000 ms.
        val totalTime = (ModuleMediaConfigHelper.getReaderInnerMediaCountdown() * 1000).toLong()
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onFinish() {
                isCountingDown = false
                binding.countdownText.text = "继续阅读下一页"
                callback?.invoke(0)
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                isCountingDown = true
                // Integer division truncates, so adding 1 makes the shown count run 5 down to 1.
                // At 4999 ms left, time is 4 and the text shows 5. onFinish then reports 0.
                val time = (millisUntilFinished / 1000).toInt()
                binding.countdownText.text = "${time + 1}秒后，继续阅读下一页"
                callback?.invoke(time + 1)
            }
        }
        countDownTimer?.start()
        // This return leaves startCountDown, leaving the bind listener to show the media when it
        // arrives.
        val media = splashMedia ?: let {
            // 没有缓存, 标记等广告回调后再展示
            mediaState = 0
            return
        }
        runDelayed(240) { showSplashMedia(media) }
    }

    fun bind(function: ((String) -> Unit)?) {
        ReaderSettingUtils.applyReaderSettings(readerView = binding.actionView)

        // Resetting to -1 makes a media callback that comes before startCountDown only cache the
        // media, not show it.
        mediaState = -1
        // Null media is ignored. The close listener is added before caching, so the media closes
        // into the next page whichever path shows it.
        ReaderMediaManager.setSplashMediaListener {
            it?.run {
                this.insertMediaCloseListener {
                    function?.invoke("reader_next_pager")
                }
                splashMedia = this
                // 倒计时开始之后，才缓存完毕
                if (mediaState == 0) showSplashMedia(this)
            } ?: Unit
        }
        binding.platformIcon.setImageResource(R.drawable.vortex_platform_adx)
        binding.container.removeAllViews()
        // Dark mode swaps the container background, countdown text colour and close icon.
        if (ReaderParamsUtil.isDarkMode()) {
            binding.container.setBackgroundResource(com.renrilio.ninenine.R.drawable.axz)
            binding.countdownText.setTextColor(Color.parseColor("#FF575757"))
            binding.closeIcon.setImageResource(com.renrilio.ninenine.R.drawable.axx)
        } else {
            binding.container.setBackgroundResource(com.renrilio.ninenine.R.drawable.axy)
            binding.countdownText.setTextColor(BasicResource.getSecondaryTextColor())
            binding.closeIcon.setImageResource(com.renrilio.ninenine.R.drawable.axw)
        }
        binding.actionView.setActionListener { action ->
            function?.invoke(action)
        }
        binding.adClickView.setOnClickListener {
            ReaderMediaManager.openAdPosition("chapter_middle_read_free_ad")
        }
        binding.skipView.setOnClickListener {
            if (!isCountingDown) {
                function?.invoke("reader_next_pager")
            }
        }
    }
}
