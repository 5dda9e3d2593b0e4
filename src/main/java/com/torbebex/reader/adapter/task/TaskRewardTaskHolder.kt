/*
 * Binds a CPA task row from one helper's current state. Each subclass picks a helper object and
 * passes its loaded media, reward config and unfinished-view hint to bindMedia in the base class.
 * bindMedia fills the texts and icon, registers the row's views with the media so taps reach the
 * ad, and then hands the row's Activity to the helper's insertTaskListener. Because rows read the
 * helper's fields at bind time, a row shows whatever the last load left there.
 */
package com.torbebex.reader.adapter.task

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.media.vortex.hub.type.flow.VortexFlowMedia
import com.mitabex.basic.ext.orDefault
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTaskYlhRewardTaskDailyBinding
import com.torbebex.basic.bean.response.MediaRewardConfig
import com.torbebex.reader.extensions.loadRoundedImageWithPlaceholder

/**
 * A CPA ad task's row: the platform's label, the loaded ad's icon, title and description, the
 * reward, and the state (the unfinished view's hint, or the ad's action). The ad is bound to the
 * row, so a tap on it starts the ad's task; the helper then hears the task's progress.
 */
open class TaskRewardTaskHolder(val binding: ItemTaskYlhRewardTaskDailyBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null media hides the ad container and skips registration and the listener, but the label
     * is still shown.
     */
    protected fun bindMedia(
        label: String,
        media: VortexFlowMedia?,
        config: MediaRewardConfig?,
        hint: String,
        listen: (Activity) -> Unit
    ) {
        binding.labelText.text = label
        if (media == null) {
            binding.container.visibility = View.GONE
            return
        }
        binding.container.visibility = View.VISIBLE
        // The name falls back from the title to the app name, then to an empty string.
        binding.nameText.text = media.title.orDefault(media.appName.orDefault(""))
        binding.descText.text = media.description.orDefault("")
        binding.iconImage.loadRoundedImageWithPlaceholder(media.icon ?: "", 8, R.drawable.ic_task_placeholder, R.drawable.ic_task_placeholder)
        // A score of 30 gives "+30金币"; a missing config or score leaves the text empty.
        binding.rewardText.text = config?.score?.let { "+${it}金币" } ?: ""
        // A non-empty hint replaces the ad's action text. With both missing, "去完成" is shown.
        binding.statusText.text = hint.ifEmpty { media.actionText.orDefault("去完成") }
        // Registration ties the row's views to the ad. The helper's listener is added only when
        // the row's context is an Activity itself, not a wrapper around one.
        media.registerMaterialInteraction(binding.contentLayout, binding.container, binding.actionLayout, listOf(binding.contentLayout))
        (binding.root.context as? Activity)?.let(listen)
    }
}

/** The YLH CPA task's row (TaskRewardHelperYLH). */
class TaskRewardTaskHolderYLH(binding: ItemTaskYlhRewardTaskDailyBinding) : TaskRewardTaskHolder(binding) {
    /**
     * with makes the helper the receiver, so flowMedia, rewardConfig, rewardHint and
     * insertTaskListener refer to its members.
     */
    fun bindReward() = with(TaskRewardHelperYLH) {
        bindMedia("优量汇", flowMedia, rewardConfig, rewardHint) { insertTaskListener(it) }
    }
}

/** The CSJ CPA task's row (TaskRewardHelper.csj). */
class TaskRewardTaskHolderCSJ(binding: ItemTaskYlhRewardTaskDailyBinding) : TaskRewardTaskHolder(binding) {
    fun bindReward() = with(TaskRewardHelper.csj) {
        bindMedia("穿山甲", flowMedia, rewardConfig, rewardHint) { insertTaskListener(it) }
    }
}

/** The BD (BQT) CPA task's row (TaskRewardHelper.bd). */
class TaskRewardTaskHolderBQT(binding: ItemTaskYlhRewardTaskDailyBinding) : TaskRewardTaskHolder(binding) {
    fun bindReward() = with(TaskRewardHelper.bd) {
        bindMedia("百青藤", flowMedia, rewardConfig, rewardHint) { insertTaskListener(it) }
    }
}

/** The merged (YLH or BD) CPA task's row (TaskRewardHelperMarge). */
class TaskRewardTaskHolderMarge(binding: ItemTaskYlhRewardTaskDailyBinding) : TaskRewardTaskHolder(binding) {
    fun bindReward() = with(TaskRewardHelperMarge) {
        bindMedia("推荐", flowMedia, rewardConfig, rewardHint) { insertTaskListener(it) }
    }
}
