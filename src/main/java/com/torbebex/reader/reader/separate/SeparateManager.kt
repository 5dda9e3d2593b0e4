/*
 * Turns a chapter's raw text into laid-out reading pages and into sentence-sized periods for
 * listening. For reading, paginate normalizes the paragraphs and calls initPaint to set the shared
 * text paint and the spacing values kept in ReaderConstants. It wraps the title and body with
 * splitToLines and hands the lines to SeparateHelper to group into pages for the available height.
 * It then clamps the saved reading offset and lets layoutPagers assign baselines and heights. For
 * listening, buildListenerPeriods applies the same paragraph clean-up and splitListenerPeriods
 * cuts the text at sentence ends, while the two counting functions map a character offset to a
 * number of pages or periods.
 */
package com.torbebex.reader.reader.separate

import android.graphics.Paint
import android.text.TextPaint
import com.torbebex.basic.BasicResource
import com.torbebex.basic.bean.Chapter
import com.torbebex.basic.helper.ModuleMediaConfigHelper
import com.torbebex.reader.bean.ReaderAnimationType
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.bean.reader.ChapterWidget
import com.torbebex.reader.bean.reader.ListenerPeriod
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.ReaderConstants
import com.torbebex.reader.reader.ReaderSetting
import com.torbebex.reader.reader.ReaderStatus
import com.torbebex.reader.reader.helper.ReaderBannerHelper
import com.torbebex.reader.utils.ReaderTypefaceUtils
import com.renrezo.base.utils.isMediaEnabled
import com.orhanobut.logger.Logger
import net.ralterio.kit.mob.extension.getScreenWidth

object SeparateManager {

    private val TAG = SeparateManager::class.java.simpleName

    /**
     * Computed once, on first access, from the screen width minus 24dp scaled by 192/260; later
     * changes of the width are not picked up.
     */
    val pageHeight: Float by lazy {
        computePageHeight()
    }

    private fun computePageHeight(): Float {
        return (getScreenWidth() - BasicResource.dpToPx(24)) / 260 * 192
    }

