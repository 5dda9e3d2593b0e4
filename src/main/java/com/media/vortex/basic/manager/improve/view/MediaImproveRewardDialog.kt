/*
 * Shows the result of an incentive reward as a full-screen, dimmed dialog. `onCreate` sets up the
 * window and then shows either the cash layout (when `rewardType` is 2) or the coin layout,
 * filling it from `rewardData`. `onStart` runs on every show and re-applies the centred, full-size
 * layout and transparent background. Cancelling is disabled, so the dialog closes only through the
 * action button of the visible layout. `MediaImproveTrialView.showRewardResult` creates and shows
 * it.
 */
package com.media.vortex.basic.manager.improve.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.almenex.vortex.basic.binding.RewardDialogBinding
import cn.almenex.vortex.basic.holder.SdkSettings
import cn.almenex.vortex.basic.util.CommonUtils
import com.media.vortex.basic.bridge.improve.VortexImproveReward

/**
 * 资源位激励反馈弹窗。
 * 根据现金、金币等奖励类型显示激励结果页面。
 * @property rewardData 当前展示的激励奖励数据。
 */
internal class MediaImproveRewardDialog(
    activity: Activity,
    private val rewardData: VortexImproveReward
) : Dialog(activity) {

    // 弹窗布局绑定对象，按需加载避免提前创建视图。
    private val binding by lazy { RewardDialogBinding.inflate(layoutInflater) }

    /**
     * 创建弹窗，配置全屏透明窗口并按奖励类型展示内容。
     * @param savedInstanceState 页面重建时保存的附加数据。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading `binding.root` here triggers the lazy inflation with the dialog's own
        // `layoutInflater`, so the views exist before anything below touches them.
        setContentView(binding.root)
        // With both cancel options off, neither the back key nor an outside touch closes the
        // dialog; only the `dismiss()` calls wired in the bind methods do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // 设置沉浸式
        window?.apply {
            // 直接设置 systemUiVisibility
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = (
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or
                            android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
                    )
            // 设置窗口标志
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // `FLAG_DIM_BEHIND` works together with `dimAmount` set below to darken the activity
            // behind the transparent window.
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            // 这是重点：设置背景透明和遮罩
            setBackgroundDrawableResource(android.R.color.transparent)
            val window = this
            window.decorView.setPadding(0, 0, 0, 0)
            // These attributes take effect only when they are assigned back to `window.attributes`
            // further down.
            val layoutParams = window.attributes
            layoutParams.dimAmount = 0.8f // 遮罩透明度
            layoutParams.gravity = Gravity.CENTER
            layoutParams.format = PixelFormat.TRANSPARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Because the window fills the screen, the layout's own gravity and padding decide
            // where the content appears.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // 允许内容延伸到短边刘海区域
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Display-cutout modes exist only from API 28, so older devices keep the default
                // cutout handling.
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            window.attributes = layoutParams
            // This assignment replaces the value set at the top of the block, so afterwards only
            // these two layout flags are in effect.
            window.decorView.systemUiVisibility =
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // 判断奖励类型
        if (rewardData.rewardType == 2) {
            // 现金类型
            binding.remitLayout.visibility = View.VISIBLE
            // Only `rewardType == 2` picks the cash layout; every other value, including unknown
            // ones, falls through to the coin layout.
            binding.rewardLayout.visibility = View.GONE
            binding.rewardBackground.visibility = View.GONE
            bindCashReward()
        } else {
            // 默认金币类型
            binding.remitLayout.visibility = View.GONE
            binding.rewardLayout.visibility = View.VISIBLE
            binding.rewardBackground.visibility = View.VISIBLE
            bindCoinReward()
        }
    }

    /**
     * 绑定现金奖励
     * @return Unit 无返回值。
     */
    private fun bindCashReward() {
        // 绑定现金数据
        binding.remitAmount.text = rewardData.rewardAmount
        // The cash amount is shown exactly as given, with no "+" prefix, unlike the coin layout.
        binding.remitUnit.text = rewardData.rewardUnit
        binding.remitAccountName.text = rewardData.accountName

        // 加载头像
        if (rewardData.accountAvatar.isNotEmpty()) {
            // An empty avatar URL skips loading, and a null `imageLoader` skips it through the
            // safe call; in both cases the avatar view keeps what the layout gives it.
            SdkSettings.imageLoader?.loadCircleImage(rewardData.accountAvatar, binding.remitAccountAvatar)
        }

        // 点击事件
        CommonUtils.setSafeClickListener(binding.remitAction) { dismiss() }
    }

    /**
     * 设置窗口居中铺满，并将背景设为透明。
     * @return Unit 无返回值。
     */
    override fun onStart() {
        // Runs on every `show()`, after `onCreate`, so these layout values are applied again each
        // time the dialog appears.
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                // Inside `attributes.apply`, `attributes` resolves to the window's property, so
                // this writes the edited params back and makes the window apply them.
                attributes = this
            }
            // 设置背景透明
            decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }

    /**
     * 绑定金币奖励
     * @return Unit 无返回值。
     */
    @SuppressLint("SetTextI18n")
    private fun bindCoinReward() {
        // 绑定金币数据
        binding.rewardAmount.text = "+" + rewardData.rewardAmount
        // The coin amount gets a "+" prefix, so a `rewardAmount` of "100" displays as "+100".
        binding.rewardUnit.text = rewardData.rewardUnit

        // 点击事件
        CommonUtils.setSafeClickListener(binding.rewardAction) { dismiss() }
    }
}
