/*
 * Paints two rounded bars in onDraw: the full-width track and, over it, a bar whose width is the
 * view width times progress. Both use a corner radius of half the height, so their ends are round.
 */
package com.torbebex.reader.widget.listener

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torbebex.basic.BasicResource

/**
 * The player's progress through the chapter: a thin track filled in the theme colour up to the
 * progress, from 0 to 1.
 */
class ListenerProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = BasicResource.getThemeColor() }

    var progress = 0f
        private set

    fun updateProgress(progress: Float) {
        // Clamped to 0..1, so at 0.4 on a 300 px wide view the filled bar is 120 px.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        canvas.drawRoundRect(0f, 0f, width * progress, height.toFloat(), radius, radius, progressPaint)
    }
}
