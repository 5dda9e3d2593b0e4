/*
 * Holds a catalog id and its chapters, and both start empty rather than null.
 */
package com.mitabex.basic.bean

import com.torbebex.basic.bean.Chapter

/**
 * A book's catalog, decoded from the same payload as CatalogData.
 */
class ZhuiShuCatalog {
    var toc_id: String = ""
    var chapters: ArrayList<Chapter> = ArrayList()
}
