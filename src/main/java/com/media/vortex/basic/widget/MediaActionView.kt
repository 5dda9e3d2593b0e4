/*
 * Draws a progress-bar button whose centred label changes colour as the progress edge sweeps
 * across it. The actionType setter resets the text colour, and for some types it also fills the
 * bar. The init block reads the styled attributes once. On each draw, onDraw compares the progress
 * edge with the label's horizontal span: before the label the text is plain, past it the whole
 * label is active, and inside it the label is redrawn into an offscreen bitmap. There an SRC_IN
 * rectangle recolours only the covered glyphs, and clearBuffers drops those buffers once the edge
 * has passed the label.
 */
package com.media.vortex.basic.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.media.vortex.basic.R
import com.media.vortex.basic.helper.resource.MediaResource

class MediaActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * Values accepted by actionType; the setter gives each the same text colour reset, and they
     * differ only in whether progress is forced to 100.
     */
    companion object {
        const val ACTION_TYPE_1 = 1

        const val ACTION_TYPE_2 = 2

        const val ACTION_TYPE_3 = 3

        const val ACTION_TYPE_4 = 4

        const val ACTION_TYPE_5 = 5

        const val ACTION_TYPE_6 = 6
    }

    /**
     * Label drawn centred in onDraw; a change schedules a redraw through postInvalidate, so it can
     * be assigned from a non-UI thread.
     */
    var actionText: String = ""
        set(value) {
            if (field != value) {
                field = value
                postInvalidate()
            }
        }

    var actionType: Int = ACTION_TYPE_1
        set(value) {
            if (field != value) {
                field = value
                // Types 1, 2, 3 and 6 force progress to 100, so onDraw paints the label fully in
                // activeTextColor; types 4 and 5 leave progress for the caller to drive. A value
                // outside 1..6 is stored and only triggers the redraw.
                when (value) {
                    ACTION_TYPE_1 -> {
                        progress = 100
                        textPaint.color = defaultTextColor
                    }

                    ACTION_TYPE_2 -> {
                        progress = 100
                        textPaint.color = defaultTextColor
                    }

                    ACTION_TYPE_3 -> {
                        progress = 100
                        textPaint.color = defaultTextColor
                    }

                    ACTION_TYPE_4 -> {
                        textPaint.color = defaultTextColor
                    }

                    ACTION_TYPE_5 -> {
                        textPaint.color = defaultTextColor
                    }

                    ACTION_TYPE_6 -> {
                        progress = 100
                        textPaint.color = defaultTextColor
                    }

                }
                postInvalidate()
            }
        }

    /**
     * Starting colours; when attrs are supplied, init replaces both with the attribute value or
     * the MediaResource fallback.
     */
    private var activeTextColor: Int = Color.parseColor("#FFFF5F2B")
    private var defaultTextColor: Int = Color.parseColor("#FFFFFFFF")

    private val textPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    /**
     * Scratch objects reused across draws; highlightBitmap and highlightCanvas exist only while
     * the progress edge lies inside the label.
     */
    private var textBounds: Rect = Rect()
    private var highlightBitmap: Bitmap? = null
    private var highlightCanvas: Canvas? = null
    /**
     * SRC_IN keeps the destination's alpha, so a shape drawn with it colours only pixels where
     * text already exists in highlightBitmap.
     */
    private var xfermode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private var progressRect: RectF = RectF(0f, 0f, 0f, 0f)

    init {
        // onDraw treats progress as a percentage of the width, which matches the bar only while
        // max stays 100.
        isIndeterminate = false
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.mob_media_action_progress_layer)
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.DTMediaActionView).apply {
                // A fixed label is used when the attribute is absent.
                actionText = getString(R.styleable.DTMediaActionView_mobActionText) ?: "立即下载"
                // Assigning through the setter runs its when block now, using the initial
                // defaultTextColor, because the attribute colour is read only afterwards;
                // textPaint is then given the attribute colour explicitly below.
                actionType = getInt(R.styleable.DTMediaActionView_mobActionType, 3)
                activeTextColor = getColor(R.styleable.DTMediaActionView_mobActionActiveTextColor, MediaResource.actionActiveTextColor())
                defaultTextColor = getColor(R.styleable.DTMediaActionView_mobActionDefaultTextColor, MediaResource.actionDefaultTextColor())
                // Size in pixels, with 20 px when the attribute is absent.
                val textSize = getDimensionPixelSize(R.styleable.DTMediaActionView_mobActionTextSize, 20)
                textPaint.apply {
                    color = defaultTextColor
                    setTextSize(textSize.toFloat())
                }
                recycle()
            }
        }
    }

    /**
     * Each step is guarded, so repeated calls do nothing extra; onDraw recreates the buffers the
     * next time the progress edge falls inside the label.
     */
    fun clearBuffers() {
        if (null != highlightBitmap && !highlightBitmap!!.isRecycled) {
            highlightBitmap!!.recycle()
            highlightBitmap = null
        }
        if (!progressRect.isEmpty) {
            progressRect.setEmpty()
        }
        if (null != highlightCanvas) {
            highlightCanvas = null
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Text bounds are relative to the baseline origin, so subtracting their centre from the
        // view centre centres the glyphs. centerY is negative for glyphs above the baseline, which
        // pushes the baseline below the middle.
        textPaint.getTextBounds(actionText, 0, actionText.length, textBounds)
        val textStartX = width / 2 - textBounds.centerX()
        val textStartY = height / 2 - textBounds.centerY()
        // Integer maths: width 200 and progress 60 give 120. With a label 80 px wide starting at
        // 60, 120 lies inside 60..140, so the partial-highlight path is taken.
        val progressX = width * progress / 100
        var curTextColor = false
        if (progressX >= textStartX && progressX <= textStartX + textBounds.width()) {
            curTextColor = true
            textPaint.color = defaultTextColor
        } else if (progressX < textStartX) {
            textPaint.color = defaultTextColor
        } else if (progressX > textStartX + textBounds.width()) {
            // The whole label is already covered, so plain drawing in activeTextColor is enough
            // and the offscreen buffers are released.
            textPaint.color = activeTextColor
            clearBuffers()
        }
        // In the partial case this draws the full label in defaultTextColor, and the highlight
        // bitmap is layered over it next.
        canvas?.drawText(actionText, textStartX.toFloat(), textStartY.toFloat(), textPaint)
        if (curTextColor) {
            if (null == highlightBitmap || highlightBitmap!!.isRecycled) {
                // Created at the view's current size and reused while the edge stays inside the
                // label.
                highlightBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
            if (null == highlightCanvas) {
                highlightCanvas = Canvas()
            }
            highlightCanvas!!.setBitmap(highlightBitmap)
            // Wipes the previous frame so an old highlight width does not linger.
            highlightCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            highlightCanvas?.drawText(actionText, textStartX.toFloat(), textStartY.toFloat(), textPaint)
            textPaint.xfermode = xfermode
            textPaint.color = activeTextColor
            progressRect.left = textStartX.toFloat()
            progressRect.right = (width * progress / 100).toFloat()
            progressRect.top = 0f
            progressRect.bottom = height.toFloat()
            // The rectangle runs from the label start to the progress edge; in the example above
            // it recolours the first 60 px of the label.
            highlightCanvas?.drawRect(progressRect, textPaint)
            if (null != highlightBitmap) {
                // A null paint composites the bitmap normally over the plain text already drawn.
                canvas?.drawBitmap(highlightBitmap!!, 0.0f, 0.0f, null)
            }
            textPaint.color = activeTextColor
            // textPaint is shared with the plain drawText at the start of the next onDraw, so the
            // xfermode must be removed here.
            textPaint.xfermode = null
        }
    }
}
