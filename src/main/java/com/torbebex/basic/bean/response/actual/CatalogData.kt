/*
 * Gson target. tocId comes from toc_id, and chapters keeps the response's order, staying empty
 * when the key is missing.
 */
package com.torbebex.basic.bean.response.actual

import com.google.gson.annotations.SerializedName
import com.torbebex.basic.bean.Chapter

/**
 * A book's catalog: its chapters in order, without their text.
 */
class CatalogData {
    @SerializedName("toc_id")
    var tocId: String = ""

    var chapters: ArrayList<Chapter> = ArrayList()
}
