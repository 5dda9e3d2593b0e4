/*
 * A ConstraintLayout that paints a dimming layer over its whole area except a rounded hole at the
 * highlight. Its child views are drawn on top after onDraw. setHighlightRect stores the rectangle
 * and redraws, and setClickCallback sets what a tap anywhere does.
 */
package com.calmeno.novel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A first-visit guide's mask: it dims the screen but for one highlighted rectangle, holds the
 * guide's prompt, and a tap anywhere on it runs the click callback.
 */
class GuideMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val highlight = RectF()
    private val path = Path()
    private var clickCallback: (() -> Unit)? = null

    init {
        // ViewGroups skip onDraw by default, so without this the mask would never be painted.
        setWillNotDraw(false)
        // The callback is read at tap time, so it may be set after creation. With none set, the
        // tap is still consumed.
        setOnClickListener { clickCallback?.invoke() }
    }

    fun setHighlightRect(rect: RectF) {
        // Copies the values, so later changes to the caller's RectF have no effect until it is set
        // again.
        highlight.set(rect)
        invalidate()
    }

    fun setClickCallback(callback: () -> Unit) {
        clickCallback = callback
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect is in window coordinates; the mask is drawn in its own.
        val location = IntArray(2)
        getLocationInWindow(location)
        path.reset()
        // EVEN_ODD makes the region inside both shapes count as outside, which cuts the hole out
        // of the clip.
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // An empty highlight leaves only the full-size rectangle, so the whole view is dimmed.
        if (!highlight.isEmpty) {
            // A 10 dp corner radius in pixels. For example, a density of 3 gives 30 px.
            val radius = resources.displayMetrics.density * 10
            // Example: a highlight at window x 100 on a mask at window x 40 is cut at local x 60.
            path.addRoundRect(
                RectF(highlight).apply { offset(-location[0].toFloat(), -location[1].toFloat()) },
                radius, radius, Path.Direction.CW
            )
        }
        // save and restore keep the clip from reaching the children drawn after onDraw.
        canvas.save()
        canvas.clipPath(path)
        canvas.drawColor(Color.parseColor("#B3000000"))
        canvas.restore()
    }
}
