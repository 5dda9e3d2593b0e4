/*
 * Contract for splitting a chapter's lines into ChapterPager pages that are appended to the
 * caller's pagerList. In SeparateHelper, the first page carries titlePagerLineList, and page
 * breaks come from comparing summed line heights with maxHeight.
 */
package com.torbebex.reader.reader.separate

import com.torbebex.reader.bean.reader.ChapterPager
import com.torbebex.reader.bean.reader.ChapterPagerLine

interface SeparateInterface {
    fun paginate(pagerList:java.util.ArrayList<ChapterPager>,
                 pagerLineList: java.util.ArrayList<ChapterPagerLine>,
                 titlePagerLineList:java.util.ArrayList<ChapterPagerLine>,
                 titleHeight:Float,
                 homePagerHeight:Float,
                 maxHeight:Float)

    /**
     * Takes the same inputs as paginate. SeparateHelper's version also marks the final page and
     * may reserve an end-of-chapter media slot on it.
     */
    fun paginateWithChapterEnd(pagerList:java.util.ArrayList<ChapterPager>,
                               pagerLineList: java.util.ArrayList<ChapterPagerLine>,
                               titlePagerLineList:java.util.ArrayList<ChapterPagerLine>,
                               titleHeight:Float,
                               homePagerHeight:Float,
                               maxHeight:Float)
}
