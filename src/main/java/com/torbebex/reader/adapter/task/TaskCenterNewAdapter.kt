/*
 * Drives the task-center list: each item's listItemType serves as its view type,
 * onCreateViewHolder turns that type into a holder with its own inflated binding, and
 * onBindViewHolder dispatches on the holder's class to pass it the item, the shared click listener
 * and whether it is the last row. Any type without its own case, including TYPE_DAILY, becomes a
 * TaskDailyHolder. While binding, the adapter keeps weak references to the first header and
 * read-withdraw holders and derives rewardLabel, so outside code can reach those rows' views and
 * label text without the adapter keeping them alive.
 */
package com.torbebex.reader.adapter.task

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTaskDailyBinding
import com.renrilio.ninenine.databinding.ItemTaskDailyCardHeaderBinding
import com.renrilio.ninenine.databinding.ItemTaskHeaderBinding
import com.renrilio.ninenine.databinding.ItemTaskMaterialJobBinding
import com.renrilio.ninenine.databinding.ItemTaskReadTimeBinding
import com.renrilio.ninenine.databinding.ItemTaskReadWithdrawBinding
import com.renrilio.ninenine.databinding.ItemTaskYlhRewardTaskDailyBinding as ItemTaskRewardTaskDailyBinding
import com.renrilio.ninenine.databinding.ItemTaskSurpriseChildBinding
import com.renrilio.ninenine.databinding.ItemTaskSurpriseListBinding
import java.lang.ref.WeakReference

/**
 * Read directly by count, type and bind, so after replacing it RecyclerView must be told through
 * the usual notify calls.
 */
class TaskCenterNewAdapter(
    var items: List<TaskCenterItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the header row reads this, so set it before that row binds.
     */
    var taskCenter: TaskCenter? = null
    /**
     * Shared by the header and most row holders, and invoked with the task type, the clicked item
     * and its parent item, if any.
     */
    var itemClickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)? = null
    /**
     * Weak, so a detached header holder can still be collected. get() then yields null and the
     * lookups below return null.
     */
    var headerHolderRef: WeakReference<TaskHeaderHolder>? = null
    var readWithdrawHolderRef: WeakReference<TaskReadWithdrawHolder>? = null
    var rewardLabel: String? = null

    /**
     * Finds the child by id inside the header row. It is null until a header has bound or after
     * its holder is gone.
     */
    fun findHeaderView(): View? {
        return headerHolderRef?.get()?.itemView?.findViewById(R.id.f9)
    }

    fun findHeaderIdView(): View? {
        return headerHolderRef?.get()?.itemView?.findViewById(R.id.f9)
    }

    fun getRewardLabelText(): String? = rewardLabel

    /**
     * Returns the whole row view rather than a child, and is null under the same conditions.
     */
    fun getReadWithdrawView(): View? {
        return readWithdrawHolderRef?.get()?.itemView
    }

    override fun getItemCount(): Int = items.size

    /**
     * For example, an item whose listItemType is 132 is given a TaskReadWithdrawHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].listItemType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 5 items, only position 4 gets true.
        val isLastItem = position == items.size - 1

        when (holder) {
            is TaskHeaderHolder -> {
                holder.bindTaskCenter(taskCenter)
                holder.bindClickListener(itemClickListener)
                // Only the first header holder bound is kept, and later binds leave the reference
                // alone.
                if (headerHolderRef == null) {
                    headerHolderRef = WeakReference(holder)
                }
            }

            is TaskReadTimeHolder -> holder.bindReadTime(items[position], itemClickListener, isLastItem)
            is TaskReadWithdrawHolder -> {
                holder.bindTask(items[position], itemClickListener, isLastItem)
                // rewardLabel is set on that same first bind, so it follows the first
                // read-withdraw item's rewardAction. read_chapter_reward and audio_chapter_reward
                // each map to a label, and any other value maps to null.
                if (readWithdrawHolderRef == null) {
                    readWithdrawHolderRef = WeakReference(holder)
                    val rewardAction = items[position].rewardAction
                    rewardLabel = when (rewardAction) {
                        "read_chapter_reward" -> "看书"
                        "audio_chapter_reward" -> "听书"
                        else -> null
                    }
                }
            }
            is TaskRewardTaskHolderYLH -> holder.bindReward()
            is TaskRewardTaskHolderCSJ -> holder.bindReward()
            is TaskRewardTaskHolderBQT -> holder.bindReward()
            is TaskRewardTaskHolderMarge -> holder.bindReward()
            is TaskMaterialJobHolder -> holder.bindMaterialJob(items[position], itemClickListener, isLastItem)
            is TaskDailyHolder -> holder.bindDaily(items[position], itemClickListener, isLastItem)
            is TaskSurpriseListHolder -> holder.bind(items[position], itemClickListener)
            is TaskSurpriseChildHolder -> holder.bind(items[position], itemClickListener)
        }
    }

    /**
     * Each case inflates a fresh binding with attachToRoot false, since RecyclerView attaches the
     * row itself. The four reward types share one layout and differ only in holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ItemTaskHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskHeaderHolder(binding)
            }
            TYPE_READ_TIME -> {
                val binding = ItemTaskReadTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskReadTimeHolder(binding)
            }
            TYPE_READ_WITHDRAW -> {
                val binding = ItemTaskReadWithdrawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskReadWithdrawHolder(binding)
            }
            TYPE_REWARD_YLH -> {
                val binding = ItemTaskRewardTaskDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskRewardTaskHolderYLH(binding)
            }
            TYPE_REWARD_CSJ ->{
                val binding = ItemTaskRewardTaskDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskRewardTaskHolderCSJ(binding)
            }
            TYPE_REWARD_BQT ->{
                val binding = ItemTaskRewardTaskDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskRewardTaskHolderBQT(binding)
            }
            TYPE_REWARD_MARGE ->{
                val binding = ItemTaskRewardTaskDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskRewardTaskHolderMarge(binding)
            }
            TYPE_MATERIAL_JOB -> {
                val binding = ItemTaskMaterialJobBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskMaterialJobHolder(binding)
            }
            TYPE_DAILY_CARD_HEADER -> {
                val binding = ItemTaskDailyCardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskDailyCardHeaderHolder(binding)
            }
            TYPE_SURPRISE_LIST -> {
                val binding = ItemTaskSurpriseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskSurpriseListHolder(binding)
            }
            TYPE_SURPRISE_CHILD -> {
                val binding = ItemTaskSurpriseChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskSurpriseChildHolder(binding)
            }
            else -> {
                // Fallback for TYPE_DAILY and any unlisted code, so an unexpected listItemType
                // still shows as a daily row instead of failing.
                val binding = ItemTaskDailyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TaskDailyHolder(binding)
            }
        }
    }

    /**
     * These codes must match the listItemType values carried by items. They are not contiguous:
     * they run 130 to 137 and 144 to 147.
     */
    companion object {
        const val TYPE_HEADER = 130
        const val TYPE_READ_TIME = 131
        const val TYPE_READ_WITHDRAW = 132
        const val TYPE_DAILY = 133
        const val TYPE_REWARD_YLH = 134
        const val TYPE_REWARD_CSJ = 144
        const val TYPE_REWARD_BQT = 145
        const val TYPE_REWARD_MARGE = 146
        const val TYPE_MATERIAL_JOB = 135
        const val TYPE_DAILY_CARD_HEADER = 136
        const val TYPE_SURPRISE_LIST = 147
        const val TYPE_SURPRISE_CHILD = 137
    }
}
