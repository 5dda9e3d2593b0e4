/*
 * Plain holder whose keyword defaults to empty text and whose badge and colour default to null.
 */
package com.mitabex.basic.bean

/**
 * A hot search word; superscript is its badge ("热", "新" or "荐") and color its hex colour.
 */
class HotWordBean {
    var keyword: String = ""
    var superscript: String? = null
    var color: String? = null
}
