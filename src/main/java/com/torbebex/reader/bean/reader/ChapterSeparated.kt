/*
 * Pairs a chapter with its laid-out pages; both getters return the same objects, so changes made
 * through either one show in both.
 */
package com.torbebex.reader.bean.reader

import com.torbebex.basic.bean.Chapter

data class ChapterSeparated(
    var chapter: Chapter,
    var pagerList: ArrayList<ChapterPager>
) {
    // Forms the reader calls.
    val pagerListInfo: ArrayList<ChapterPager> get() = pagerList
    val chapterInfo: Chapter get() = chapter

    override fun toString(): String {
        return "ChapterSeparated(chapter=$chapter, pagerList=$pagerList)"
    }
}
