/*
 * Gson maps a book-detail response onto these fields, renaming keys such as "toc_id" to catalogId.
 * hasRequiredFields gates the data, and toBook turns it into a Book with a fresh reading position.
 */
package com.torbebex.basic.bean.response.actual

import com.torbebex.basic.bean.Book
import com.google.gson.annotations.SerializedName

class BasalBookDetail(

    @SerializedName("book_id")
    var bookId: String = "",

    @SerializedName("toc_id")
    var catalogId: String = "",

    @SerializedName("author")
    var author: String = "",

    @SerializedName("author_avatar")
    var avatar: String = "",

    @SerializedName("book_name")
    var name: String = "",

    @SerializedName("cover")
    var cover: String = "",

) {

    /**
     * Name, cover and avatar are not checked, so a detail with an empty name still passes.
     */
    fun hasRequiredFields(): Boolean {
        return bookId.isNotEmpty() && catalogId.isNotEmpty() && author.isNotEmpty()
    }

    fun toBook(): Book {
        val book = Book().apply {

            bookId = this@BasalBookDetail.bookId
            catalogId = this@BasalBookDetail.catalogId

            name = this@BasalBookDetail.name
            cover = this@BasalBookDetail.cover

            author = this@BasalBookDetail.author
            avatar = this@BasalBookDetail.avatar

            // A new Book starts at sequence -1 and offset 0, unlike History's defaults of -2 and
            // -1.
            sequence = -1
            offset = 0

            bookType = "Network"

        }
        return book
    }

    override fun toString(): String {
        return "BasalBookDetail(bookId='$bookId', catalogId='$catalogId', author='$author', name='$name', cover='$cover')"
    }


}
