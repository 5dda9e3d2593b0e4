/*
 * Catalog and text entry for one chapter, filled by Gson.
 */
package com.torbebex.basic.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One chapter of a book; sequence counts from 1.
 */
class Chapter : Serializable {
    /**
     * Gson reads this from chapter_id; the other fields use their own names as keys.
     */
    @SerializedName("chapter_id")
    var chapterId: String = ""

    var sequence: Int = 0

    var name: String? = null

    var content: String? = null
}
