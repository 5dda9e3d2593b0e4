/*
 * Binds a reward task page where the reader claims coins either directly or doubled by watching a
 * video. The reward comes from ReaderMediaManager when it has one, else from the adapter's bean.
 * That one object drives the button texts, the progress template and both click handlers. Each
 * button sends "reader_task_reward" with the position, the reward and a "Normal" or "Double" type,
 * unless the reward is already claimed. The progress template is read in the background, and when
 * the view reports ready the progress is filled for a claimed reward.
 */
package com.torbebex.reader.adapter.reader.holder

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.basic.extensions.runInBackground
import com.torbebex.basic.extensions.runOnMainThread
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.utils.ReaderSettingUtils
import com.mitabex.basic.model.DoubleRewardBean
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemReaderTaskBinding

class ReaderTaskHolder(val binding: ItemReaderTaskBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun dispatchAction(
        callback: (String, HashMap<String, Any?>?) -> Unit, action: String
    ) {
        callback(action, null)
    }

    /**
     * Reads the raw resource as text and swaps the literal "12345678901" for baseScore and
     * "12345678902" for highScore. With scores 50 and 100, those two numbers end up in the
     * template.
     */
    private fun loadTemplate(reward: DoubleRewardBean, holder: ReaderTaskHolder) {
        val valueTemplate =
            BasicResource.resources.openRawResource(R.raw.ah).bufferedReader().use { it.readText() }
                .replace("12345678901", reward.baseScore.toString())
                .replace("12345678902", reward.highScore.toString())
        holder.binding.progressView.setTemplate(valueTemplate)
        // The ready listener is attached on the main thread only after the template has been set.
        runOnMainThread {
            attachPageListener(holder, reward)
        }
    }

    private fun attachPageListener(holder: ReaderTaskHolder, reward: DoubleRewardBean) {
        holder.binding.progressView.setOnReadyListener {
            // Fills the progress once the view is ready, since a fill before the template loads
            // may not show.
            if (reward.rewardStatus) holder.binding.progressView.setProgress(1F)
        }
    }

    private fun onNormalClick(
        reward: DoubleRewardBean,
        callback: (String, HashMap<String, Any?>?) -> Unit,
        position: Int,
        view: View
    ) {
        // A claimed reward only toasts. This handler and onDoubleClick differ only in the
        // RewardType they send.
        if (reward.rewardStatus) {
            ToastUtil.showMessage("奖励已领取～")
            return
        }
        callback(
            "reader_task_reward", hashMapOf(
                "Position" to position,
                "RewardTask" to reward,
                "RewardType" to "Normal"
            )
        )
    }

    private fun onDoubleClick(
        reward: DoubleRewardBean,
        callback: (String, HashMap<String, Any?>?) -> Unit,
        position: Int,
        view: View
    ) {
        if (reward.rewardStatus) {
            ToastUtil.showMessage("奖励已领取～")
            return
        }
        callback(
            "reader_task_reward", hashMapOf(
                "Position" to position,
                "RewardTask" to reward,
                "RewardType" to "Double"
            )
        )
    }

    @SuppressLint("SetTextI18n")
    fun bindData(
        position: Int,
        doubleRewardBean: DoubleRewardBean,
        actionCallback: (String, HashMap<String, Any?>?) -> Unit
    ) {
        ReaderSettingUtils.applyReaderSettings(readerView = binding.actionView)
        binding.actionView.setActionListener { action -> dispatchAction(actionCallback, action) }

        BasicAnimations.attachScaleAnimation(binding.doubleAction)
        // The manager's reward bean takes priority over the one passed in, so a reward state held
        // there wins.
        val reward = ReaderMediaManager.getRewardBean() ?: doubleRewardBean
        runInBackground { loadTemplate(reward, this) }
        // Assigning flags replaces all paint flags, anti-aliasing included, which the next line
        // turns back on.
        binding.normalAction.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.normalAction.paint?.isAntiAlias = true
        // When claimed, only the double button stays, reading as claimed. Otherwise it pulses, and
        // the normal button offers baseScore coins.
        if (reward.rewardStatus) {
            binding.doubleAction.text = "奖励已领取"
            binding.doubleAction.visibility = View.VISIBLE
            binding.normalAction.visibility = View.GONE
        } else {
            binding.doubleAction.visibility = View.VISIBLE
            binding.doubleAction.text = "看视频翻倍领取"
            BasicAnimations.playPulse(binding.doubleAction, 0.9F, 1200)
            binding.normalAction.visibility = View.VISIBLE
            binding.normalAction.text = "直接领取${reward.baseScore}金币"
        }
        binding.doubleAction.setOnClickListener { onDoubleClick(reward, actionCallback, position, it) }
        binding.normalAction.setOnClickListener { onNormalClick(reward, actionCallback, position, it) }
        // 已领取时进度直接置满
        if (reward.rewardStatus) binding.progressView.setProgress(1F)
    }

    /**
     * Releases the progress view's resources when the holder is no longer used.
     */
    fun release() {
        binding.progressView.release()
    }
}
