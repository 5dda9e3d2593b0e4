/*
 * Describes one laid-out page of a chapter: its body lines, title lines, start offset and display
 * flags. The page's kind is worked out on demand rather than stored. Cover and detail pages are
 * recognised by the prefix of the first body line, and media pages by an exact match on
 * mediaMarker. A page is special when a reward is attached or a media marker matches. Equality and
 * hashing use only offset and sequence, so list and set lookups match on those two fields.
 */
package com.torbebex.reader.bean.reader

import com.mitabex.basic.model.DoubleRewardBean

data class ChapterPager(
    var pagerLineList: ArrayList<ChapterPagerLine>,
    var offset: Int,
    var titleLineList: ArrayList<ChapterPagerLine>
) {

    var height = 0f
    var lastPage = false
    var contentLength = 0
    var mediaPosition = ""
    var mediaMarker = ""
    var sequence = 0
    var chapterName: String? = null
    var position = 0
    var reward: DoubleRewardBean? = null
    var widgets: ArrayList<ChapterWidget> = arrayListOf()

    // Forms the reader calls: the page's start offset, its last-page flag and marker.
    val pagerOffset: Int get() = offset
    val isLastPage: Boolean get() = lastPage
    fun setMultiMediaMarker(marker: String) { mediaMarker = marker }

    /**
     * The isMediaPager label in this output reports isInnerChapter() only, not the other media
     * markers.
     */
    override fun toString(): String {
        return "ChapterPager(pagerLineList=$pagerLineList, offset=$offset, titleLineList=$titleLineList, height=$height, lastPage=$lastPage, contentLength=$contentLength, mediaPosition='$mediaPosition', mediaMarker='$mediaMarker', sequence=$sequence, chapterName=$chapterName, position=$position, isCoverPager=${isCoverPager()}, isDetailPager=${isDetailPager()}, isMediaPager=${isInnerChapter()})"
    }

    /**
     * Only the first body line is checked, so an empty pagerLineList gives false.
     */
    fun isCoverPager(): Boolean =
        pagerLineList.isNotEmpty() && pagerLineList[0].content.startsWith("BookCoverPage")

    fun isDetailPager(): Boolean =
        pagerLineList.isNotEmpty() && pagerLineList[0].content.startsWith("BookDetailPage")

    /**
     * The marker must equal the whole string, so a marker that merely starts with it does not
     * count.
     */
    fun isBetweenChapter(): Boolean =
        this.mediaMarker.isNotEmpty() && this.mediaMarker == "Chapter_Between"

    fun isInnerSplash(): Boolean =
        this.mediaMarker.isNotEmpty() && this.mediaMarker == "Chapter_Inner_Splash"

    fun isInnerVideo(): Boolean =
        this.mediaMarker.isNotEmpty() && this.mediaMarker == "Chapter_Inner_Video"

    fun isInnerChapter(): Boolean =
        this.mediaMarker.isNotEmpty() && this.mediaMarker == "Chapter_Inner"

    /**
     * Cover and detail pages are not included here; only a reward or one of the four media markers
     * makes a page special.
     */
    fun isSpecialPager(): Boolean {
        return hasReward() || isInnerChapter() || isBetweenChapter() || isInnerSplash() || isInnerVideo()
    }

    fun hasReward() = reward != null

    /**
     * Lines, height, marker and reward are ignored, so two pages with the same sequence and start
     * offset compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ChapterPager
        if (offset != other.offset) return false
        if (sequence != other.sequence) return false
        return true
    }

    /**
     * Built from the same two fields as equals; for example, offset 120 and sequence 3 give 31 *
     * 120 + 3 = 3723.
     */
    override fun hashCode(): Int {
        var result = offset
        result = 31 * result + sequence
        return result
    }
}
