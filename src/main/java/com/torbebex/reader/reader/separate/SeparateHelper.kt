/*
 * Splits a chapter's laid-out lines into pages by adding up each line's height and comparing the
 * total with a maximum page height. Both methods append to the caller's pagerList. They add a
 * first page that carries the title lines, then a new ChapterPager whenever a non-space line would
 * reach maxHeight. Each ChapterPager is given the same list that later lines are added to, so a
 * page fills up after it is already in pagerList. paginateWithChapterEnd runs the same loop, then
 * marks the final page and may reserve space at its end for a media slot.
 */
package com.torbebex.reader.reader.separate

import com.torbebex.basic.BasicResource
import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine
import com.torbebex.reader.manager.ReaderMediaManager
import com.torbebex.reader.reader.ReaderConstants
import net.ralterio.kit.model.AccountViewModel

class SeparateHelper: SeparateInterface {
    /**
     * Height added for an ordinary text line. Both methods shadow it with a local of the same
     * name, so they reach it as this.lineHeight.
     */
    private val lineHeight= ReaderConstants.bottomMargin
    /**
     * Height added for a line whose content is a single space.
     */
    private val spaceHeight= ReaderConstants.letterSpacing
    override fun paginate(
        pagerList: java.util.ArrayList<ChapterPager>,
        pagerLineList: java.util.ArrayList<ChapterPagerLine>,
        titlePagerLineList: java.util.ArrayList<ChapterPagerLine>,
        titleHeight: Float,
        homePagerHeight: Float,
        maxHeight: Float
    ) {
        val preHeight=0f
        var lineHeight=0f
        val size = pagerLineList.size
        // Page under construction. It is placed in pagerList at once, so lines added below land in
        // a page that is already listed.
        var currentList = java.util.ArrayList<ChapterPagerLine>()
        pagerList.add(
            ChapterPager(
                currentList, 0, titlePagerLineList
            )
        )

        // Title height counts only when titlePagerLineList has more than one line. With one line
        // or none, the first page starts at 0.
        var currentHeight: Float =
            preHeight + if (titlePagerLineList.size > 1) {
                titleHeight
            } else {
                0f
            }

        for (i in 0 until size) {
            val chapterPagerLine = pagerLineList[i]
            // Adds this line's height before the fit check and records it in lineHeight, which
            // becomes the starting height if this line opens a new page.
            val isSpace = when (chapterPagerLine.content) {
                " " -> {
                    lineHeight = spaceHeight
                    currentHeight += lineHeight
                    true
                }
                "chapter_home_pager" -> {
                    lineHeight = homePagerHeight
                    currentHeight += homePagerHeight
                    false
                }
                else -> {
                    lineHeight = this.lineHeight
                    currentHeight += lineHeight
                    false
                }
            }
            // The comparison is strict, so a line that brings the total exactly to maxHeight goes
            // to the next page. Example: maxHeight 100, line height 30, no title: totals 30, 60
            // and 90 fit, and the fourth line reaches 120 and opens a new page starting at 30.
            if (currentHeight < maxHeight) {
                currentList.add(chapterPagerLine)
            } else {
                // A space line never starts a new page; it stays on the current one.
                if (isSpace) {
                    // Takes the space's height back off, so the overflowing total does not grow.
                    currentHeight -= spaceHeight
                    currentList.add(chapterPagerLine)
                } else {
                    currentList = java.util.ArrayList()
                    currentList.add(chapterPagerLine)
                    // A home-pager line starts its page at offset 0. Other pages take the offset
                    // of their first line.
                    val offset = if (chapterPagerLine.content.startsWith("chapter_home_pager")) 0 else chapterPagerLine.offset
                    pagerList.add(
                        ChapterPager(currentList, offset, java.util.ArrayList())
                    )
                    // The new page already holds this line, so its height is the new running
                    // total.
                    currentHeight = preHeight + lineHeight
                }
            }
        }
    }

    /**
     * After the loop, currentHeight holds the filled height of the last page, which the
     * end-of-chapter step below relies on.
     */
    override fun paginateWithChapterEnd(
        pagerList: java.util.ArrayList<ChapterPager>,
        pagerLineList: java.util.ArrayList<ChapterPagerLine>,
        titlePagerLineList: java.util.ArrayList<ChapterPagerLine>,
        titleHeight: Float,
        homePagerHeight: Float,
        maxHeight: Float
    ) {
        val preHeight=0f
        var lineHeight=0f
        val size = pagerLineList.size
        var currentList = java.util.ArrayList<ChapterPagerLine>()
        pagerList.add(
            ChapterPager(
                currentList, 0, titlePagerLineList
            )
        )

        var currentHeight: Float =
            preHeight + if (titlePagerLineList.size > 1) {
                titleHeight
            } else {
                0f
            }

        for (i in 0 until size) {
            val chapterPagerLine = pagerLineList[i]
            val isSpace = when (chapterPagerLine.content) {
                " " -> {
                    lineHeight = spaceHeight
                    currentHeight += lineHeight
                    true
                }
                "chapter_home_pager" -> {
                    lineHeight = homePagerHeight
                    currentHeight += homePagerHeight
                    false
                }
                else -> {
                    lineHeight = this.lineHeight
                    currentHeight += lineHeight
                    false
                }
            }
            if (currentHeight < maxHeight) {
                currentList.add(chapterPagerLine)
            } else {
                // A space line never starts a new page; it stays on the current one.
                if (isSpace) {
                    currentHeight -= spaceHeight
                    currentList.add(chapterPagerLine)
                } else {
                    currentList = java.util.ArrayList()
                    currentList.add(chapterPagerLine)
                    val offset = if (chapterPagerLine.content.startsWith("chapter_home_pager")) 0 else chapterPagerLine.offset
                    pagerList.add(
                        ChapterPager(currentList, offset, java.util.ArrayList())
                    )
                    currentHeight = preHeight + lineHeight
                }
            }
        }
        // This call always adds the title page before the loop, so last() has an element. For a
        // chapter that fits on one page, this is the title page.
        val lastPager=pagerList.last()
        lastPager.lastPage=true
        // No media slot is added when media is disabled or hidden, or when the book is subscribed.
        // The page is still marked as last.
        if (!ReaderMediaManager.isMediaEnabled()
            || AccountViewModel.isBookSubscribe()
            || ReaderMediaManager.isMediaHidden())
        {
            return
        }else{
            // Free space left on the last page after one more text line and 24 dp. Example:
            // maxHeight 1000, currentHeight 600, line height 40 and 24 dp = 72 px leave 288 px, so
            // the slot is added only if SeparateManager.pageHeight is below 288.
            val endSpaceHeight=maxHeight-currentHeight-this.lineHeight-BasicResource.dpToPx(24)
            if(endSpaceHeight>SeparateManager.pageHeight){
                lastPager.mediaMarker="Chapter_End"
                // Reserves the slot as an extra line, sized by SeparateManager.pageHeight, at the
                // end of the last page.
                lastPager.pagerLineList.add( ChapterPagerLine(SeparateManager.pageHeight))
            }
        }
    }
}
