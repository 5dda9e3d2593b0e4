/*
 * Binds a daily task into its row layout. The three overrides hand TaskCenterBaseHolder this
 * binding's action button, divider and container, bindCommonData receives the task under the
 * daily_task action name, and bindTaskText fills the text views. bindTaskText is internal to the
 * module so the other task holders reuse it.
 */
package com.torbebex.reader.adapter.task

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitabex.basic.ext.isZero
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTaskDailyBinding
import com.torbebex.reader.extensions.loadRoundedImageWithPlaceholder

/**
 * A daily task row: icon, title, score, description and the action button, which reports
 * "daily_task".
 */
class TaskDailyHolder(val binding: ItemTaskDailyBinding) : TaskCenterBaseHolder(binding) {
    override fun getActionButton(): TextView = binding.action
    override fun getDivider(): View = binding.bottomDividerLine
    override fun getContainer(): ConstraintLayout = binding.container

    fun bindDaily(
        task: TaskCenterItem,
        listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?,
        isLast: Boolean
    ) {
        bindCommonData(task, "daily_task", listener = listener)
        // The last row, or one the task marks as a list footer, hides its divider.
        setDividerHidden(isLast || task.listItemFooter)
        bindTaskText(task, binding.title, binding.score, binding.desc)
        // A null icon is passed as an empty string. The task placeholder drawable fills both
        // drawable arguments, with 8 as the corner argument.
        binding.icon.loadRoundedImageWithPlaceholder(task.icon ?: "", 8, R.drawable.ic_task_placeholder, R.drawable.ic_task_placeholder)
    }
}

/** Title, score (hidden when zero) and description of a task row. */
internal fun bindTaskText(task: TaskCenterItem, title: TextView, score: TextView, desc: TextView) {
    title.text = task.title.orDefault("")
    // Visibility follows isZero, but the text is always set, so a reused row never keeps another
    // task's score.
    score.visibility = if (task.score.isZero()) View.GONE else View.VISIBLE
    score.text = task.score.orDefault("")
    desc.text = task.desc.orDefault("")
}
