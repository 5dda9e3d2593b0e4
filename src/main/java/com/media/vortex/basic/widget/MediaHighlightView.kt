/*
 * Covers the screen with maskColor and cuts a transparent rounded window out of it. Touches inside
 * the window pass through, and a drag outside it is treated as a dismiss gesture. onDraw fills the
 * mask, and drawMask erases the window with a CLEAR paint. The window rectangle is built lazily on
 * the first draw, and onTouchEvent uses it only after that.
 */
package com.media.vortex.basic.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import cn.almenex.vortex.basic.util.dpToPx
import com.media.vortex.basic.helper.resource.MediaResource
import kotlin.math.abs

class MediaHighlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * CLEAR erases whatever it covers, so any shape drawn with this paint punches a hole in the
     * mask.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    var maskColor: Int = MediaResource.maskColor()
        set(value) {
            field = value
            invalidate()
        }

    private val downPoint = PointF()
    private var highlightRect: RectF? = null
    private val scaledTouchSlop: Int by lazy {
        val configuration = ViewConfiguration.get(context)
        configuration.scaledTouchSlop
    }

    var clickCallback: (() -> Unit)? = null

    init {
        // Drawing into a software layer keeps CLEAR confined to this view's own pixels, so content
        // behind shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // FrameLayout skips onDraw by default; this enables the mask drawing.
        setWillNotDraw(false)
    }

    fun drawMask(canvas: Canvas) {
        // Built from the screen size with 20 dp side margins, 48 dp at the top and 144 dp at the
        // bottom; it is computed once and is not updated on later size changes.
        if (null == highlightRect) {
            highlightRect = RectF(
                dpToPx(20),
                dpToPx(48),
                MediaResource.screenWidth() - dpToPx(20),
                MediaResource.screenHeight() - dpToPx(144)
            )
        }
        highlightRect?.apply {
            val radius = dpToPx(8)
            canvas.drawRoundRect(this, radius, radius, paint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(maskColor)
        drawMask(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Before the first draw the rectangle is null and every event is left unhandled; touches
        // inside the window also return false, so they reach views beneath.
        highlightRect?.let {
            if (null != event && !it.contains(event.x, event.y)) {
                // Every event outside the window is consumed here, whatever its action.
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        downPoint.set(event.x, event.y)
                    }

                    MotionEvent.ACTION_UP -> {
                        // Only movement of at least the slop on either axis counts; a tap without
                        // movement is consumed but does not invoke the callback.
                        if (abs(event.x - downPoint.x) >= scaledTouchSlop || abs(event.y - downPoint.y) >= scaledTouchSlop) {
                            clickCallback?.invoke()
                        }
                    }
                }
                return true
            }
        }
        return false
    }
}
