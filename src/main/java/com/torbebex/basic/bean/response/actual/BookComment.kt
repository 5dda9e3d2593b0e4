/*
 * Gson target for one comment. createTime is read from create_time and is 0 when that key is
 * missing.
 */
package com.torbebex.basic.bean.response.actual

import com.google.gson.annotations.SerializedName

/**
 * A reader's comment on a book.
 */
class BookComment {
    var nickname: String? = null
    var avatar: String? = null
    var content: String? = null

    @SerializedName("create_time")
    var createTime: Long = 0L
}
