/*
 * Binds a read-time task row through TaskCenterBaseHolder, bindCommonData and bindTaskText, like
 * the daily row but without an icon.
 */
package com.torbebex.reader.adapter.task

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.databinding.ItemTaskReadTimeBinding

/**
 * A read-time task row (server view type 2): title, score, description and the action button,
 * which reports "daily_task".
 */
class TaskReadTimeHolder(val binding: ItemTaskReadTimeBinding) : TaskCenterBaseHolder(binding) {
    override fun getActionButton(): TextView = binding.action
    override fun getDivider(): View = binding.bottomDividerLine
    override fun getContainer(): ConstraintLayout = binding.container

    fun bindReadTime(
        task: TaskCenterItem,
        listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?,
        isLast: Boolean
    ) {
        // Reports under the daily_task action name, as the other task rows do.
        bindCommonData(task, "daily_task", listener = listener)
        // The last row, or one marked as a list footer, hides its divider.
        setDividerHidden(isLast || task.listItemFooter)
        bindTaskText(task, binding.title, binding.score, binding.desc)
    }
}
