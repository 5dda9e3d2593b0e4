/*
 * Renders one laid-out ChapterPager onto a Canvas. drawPager is the entry point. It first gives
 * the shared ReaderConstants.textPaint the current theme color. A page whose first line starts
 * with the home-page marker goes to drawHomePager, and any other page is drawn line by line at
 * each line's stored indexY. Header lines use a private fake-bold paint sized from the maximum
 * font size, body lines use the shared paint, and drawCharPositions handles lines that carry
 * per-character x positions.
 */
package com.torbebex.reader.reader.draw

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.utils.ReaderSettingUtils
import com.torbebex.reader.utils.ReaderTypefaceUtils

object DrawTextHelper {
    /**
     * Built lazily on first use, so its typeface and size come from ReaderSetting at that moment;
     * drawHomePager resets the size on each call and setTypeface2 replaces the typeface.
     */
    private val textPaint by lazy { createTextPaint() }

    /**
     * Draws the chapter title lines stacked down from a fixed top offset, then the body lines. The
     * body loop sits inside the header check, so when headerList is null or empty nothing is drawn
     * for the page.
     */
    private fun drawHomePager(
        canvas: Canvas,
        pagerLineList: List<ChapterPagerLine>,
        headerList: ArrayList<ChapterPagerLine>?
    ) {
        val radio = 0.5F
        textPaint.textSize = ReaderSetting.maxFontSize * ReaderConstants.scaledFontSize

        val baseMovement = 40 * ReaderConstants.scaledFontSize
        val paragraphSpacing = ReaderConstants.paragraphSpacing

        // Headers are drawn with textPaint and body lines with the shared paint, so both take the
        // current theme color here.
        textPaint.applyThemeColor()
        ReaderConstants.textPaint.applyThemeColor()

        if (!headerList.isNullOrEmpty()) {
            val size = headerList.size
            for (i in 0 until size) {
                textPaint.textSize = ReaderSetting.maxFontSize * ReaderConstants.scaledFontSize
                val metrics = textPaint.fontMetrics
                val lineHeight = (metrics.descent - metrics.ascent)
                // Example: lineHeight 30, minFontSize 20 and scale 1 give symbolSpacing 10 and
                // baseMovement 40, so header i=2 lands at (30+10)*2+40 = 120.
                val symbolSpacing = ReaderSetting.minFontSize * radio * ReaderConstants.scaledFontSize
                // Each header line sits one line height below the previous one, starting at the base line
                val movementY = (lineHeight + symbolSpacing) * i + baseMovement

                canvas.drawText(
                    headerList[i].content,
                    ReaderConstants.evenlySpace * ReaderConstants.scaledFontSize,
                    movementY,
                    textPaint
                )
            }
            // 主页
            val size1 = pagerLineList.size
            for (j in 0 until size1) {
                val pageLine = pagerLineList[j]

                // Empty lines, single-space lines and the home-page marker line itself are
                // skipped.
                if (
                    pageLine.content.isNotEmpty()
                    && pageLine.content != " "
                    && !pageLine.content.startsWith("chapter_home_pager")
                ) {
                    if (pageLine.completeLine == 1) {
                        drawCharPositions(
                            canvas,
                            pageLine,
                            pageLine.indexY
                        )
                    } else {
                        canvas.drawText(
                            pageLine.content,
                            paragraphSpacing,
                            pageLine.indexY,
                            ReaderConstants.textPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws each character on its own at its precomputed x from charPositions; when the number of
     * positions differs from the number of characters, the line is left undrawn and no index is
     * read out of range.
     */
    private fun drawCharPositions(
        canvas: Canvas,
        line: ChapterPagerLine,
        y: Float,
    ) {
        if (line.charPositions.size == line.content.length) {
            line.content.indices.forEach {
                canvas.drawText(
                    line.content[it].toString(),
                    line.charPositions[it].toFloat(),
                    y,
                    ReaderConstants.textPaint
                )
            }
        }
    }

    /**
     * Fill style with anti-alias and dither; black is only the starting color, because
     * applyThemeColor overwrites it before any drawing.
     */
    private fun createTextPaint(): Paint {
        return Paint(Paint.FILTER_BITMAP_FLAG).apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
            color = Color.BLACK
            isFakeBoldText = true
            textSize = ReaderSetting.maxFontSize * ReaderConstants.scaledFontSize
            typeface = ReaderTypefaceUtils.createTypeface(ReaderSetting.fontFamily)
        }
    }

    private fun Paint.applyThemeColor(): Paint {
        this.color = ReaderSettingUtils.getTextColor()
        return this
    }

    /**
     * Synchronized on the object, so concurrent calls never interleave their paint color changes;
     * only the first line is checked for the home-page marker.
     */
    @Synchronized
    fun drawPager(canvas: Canvas, chapterPager: ChapterPager) {
        ReaderConstants.textPaint.applyThemeColor()
        val pagerLineList = chapterPager.pagerLineList
        val headerList = chapterPager.titleLineList

        if (pagerLineList.isNotEmpty()) {
            if (pagerLineList[0].content.startsWith("chapter_home_pager")) {
                drawHomePager(canvas, pagerLineList, headerList)
                return
            }
            val size = pagerLineList.size
            for (i in 0 until size) {
                val pageLine = pagerLineList[i]
                // Only lines equal to a single space are skipped here; empty strings are still
                // passed to drawText.
                if (" " != pageLine.content) {
                    if (pageLine.completeLine == 1) {
                        drawCharPositions(
                            canvas,
                            pageLine,
                            pageLine.indexY
                        )
                    } else {
                        canvas.drawText(
                            pageLine.content,
                            ReaderConstants.paragraphSpacing,
                            pageLine.indexY,
                            ReaderConstants.textPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * Changes only the header paint; body lines keep whatever typeface ReaderConstants.textPaint
     * holds.
     */
    fun setTypeface2(textTypeface: Typeface) {
        textPaint.typeface = textTypeface
    }
}
