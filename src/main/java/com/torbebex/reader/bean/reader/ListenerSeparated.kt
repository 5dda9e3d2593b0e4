/*
 * Pairs a chapter with its list of ListenerPeriod entries; toString prints both fields.
 */
package com.torbebex.reader.bean.reader

import com.torbebex.basic.bean.Chapter

data class ListenerSeparated(
    var chapter: Chapter,
    var periodList: ArrayList<ListenerPeriod>
) {
    override fun toString(): String {
        return "ListenerSeparated(chapter=$chapter, periodList=$periodList)"
    }
}
