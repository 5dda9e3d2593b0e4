/*
 * Holds one laid-out line of a page, or a placeholder for media, with the x position at which each
 * character is drawn. The text constructor takes raw character positions and rebuilds
 * charPositions from them. It adds paragraphSpacing and spreads the difference between
 * ReaderConstants.lineHeight and lineWidth evenly over the gaps between characters. A trailing
 * punctuation mark is then shifted back and centred. The media constructor leaves the content
 * empty, so no positions are computed and only mediaHeight is kept.
 */
package com.torbebex.reader.bean.reader

import android.graphics.Rect
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.separate.SeparateUtils
import java.io.Serializable

class ChapterPagerLine : Serializable {

    var content: String = ""
    var lineWidth: Float = 0f
    var completeLine: Int = -1
    var finishWithMarks = false
    var charPositions = arrayListOf<Float>()
    var indexY: Float = 0f //读引擎绘制位置
    var mediaHeight: Float = 0f //媒体高度
    var offset = 0

    var widget: ChapterWidget? = null

    constructor()

    constructor(
        content: String,
        lineWidth: Float,
        completeLine: Int,
        finishWithMarks: Boolean,
        charPositions: ArrayList<Float>?,
        offset: Int = 0
    ) {
        this.content = content
        this.lineWidth = lineWidth
        this.completeLine = completeLine
        this.finishWithMarks = finishWithMarks
        this.offset = offset
        resetDrawPositionX(charPositions)
    }

    /**
     * Blank content makes resetDrawPositionX return early, so a media line keeps an empty
     * charPositions list.
     */
    constructor(mediaHeight: Float) : this("", 0f, 1, false, null) {
        this.mediaHeight = mediaHeight
    }

    override fun toString(): String {
        return "ChapterPagerLine(content='$content', lineWidth=$lineWidth, completeLine=$completeLine, finishWithMarks=$finishWithMarks, charPositions=$charPositions, indexY=$indexY, mediaHeight=$mediaHeight, offset=$offset)"
    }

    private fun checkEndPunctuateMark(c: Char): Boolean {
        return SeparateUtils.punctuation.any { it == c }
    }

    private fun resetDrawPositionX(charPositions: ArrayList<Float>?) {
        // When the raw positions are present, they must have at least content.length entries, or
        // the loop below reads past the end.
        if (charPositions.isNullOrEmpty() || content.isBlank()) {
            return
        }
        val charCount = content.length
        // A line ending in a mark leaves one fewer gap to stretch; for example, 10 characters give
        // 8 gaps, against 9 otherwise.
        val gapCount = when {
            finishWithMarks -> charCount - 2
            else -> charCount - 1
        }
        // For example, lineHeight 1000, lineWidth 910 and 9 gaps give 10 extra per gap; lines with
        // one or two characters get 0.
        val lastPagerLineExtraSpan =
            if (gapCount > 0) (ReaderConstants.lineHeight - lineWidth) / gapCount else 0f
        // Clearing first keeps a second call from appending to earlier positions.
        if (this.charPositions.isNotEmpty()) {
            this.charPositions.clear()
        }
        // For example, index 3 with raw position 300, spacing 20 and extra 10 gives 20 + 300 + 30
        // = 350.
        for (charIndex in 0 until charCount) {
            var x = ReaderConstants.paragraphSpacing +
                    charPositions[charIndex] +
                    lastPagerLineExtraSpan * charIndex
            val c = content[charIndex]
            // The last mark loses one gap's stretch and its glyph's left bearing, then is centred
            // in half of textScale; for example, textScale 40 and glyph width 8 give an offset of
            // 6.
            if (charIndex == charCount - 1 && checkEndPunctuateMark(c)) {
                val rect = Rect()
                ReaderConstants.textPaint.getTextBounds(
                    c.toString(),
                    0,
                    1,
                    rect
                )
                val markOffset = (ReaderConstants.textScale / 2 - rect.width()) / 2
                x = x - lastPagerLineExtraSpan - rect.left + markOffset
            }
            this.charPositions.add(x)
        }
    }
}
