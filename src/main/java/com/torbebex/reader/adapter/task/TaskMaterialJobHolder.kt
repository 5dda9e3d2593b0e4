/*
 * Binds an app task row the same way as the daily row, through TaskCenterBaseHolder,
 * bindCommonData and bindTaskText. It differs in its binding and in using the app launcher
 * drawable for a missing or pending icon.
 */
package com.torbebex.reader.adapter.task

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTaskMaterialJobBinding
import com.torbebex.reader.extensions.loadRoundedImageWithPlaceholder

/**
 * An app task row (server view type 7: try or install an app): the app's icon, the task's title,
 * score and description, and the action button, which reports "daily_task".
 */
class TaskMaterialJobHolder(val binding: ItemTaskMaterialJobBinding) : TaskCenterBaseHolder(binding) {
    override fun getActionButton(): TextView = binding.action
    override fun getDivider(): View = binding.bottomDividerLine
    override fun getContainer(): ConstraintLayout = binding.container

    fun bindMaterialJob(
        task: TaskCenterItem,
        listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?,
        isLast: Boolean
    ) {
        // Reports under the same daily_task action name as the daily and read-time rows.
        bindCommonData(task, "daily_task", listener = listener)
        // The last row, or one marked as a list footer, hides its divider.
        setDividerHidden(isLast || task.listItemFooter)
        bindTaskText(task, binding.title, binding.score, binding.desc)
        // A null icon is passed as an empty string. The launcher drawable fills both drawable
        // arguments, with 8 as the corner argument.
        binding.icon.loadRoundedImageWithPlaceholder(task.icon ?: "", 8, R.drawable.app_launcher, R.drawable.app_launcher)
    }
}
