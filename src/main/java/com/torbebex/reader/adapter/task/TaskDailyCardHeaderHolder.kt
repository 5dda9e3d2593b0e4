/*
 * A card-header holder that supplies only its container, so the base holder's background and
 * margin logic can apply to it; with no action button or divider, the button and divider helpers
 * return early.
 */
package com.torbebex.reader.adapter.task

import androidx.constraintlayout.widget.ConstraintLayout
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.databinding.ItemTaskDailyCardHeaderBinding

class TaskDailyCardHeaderHolder(
    val binding: ItemTaskDailyCardHeaderBinding
) : TaskCenterBaseHolder(binding) {

    override fun getContainer(): ConstraintLayout = binding.container

    fun bindData(
        taskCenterItem: TaskCenterItem,
        listener: ((String, TaskCenterItem, TaskCenterItem?) -> Unit)?,
        isLastItem: Boolean
    ) {
    }

}
