/*
 * Shared base for task-center row holders: subclasses expose optional views by overriding the
 * three getters, and each protected helper returns early when the view it needs is null.
 * bindCommonData runs the full sequence for one bind: card background and margins from the item's
 * header and footer flags, then clearing leftover button animation, then button text and status
 * styling, then the click hook. Holders are recycled, so the pulse, scale and 0.5 alpha a previous
 * item left on the button are cleared before the new item's styling is applied.
 */
package com.torbebex.reader.adapter.task

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.model.TaskCenterItem
import com.renrezo.base.utils.ResUtils
import com.renrilio.ninenine.R

open class TaskCenterBaseHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null default turns every helper that needs this view into a no-op, so a subclass overrides
     * only the views its layout has.
     */
    protected open fun getContainer(): ConstraintLayout? = null

    protected open fun getActionButton(): TextView? = null

    protected open fun getDivider(): View? = null

    /**
     * The colour defaults are read from resources on each call. taskType defaults to daily_task
     * and is what the listener receives as its first argument.
     */
    protected fun bindCommonData(
        taskCenterItem: TaskCenterItem,
        taskType: String = "daily_task",
        active: Int = ResUtils.resources.getColor(R.color.ai),
        inactive: Int = ResUtils.resources.getColor(R.color.ah),
        parentItem: TaskCenterItem? = null,
        listener: ((String, TaskCenterItem, TaskCenterItem?) -> Unit)? = null
    ) {
        applyItemBackground(taskCenterItem)
        // Runs before bindButtonStyle so a pulse or 0.5 alpha from the previously bound item is
        // cleared first, and a fresh pulse starts only if the new status asks for one.
        resetAnimation()
        bindButtonStyle(taskCenterItem, active, inactive)
        setupActionClick(taskType, taskCenterItem, parentItem, listener)
    }

    protected fun resetAnimation() {
        val button = getActionButton() ?: return
        // Both the view's own animation and the one managed through BasicAnimations are stopped,
        // and then scale and alpha are set back to 1 explicitly.
        button.clearAnimation()
        with(BasicAnimations) { button.stopAnimation() }
        button.scaleX = 1f
        button.scaleY = 1f
        button.alpha = 1f
    }

    protected fun setupActionClick(
        taskType: String,
        taskCenterItem: TaskCenterItem,
        parentItem: TaskCenterItem? = null,
        listener: ((String, TaskCenterItem, TaskCenterItem?) -> Unit)?
    ) {
        val button = getActionButton() ?: return
        // The lambda captures this bind's arguments. With a null listener a click handler is still
        // set, but it does nothing.
        button.onClick {
            listener?.invoke(taskType, taskCenterItem, parentItem)
        }
    }

    /**
     * Applies only the status styling with the standard colours, leaving background, animation and
     * click handling untouched.
     */
    protected fun bindWithDefaultColors(taskCenterItem: TaskCenterItem) {
        val active = ResUtils.resources.getColor(R.color.ai)
        val inactive = ResUtils.resources.getColor(R.color.ah)
        bindButtonStyle(taskCenterItem, active, inactive)
    }

    /**
     * 绑定按钮文字与状态样式。
     */
    protected fun bindButtonStyle(taskCenterItem: TaskCenterItem, activeColor: Int, inactiveColor: Int) {
        val button = getActionButton() ?: return
        button.text = taskCenterItem.but.toString()

        // Branches are tried in order and the first match wins. A status other than 0, 1 or 2
        // matches none, so colour and background stay as they were.
        when {
            taskCenterItem.status == 0 -> {
                // With butType 2, status 0 gets the same active colour, background and pulse call
                // as status 1.
                if (taskCenterItem.butType == 2) {
                    button.setTextColor(activeColor)
                    button.setBackgroundResource(R.drawable.kxg)
                    with(BasicAnimations) { button.startPulseAnimation(0.93f, 1200L) }
                } else {
                    button.setTextColor(inactiveColor)
                    button.setBackgroundResource(R.drawable.dn)
                }
            }

            taskCenterItem.status == 1 -> {
                button.setTextColor(activeColor)
                button.setBackgroundResource(R.drawable.kxg)
                with(BasicAnimations) { button.startPulseAnimation(0.93f, 1200L) }
            }

            taskCenterItem.status == 2 ||
                (taskCenterItem.status == 0 && taskCenterItem.action.isEmpty()) ||
                (taskCenterItem.status == 0 && (taskCenterItem.nextTime ?: 0) > 0) -> {
                // Only this branch dims the button, and resetAnimation restores alpha to 1 on the
                // next bind.
                button.alpha = 0.5f
                button.setTextColor(inactiveColor)
                button.setBackgroundResource(R.drawable.dn)
            }
        }
    }

    /**
     * 为 true 时隐藏分隔线，否则显示。
     */
    protected fun setDividerHidden(isLast: Boolean) {
        val divider = getDivider() ?: return
        // GONE rather than INVISIBLE, so the last row's divider takes no space.
        divider.visibility = if (isLast) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 根据首尾位置设置卡片背景、内边距和外边距。
     */
    protected fun applyItemBackground(taskCenterItem: TaskCenterItem) {
        val container = getContainer() ?: return
        // The header and footer flags pick the card shape. Both give 6 dp margins above and below,
        // header alone 6 dp above, footer alone 6 dp below, and neither gives a flat background
        // colour with no margins. Padding is 13/16/13/0 dp in every case.
        when {
            taskCenterItem.listItemHeader && taskCenterItem.listItemFooter -> {
                container.setBackgroundResource(R.drawable.kxs)
                container.setPadding(
                    BasicResource.dp2px(13),
                    BasicResource.dp2px(16),
                    BasicResource.dp2px(13),
                    BasicResource.dp2px(0)
                )
                // The cast requires the container to be the row root laid out by the RecyclerView,
                // and throws ClassCastException otherwise. Reassigning layoutParams makes the new
                // margins take effect.
                val lp = container.layoutParams as RecyclerView.LayoutParams
                lp.topMargin = BasicResource.dp2px(6)
                lp.bottomMargin = BasicResource.dp2px(6)
                container.layoutParams = lp
            }

            taskCenterItem.listItemHeader -> {
                container.setBackgroundResource(R.drawable.kxu)
                container.setPadding(
                    BasicResource.dp2px(13),
                    BasicResource.dp2px(16),
                    BasicResource.dp2px(13),
                    BasicResource.dp2px(0)
                )
                val lp = container.layoutParams as RecyclerView.LayoutParams
                lp.topMargin = BasicResource.dp2px(6)
                lp.bottomMargin = BasicResource.dp2px(0)
                container.layoutParams = lp
            }

            taskCenterItem.listItemFooter -> {
                container.setBackgroundResource(R.drawable.kxt)
                container.setPadding(
                    BasicResource.dp2px(13),
                    BasicResource.dp2px(16),
                    BasicResource.dp2px(13),
                    BasicResource.dp2px(0)
                )
                val lp = container.layoutParams as RecyclerView.LayoutParams
                lp.topMargin = BasicResource.dp2px(0)
                lp.bottomMargin = BasicResource.dp2px(6)
                container.layoutParams = lp
            }
            else -> {
                container.setBackgroundColor(BasicResource.backgroundColor())
                container.setPadding(
                    BasicResource.dp2px(13),
                    BasicResource.dp2px(16),
                    BasicResource.dp2px(13),
                    BasicResource.dp2px(0)
                )
                val lp = container.layoutParams as RecyclerView.LayoutParams
                lp.topMargin = BasicResource.dp2px(0)
                lp.bottomMargin = BasicResource.dp2px(0)
                container.layoutParams = lp
            }
        }
    }

}
