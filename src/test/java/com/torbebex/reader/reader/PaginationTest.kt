/*
 * Tests the reader's text engine without any screen. SeparateManager.paginate cuts a chapter into
 * ChapterPager pages, ReaderContentView draws one page, buildListenerPeriods splits the chapter
 * into sentences, and ReaderDataManager.createPosition maps an offset to a page. The chapter is 30
 * paragraphs of the same punctuated sentences, enough for several pages. setUp copies the
 * Robolectric display metrics into the global ReaderConstants for the page layout, so the results
 * depend on it running first. Text is compared through plain(), so that indents, line breaks and
 * the home-page marker count as neither lost nor added text.
 */
package com.torbebex.reader.reader

import android.graphics.Canvas
import android.graphics.Paint
import org.robolectric.RuntimeEnvironment
import com.torbebex.basic.bean.Chapter
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.bean.reader.ChapterSeparated
import com.torbebex.reader.reader.separate.SeparateManager
import com.torbebex.reader.reader.separate.SeparateUtils
import com.torbebex.reader.widget.reader.ReaderContentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reader's engine: a chapter paginated into pages, a page drawn, a chapter split into sentences. */
@RunWith(RobolectricTestRunner::class)
class PaginationTest {

    private val chapter = Chapter().apply {
        sequence = 1
        name = "第一章 山雨欲来"
        // Each paragraph has full stops, a comma, an exclamation mark, a question mark and a
        // quoted reply, which is what the sentence split is checked against.
        content = (1..30).joinToString("\n") { "第${it}段。这是一段用于分页测试的文字，包含标点符号！还有问句吗？他说：“好。”然后走了。" }
    }

    /** The text without whitespace (paragraph indents and line ends) or the engine's markers. */
    private fun plain(text: String) = text.replace(SeparateUtils.HOME_PAGER_TAG, "").filterNot { it.isWhitespace() }

    /**
     * The body lines of every page, in page order and with no separators.
     */
    private fun bodyOf(pages: List<ChapterPager>) = pages.joinToString("") { page -> page.pagerLineList.joinToString("") { it.content } }

    @Before
    fun setUp() {
        // The screen metrics as the reader's activity sets them.
        val metrics = RuntimeEnvironment.getApplication().resources.displayMetrics
        ReaderConstants.columnCount = metrics.widthPixels
        ReaderConstants.rowCount = metrics.heightPixels
        ReaderConstants.horizontalPadding = metrics.density
        ReaderConstants.densityScale = metrics.scaledDensity
    }

    @Test
    fun aChapterSplitsIntoPagesInOrderWithNoTextLost() {
        val pages = SeparateManager.paginate(chapter, chapter.name!!)

        assertTrue("pages: ${pages.size}", pages.size > 2)
        assertEquals(plain(chapter.content!!), plain(bodyOf(pages)))
        // Each page starts where the text left off: offsets grow page by page.
        val offsets = pages.drop(1).map { it.offset }
        assertEquals(offsets.sorted().distinct(), offsets)
        // With Int.MAX_VALUE as the offset, every page comes before it, so the count must equal
        // the number of pages.
        assertEquals(pages.size, SeparateManager.countPagersBefore(Int.MAX_VALUE, pages))
        assertTrue(pages.last().lastPage)
    }

    @Test
    fun theChapterStartPageCarriesTheTitleAndStartsItsTextLower() {
        val pages = SeparateManager.paginate(chapter, chapter.name!!)
        val home = pages[0]

        assertTrue(home.pagerLineList[0].content.startsWith(SeparateUtils.HOME_PAGER_TAG))
        assertEquals(plain(chapter.name!!), plain(home.titleLineList.joinToString("") { it.content }))
        assertTrue(pages.drop(1).all { it.titleLineList.isEmpty() })
        val homeLines = home.pagerLineList.filter { it.content.isNotBlank() && !it.content.startsWith(SeparateUtils.HOME_PAGER_TAG) }
        val nextLines = pages[1].pagerLineList.filter { it.content.isNotBlank() }
        // Body lines on the home page must go strictly down the page, and its first text line must
        // sit lower than the first line of page 1.
        assertTrue(homeLines.zipWithNext().all { (a, b) -> a.indexY < b.indexY })
        assertTrue(homeLines.first().indexY > nextLines.first().indexY)
    }

