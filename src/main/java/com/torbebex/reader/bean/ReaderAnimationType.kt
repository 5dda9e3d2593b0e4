/*
 * Lists page-turn animation modes, each paired with a lowercase string key held in value.
 */
package com.torbebex.reader.bean

/**
 * 阅读器翻页动画
 */
enum class ReaderAnimationType(val value:String) {
    NONE("none"),
    CURL("curl"),
    LIST("list"),
    AUTO("auto"),
    LISTEN("listen"),
    OVERLAP("overlap"),
    TRANSLATION("translation")
}
