/*
 * Renders one ad cell inside the reader's page list and holds the reader on it with a countdown.
 * bindData themes the cell for day or night and wires the overlay, ad-free and next-page clicks.
 * It also asks ReaderMediaManager for an ad: a non-null result is stored in the media field, and
 * bindMedia routes it to the draw-feed, template or material layout. startCountDownTimer later
 * reads that same field and the daily show counter to decide how long the counting flag blocks the
 * next-page button. destroyMedia releases the stored ad and clears the template container.
 */
package com.torbebex.reader.adapter.reader.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.torbebex.basic.BasicResource
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.basic.utils.params.ReaderParamsUtil
import com.torbebex.reader.extensions.loadRoundedImage
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.mitabex.basic.ext.str
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper
import com.renrilio.ninenine.databinding.ItemReaderMediaBinding
import com.media.vortex.basic.bridge.bean.VortexMediaReadType
import com.media.vortex.basic.R
import com.media.vortex.hub.type.drawFeed.VortexDrawFeedMedia
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.orhanobut.logger.Logger

import net.ralterio.kit.mob.ui.activity.MobWebViewActivity
import net.ralterio.kit.model.AccountViewModel

class ReaderMediaHolder(
    private val binding: ItemReaderMediaBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val tag = ReaderMediaHolder::class.java.simpleName

    /**
     * Holds the ad last delivered by fetchMedia, either a VortexDrawFeedMedia or a
     * VortexFlowMedia. The logo, countdown and destroy paths read it, and destroyMedia resets it
     * to null.
     */
    private var media: Any? = null

    private fun updatePlatformLogo() {
        // Returns with the logo unchanged when no ad is stored yet or the ad has been destroyed.
        val media = media ?: return

        // Stays empty for any other media type, which then falls through to the default logo
        // below.
        var platform = ""
        if (media is VortexFlowMedia) {
            // Prefers the actual_slot_platform entry from mediaParams; the lambda passed to str
            // supplies the ad's own platform field.
            platform =
                media.mediaParams?.get("actual_slot_platform").str { (this.media as VortexFlowMedia).platform }
        } else if (media is VortexDrawFeedMedia) {
            platform =
                media.mediaParams?.get("actual_slot_platform").str { (this.media as VortexDrawFeedMedia).platform }
        }

        // Each known platform code gets its own drawable. An empty or unrecognised code, for
        // example "" for an unknown media type, shows the adx logo.
        when (platform) {
            "KS" -> {
                binding.platformLogo.setImageResource(R.drawable.vortex_platform_ks)
            }
            "CSJ" -> {
                binding.platformLogo.setImageResource(R.drawable.vortex_platform_csj)
            }
            "BQT" -> {
                binding.platformLogo.setImageResource(R.drawable.vortex_platform_bqt)
            }
            "YLH" -> {
                binding.platformLogo.setImageResource(R.drawable.vortex_platform_ylh)
            }
            else -> {
                binding.platformLogo.setImageResource(R.drawable.vortex_platform_adx)
            }
        }
    }

    // Draw混排信息流
    private fun showDrawFeedMedia(media: VortexDrawFeedMedia) {
        // Hides the material layout and empties the template container, so a previous ad's view
        // does not remain when the holder is reused.
        binding.material.visibility = View.GONE
        binding.template.visibility = View.VISIBLE
        binding.template.removeAllViews()

        Logger.t("ReaderMediaManager").ag("展示Draw信息流广告: ${media.mediaId}，eCPM=${media.ecpm}")

        // 插入广告数据展示回调
        media.insertMediaShowListener {
            // The logo is refreshed only once the ad reports it was shown; runCatching keeps an
            // exception there from escaping the listener.
            this.runCatching {
                updatePlatformLogo()
            }
        }

        // 渲染模板广告
        media.registerTemplateInteraction(binding.template)
    }

    /**
     * Template flow ads use the same container steps as draw-feed ads but register no show
     * listener, so the platform logo is not updated for them here.
     */
    private fun showTemplateFlowAd(media: VortexFlowMedia) {
        binding.material.visibility = View.GONE
        binding.template.visibility = View.VISIBLE
        binding.template.removeAllViews()
        media.registerTemplateInteraction(binding.template)
    }

    @SuppressLint("SetTextI18n")
    private fun showMaterialMedia(media: VortexFlowMedia) {
        binding.material.visibility = View.VISIBLE
        binding.template.visibility = View.GONE
        binding.template.removeAllViews()
        // Both containers are cleared before refilling, so views from a previously bound ad are
        // dropped.
        binding.mediaView.removeAllViews()

        // An empty image URL leaves the picture view as it was.
        if (media.image.isNotEmpty()) {
            binding.picture.loadRoundedImage(media.image, 10)
        }

        // An empty title or description falls back to fixed promotional text.
        binding.title.text = media.title.ifEmpty { "广告推广" }

        binding.description.text =
            media.description.ifEmpty { "追书阅读为您推荐" }

        binding.action.text = media.actionText

        // 合规信息
        val containAppInfo = !media.appName.isNullOrEmpty() &&
                !media.publisher.isNullOrEmpty() &&
                !media.privacyLink.isNullOrEmpty() &&
                !media.permissionLink.isNullOrEmpty()

        // 点击区域
        val clickViews = arrayListOf<View>()
        // Only the action button is passed to registerMaterialInteraction as a click view.
        clickViews.add(binding.action)
        // The app-info block shows only when app name, publisher, privacy link and permission link
        // are all non-empty; if any one is missing, the whole block is hidden.
        if (!containAppInfo) {
            binding.appInfo.visibility = View.GONE
        } else {
            binding.appInfo.visibility = View.VISIBLE

            // 发布公司
            binding.publisher.text = media.publisher
            binding.versionName.text = media.versionName

            // 隐私政策
            if (!media.privacyLink.isNullOrEmpty()) {
                binding.privacy.visibility = View.VISIBLE
                binding.privacy.setOnClickListener { _ ->
                    if (!media.privacyLink.isNullOrEmpty()) {
                        // Opens the link only when a current activity exists; otherwise the tap
                        // does nothing.
                        ActivityLifecycleHelper.currentActivity()?.let {
                            MobWebViewActivity.start(
                                it,
                                media.privacyLink.orEmpty(), 0
                            )
                        }
                    }
                }
            } else {
                binding.privacy.visibility = View.GONE
            }

            // 权限列表
            if (!media.permissionLink.isNullOrEmpty()) {
                binding.permission.visibility = View.VISIBLE
                binding.permission.setOnClickListener { _ ->
                    if (!media.permissionLink.isNullOrEmpty()) {
                        ActivityLifecycleHelper.currentActivity()?.let {
                            MobWebViewActivity.start(
                                it,
                                media.permissionLink.orEmpty(), 0
                            )
                        }
                    }
                }
            } else {
                binding.permission.visibility = View.GONE
            }

            // 功能介绍
            if (!media.functionDescLink.isNullOrEmpty()) {
                // The function description link is not part of the check above, so this entry can
                // be hidden on its own while the rest of the block shows.
                binding.functionDesc.visibility = View.VISIBLE
                binding.functionDesc.setOnClickListener { _ ->
                    if (!media.functionDescLink.isNullOrEmpty()) {
                        ActivityLifecycleHelper.currentActivity()?.let {
                            MobWebViewActivity.start(
                                it,
                                media.functionDescLink.orEmpty(), 0
                            )
                        }
                    }
                }
            } else {
                binding.functionDesc.visibility = View.GONE
            }
        }

        // 插入广告数据展示回调
        media.insertMediaShowListener {
            this.runCatching {
                updatePlatformLogo()
            }
        }

        // 免广标签
        if (AccountViewModel.isVip() || ReaderMediaManager.isAdFree()) {
            // Hidden when either AccountViewModel.isVip or ReaderMediaManager.isAdFree returns
            // true.
            binding.freeAd.visibility = View.GONE
        } else {
            binding.freeAd.visibility = View.VISIBLE
        }

        // 当前广告位只隐藏了创意区域
        val pageDirect = media.mediaExtraParams?.let {
            // pageDirect is true only when traffic_agg_page_direct maps to Boolean true; a missing
            // map, a missing key or any other value gives false.
            it.containsKey("traffic_agg_page_direct") && it["traffic_agg_page_direct"] == true
        } ?: false
        // With pageDirect set and a TTFeedAd that already has its own adView, the title,
        // description, app info, action and label are hidden, leaving only the creative area.
        if (pageDirect &&
            media.originalObject is TTFeedAd &&
            (media.originalObject as TTFeedAd?)?.adView != null
        ) {
            binding.title.visibility = View.GONE
            binding.description.visibility = View.GONE
            binding.appInfo.visibility = View.GONE
            binding.action.visibility = View.GONE
            binding.adLabel.visibility = View.GONE
        } else {
            // appInfo is not restored here; it keeps the visibility chosen by the compliance check
            // above.
            binding.title.visibility = View.VISIBLE
            binding.description.visibility = View.VISIBLE
            binding.action.visibility = View.VISIBLE
            binding.adLabel.visibility = View.VISIBLE
        }

        // 渲染原生广告
        media.registerMaterialInteraction(
            binding.container,
            binding.mediaView,
            binding.material,
            clickViews
        )
    }

    private fun bindFlowMedia(media: VortexFlowMedia) {
        Logger.t("ReaderMediaManager").ag("展示信息流广告: ${media.mediaId}，eCPM=${media.ecpm}")

        // Read types other than material or template bind nothing, leaving the cell's views as
        // they were.
        when (media.mediaReadType) {
            VortexMediaReadType.TYPE_MATERIAL -> {
                showMaterialMedia(media)
            }
            VortexMediaReadType.TYPE_TEMPLATE -> {
                // 渲染模板广告
                showTemplateFlowAd(media)
            }
            else -> {
            }
        }
    }

    fun getBinding(): ItemReaderMediaBinding {
        return binding
    }

    private fun bindMedia(any: Any?) {
        // Today's show counter is incremented on every bind, before the media type is checked, so
        // an ad of an unhandled type still counts. startCountDownTimer reads this counter.
        val todayCount = CommonParamsUtil.todayMediaShowCount()
        todayCount.set(todayCount.get() + 1)

        when (any) {
            is VortexDrawFeedMedia -> {
                showDrawFeedMedia(any)
            }
            is VortexFlowMedia -> {
                bindFlowMedia(any)
            }
        }
    }

    /**
     * Replaced on every startCountDownTimer call. The previous timer is cancelled first, so two
     * timers never write the countdown text together.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set while the timer is ticking; the next-page button ignores taps while it is true.
     */
    private var counting = false

    /**
     * 销毁广告
     */
    fun destroyMedia() {
        // Any exception from destroy is swallowed. In that case media is not cleared and the
        // template keeps its views.
        runCatching {
            when (val mobMedia = media) {
                is VortexDrawFeedMedia -> {
                    mobMedia.destroy()
                }
                is VortexFlowMedia -> {
                    mobMedia.destroy()
                }
            }

            // Clearing the field makes later updatePlatformLogo calls return early and makes
            // startCountDownTimer use an eCPM of 0.
            media = null
            binding.template.removeAllViews()
        }
    }

    fun startCountDownTimer(function: ((count: Int) -> Unit)?) {
        countDownTimer?.cancel()
        countDownTimer = null

        // For the first three shows of the day (counter 1 to 3) the duration is 0, so the timer
        // finishes without making the reader wait.
        val millisInFuture: Long = if (CommonParamsUtil.todayMediaShowCount().get() <= 3) {
            0
        } else {
            // Otherwise the stay time in seconds is looked up from the stored ad's eCPM, or from 0
            // when no ad is stored. For example, a stay time of 5 gives 5000 ms.
            val ecpm = when (val mobMedia = this.media) {
                is VortexDrawFeedMedia -> {
                    mobMedia.ecpm
                }
                is VortexFlowMedia -> {
                    mobMedia.ecpm
                }
                else -> 0
            }
            val stayTime = ModuleMediaConfigHelper.getMediaStayTimeByEcpm(ecpm)
            stayTime * 1000L
        }

        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onFinish() {
                // Clearing counting before the callback lets next-page taps through again; the
                // callback receives 0.
                counting = false
                this@ReaderMediaHolder.binding.countdown.text = "继续阅读下一页"
                function?.invoke(0)
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                counting = true

                (millisUntilFinished / 1000).toInt().let {
                    this@ReaderMediaHolder.binding.countdown.text = "${it + 1}秒后，继续阅读下一页"
                    function?.invoke(it + 1)
                }
            }
        }
        countDownTimer?.start()

        Logger.t("ReaderMediaManager").ag("开启倒计时: MobMedia=${media?.javaClass?.simpleName}")
    }

    fun bindData(function: ((action: String) -> Unit)?) {
        ReaderSettingUtils.applySetting(binding.overlay)

        Logger.t("ReaderMediaManager").ag("绑定广告数据~")

        // A null result binds nothing and leaves any earlier media in place.
        ReaderMediaManager.fetchMedia { any ->
            if (any != null) {
                Logger.t("ReaderMediaManager").ag("获取到广告数据～")

                media = any

                bindMedia(media)
            }
        }

        // Night mode swaps the background, arrow, description and countdown colours; the title
        // colour comes from BasicResource in both modes.
        if (ReaderParamsUtil.isNightMode()) {
            // 夜间
            binding.container.setBackgroundResource(com.renrilio.ninenine.R.drawable.bg_reader_media_night)
            binding.title.setTextColor(BasicResource.titleColor())
            binding.description.setTextColor(Color.parseColor("#99FFFFFF"))
            binding.countdown.setTextColor(Color.parseColor("#FF575757"))
            binding.arrow.setImageResource(com.renrilio.ninenine.R.drawable.ic_reader_media_arrow_night)
        } else {
            // 日间
            binding.container.setBackgroundResource(com.renrilio.ninenine.R.drawable.bg_reader_media_day)
            binding.title.setTextColor(BasicResource.titleColor())
            binding.description.setTextColor(Color.parseColor("#99000000"))
            binding.countdown.setTextColor(BasicResource.hintColor())
            binding.arrow.setImageResource(com.renrilio.ninenine.R.drawable.ic_reader_media_arrow_day)
        }

        // Overlay actions are forwarded unchanged to the caller's callback.
        binding.overlay.setOnActionListener {
            function?.invoke(it)
        }

        binding.freeAd.setOnClickListener {
            ReaderMediaManager.openFreeAd("chapter_middle_read_free_ad")
        }

        binding.nextPage.setOnClickListener {
            // The tap is dropped while the countdown runs; the caller gets reader_next_pager only
            // when counting is false.
            if (!counting) {
                function?.invoke("reader_next_pager")
            }
        }
    }
}
