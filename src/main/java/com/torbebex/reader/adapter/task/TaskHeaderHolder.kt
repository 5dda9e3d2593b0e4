/*
 * Fills the header from the account in AccountViewModel and from the task center's new tasks,
 * rebuilding the bubble row from scratch on every bind. Clicks go to the listener field, which
 * bubbles read only when tapped, so bindClickListener may come before or after bindTaskCenter.
 * After an exchange, playExchangeAnimation pulses the coin text and updateExchangeResult cancels
 * that animation before writing the new balance.
 */
package com.torbebex.reader.adapter.task

import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mitabex.basic.bean.ExchangeResult
import com.mitabex.basic.ext.onClick
import com.mitabex.basic.ext.orDefault
import com.mitabex.basic.model.TaskCenter
import com.mitabex.basic.model.TaskCenterItem
import com.renrilio.ninenine.R
import com.renrilio.ninenine.databinding.ItemTaskHeaderBinding
import com.torbebex.basic.BasicAnimations
import com.torbebex.basic.BasicResource
import net.ralterio.kit.model.AccountViewModel

/**
 * The task center's header: the user's coins and cash with the exchange button ("coin_exchange"),
 * and the new-user tasks as bubbles ("bubble_task").
 */
class TaskHeaderHolder(val binding: ItemTaskHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    private var listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)? = null

    fun bindTaskCenter(taskCenter: TaskCenter?) {
        val account = AccountViewModel.getUserAccount()
        // With no account, the coins show as zero.
        binding.coinText.text = "${account?.score ?: 0}金币"
        binding.moneyText.text = "现金 ${account?.money.orDefault("0")}元"
        // Old bubbles are removed first, so rebinding never duplicates them. A null task center or
        // new-task list leaves the row empty.
        binding.newTaskLayout.removeAllViews()
        taskCenter?.newTask?.forEach { task ->
            val bubble = AppCompatTextView(binding.root.context).apply {
                text = "${task.title.orDefault("")}\n${task.score.orDefault("")}"
                gravity = Gravity.CENTER
                textSize = 12f
                // Status 1 picks the other background and text colour pair.
                setBackgroundResource(if (task.status == 1) R.drawable.kxg else R.drawable.dn)
                setTextColor(ContextCompat.getColor(context, if (task.status == 1) R.color.ai else R.color.ah))
                onClick { listener?.invoke("bubble_task", task, null) }
            }
            // Zero width with weight 1 shares the row's width equally among the bubbles. Each
            // bubble is 48 dp high with a 6 dp end margin.
            binding.newTaskLayout.addView(bubble, LinearLayout.LayoutParams(0, BasicResource.dp2px(48), 1f).apply {
                marginEnd = BasicResource.dp2px(6)
            })
        }
    }

    fun bindClickListener(listener: ((String, TaskCenterItem?, TaskCenterItem?) -> Unit)?) {
        this.listener = listener
        binding.exchangeButton.onClick {
            // Reports a fresh item whose action is coin_exchange, so the listener gets a task item
            // here as it does for a task.
            listener?.invoke("coin_exchange", TaskCenterItem().apply { action = "coin_exchange" }, null)
        }
    }

    /** The coins leave the balance: the coin text pulses once. */
    fun playExchangeAnimation() {
        // Scales by 0.8 over 600 ms.
        BasicAnimations.playPulse(binding.coinText, 0.8f, 600)
    }

    /** Shows the balance after an exchange: the coins left and the cash now held. */
    fun updateExchangeResult(result: ExchangeResult) {
        BasicAnimations.cancelAnimation(binding.coinText)
        // Coins are read again from the account rather than from the result. With no account, the
        // coin text keeps its old value.
        AccountViewModel.getUserAccount()?.let { binding.coinText.text = "${it.score}金币" }
        binding.moneyText.text = "现金 ${result.money.orDefault("0")}元"
    }
}
