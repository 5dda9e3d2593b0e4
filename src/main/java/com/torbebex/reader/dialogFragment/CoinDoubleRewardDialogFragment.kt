/*
 * Shows a coin reward and offers to double it with a rewarded ad. The bean can arrive before or
 * after the view exists. Both setRewardBean and onViewCreated call showReward, which does nothing
 * until the bean and the binding are both present, so the text fills in whichever order they come.
 * Tapping the double button loads a mixed ad through the base class. Only a successful close
 * passes ("Reward", extra) to the listener, and the dialog does not dismiss itself then.
 */
package com.torbebex.reader.dialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.DoubleRewardBean
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogCoinDoubleRewardBinding
import com.torbebex.reader.base.BaseDialogFragment
import net.ralterio.kit.mob.common.bean.YouthMediaExtra

/**
 * A listening reward that a rewarded ad doubles: when the ad's reward is earned it reports
 * ("Reward", the ad's data) for the claim; the close button just closes.
 */
class CoinDoubleRewardDialogFragment : BaseDialogFragment() {
    private var binding: DialogCoinDoubleRewardBinding? = null
    private var rewardBean: DoubleRewardBean? = null
    private var actionListener: ((String, YouthMediaExtra?) -> Unit)? = null

    fun setOnActionListener(listener: (action: String, mediaExtra: YouthMediaExtra?) -> Unit) {
        actionListener = listener
    }

    fun setRewardBean(bean: DoubleRewardBean) {
        rewardBean = bean
        showReward()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListenerVoiceDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCoinDoubleRewardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        // Sizes the window on every resume, before the base class's own onResume runs.
        fillScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.close.onClick { dismissDialog() }
        binding.doubleButton.onClick {
            // The scene "coin_double" and the flag true go to the base class's loader. A close
            // with success false reports nothing, so the caller hears only about earned rewards.
            loadMixedMediaAd(requireActivity(), true, "coin_double", onClosed = { success, extra ->
                if (success) actionListener?.invoke("Reward", extra)
            })
        }
        showReward()
    }

    private fun showReward() {
        val bean = rewardBean ?: return
        // Example: baseScore 50 and highScore 120 show "+50" coins in the score text and a button
        // offering 120 coins.
        binding?.scoreText?.text = "+${bean.baseScore}金币"
        binding?.doubleButton?.text = "看视频翻倍领取${bean.highScore}金币"
    }
}
