/*
 * Shows a task's subtasks in a nested vertical list that starts collapsed to the first two entries
 * and can be expanded to show all of them. allItems holds every subtask and visibleItems holds the
 * slice on screen. The inner adapter is built over visibleItems, so each change to that list is
 * paired with a notifyItemRange call for the same positions. bind refills both lists,
 * toggleExpanded flips the state and the button, and setExpanded adds or removes the tail after
 * the first two entries.
 */
package com.torbebex.reader.adapter.task

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTaskSurpriseListBinding

@SuppressLint("UseCompatLoadingForDrawables")
class TaskSurpriseListHolder(val binding: ItemTaskSurpriseListBinding) : RecyclerView.ViewHolder(binding.root) {
    
    private companion object {
        /**
         * Number of subtasks shown while collapsed; the expand button appears only when there are
         * more than this.
         */
        const val COLLAPSED_COUNT = 2
    }
    
    /**
     * Mirrors the button state; bind resets it to false on every refill.
     */
    private var expanded = false
    private val allItems = arrayListOf<TaskCenterItem>()
    private val visibleItems = arrayListOf<TaskCenterItem>()

    private fun dispatchItemClick(
        function: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?,
        action: String,
        item: TaskCenterItem?, childItem: TaskCenterItem?
    ) {
        function?.invoke(action, item, childItem)
    }

    private fun toggleExpanded(view: View) {
        // setExpanded only edits the list, so the flag, label and arrow icon are updated here.
        if (expanded) {
            expanded = false
            setExpanded(false)
            binding.expandButton.text = "全部任务"
            binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null)
        } else {
            expanded = true
            setExpanded(true)
            binding.expandButton.text = "收起"
            binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseDrawable, null)
        }
    }

    /**
     * Loaded on first use and reused for every later state change.
     */
    private val expandDrawable by lazy {
        loadExpandDrawable()
    }

    private fun loadExpandDrawable(): Drawable? {
        return BasicResource.getDrawable(R.drawable.ic_expand_arrow)
    }

    private val collapseDrawable by lazy {
        loadCollapseDrawable()
    }

    private fun loadCollapseDrawable(): Drawable? {
        return BasicResource.getDrawable(R.drawable.ic_collapse_arrow)
    }

    /**
     * Created once per holder and kept across binds.
     */
    private val adapter by lazy {
        createAdapter(this)
    }

    private fun createAdapter(holder: TaskSurpriseListHolder): TaskCenterNewAdapter {
        return TaskCenterNewAdapter(holder.visibleItems)
    }

    fun bind(taskCenterItem: TaskCenterItem, function: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?) {
        // A null or empty subTask leaves the previous rows and button untouched.
        taskCenterItem.subTask?.let { child ->
            if (child.isNotEmpty()) {
                // Makes change animations finish at once.
                binding.recyclerView.itemAnimator?.changeDuration = 0
                // The layout manager and adapter are attached only on the first bind of this
                // holder.
                if (binding.recyclerView.adapter == null) {
                    binding.recyclerView.layoutManager = 
                        LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                    binding.recyclerView.adapter = adapter
                }
                
                // Remove the old rows using the size captured before clearing, so the adapter is
                // told exactly how many positions went away.
                val removeWrapperCount: Int = visibleItems.size
                allItems.clear()
                visibleItems.clear()
                adapter.notifyItemRangeRemoved(0, removeWrapperCount)
                adapter.itemClickListener = { action, item, sub ->
                    dispatchItemClick(function, action, item, sub)
                }
                // 初始化
                allItems.addAll(taskCenterItem.subTask ?: arrayListOf())
                expanded = false
                // 检查是否需要折叠
                if (allItems.size <= COLLAPSED_COUNT) {
                    visibleItems.addAll(allItems)
                    binding.expandButton.visibility = View.GONE
                } else {
                    // Example: five subtasks show two rows here, with "全部任务" and the expand arrow
                    // on the button.
                    visibleItems.addAll(allItems.take(COLLAPSED_COUNT))
                    binding.expandButton.visibility = View.VISIBLE
                    binding.expandButton.setOnClickListener { view ->
                        toggleExpanded(view)
                    }
                    expanded = false
                    binding.expandButton.text = "全部任务"
                    // 设置折叠状态下的箭头图标
                    binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null)
                }
                // Notify only after visibleItems holds the new rows.
                adapter.notifyItemRangeInserted(0, visibleItems.size)
            }
        }
    }

    fun setExpanded(isExpanded: Boolean) {
        if (isExpanded) {
            // 展开：显示所有项
            val insertCount: Int = visibleItems.size
            val newItems = allItems.subList(insertCount, allItems.size)
            visibleItems.addAll(newItems)
            adapter.notifyItemRangeInserted(insertCount, newItems.size)
        } else {
            // 折叠：仅显示前两个
            val removeWrapperCount: Int = visibleItems.size - COLLAPSED_COUNT
            visibleItems.subList(COLLAPSED_COUNT, visibleItems.size).clear()
            adapter.notifyItemRangeRemoved(COLLAPSED_COUNT, removeWrapperCount)
        }
    }
}
