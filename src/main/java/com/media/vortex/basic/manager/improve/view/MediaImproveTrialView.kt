/*
 * Shows a trial panel for a resource slot: the reward line, the trial-time text, an action button
 * and a tips area. `bindData` stores `config` and `params`, then `bindTrialConfig` picks the
 * texts, button label and icon from `params.actionType` (DOWNLOAD, DEEPLINK or anything else). The
 * caller then drives `updateTrialState` and `updateTrialTime` to switch a DOWNLOAD trial from
 * install to continue, and to refresh the countdown. `trialStarted` is the shared state: the bind
 * and update methods write it, and the action button's touch listener reads it to choose between
 * launching the app and showing a prompt toast. `showRewardResult` hides the actions, swaps the
 * icon and opens `MediaImproveRewardDialog`. `bindData` must run before the update methods,
 * because they read the stored fields.
 */
package com.media.vortex.basic.manager.improve.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renrezo.base.helper.lifecycle.ActivityLifecycleHelper as TopActivityHelper
import cn.almenex.vortex.basic.app.AppPackageHelper
import cn.almenex.vortex.basic.binding.TrialViewBinding
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.R
import com.media.vortex.basic.bridge.improve.VortexImproveConfig
import com.media.vortex.basic.bridge.improve.VortexImproveParams
import com.media.vortex.basic.bridge.improve.VortexImproveReward
import com.media.vortex.basic.helper.common.MediaToastHelper
import com.media.vortex.basic.helper.resource.MediaResource

/**
 * 资源位互动试用面板，展示奖励提示、倒计时和状态信息。
 * 体验中、体验结束和激励结果三个阶段复用同一容器。
 *
 * @property config 当前使用的激励展示配置。
 * @property params 调用激励时传入的业务参数。
 * @property trialStarted 标记试用流程是否已经开始。
 * @property actionCallback 用户完成试用动作后的回调。
 */
