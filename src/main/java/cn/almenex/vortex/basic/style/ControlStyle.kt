/*
 * Underlines a TextView's text by OR-ing in UNDERLINE_TEXT_FLAG and keeps its other paint flags,
 * so repeat calls change nothing.
 */
package cn.almenex.vortex.basic.style

import android.graphics.Paint
import android.widget.TextView

/**
 * The look of the SDK's text controls on its guides (e.g. "继续观看"): underlined like a link.
 */
object ControlStyle {

    @JvmStatic
    fun bindControlStyle(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
