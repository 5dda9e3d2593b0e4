/*
 * Presents listening time that rewarded ads earn. The task list comes from
 * ModuleMediaConfigHelper.listenerFreeTasks(), and the count already watched comes from
 * CommonParamsUtil.listenerLoadTaskIndex; tasks whose index is below that count show as unlocked.
 * The dialog never plays an ad itself, because its buttons only report actions. refreshTasks and
 * refreshDuration are public so the text can be redrawn from outside after a change, and both do
 * nothing before the view exists.
 */
package com.torbebex.reader.dialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.mitabex.basic.ext.onClick
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.DialogListenerUnlockBinding
import com.torbebex.basic.BasicResource
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.basic.utils.params.CommonParamsUtil
import com.torbebex.reader.base.BaseDialogFragment

/**
 * The listener's unlock offer: the free time left and the rewarded ads that each add time (the
 * ones watched today marked). It reports "Reward" to watch the next ad, "Vip" and "Close".
 */
class ListenerUnlockDialogFragment : BaseDialogFragment() {
    private var binding: DialogListenerUnlockBinding? = null
    private var actionListener: ((String) -> Unit)? = null

    fun setOnActionListener(listener: (action: String) -> Unit) {
        actionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ListenerVoiceDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogListenerUnlockBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        fillScreen()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.close.onClick { actionListener?.invoke("Close") }
        binding.rewardButton.onClick { actionListener?.invoke("Reward") }
        binding.vipButton.onClick { actionListener?.invoke("Vip") }
        refreshTasks()
    }

    /** Shows the tasks and the time left again. */
    fun refreshTasks() {
        val binding = binding ?: return
        val done = CommonParamsUtil.listenerLoadTaskIndex.value
        val tasks = ModuleMediaConfigHelper.listenerFreeTasks()
        // Clears the previous rows so that repeated refreshes do not stack duplicates.
        binding.tasks.removeAllViews()
        tasks.forEachIndexed { index, task ->
            binding.tasks.addView(AppCompatTextView(requireContext()).apply {
                // duration / 60 is shown as the minutes a task adds. With done at 2, rows 0 and 1
                // carry the unlocked mark and the secondary colour, and the rest stay primary.
                text = "看第${index + 1}个视频 +${task.duration / 60}分钟" + if (index < done) " 已解锁" else ""
                setPadding(0, BasicResource.dpToPx(6), 0, BasicResource.dpToPx(6))
                setTextColor(if (index < done) BasicResource.getSecondaryTextColor() else BasicResource.getPrimaryTextColor())
            })
        }
        // The reward button hides once done reaches the task count. An empty task list hides it
        // too, since 0 < 0 is false.
        binding.rewardButton.visibility = if (done < tasks.size) View.VISIBLE else View.GONE
        refreshDuration()
    }

    fun refreshDuration() {
        val duration = CommonParamsUtil.listenerFreeDuration.value
        // The value -999 is checked before formatting and shows a fixed text instead of a time.
        binding?.durationText?.text = if (duration == -999) "全天免费畅听中" else "剩余畅听时长 ${CommonMethodUtil.formatDuration(duration)}"
    }
}
