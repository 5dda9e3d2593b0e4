/*
 * Reserves a gap above each row that the checker says starts a group and draws that group's name
 * into the gap, taking both answers from lambdas the caller sets. getItemOffsets and onDraw use
 * the same startsGroup test, so text appears only where space was made. With no checker set, no
 * row starts a group.
 */
package com.torbebex.reader.adapter.history.read

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.basic.BasicResource

/**
 * Group headers for the reading history: a row that starts a group (as the start checker says)
 * gets a header above it with the group's name from the name provider.
 */
class HistoryItemDecoration : RecyclerView.ItemDecoration() {

    private var groupNameProvider: ((Int) -> String)? = null
    private var groupStartChecker: ((Int) -> Boolean)? = null
    /**
     * 32 dp, converted to pixels once when the decoration is built.
     */
    private val headerHeight = BasicResource.dpToPx(32)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = BasicResource.getSecondaryTextColor()
        textSize = BasicResource.dpToPxFloat(13)
    }

    fun setGroupNameProvider(provider: (Int) -> String) {
        groupNameProvider = provider
    }

    fun setGroupStartChecker(checker: (Int) -> Boolean) {
        groupStartChecker = checker
    }

    private fun startsGroup(position: Int): Boolean =
        position != RecyclerView.NO_POSITION && groupStartChecker?.invoke(position) == true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (startsGroup(parent.getChildAdapterPosition(view))) outRect.top = headerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!startsGroup(position)) continue
            // With no provider, the name is an empty string.
            val name = groupNameProvider?.invoke(position).orEmpty()
            // Centres a box as tall as the text size inside the header above the child. With a 96
            // px header and a 39 px text size, the baseline sits 28.5 px above the child's top.
            val baseline = child.top - (headerHeight - paint.textSize) / 2
            canvas.drawText(name, BasicResource.dpToPxFloat(15), baseline, paint)
        }
    }
}
