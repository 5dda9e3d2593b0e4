/*
 * Holds mutable data for one voice option. Progress defaults to -1, which ListenerVoiceHolder
 * shows as the layout's default label.
 */
package com.torbebex.reader.bean

/**
 * 列表式听书配置
 */
data class ListenerVoiceData(
    var tag:String = "",
    var type:String = "",
    var title:String = "",
    var description:String = "",
    var fileName:String = "",
    var progress:Int = -1
) {
    val tagText: String get() = tag
    val fileNameText: String get() = fileName
    val progressValue: Int get() = progress
}