@SuppressLint("ClickableViewAccessibility")
internal class MediaImproveTrialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * With `attachToRoot` set to true, the layout is inflated straight into this
     * `ConstraintLayout`; its first access in `init` builds it at construction.
     */
    private val binding by lazy {
        TrialViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // 颜色样式,避免每次都创建对象
    private val amountColorSpan by lazy {
        // One colour span instance is reused for the highlighted numbers in every trial and reward
        // string, each being a new `SpannableString`.
        ForegroundColorSpan(MediaResource.highlightColor())
    }

    /**
     * Each listener returns `false`, so touches on these containers are never consumed and still
     * reach their children and click handling.
     */
    init {
        // 设置触摸监听（不消费事件）
        binding.contentLayout.setOnTouchListener { _, _ -> return@setOnTouchListener false }
        binding.tipsLayout.setOnTouchListener { _, _ -> return@setOnTouchListener false }
        binding.actionLayout.setOnTouchListener { _, _ -> return@setOnTouchListener false }

    }
    /**
     * 隐藏激励视图
     * @return Unit 无返回值。
     */
    fun hideActionViews() {
        // `bindData` shows `actionLayout` again; `tipsLayout` becomes visible again only through
        // the DEEPLINK path or a started DOWNLOAD state.
        binding.actionLayout.visibility = GONE
        binding.tipsLayout.visibility = GONE
    }

    /**
     * 绑定领奖小技巧提示文字。
     * @return Unit 无返回值。
     */
    fun bindTipText() {
        // The indices below count UTF-16 chars, one per Chinese character: 3..7 covers 始终允许 and
        // 8..14 covers 30天内允许. Two separate span objects are needed because setting the same span
        // object again on a `Spannable` would move it rather than add a second highlight.
        binding.tipsTitle.text = "领奖小技巧"
        // 设置提示文本（使用 SpannableString）

        // 创建 SpannableString 并设置颜色
        val spannableString = SpannableString("选择（始终允许或30天内允许）打开应用APP奖励会翻倍哦~").apply {
            // 高亮"始终允许"
            setSpan(
                ForegroundColorSpan(MediaResource.highlightColor()),
                3,
                7,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // 高亮"30天内允许"
            setSpan(
                ForegroundColorSpan(MediaResource.highlightColor()),
                8,
                14,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Also called from `bindData` on every bind, so the tips text is rebuilt each time.
        binding.tipsContent.text = spannableString
    }

    /**
     * 绑定试用相关配置，包括动作按钮和提示文案。
     * @param config 用户升级的奖励配置参数。
     * @param params 用于升级的业务参数。
     * @return Unit 无返回值。
     */
    private fun bindTrialConfig(config: VortexImproveConfig, params: VortexImproveParams) {
        // 根据类型设置按钮文本
        val time =" ${config.trialTime} "

        // DEEPLINK and the fallback branch start with `trialStarted` true; only DOWNLOAD starts
        // false, so its button prompts an install until `updateTrialState(true)`.
        when (params.actionType) {
            "DOWNLOAD" -> {
                trialStarted = false
                binding.tipsLayout.visibility = GONE
                // 设置体验时长（格式：安装并体验 XX 秒）
                val spannableString = SpannableString("安装并体验${time}秒").apply {
                    // For `trialTime` 15, `time` is " 15 " (length 4), giving "安装并体验 15 秒"; the
                    // span runs from 5 to 9 and covers the number with its spaces.
                    setSpan(
                        amountColorSpan,
                        5,  // 起始位置（"安装并体验"占0-4位）
                        5 + time.length, // 结束位置（含前后空格的时长）
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.trialTimeText.text = spannableString
                binding.trialAction.text = "去安装"
            }
            "DEEPLINK" -> {
                // DEEPLINK is the only branch here that shows the tips area, which explains how to
                // allow the app to open.
                trialStarted = true
                binding.tipsLayout.visibility = VISIBLE
                // 设置体验时长（格式：体验 XX 秒）
                val spannableString = SpannableString("体验${time}秒").apply {
                    setSpan(
                        amountColorSpan,
                        2,  // 起始位置（第2位，索引从0开始，体验两个字占0-1位）
                        2 + time.length, // 结束位置（含前后空格的时长）
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.trialTimeText.text = spannableString
                binding.trialAction.text = "去体验"
            }
            else -> {
                // Any `actionType` other than the two literals lands here, with the browse label.
                trialStarted = true
                binding.tipsLayout.visibility = GONE
                // 设置体验时长（格式：体验 XX 秒）
                val spannableString = SpannableString("体验${time}秒").apply {
                    setSpan(
                        amountColorSpan,
                        2,  // 起始位置（第2位，索引从0开始，体验两个字占0-1位）
                        2 + time.length, // 结束位置（含前后空格的时长）
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.trialTimeText.text = spannableString
                binding.trialAction.text = "去浏览"
            }
        }
        // 设置奖励文本
        if (config.rewardType == 2) {
            // For tips "最高得" (3 chars), amount "0.5" (3) and a 1-char unit, the colour span covers
            // 3..7 (amount plus unit), while the size span covers only 3..6 (the amount).
            val tips = config.tips.ifEmpty { "最高得" }
            val unit = config.rewardUnit
            val amount = config.rewardAmount
            val spannableString = SpannableString("$tips$amount$unit").apply {
                setSpan(
                    amountColorSpan,
                    tips.length,
                    tips.length + amount.length + unit.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val sizeSpan =
                    android.text.style.AbsoluteSizeSpan(CommonUtils.dpToPx(26.6))
                setSpan(
                    sizeSpan,
                    tips.length,
                    tips.length + amount.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.rewardText.text = spannableString
            // 设置图标
            kotlin.runCatching {
                // An `icon` of -1 means no custom icon; the default cash drawable is used instead.
                if (config.icon != -1) binding.rewardIcon.setImageResource(config.icon) else binding.rewardIcon.setImageResource(
                    R.drawable.vortex_media_improve_cash
                )
            }
        } else {
            // Non-cash rewards use the same layout of spans with a different default tip and the
            // coin icon.
            val tips = config.tips.ifEmpty { "额外奖" }
            val unit = config.rewardUnit
            val amount = config.rewardAmount
            val spannableString = SpannableString("$tips$amount$unit").apply {
                setSpan(
                    amountColorSpan,
                    tips.length,
                    tips.length + amount.length + unit.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                val sizeSpan =
                    android.text.style.AbsoluteSizeSpan(CommonUtils.dpToPx(26.6))
                setSpan(
                    sizeSpan,
                    tips.length,
                    tips.length + amount.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.rewardText.text = spannableString
            // 设置图标
            kotlin.runCatching {
                if (config.icon != -1) binding.rewardIcon.setImageResource(config.icon) else binding.rewardIcon.setImageResource(
                    R.drawable.vortex_media_improve_coin
                )
            }
        }


        // 设置触摸事件
        binding.trialAction.setOnTouchListener { _, _ ->
            // 下载类型在可体验时拉起应用，其余情况提示用户点击广告内按钮
            if (this.params?.actionType == "DOWNLOAD") {
                // This reads the stored `this.params` and the current `trialStarted`, so the
                // outcome follows later `bindData` and update calls. It does not use the values
                // captured when the listener was set. The listener runs for each motion event
                // delivered to the button, not once per tap.
                val started = trialStarted
                if (started) {
                    // The callback fires right after the launch request, and only on this
                    // DOWNLOAD-started path.
                    AppPackageHelper.launchApp(context, this.params?.appPackage)
                    actionCallback?.invoke()
                } else {
                    // 点击广告内按钮安装APP
                    MediaToastHelper.showPromptToast("请点击广告内按钮安装APP")
                }
            } else {
                // The message is picked between the DEEPLINK wording and the browse wording for
                // every other type.
                MediaToastHelper.showPromptToast("请点击广告内按钮${if (this.params?.actionType == "DEEPLINK") "体验应用" else "浏览广告详情"}")
            }

            // 不消费事件
            return@setOnTouchListener false
        }
    }

    /**
     * 绑定试用配置、奖励信息和界面状态。
     * @param config 用户升级的奖励配置参数。
     * @param params 用于升级的业务参数。
     * @return Unit 无返回值。
     */
    fun bindData(config: VortexImproveConfig, params: VortexImproveParams) {
        // These stored values are read later by the touch listener and by `updateTrialState` and
        // `updateTrialTime`.
        this.config = config
        this.params = params
        // Re-shows the action area that `hideActionViews` or `showRewardResult` may have hidden.
        binding.actionLayout.visibility = VISIBLE
        // 设置提示文本
        bindTipText()

        // 设置试用按钮
        bindTrialConfig(config, params)
    }

    /**
     * 展示激励结果
     * @param reward 激励奖励结果数据。
     * @return Unit 无返回值。
     */
    fun showRewardResult(reward: VortexImproveReward) {
        // 隐藏所有操作按钮
        binding.actionLayout.visibility = GONE
        binding.tipsLayout.visibility = GONE

        // 更新图标
        if (reward.rewardType == 2) {
            // The dialog below opens only when a current activity exists; without one, the panel
            // just shows the icon change.
            if (reward.icon == -1) binding.rewardIcon.setImageResource(R.drawable.vortex_media_improve_cash)
            else binding.rewardIcon.setImageResource(reward.icon)
        } else {
            if (reward.icon == -1) binding.rewardIcon.setImageResource(R.drawable.vortex_media_improve_coin)
            else binding.rewardIcon.setImageResource(reward.icon)
        }

        // 显示奖励弹窗
        TopActivityHelper.currentActivity()?.let { activity ->
            MediaImproveRewardDialog(activity, reward).show()
        }
    }


    /**
     * 更新试用状态
     * @param started 试用流程是否已经完成。
     * @return Unit 无返回值。
     */
    @SuppressLint("SetTextI18n")
    fun updateTrialState(started: Boolean) {
        // 根据模式类型更新状态
        if (params?.actionType == "DOWNLOAD") {
            // Only DOWNLOAD trials change here; for other types, the call leaves both state and
            // text untouched.
            trialStarted = started
            // Falls back to 15 seconds if `bindData` has not stored a config. There are no padding
            // spaces here, so 15 gives "继续体验15秒" with the span at 4..6.
            val t = config?.trialTime ?: 15
            val time = "${t}"

            if (started) {
                // 可继续体验，显示去体验按钮
                binding.tipsLayout.visibility = VISIBLE
                val spannableString = SpannableString("继续体验${time}秒").apply {
                    setSpan(
                        amountColorSpan,
                        4,  // 起始位置（第5位，索引从0开始）
                        4 + time.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.trialTimeText.text = spannableString
                binding.trialAction.text = "去体验"
            } else {
                // 未完成体验，显示去安装按钮
                binding.tipsLayout.visibility = GONE
                // Reverts to the install prompt, and `trialStarted` false makes the button show
                // the install toast again.
                val spannableString = SpannableString("安装并体验${time}秒").apply {
                    setSpan(
                        amountColorSpan,
                        5,  // 起始位置（第6位，索引从0开始）
                        5 + time.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                binding.trialTimeText.text = spannableString
                binding.trialAction.text = "去安装"
            }
        }
    }


    /**
     * 更新剩余体验时长文案；下载类型未开始体验时不更新。
     * @param time 剩余秒数。
     * @param started 是否处于继续体验状态。
     */
    fun updateTrialTime(time: Int, started: Boolean) {
        // The flag is written before the DOWNLOAD check below, so the touch listener sees the new
        // state even when the text is left unchanged.
        trialStarted = started
        val timeString = "$time"
        if (started) {
            val spannableString = SpannableString("继续体验${timeString}秒").apply {
                setSpan(
                    amountColorSpan,
                    4,  // 起始位置（第5位，索引从0开始）
                    4 + timeString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.trialTimeText.text = spannableString
        } else {
            // A DOWNLOAD trial that has not started keeps its install text instead of showing a
            // countdown.
            if (params?.actionType == "DOWNLOAD")
                return
            // For 9 seconds, this gives "体验9秒" with the highlight spanning 2..3.
            val spannableString = SpannableString("体验${timeString}秒").apply {
                setSpan(
                    amountColorSpan,
                    2,  // 起始位置（第3位，索引从0开始）
                    2 + timeString.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding.trialTimeText.text = spannableString
        }
    }

    // 保存当前配置与状态
    private var config: VortexImproveConfig? = null
    private var params: VortexImproveParams? = null
    /**
     * Read by the `trialAction` touch listener; written by `bindTrialConfig`, `updateTrialState`
     * and `updateTrialTime`.
     */
    private var trialStarted = false // 标记是否已完成体验/试用
    /**
     * Invoked only when a started DOWNLOAD trial launches its app from the action button.
     */
    var actionCallback: (() -> Unit)? = null
}
