/*
 * Shows the result of a coin-to-cash exchange in one of two layouts, picked by status: success
 * shows the amounts and a withdraw progress bar, and failure shows how many more coins are needed.
 * The companion builder sets status and result before show(), because onCreate tracks the popup
 * with status and then fills every view from both fields. The reward button either plays a reward
 * video and then starts a clone task with the video's callback data, or closes and opens the
 * reward detail page when there is no media config. The title opens the exchange rule page and the
 * icon closes the dialog.
 */
package com.calmeno.novel.task.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.calmeno.novel.manager.NavHelper
import com.calmeno.novel.task.CloneTaskHelper
import com.mitabex.basic.bean.ExchangeResult
import com.mitabex.basic.config.AppConfigHelper
import com.mitabex.basic.util.CtHelper
import com.mitabex.basic.util.toJson
import com.renrezo.base.utils.AndroidSound
import com.renrezo.base.utils.StringUtils
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogNewTaskExchangeBinding
import net.ralterio.kit.app.core.sensors.bean.base.SensorElementClickParam
import net.ralterio.kit.app.core.sensors.bean.base.SensorPopWindowParam
import net.ralterio.kit.mob.common.bean.YouthMediaExtra
import net.ralterio.kit.ui.dialog.BaseMobMediaDialog

class NewTaskExchangeDialog(context: Context) : BaseMobMediaDialog(context) {
    companion object {
        const val STATE_SUCCESS = 1
        const val STATE_FAILED = 0

        /**
         * The fields must be set before show(), since onCreate reads them only once; set later,
         * the dialog would render the defaults: the failure layout and "null" texts.
         */
        fun showDialog(activity: Activity, status: Int, exchangeInfo: ExchangeResult) {
            val dialog = NewTaskExchangeDialog(activity)
            dialog.status = status
            dialog.result = exchangeInfo

            dialog.setOnDismissListener {
            }
            dialog.show()
        }
    }

    private val binding by lazy { DialogNewTaskExchangeBinding.inflate(layoutInflater) }

    /**
     * Any value other than STATE_SUCCESS, including this default, selects the failure layout.
     */
    var status = 0
    var result: ExchangeResult? = null


    private fun refreshContent() {
        if (status == STATE_SUCCESS) {
            AndroidSound.get().playSuccess()

            binding.drawSuccessTopLay.visibility = View.VISIBLE
            binding.drawSuccessRedLay.visibility = View.VISIBLE
            binding.drawSuccessTitle.visibility = View.VISIBLE

            binding.drawFailedTitle.visibility = View.GONE
            binding.progressLayout.visibility = View.VISIBLE
            binding.exchangeSuccessTips.visibility = View.VISIBLE
            binding.dividerLine.visibility = View.VISIBLE
            binding.drawSuccessContentLay.visibility = View.VISIBLE

            // Count and points both show exchange_money; with a null result the string templates
            // print "null".
            binding.countText.text = "${result?.exchange_money}"
            binding.pointsText.text = "${result?.exchange_money}"
            binding.bonusText.text = "${result?.money}"

            binding.drawFailedDesText.visibility = View.GONE
            binding.muchMoreMoneyIcon.visibility = View.GONE


            // The value is truncated into the bar only when it is in (0, 100]: "45.9" gives 45,
            // while 0, a negative value or 150 gives 0.
            val withdrawProgress = CtHelper.parseFloat(result?.withdraw_progress)
            if (withdrawProgress > 0 && withdrawProgress <= 100) {
                binding.progressBar.progress1 = withdrawProgress.toInt()
            } else {
                binding.progressBar.progress1 = 0
            }
        } else {
            binding.drawSuccessTopLay.visibility = View.GONE
            binding.exchangeSuccessTips.visibility = View.GONE
            binding.drawSuccessRedLay.visibility = View.GONE
            binding.drawSuccessContentLay.visibility = View.GONE
            binding.drawSuccessTitle.visibility = View.GONE

            binding.progressLayout.visibility = View.GONE
            binding.dividerLine.visibility = View.GONE

            binding.muchMoreMoneyIcon.visibility = View.VISIBLE
            binding.drawFailedTitle.visibility = View.VISIBLE
            binding.drawFailedDesText.visibility = View.VISIBLE
            // The failure text embeds diff_score inside a coloured HTML span, parsed by
            // toHtmlText.
            binding.drawFailedDesText.text = StringUtils.toHtmlText("再得<font color='#FF5539'>${result?.diff_score}</font>金币可换现金")
        }

        // The button text and all three click handlers are set in both layouts.
        binding.rewardText.text = StringUtils.toHtmlText(result?.button)
        binding.titleText.setOnClickListener(::openExchangeRule)
        binding.rewardText.setOnClickListener(::onWatchVideoClick)
        binding.iconImage.setOnClickListener(::onCloseClick)

        // This sound plays in both states; on success it follows playSuccess.
        AndroidSound.get().playSound(R.raw.exchange_dialog_sound)
    }

    private fun openExchangeRule(view: View) {
        NavHelper.openWebPage(activity, AppConfigHelper.instance.getConfig().coin_exchange_rule_url)
    }

    /**
     * 激励视频
     */
    private fun onWatchVideoClick(view: View) {
        // The click is tracked before either path below runs; the dialog stays up (hidden while
        // the video plays) for the video's callbacks.
        trackClick()

        // Without a media config there is no video, so the dialog closes and the cash page opens.
        if (result?.youth_media_config == null) {
            dismiss()
            NavHelper.openRewardDetail(activity)
            return
        }

        // The first callback makes the hidden dialog visible again. On a complete view with data,
        // the clone task gets rewardAction (empty when null) and the data as JSON, and the dialog
        // closes only in that task's callback. Otherwise the dialog reappears with a toast, so the
        // user can retry.
        showRewardVideo("",
            ModuleMediaConfigHelper.getReaderMixedPositionId(), true, false,
            { _, _ ->
                window?.decorView?.visibility = View.VISIBLE
            },
            { isComplete, youthMediaCallbackData: YouthMediaExtra? ->
                if (isComplete && youthMediaCallbackData != null) {
                    CloneTaskHelper.instance.startCloneTask(
                        activity, result?.rewardAction?:"", youthMediaCallbackData.toJson(), true
                    ) {
                        dismiss()
                    }
                } else {
                    window?.decorView?.visibility = View.VISIBLE
                    ToastUtil.instance.showToast("请完整观看视频，可获得大量金币~")
                }
            }
        )
    }


    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun trackClick() {
        SensorElementClickParam("watch_ad_video_receive_coin_pop", "watch_ad_video_receive_coin", "看广告领金币").track()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The popup is tracked before the content is set, with status as its source.
        SensorPopWindowParam(
            pop_name = "watch_ad_video_receive_coin_pop",
            pop_title = "看广告视频领金币弹窗",
            pop_source = status.toString()
        ).track()

        setupContentView(binding.root)
        // Content is built only here, so later changes to status or result are not shown.
        refreshContent()
    }
}
