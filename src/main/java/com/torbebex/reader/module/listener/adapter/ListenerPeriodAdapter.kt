/*
 * The adapter shows the list it was given, without copying it. Only the current index is tracked
 * here, and moving it rebinds just the old and new rows, so the rest of the list is not redrawn as
 * speech advances.
 */
package com.torbebex.reader.module.listener.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrilio.ninenine.databinding.ItemListenerPeriodBinding
import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.reader.ListenerPeriod

/**
 * The sentences of the chapter in the player; the one being spoken (setCurrentPosition) is shown
 * in the theme colour and larger.
 */
class ListenerPeriodAdapter(private val periods: ArrayList<ListenerPeriod>) :
    RecyclerView.Adapter<ListenerPeriodAdapter.PeriodHolder>() {

    class PeriodHolder(val binding: ItemListenerPeriodBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * -1 means no sentence is highlighted.
     */
    private var currentPosition = -1

    fun getCurrentPosition(): Int = currentPosition

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentPosition(position: Int) {
        val previous = currentPosition
        currentPosition = position
        // Only the two affected rows are rebound; an index outside the list, such as -1, is
        // skipped.
        if (previous in periods.indices) notifyItemChanged(previous)
        if (position in periods.indices) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodHolder =
        PeriodHolder(ItemListenerPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PeriodHolder, position: Int) {
        val current = position == currentPosition
        // Surrounding whitespace is trimmed for display only; the sentence itself is unchanged.
        holder.binding.content.text = periods[position].content.trim()
        // Rows that are not current get white text at partial opacity.
        holder.binding.content.setTextColor(if (current) BasicResource.getThemeColor() else Color.parseColor("#99FFFFFF"))
        holder.binding.content.textSize = if (current) 18f else 15f
    }

    override fun getItemCount(): Int = periods.size
}
