/*
 * Draws a stroked ring in onDraw from two fields that only setTaskState and setProgress change,
 * and each setter invalidates so the ring redraws. The oval is inset by half the stroke width, so
 * the stroke stays inside the view's bounds.
 */
package com.torbebex.reader.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring around a withdraw plan: a full ring when the plan is completed, or a grey track with the
 * arc of its progress (0-100) while it is in progress.
 */
class RoundProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    enum class TaskState { COMPLETED, IN_PROGRESS }

    var taskState = TaskState.COMPLETED
        private set

    var progress = 0
        private set

    /**
     * Three density-independent pixels expressed in pixels, so on a density-2 screen the stroke is
     * 6 px.
     */
    private val strokeWidth = resources.displayMetrics.density * 3
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RoundProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()

    fun setTaskState(state: TaskState) {
        taskState = state
        invalidate()
    }

    fun setProgress(value: Int) {
        // Out-of-range values are clamped, so 150 draws a full arc and -5 draws none.
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        if (taskState == TaskState.COMPLETED) {
            paint.color = Color.parseColor("#FFFFC107")
            canvas.drawOval(bounds, paint)
            return
        }
        paint.color = Color.parseColor("#FFEEEEEE")
        canvas.drawOval(bounds, paint)
        paint.color = Color.parseColor("#FF10BB4B")
        // The arc starts at the top (-90 degrees) and runs clockwise; progress 25 sweeps 360 * 25
        // / 100 = 90 degrees.
        canvas.drawArc(bounds, -90f, 360f * progress / 100, false, paint)
    }
}
