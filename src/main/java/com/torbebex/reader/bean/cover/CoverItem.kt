/*
 * Mutable holder whose fields all start at defaults, with the book detail and book comment left
 * null until they are assigned.
 */
package com.torbebex.reader.bean.cover

import com.torbebex.basic.bean.response.actual.BasalBookDetail
import com.torbebex.basic.bean.response.actual.BookComment

class CoverItem {
    var type = 0
    var count = 0
    var title = ""
    var index = 0
    var visible = true
    var height = 0
    var bookDetail: BasalBookDetail? = null
    var bookComment: BookComment? = null
}
