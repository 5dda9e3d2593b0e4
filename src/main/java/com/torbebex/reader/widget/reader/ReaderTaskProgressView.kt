/*
 * Draws a chapter reward's progress: the template's non-blank lines are centred row by row, over a
 * 12dp bar at the bottom that is filled to progress times the width. setTemplate may run on any
 * thread and posts the redraw and the ready callback to the main thread. setOnReadyListener fires
 * at once if lines are already set, so the listener hears of the template whichever of the two is
 * called first.
 */
package com.torbebex.reader.widget.reader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torbebex.basic.BasicResource

/**
 * The chapter reward's progress: the reward text of its template over a bar filled to the
 * progress (0..1). The ready listener hears when a template is in.
 */
class ReaderTaskProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var lines: List<String> = emptyList()
    private var progress = 0f
    private var readyListener: (() -> Unit)? = null
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = BasicResource.dpToPxFloat(16)
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#FF333333")
    }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Takes the template's text; may be called off the main thread. */
    fun setTemplate(template: String) {
        // Blank lines are dropped. For an all-blank template lines stays empty, yet the posted
        // callback still fires.
        lines = template.lines().filter { it.isNotBlank() }
        post {
            invalidate()
            readyListener?.invoke()
        }
    }

    fun setOnReadyListener(listener: (() -> Unit)?) {
        readyListener = listener
        if (lines.isNotEmpty()) listener?.invoke()
    }

    fun setProgress(value: Float) {
        // Clamped, so 1.4 fills the whole bar and -0.2 fills none of it.
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    fun release() {
        readyListener = null
        lines = emptyList()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Row i's baseline sits at 1.5 text sizes times (i + 1): with 16dp text, the first
        // baseline is 24dp down.
        val lineHeight = textPaint.textSize * 1.5f
        lines.forEachIndexed { i, line -> canvas.drawText(line, width / 2f, lineHeight * (i + 1), textPaint) }
        val barTop = height - BasicResource.dpToPxFloat(12)
        barPaint.color = Color.parseColor("#33FF6A3D")
        canvas.drawRect(0f, barTop, width.toFloat(), height.toFloat(), barPaint)
        barPaint.color = Color.parseColor("#FFFF6A3D")
        canvas.drawRect(0f, barTop, width * progress, height.toFloat(), barPaint)
    }
}
