/*
 * Binds one task-center row for a reading or listening withdrawal task: its title, score,
 * description, a horizontal strip of withdrawal plans, a countdown tip and a cash balance line.
 * bindTask fills the row on every bind. It inflates one plan view per sub-task through
 * bindPlanItem, finds the first locked plan (status 0) and the first claimable plan (status 1),
 * and scrolls the strip toward them. Clicks on the action button, on each plan and on the cash
 * area all go to the same listener as an action key plus an optional task and plan. Countdown
 * observers are added at most once per holder, and boundRewardAction filters what they do, so a
 * recycled holder ignores the countdown of the reward type it no longer shows.
 */
package com.torbebex.reader.adapter.task

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.torbebex.basic.BasicResource
import com.torbebex.basic.utils.CommonMethodUtil
import com.torbebex.reader.extensions.observe
import com.torbebex.reader.widget.RoundProgressView
import com.torbebex.reader.widget.window.FloatTaskWithdrawWindowView
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.TaskCenterItem
import com.mitabex.basic.util.CtHelper
import com.renrezo.base.utils.ResUtils
import com.renrezo.base.utils.RichSpanString
import com.renrezo.base.utils.RichSpanned
import com.renrezo.base.utils.ToastUtil
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTaskReadWithdrawBinding
import com.renrilio.ninenine.databinding.ViewTaskReadWithdrawPlanBinding

class TaskReadWithdrawHolder(val binding: ItemTaskReadWithdrawBinding) : TaskCenterBaseHolder(binding) {
    override fun getActionButton(): TextView = binding.action
    override fun getDivider(): View = binding.bottomDividerLine
    override fun getContainer(): ConstraintLayout = binding.container
    /**
     * Holds the most recently bound plan list, so onPlanClick can redirect a tap to the first
     * claimable plan.
     */
    private var subTasks: List<TaskCenterItem>? = null
    /**
     * Index of the first status-0 plan, or -1 if there is none. bindPlanItem reads it, so it must
     * be set before any plan is bound.
     */
    private var firstLockedIndex: Int = -1
    /**
     * Observers read this field when they fire, not when they are added, because they outlive the
     * bind that created them.
     */
    private var boundRewardAction: String? = null
    /**
     * These flags keep a rebind from adding a second observer. Each holder keeps one observer per
     * countdown for the life of the activity's lifecycle.
     */
    private var readObserved = false
    private var listenObserved = false

