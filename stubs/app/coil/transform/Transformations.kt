// Stand-in for Coil 2.x (see coil/Coil.kt).
package coil.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

interface Transformation {
    val cacheKey: String
    /**
     * Doesn't suspend and gets no target size, unlike Coil's transform(input, size).
     */
    fun transform(input: Bitmap): Bitmap
}

private fun shaderPaint(input: Bitmap) = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
    shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
}

/** Crops the centre square of the image to a circle. */
class CircleCropTransformation : Transformation {
    override val cacheKey = "circle"

    override fun transform(input: Bitmap): Bitmap {
        val size = minOf(input.width, input.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = shaderPaint(input)
        paint.shader.setLocalMatrix(android.graphics.Matrix().apply {
            setTranslate(-(input.width - size) / 2f, -(input.height - size) / 2f)
        })
        Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return output
    }
}

/** Rounds the image's corners, each with its own radius in pixels. */
class RoundedCornersTransformation(
    private val topLeft: Float,
    private val topRight: Float,
    private val bottomLeft: Float,
    private val bottomRight: Float,
) : Transformation {
    constructor(radius: Float) : this(radius, radius, radius, radius)

    override val cacheKey = "rounded:$topLeft,$topRight,$bottomLeft,$bottomRight"

    /**
     * Keeps the input's size, while Coil's version also crops and scales to the requested size.
     */
    override fun transform(input: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        val radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        val path = Path().apply {
            addRoundRect(RectF(0f, 0f, input.width.toFloat(), input.height.toFloat()), radii, Path.Direction.CW)
        }
        Canvas(output).drawPath(path, shaderPaint(input))
        return output
    }
}
