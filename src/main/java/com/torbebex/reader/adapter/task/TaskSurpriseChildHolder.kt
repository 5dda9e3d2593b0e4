/*
 * Binds one task-center entry into a row: the action button's label and dimming, a rounded icon,
 * an optional score, the title and description, and a width cap on the title. Tapping the action
 * button passes the item to the supplied callback under the "daily_task" key, with no child item.
 * Because holders are recycled, bind first resets the button's animation, scale and alpha before
 * it applies the new item's state. For items flagged localTaskOwnerStatus, bind reports a "show"
 * event each time it runs.
 */
package com.torbebex.reader.adapter.task

import android.annotation.SuppressLint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.torbebex.reader.extensions.loadRoundedImageWithPlaceholder
import com.torbebex.reader.manager.report.ReportManager
import com.mitabex.basic.ext.isZero
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.ext.toIntOrDefault
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.toJson
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTaskSurpriseChildBinding
import net.ralterio.kit.mob.extension.createMediaExtra
import net.ralterio.kit.mob.extension.getScreenWidth

class TaskSurpriseChildHolder(val binding: ItemTaskSurpriseChildBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun onDailyTaskClick(
        function: ((String, TaskCenterItem, TaskCenterItem?) -> Unit)?,
        item: TaskCenterItem,
        view: View,
    ) {
        // The view argument is not passed on, and the third callback argument is always null for
        // this row.
        function?.invoke("daily_task", item, null)
    }

    @SuppressLint("SetTextI18n")
    fun bind(taskCenterItem: TaskCenterItem, function: ((String, TaskCenterItem, TaskCenterItem?) -> Unit)?) {
        // Clear any animation, scale or dimming left on the button by the item previously bound to
        // this recycled holder.
        BasicAnimations.cancelAnimation(binding.action)
        
        binding.action.scaleX = 1f
        binding.action.scaleY = 1f
        binding.action.onClick { view -> onDailyTaskClick(function, taskCenterItem, view) }
        binding.action.alpha = 1f

        binding.action.text = taskCenterItem.but.toString()

        // 按钮状态透明度处理
        if (taskCenterItem.status == 2 || taskCenterItem.status == 3 || taskCenterItem.status == 0 && taskCenterItem.action.isEmpty()) {
            // Reached for status 2 or 3, or for status 0 with an empty action, because && binds
            // before ||.
            binding.action.alpha = 0.5f
        } else if (taskCenterItem.status == 0 && (taskCenterItem.nextTime ?: 0) > 0) {
            // Status 0 with a positive nextTime is also dimmed; a null nextTime counts as 0.
            binding.action.alpha = 0.5f
        }

        val placeholder = R.drawable.ic_task_placeholder
        binding.icon.loadRoundedImageWithPlaceholder(taskCenterItem.icon ?: "", 8, placeholder, placeholder)

        // Stays 0 when the score is hidden, so the title's width cap then ignores the score.
        var priceSize = 0f
        if (taskCenterItem.score.isZero()) {
            binding.scoreLayout.visibility = View.GONE
        } else {
            val score = taskCenterItem.score
            binding.scoreLayout.visibility = View.VISIBLE
            binding.score.text = score
            priceSize = binding.score.paint.measureText(score)
        }
        val title = taskCenterItem.title.orDefault("")
        val titleWidth = binding.title.paint.measureText(title, 0, title.length)
        binding.title.text = title
        binding.desc.text = taskCenterItem.desc.orDefault("")
        // Example: a 1080px screen, a 60px score and 200dp at density 3 (600px) give a 420px cap;
        // the title is only narrowed when its measured text is wider than that.
        val titleMaxWidth =
            getScreenWidth() - priceSize - BasicResource.dpToPx(200)
        if (titleWidth > titleMaxWidth) {
            val lp = binding.title.layoutParams as ConstraintLayout.LayoutParams
            lp.width = toIntOrDefault(titleMaxWidth, 0)
            binding.title.layoutParams = lp
        }
        if (taskCenterItem.localTaskOwnerStatus) {
            val extra = createMediaExtra(
                taskCenterItem.localTaskAppName,
                taskCenterItem.localTaskPackage
            )
            ReportManager.reportEvent(
                "show",
                extra.toJson()
            )
        }
    }
}