    @SuppressLint("SetTextI18n")
    fun bindTask(
        task: TaskCenterItem,
        clickListener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?,
        isLast: Boolean
    ) {
        setDividerHidden(isLast)
        applyItemBackground(task)
        resetAnimation()
        // 按钮状态
        binding.action.text = task.but.toString()
        bindWithDefaultColors(task)
        // 标题/描述
        binding.title.text = task.title.orDefault("")
        binding.score.text = task.score.orDefault("")
        binding.desc.text = task.desc.orDefault("")
        // 提现档位列表
        binding.planContainer.removeAllViews()
        subTasks = task.subTask
        // The first locked plan is known before the plans are bound, so its ring shows progress.
        firstLockedIndex = task.subTask?.indexOfFirst { it.status == 0 } ?: -1

        var activeTask: TaskCenterItem? = null
        var activePlanIndex = -1

        // Each view is attached to planContainer as it is inflated, so a child's index equals its
        // plan's index. scrollToPlan relies on this when it calls getChildAt.
        task.subTask?.forEachIndexed { index, item ->
            val itemBinding = ViewTaskReadWithdrawPlanBinding.inflate(
                LayoutInflater.from(binding.root.context), binding.planContainer,true
            )
            bindPlanItem(task, item, itemBinding, index, clickListener)
            if (item.status == 0 && firstLockedIndex == -1) {
                firstLockedIndex = index
            }
            // Only the first claimable plan is kept. It goes out with action-button clicks, and it
            // stays null when no plan is claimable.
            if (item.status == 1 && activePlanIndex == -1) {
                activePlanIndex = index
                activeTask = item
            }
        }
        binding.action.onClick {
            onTaskClick(clickListener, task, activeTask)
        }
        boundRewardAction = task.rewardAction
        if (task.rewardAction == "read_chapter_reward") {
            // The tip is hidden when the task status is 2, or when nextTime is missing or not
            // positive.
            binding.tips.visibility = if (task.status == 2 || (task.nextTime ?: 0) <= 0) View.GONE else View.VISIBLE
            // The first text comes from the countdown's current value. After that, the observer
            // keeps it updated.
            binding.tips.text = "再看${FloatTaskWithdrawWindowView.readCountdown().get()}秒领"
            if (!readObserved) {
                readObserved = true
                // The context must be a FragmentActivity, or this cast throws. The observer is
                // tied to the activity's lifecycle, not to this row.
                FloatTaskWithdrawWindowView.readCountdown().observe((binding.root.context as FragmentActivity).lifecycle) {
                    if (boundRewardAction == "read_chapter_reward") refreshWatchTips(it)
                }
            }
        } else if (task.rewardAction == "audio_chapter_reward") {
            binding.tips.visibility =  if (task.status == 2 || (task.nextTime ?: 0) <= 0) View.GONE else View.VISIBLE
            binding.tips.text = "再听${FloatTaskWithdrawWindowView.listenCountdown().get()}秒领"
            if (!listenObserved) {
                listenObserved = true
                FloatTaskWithdrawWindowView.listenCountdown().observe((binding.root.context as FragmentActivity).lifecycle) {
                    if (boundRewardAction == "audio_chapter_reward") refreshListenTips(it)
                }
            }
        } else {
            binding.tips.visibility = View.GONE
        }
        // After the forEachIndexed loop, firstLockedIndex is still -1 or the index of the first
        // status-0 plan.
        firstLockedIndex = if (firstLockedIndex == -1) -1 else firstLockedIndex
        val activeIndexForScroll = if (activePlanIndex != -1) activePlanIndex else -1
        scrollToPlan(task.subTask?.firstOrNull(), task.subTask?.lastOrNull(), activeIndexForScroll, firstLockedIndex)

        // 提现余额富文本
        if (CtHelper.parseDouble(task.miniMoney) > 0) {
            // 设置文本
            binding.cashDesc.text = RichSpanString.build {
                buildCashSpan(task, this)
            }
            binding.cashLayout.visibility = View.VISIBLE
        } else {
            binding.cashLayout.visibility = View.GONE
        }
        binding.cash.onClick {
            onCashClick(clickListener, it)
        }
    }
    private fun refreshWatchTips(time: Int) {
        binding.tips.text = "再看${time}秒领"
    }
    private fun refreshListenTips(time: Int) {
        binding.tips.text = "再听${time}秒领"
    }

    /**
     * Produces the prefix, then the amount followed by the currency unit in a styled span, then
     * the fixed withdrawal-threshold sentence.
     */
    private fun buildCashSpan(task: TaskCenterItem, builder: RichSpanString) {
        builder.append("已存 ")
        builder.append("${task.miniMoney}元") {
            styleMoneySpan(this)
        }
        builder.append("，满0.1元可提现")
    }

    private fun styleMoneySpan(span: RichSpanned) {
        span.textColor(BasicResource.accentColor())
        span.textStyle(1)
    }

    private fun onCashClick(listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?, view: View) {
        // Sends "start_withdraw" with no task and no plan.
        listener?.invoke("start_withdraw", null, null)
    }