    @Test
    fun aPageIsDrawnWithItsTitleAndLines() {
        val pages = SeparateManager.paginate(chapter, chapter.name!!)
        val view = ReaderContentView(RuntimeEnvironment.getApplication())
        for (page in pages.take(2)) {
            val drawn = StringBuilder()
            // Only the drawText(String, x, y, Paint) overload is overridden, so only text drawn
            // through that overload is collected.
            val canvas = object : Canvas() {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                    drawn.append(text)
                }
            }
            view.setChapter(page)
            view.draw(canvas)
            // The title lines are followed by the body lines, compared with the drawn text after
            // plain().
            val expected = page.titleLineList.joinToString("") { it.content } + page.pagerLineList.joinToString("") { it.content }
            assertEquals(plain(expected), plain(drawn.toString()))
        }
    }

    @Test
    fun listenerPeriodsSplitSentencesInOrder() {
        // periods[0] is the chapter title, and each later entry is one sentence of the body.
        val periods = SeparateManager.buildListenerPeriods(chapter, chapter.name!!)

        assertEquals(chapter.name, periods[0].content)
        // The first body sentence keeps the paragraph indent of two full-width spaces in front of
        // it.
        assertEquals("　　第1段。", periods[1].content)
        assertEquals("这是一段用于分页测试的文字，包含标点符号！", periods[2].content)
        // A closing quote stays with the sentence it ends.
        assertEquals("他说：“好。”", periods[4].content)
        assertEquals(plain(chapter.content!!), plain(periods.drop(1).joinToString("") { it.content }))
        val offsets = periods.drop(1).map { it.offset }
        // The sentence offsets must strictly grow, by the same sorted-and-distinct check as the
        // pages.
        assertEquals(offsets.sorted().distinct(), offsets)
    }

    @Test
    fun theReadingPositionKeepsItsOffsetAndFindsItsPage() {
        ReaderStatus.chapters.clear()
        ReaderStatus.chapters.add(chapter)
        // createPosition reads ReaderStatus.chapters and the ReaderDataManager cache, so both are
        // set up to hold only this chapter.
        ReaderDataManager.reset()
        val pages = SeparateManager.paginate(chapter, chapter.name!!)
        // An offset three characters into the third page, at index 2.
        val inPageTwo = pages[2].offset + 3

        // Before the chapter is paginated the saved offset is all there is.
        val saved = ReaderDataManager.createPosition("book", 0, inPageTwo)
        assertEquals(inPageTwo, saved.offset())
        assertEquals(0, saved.chapterIndex())

        // The pages are cached under the chapter's sequence, 1. With the cache filled, the same
        // offset resolves to page index 2, and pageCount becomes the number of pages.
        ReaderDataManager.cache.put(chapter.sequence, ChapterSeparated(chapter, pages))
        val found = ReaderDataManager.createPosition("book", 0, inPageTwo)
        assertEquals(2, found.pageIndex())
        assertEquals(pages.size, found.pageCount)
        // The pager turns a page's own start offset back into that page, and so does the position: the chapter's start
        // too.
        assertEquals(2, SeparateManager.countPagersBefore(pages[2].offset, pages))
        assertEquals(2, ReaderDataManager.createPosition("book", 0, pages[2].offset).pageIndex())
        assertEquals(0, ReaderDataManager.createPosition("book", 0, 0).pageIndex())
    }

    @Test
    fun aLineOfOneCharacterKeepsItsPlace() {
        // A line of one character with two position values; its first character position must be
        // exactly ReaderConstants.paragraphSpacing, with a delta of 0f.
        val line = ChapterPagerLine("好", 40f, 0, false, arrayListOf(0f, 40f))
        assertEquals(ReaderConstants.paragraphSpacing, line.charPositions[0], 0f)
    }
}
