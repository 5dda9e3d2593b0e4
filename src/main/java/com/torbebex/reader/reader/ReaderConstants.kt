package com.torbebex.reader.reader

import android.graphics.Paint
import com.torbebex.basic.BasicResource
import com.mitabex.basic.config.BaseParamConfig

object ReaderConstants {
    // 动态缩放系数
    var textScale: Float = 0f
    // 左右边距
    var horizontalPadding: Float = 0f
    // 屏幕密度系数
    var densityScale: Float = 0f
    // 每行字数
    var columnCount: Int = 0
    // 每页行数
    var rowCount: Int = 0
    // 行高
    var lineHeight = 0f
    // 顶部边距
    val headerHeight = 20
    // 底部边距
    val footerHeight = 88
    // 提示区域高度
    val tipHeight = 32
    // 顶部栏高度 (dp): the reader's header bar above the text
    val topBarHeight = 40
    // 标题左边距 (in the scaled unit, as the body's paragraphSpacing)
    val evenlySpace = 20
    // 段落间距
    var paragraphSpacing = 0f
    // 垂直边距
    var verticalMargin = 0f
    // 底部安全边距
    var bottomMargin = 0f
    // 首行缩进宽度
    var indentWidth = 0f
    // 汉字字间距
    var letterSpacing = 0f
    // 汉字占位符
    var placeholderChar = '\u9ea4'

    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG. Anti-alias and dither are set separately below.
     */
    var textPaint = Paint(2).apply {
        style = Paint.Style.FILL
        isDither = true
        isAntiAlias = true
    }
    var backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        // The color is read once, when the object is created. It changes later only if this paint
        // is reassigned or recolored.
        color = BasicResource.backgroundColor()
    }

    /**
     * Stays 0 until densityScale is assigned. For example, densityScale 2.0 and fontScale 18 give
     * 36.
     */
    val scaledFontSize: Float
        @JvmName("scaledFontSizeValue") get() = getScaledFontSize()

    fun getScaledFontSize(): Float {
        return densityScale * BaseParamConfig.fontScale().toFloat()
    }
}