    private fun bindPlanItem(
        task: TaskCenterItem,
        plan: TaskCenterItem,
        itemBinding: ViewTaskReadWithdrawPlanBinding,
        position: Int,
        listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?
    ) {
        val status = plan.status
        // The lines below set a base style on the freshly inflated view. The status branches then
        // override parts of it, and the ring stays COMPLETED unless a branch changes it.
        itemBinding.container.isClickable = true
        itemBinding.container.onClick {
            onPlanClick(task, plan, position, listener)
        }
        itemBinding.stateText.setTextColor(Color.parseColor("#888888"))
        // Strips any plus sign from the score, so "+0.3" becomes "0.3元".
        itemBinding.amount.text = "${plan.score.replace("+", "")}元"
        itemBinding.amount.paint.isFakeBoldText = true
        itemBinding.progress.setTaskState(RoundProgressView.TaskState.COMPLETED)
        itemBinding.amount.setTextColor(Color.parseColor("#FF4A4A4A"))
        itemBinding.icon.setImageResource(R.drawable.x0u)
        itemBinding.stateText.setPadding(0, 0,0, 0)
        itemBinding.stateText.helper.bz(ResUtils.resources.getColor(R.color.e0))
        itemBinding.stateText.setTextColor(Color.parseColor("#FFB2B2B2"))
        when (status) {
            0 -> {
                itemBinding.stateText.text = "${plan.title}"
                val requiredUnit = CtHelper.parseInt(plan.value)
                // Reads the value of the plan just before the first locked one. When the first
                // locked plan is at index 0, getOrNull(-1) is null, so "0" is used, and the
                // coercion below raises it to 1.
                val previousValue = task.subTask?.getOrNull(firstLockedIndex - 1)?.value ?: "0"
                val previousUnit = CtHelper.parseInt(previousValue).coerceAtLeast(1)
                val total = requiredUnit - previousUnit
                // Worked example: previous value 60, plan value 120, nextTime 20 give total 60,
                // remaining 40, and progress 40 / 60 * 100 = 66.
                val remaining = total - (task.nextTime ?: 0)
                // Only the first locked plan shows a partial ring, and only while remaining is
                // positive. Other locked plans keep the COMPLETED state.
                if (firstLockedIndex == position && firstLockedIndex > -1 && remaining > 0) {
                    itemBinding.progress.setTaskState(RoundProgressView.TaskState.IN_PROGRESS)
                    itemBinding.progress.setProgress(((1.0f * remaining) / total * 100).toInt() )
                }
            }
            // A claimable plan shows a full ring and a padded, green-backed claim label.
            1 -> {
                itemBinding.progress.setTaskState(RoundProgressView.TaskState.IN_PROGRESS)
                itemBinding.progress.setProgress(100)
                itemBinding.stateText.text = "领取"
                itemBinding.stateText.setPadding(
                    BasicResource.dp2px(8), BasicResource.dp2px(2),
                    BasicResource.dip2px(8), BasicResource.dip2px(2)
                )
                itemBinding.stateText.helper.bz(Color.parseColor("#FF10BB4B"))
                itemBinding.stateText.setTextColor(ResUtils.resources.getColor(R.color.e2))
            }
            else -> {
                itemBinding.amount.alpha = 0.5f
                itemBinding.icon.alpha = 0.5f
                itemBinding.stateText.text = "已领取"
            }
        }
        
    }

    private fun onTaskClick(
        listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?,
        task: TaskCenterItem,
        plan: TaskCenterItem?
    ) {
        // Uses the same action key as a tap on a claimable plan, with the first claimable plan or
        // null.
        listener?.invoke("read_withdraw_task", task, plan)
    }

    private fun scrollToPlan(
        firstPlan: TaskCenterItem?,
        lastPlan: TaskCenterItem?,
        activeIndex: Int,
        firstLockedIndex: Int
    ) {
        // A null or empty plan list leaves the scroll position unchanged.
        if (firstPlan == null || lastPlan == null) return
        when {
            // When the very first plan is still locked, the strip stays at its start.
            firstPlan.status == 0 -> {
                binding.planScroll.scrollTo(0, 0)
            }
            lastPlan.status == 2 -> {
                // When the last plan is already claimed, the strip jumps to its right end. The
                // jump is posted so it runs after layout gives the scroll view its width.
                binding.planScroll.post { binding.planScroll.fullScroll(View.FOCUS_RIGHT) }
            }
            else -> {
                // Prefers the first claimable plan and otherwise uses the first locked one. For
                // example, activeIndex -1 and firstLockedIndex 3 target child 3.
                val targetIndex = if (activeIndex == -1) firstLockedIndex else activeIndex
                // The scroll is posted because child positions are only known after layout. A
                // child at left 0 is already in view and is skipped.
                binding.planContainer.post {
                    val parentWidth = binding.planContainer.width
                    val child = binding.planContainer.getChildAt(targetIndex)
                    if (null != child && child.left != 0) {
                        binding.planScroll.smoothScrollTo(child.left, 0)
                    }
                }
            }
        }
    }

    fun onPlanClick(
        task: TaskCenterItem,
        plan: TaskCenterItem,
        position: Int,
        listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?
    ) {
        when (plan.status) {
            0 -> {
                // Shows a toast with the formatted time remaining from nextTime, treating a null
                // as 0.
                ToastUtil.show("再看${CommonMethodUtil.formatSeconds((task.nextTime?:0))}领～")
            }
            1 -> {
                listener?.invoke(
                    "read_withdraw_task",
                    task,
                    subTasks?.firstOrNull { it.status == 1 } ?: plan
                )
            }
            2 -> {
                ToastUtil.show("奖励已领取～")
            }
            else -> {
                // Any status other than 0, 1 or 2 shows the expired-task toast.
                ToastUtil.show("任务已过期～")
            }
        }

    }
}
