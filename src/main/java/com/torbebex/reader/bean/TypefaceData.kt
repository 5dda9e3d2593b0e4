/*
 * Holds mutable data for one typeface option. Read-only getters mirror its fields, and progress
 * defaults to -1.
 */
package com.torbebex.reader.bean

/**
 *  字体的数据源
 */
data class TypefaceData(
    var tag:String = "",
    var title:String = "",
    var fileName:String = "",
    var fileSize:String = "",
    var progress:Int = -1
) {
    // The names TypefaceHolder reads.
    val titleText: String get() = title
    val fileSizeText: String get() = fileSize
    val tagText: String get() = tag
    val progressValue: Int get() = progress
}