    /**
     * 分页，生成每页内容
     *
     * @param chapter 章节内容
     * @param chapterName 书章节名，与章节内容一起进行分页
     * @return 内容分页后的所有页
     */
    fun paginate(chapter: Chapter, chapterName: String): ArrayList<ChapterPager> {
        // A null body is treated as empty text, so the body lines then hold only the two home-page
        // marker lines.
        val content = chapter.content ?: ""
        val indent = 40 * ReaderConstants.scaledFontSize
        val headerMargin = 60 * ReaderConstants.scaledFontSize

        // Must run first: it sizes the shared textPaint and sets bottomMargin, indentWidth and
        // letterSpacing, which splitToLines and both layout functions read.
        initPaint()

        val paint: Paint = TextPaint()
        // lineHeight is passed below to splitToLines as the maximum line width, not used as a
        // vertical size.
        ReaderConstants.lineHeight =
            ReaderConstants.columnCount - ReaderConstants.horizontalPadding * ReaderConstants.headerHeight * 2f
        ReaderConstants.paragraphSpacing = ReaderConstants.headerHeight * ReaderConstants.scaledFontSize

        val sb = StringBuilder()
        // 章节名的文本行
        val contentPagerLines = ArrayList<ChapterPagerLine>()
        // The title is measured with its own paint at the largest font size and a narrower width;
        // first=true keeps the home-page marker lines out of the title list.
        if (chapterName.isNotEmpty()) {
            paint.textSize = ReaderSetting.maxFontSize * ReaderConstants.scaledFontSize
            contentPagerLines.addAll(splitToLines(paint, chapterName, ReaderConstants.lineHeight - ReaderConstants.horizontalPadding * 10, true))
        }

        // 去掉正文开头的引号
        var text = content.replace("&nbsp;", "")
        // Only one leading quote is removed; the space-prefixed form is checked first so that a
        // leading space and quote are both dropped.
        if (text.startsWith(" \"")) {
            text = Regex(" \"").replaceFirst(text, "")
        } else if (text.startsWith("\"")) {
            text = Regex("\"").replaceFirst(text, "")
        }
        // Trailing empty pieces are dropped; each remaining paragraph loses every whitespace run,
        // even inside it, and paragraphs left empty are skipped without being counted.
        val paragraphs = Regex("\n").split(text, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        var paragraphCount = 0
        for (paragraph in paragraphs) {
            val line = Regex("\\s+").replace(paragraph, "")
            if ("" != line) {
                paragraphCount++
                // 每隔固定段数在段尾追加占位符
                if (ModuleMediaConfigHelper.isParagraphMediaEnabled() && paragraphCount % ModuleMediaConfigHelper.getParagraphMediaInterval() == 0) {
                    sb.append("\u3000\u3000$line${ReaderConstants.placeholderChar}\n")
                } else {
                    sb.append("\u3000\u3000$line\n")
                }
            }
        }

        // Body lines use the shared textPaint and first=false, so the list begins with two
        // HOME_PAGER_TAG lines; a page whose first line carries that tag gets layoutHomePager.
        val pagerLines = splitToLines(ReaderConstants.textPaint, sb.toString(), ReaderConstants.lineHeight, false)
        val chapterPagers = ArrayList<ChapterPager>()
        val helper = SeparateHelper()

        // 计算除header和footer以外，屏幕的内容高度
        var clientHeight = ReaderConstants.rowCount - BasicResource.dpToPx(ReaderConstants.footerHeight) - BasicResource.dpToPx(ReaderConstants.topBarHeight)
        if (ReaderBannerHelper.isBannerReady()) {
            clientHeight -= ReaderBannerHelper.getBannerHeight()
        }

        // Chooses paginateWithChapterEnd when chapter-end media may be shown, otherwise the plain
        // paginate; both get the empty chapterPagers list, which is returned afterwards.
        val canShowChapterAdvert = isMediaEnabled() && !ReaderMediaManager.isMediaBlocked() && !ReaderSetting.isChapterEndDisabled()
        if (canShowChapterAdvert) {
            helper.paginateWithChapterEnd(chapterPagers, pagerLines, contentPagerLines, headerMargin, indent, clientHeight.toFloat())
        } else {
            helper.paginate(chapterPagers, pagerLines, contentPagerLines, headerMargin, indent, clientHeight.toFloat())
        }

        val readStatus = ReaderStatus
        // Only for the chapter being read: an offset past the start of the last page, or a
        // negative one, is reset to the chapter start. last() throws if no page was produced.
        if (readStatus.position.chapterSequence == chapter.sequence) {
            if (readStatus.position.offset > chapterPagers.last().pagerOffset) {
                readStatus.position.offset = 0
            } else if (readStatus.position.offset < 0) {
                readStatus.position.offset = 0
            }
        }

        // Layout must follow pagination, since it reads the lines each page was given.
        layoutPagers(chapterPagers)
        for (page in chapterPagers) {
            Logger.t(TAG).ad("阅读分页信息: ${page.pagerOffset}, ${page.pagerLineList.firstOrNull()?.content}, ${page.pagerLineList.firstOrNull()?.offset}")
        }
        return chapterPagers
    }

    /**
     * 重新布局每页
     * 布局计算
     */
    private fun layoutPagers(chapterPagers: ArrayList<ChapterPager>?) {
        // Null or empty input is left unchanged.
        if (chapterPagers.isNullOrEmpty()) {
            return
        }

        for (chapterPager in chapterPagers) {
            val chapterPagerLines = chapterPager.pagerLineList
            if (chapterPagerLines.isNotEmpty()) {
                // 如果当前页第一行是空行且翻页样式不是列表翻页，删除该空行
                if (" " == chapterPagerLines[0].content && ReaderAnimationType.LIST != ReaderSetting.animationType) {
                    chapterPagerLines.removeAt(0)
                }

                // 如果当前页第一行是首页占位行，按首页布局，否则按普通页布局
                if (chapterPagerLines[0].content.startsWith(SeparateUtils.HOME_PAGER_TAG)) {
                    layoutHomePager(chapterPager)
                } else {
                    layoutPager(chapterPager)
                }
            }
        }

        // 滑动翻页模式中，如果只有一页章节内容，将[高度]更新成全屏
        val pagerCount = chapterPagers.size
        // A single-page chapter in LIST mode is stretched to rowCount so it fills the screen.
        if (pagerCount == 1 && ReaderAnimationType.LIST == ReaderSetting.animationType) {
            chapterPagers[0].height = ReaderConstants.rowCount.toFloat()
        }
    }

    /**
     * 首页布局，计算每行的位置和页高度
     */
    private fun layoutHomePager(chapterPager: ChapterPager) {
        val fontMetrics = ReaderConstants.textPaint.fontMetrics
        // The first baseline is pushed down by the ascent plus a fixed area scaled with the font;
        // a title longer than one line adds 60 scaled units more.
        val lineOffset = -fontMetrics.ascent + ReaderConstants.scaledFontSize * 32 + ReaderConstants.footerHeight * ReaderConstants.horizontalPadding
        var offset = lineOffset
        // 标题多于一行时，增加标题的偏移量
        if (chapterPager.titleLineList.size > 1) {
            offset += 60 * ReaderConstants.scaledFontSize
        }

        var contentLength = 0
        val chapterPagerLineList = chapterPager.pagerLineList
        // Blank lines add only letterSpacing and get no indexY; marker lines add nothing and are
        // left out of contentLength. Every other line gets its baseline and advances by
        // bottomMargin. Unlike layoutPager, no widgets are collected.
        for (line in chapterPagerLineList) {
            // 程序预处理的[空行]
            if (" " == line.content) {
                offset += ReaderConstants.letterSpacing
                continue
            }
            if (!line.content.startsWith(SeparateUtils.HOME_PAGER_TAG)) {
                line.indexY = offset
                offset += ReaderConstants.bottomMargin
                contentLength += line.content.length
            }
        }
        // ascent is negative, so the height ends at the last baseline plus descent plus
        // verticalMargin.
        chapterPager.height = offset + fontMetrics.ascent
        chapterPager.contentLength = contentLength
    }

    /**
     * 普通页布局，计算每行的位置、控件位置和页高度
     */
    private fun layoutPager(chapterPager: ChapterPager) {
        val fontMetrics = ReaderConstants.textPaint.fontMetrics
        // The first baseline sits at -ascent so the first line's top touches y = 0. With ascent
        // -30 and bottomMargin 50, two lines get baselines 30 and 80, indexY ends at 130 and the
        // height is 130 - 30 = 100.
        var indexY = -fontMetrics.ascent
        var contentLength = 0
        val chapterPagerLineList = chapterPager.pagerLineList
        for (line in chapterPagerLineList) {
            // 程序预处理的[空行]
            if (" " == line.content) {
                indexY += ReaderConstants.letterSpacing
            } else {
                line.indexY = indexY
                indexY += ReaderConstants.bottomMargin
                contentLength += line.content.length
            }
            line.widget?.let {
                val widgets = chapterPager.widgets
                // The widget's bottom is aligned with the line's descent: top = baseline -
                // originalHeight + descent. splitToLines sets widgets on placeholder lines.
                it.top = line.indexY - it.originalHeight + ReaderConstants.textPaint.fontMetrics.descent
                widgets.add(it)
            }
        }
        chapterPager.height = indexY + fontMetrics.ascent
        chapterPager.contentLength = contentLength
    }

    private fun initPaint() {
        val textPaint = ReaderConstants.textPaint
        textPaint.style = Paint.Style.FILL
        textPaint.isDither = true
        textPaint.isAntiAlias = true
        // Size and typeface are set before fontMetrics is read, so the metrics below match the
        // final font.
        textPaint.textSize = ReaderConstants.scaledFontSize * ReaderSetting.fontSize
        textPaint.typeface = ReaderTypefaceUtils.getTypeface(ReaderSetting.fontFamily)

        val fontMetrics = textPaint.fontMetrics

        ReaderConstants.verticalMargin =
            ReaderSetting.fontSize * ReaderSetting.fontSizeScale * ReaderConstants.scaledFontSize
        // bottomMargin, one line's advance, is font height plus verticalMargin; indentWidth is the
        // bare font height and serves as a widget's size; letterSpacing, the blank-line gap, is
        // verticalMargin scaled by dimRatio.
        ReaderConstants.bottomMargin = fontMetrics.descent - fontMetrics.ascent + ReaderConstants.verticalMargin
        ReaderConstants.indentWidth = fontMetrics.descent - fontMetrics.ascent
        ReaderConstants.letterSpacing = ReaderConstants.verticalMargin * ReaderSetting.dimRatio

        ReaderConstants.backgroundPaint.style = Paint.Style.FILL
        ReaderConstants.backgroundPaint.color = BasicResource.getReaderBackgroundColor()
    }

    /**
     * 生成文本行
     * 分行计算文本段落宽度，起始位置等属性值生成段落行
     *
     * @param paint 文本属性
     * @param chapterContent 段落内容
     * @param indent 行的最大宽度
     * @param first 为 true 时不添加首页占位行
     * @return 生成后的文本段落行
     */
    private fun splitToLines(paint: Paint, chapterContent: String?, indent: Float, first: Boolean): ArrayList<ChapterPagerLine> {
        val chapterPagerLines = ArrayList<ChapterPagerLine>()
        // A null string yields an empty list without marker lines.
        if (chapterContent == null) return chapterPagerLines
        if (!first) {
            // The two marker lines head the body so the first page is recognized as the home page;
            // layout skips them and leaves them out of contentLength.
            chapterPagerLines.add(ChapterPagerLine("${SeparateUtils.HOME_PAGER_TAG} \n", indent, 0, false, ArrayList(), 0))
            chapterPagerLines.add(ChapterPagerLine("${SeparateUtils.HOME_PAGER_TAG} \n", indent, 0, false, arrayListOf(), 0))
        }
        // widths holds cumulative widths for the current line starting at 0, so widths[k] is the
        // width of its first k characters; sum is the running total.
        var widths = ArrayList<Float>()
        widths.add(0f)
        var start = 0
        val widthHolder = FloatArray(1)
        val tempWidths = FloatArray(1)
        // One reference ideograph's width is stored in textScale and used for every CJK character,
        // '，' and '。' without measuring; half of it is kept in width, and a line breaks once sum
        // exceeds indent minus that half.
        paint.getTextWidths("正", tempWidths)
        ReaderConstants.textScale = tempWidths[0]
        var width = tempWidths[0] / 2
        var sum = 0f

        var lineBreakCount = 0
        var index = 0
        while (index < chapterContent.length) {
            val current = chapterContent[index]
            if (current == '\n') {
                widthHolder[0] = 0f
            } else if (SeparateUtils.isCjk(current) || current == '，' || current == '。') {
                widthHolder[0] = tempWidths[0]
            } else {
                paint.getTextWidths(current.toString(), widthHolder)
            }
            if (current == '\n') {
                lineBreakCount += 1
                // At a newline the rest of the paragraph is emitted trimmed with a trailing space,
                // with 0 and false instead of the wrapped-line values.
                val temp = chapterContent.substring(start, index).trim()
                if ("" != temp) {
                    // The placeholder becomes a space and is trimmed away; if sum plus indentWidth
                    // still fits before the break margin, a widget of indentWidth is attached with
                    // its left edge at sum.
                    if (temp.contains(ReaderConstants.placeholderChar)) {
                        val replace = temp.replace(ReaderConstants.placeholderChar, ' ').trim()
                        if (replace.isNotEmpty() || !chapterContent.isBlank()) {
                            val content = "$replace "
                            val chapterPagerLine = ChapterPagerLine(content, sum, 0, false, widths, start)
                            // 行尾剩余宽度足够时，为该行添加控件
                            if (sum + ReaderConstants.indentWidth < indent - width) {
                                val chapterWidget = ChapterWidget(ReaderConstants.indentWidth)
                                chapterWidget.left = sum
                                chapterPagerLine.widget = chapterWidget
                            }
                            chapterPagerLines.add(chapterPagerLine)
                        }
                    } else {
                        val content = "$temp "
                        chapterPagerLines.add(ChapterPagerLine(content, sum, 0, false, widths, start))
                    }
                }
                // 段落后添加空行
                if (lineBreakCount > 0) {
                    chapterPagerLines.add(ChapterPagerLine(" ", sum, 0, false, widths, start))
                }
                start = index + 1
                widths = ArrayList()
                widths.add(0f)
                sum = 0f
            } else {
                sum += widthHolder[0]
                widths.add(sum)
                // 截取字符串换行处理
                if (sum > indent - width) {
                    val totalWidth = sum - widthHolder[0]
                    // A closing mark may not start a line, so it hangs on the current one; the
                    // width before it plus half a glyph is stored with the flag true.
                    if (isPunctuation(current)) {
                        val content = chapterContent.substring(start, index) + current
                        chapterPagerLines.add(ChapterPagerLine(content, totalWidth + tempWidths[0] / 2, 1, true, widths, start))
                        start = index + 1
                    } else {
                        // Otherwise the current character moves down; if the previous one is
                        // punctuation other than '”', the stored width is reduced by half a glyph
                        // and flagged true.
                        if (endsWithPunctuation(chapterContent, index)) {
                            val content = chapterContent.substring(start, index)
                            chapterPagerLines.add(ChapterPagerLine(content, totalWidth - tempWidths[0] / 2, 1, true, widths, start))
                        } else {
                            val content = chapterContent.substring(start, index)
                            chapterPagerLines.add(ChapterPagerLine(content, totalWidth, 1, false, widths, start))
                        }
                        // Setting start = index and stepping index back makes the loop measure
                        // this character again as the first of the new line.
                        start = index
                        index--
                    }
                    widths = ArrayList()
                    widths.add(0f)
                    sum = 0f
                } else {
                    // Text that does not end in a newline still emits its last partial line.
                    if (index == chapterContent.length - 1) {
                        val content = chapterContent.substring(start, chapterContent.length)
                        chapterPagerLines.add(ChapterPagerLine(content, sum, 0, false, widths, start))
                    }
                }
            }
            index++
        }
        return chapterPagerLines
    }

    /**
     * 前一个字符是否为标点（右引号除外）
     */
    private fun endsWithPunctuation(content: String, index: Int): Boolean {
        // Index 0 has no previous character and gives false.
        if (index > 0) {
            val endChar = content[index - 1]
            if (endChar == '”') {
                return false
            } else if (isPunctuation(endChar)) {
                return true
            }
        }
        return false
    }

    private fun isPunctuation(c: Char): Boolean {
        return SeparateUtils.closingPunctuation.any { it == c }
    }

    /**
     * Same clean-up as paginate, but without &nbsp; removal or media placeholders.
     */
    fun buildListenerPeriods(chapter: Chapter, chapterName: String): ArrayList<ListenerPeriod> {
        var content = chapter.content ?: ""
        val sb = StringBuilder()
        val pagerLines = ArrayList<ListenerPeriod>()
        // The title becomes its own period with offset 0; body offsets index into the normalized
        // text built below, which does not include the title.
        if (chapterName.isNotEmpty()) {
            pagerLines.add(ListenerPeriod(chapterName, 0))
        }
        // 去掉正文开头的引号
        if (content.startsWith(" \"")) {
            content = Regex(" \"").replaceFirst(content, "")
        } else if (content.startsWith("\"")) {
            content = Regex("\"").replaceFirst(content, "")
        }
        // Same whitespace removal and two-ideographic-space prefix as paginate, with no
        // placeholder.
        val paragraphs = Regex("\n").split(content, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (paragraph in paragraphs) {
            val line = Regex("\\s+").replace(paragraph, "")
            if ("" != line) {
                sb.append("\u3000\u3000$line\n")
            }
        }
        val text = sb.toString()

        Logger.t(TAG).ad("听书章节内容: Content=$text")
        pagerLines.addAll(splitListenerPeriods(text))
        for (page in pagerLines) {
            Logger.t(TAG).ad("听书章节内容分行: Content=${page.content}, Offset=${page.offset}")
        }
        return pagerLines
    }

    private fun splitListenerPeriods(chapterContent: String?): ArrayList<ListenerPeriod> {
        val listenerPeriods = ArrayList<ListenerPeriod>()
        // Null or empty text returns an empty list.
        if (chapterContent.isNullOrEmpty()) return listenerPeriods
        // offset marks where the pending period starts in chapterContent and becomes that period's
        // offset.
        var offset = 0
        var index = 0
        while (index < chapterContent.length) {
            val current = chapterContent[index]
            // At a newline the pending text, if any, becomes a period with a trailing space.
            if (current == '\n') {
                val content = chapterContent.substring(offset, index)
                if ("" != content) {
                    val listenerPeriod = ListenerPeriod(chapterContent.substring(offset, index) + " ", offset)
                    listenerPeriods.add(listenerPeriod)
                }
                offset = index + 1
            } else {
                // After a sentence ender, following characters from wrapExcludedChars join the
                // same period; the scan never inspects the final character. In "好。”他" the '”'
                // joins, so the period ends after it and the next one starts at '他'. Because '\n'
                // is in the set, a newline right after a sentence end joins that period unless it
                // is the last character.
                if (SeparateUtils.sentenceEnders.contains(current)) {
                    var count = 1
                    while (index + count < chapterContent.length - 1) {
                        if (SeparateUtils.wrapExcludedChars.contains(chapterContent[index + count])) {
                            count++
                        } else {
                            // A first follower outside the set resets count to 0, which is raised
                            // to 1 so only the ender itself is taken.
                            if (count == 1) count = 0
                            break
                        }
                    }
                    count = count.let { if (it > 0) it else 1 }
                    index += count
                    val content = chapterContent.substring(offset, index)
                    val listenerPeriod = ListenerPeriod(content, offset)
                    listenerPeriods.add(listenerPeriod)
                    offset = index
                } else {
                    // Trailing text without a final newline or sentence end becomes the last
                    // period.
                    if (index == chapterContent.length - 1) {
                        val content = chapterContent.substring(offset, chapterContent.length)
                        val listenerPeriod = ListenerPeriod(content, offset)
                        listenerPeriods.add(listenerPeriod)
                    }
                }
            }
            index++
        }

        return listenerPeriods
    }

    /**
     * 获得离Offset最近的页码
     *
     */
    fun countPagersBefore(offset: Int, currentChapter: ArrayList<ChapterPager>): Int {
        // Counts pages starting before offset: with page offsets 0, 500 and 1000 and offset 600
        // the result is 2.
        return currentChapter.filter { it.pagerOffset < offset }.size
    }

    fun countPeriodsBefore(offset: Int, listenerPeriods: ArrayList<ListenerPeriod>): Int {
        // Same count for listening periods whose offset is below the given one.
        return listenerPeriods.filter { it.offset < offset }.size
    }
}
