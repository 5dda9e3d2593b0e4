/*
 * Gson reads the backend's snake_case keys into these fields. transform then copies them into a
 * new Book for the screens, renaming wordCount to wordNumber and followerCount to followNumber.
 */
package com.torbebex.basic.bean.response.actual

import com.google.gson.annotations.SerializedName
import com.torbebex.basic.bean.Book
import java.io.Serializable

/**
 * A book's detail as the backend sends it.
 */
class BookDetail : Serializable {
    /**
     * Keys absent from the response keep these initial values, because Gson builds the object
     * through its no-argument constructor.
     */
    @SerializedName("book_id")
    var bookId: String = ""

    @SerializedName("catalog_id")
    var catalogId: String = ""

    var name: String = ""
    var cover: String = ""
    var description: String = ""
    var author: String = ""

    @SerializedName("author_avatar")
    var avatar: String = ""

    @SerializedName("word_count")
    var wordCount: Int = 0

    var serial: Boolean = false
    var score: Float = 0.0f

    @SerializedName("read_number")
    var readNumber: Int = 0

    var categories: ArrayList<String> = ArrayList()

    @SerializedName("score_number")
    var scoreNumber: Int = 0

    @SerializedName("major_category")
    var majorCategory: String = ""

    @SerializedName("minor_category")
    var minorCategory: String = ""

    @SerializedName("chapter_count")
    var chapterCount: Int = 0

    @SerializedName("follower_count")
    var followerCount: Int = 0

    /**
     * The Book keeps its own defaults for the fields this class lacks: sequence -1, offset 0 and
     * bookType Network.
     */
    fun transform(): Book = Book().also { book ->
        book.bookId = bookId
        book.catalogId = catalogId
        book.name = name
        book.cover = cover
        book.description = description
        book.author = author
        book.avatar = avatar
        book.wordNumber = wordCount
        book.serial = serial
        book.score = score
        book.readNumber = readNumber
        // Assigns the same list, not a copy, so adding to the Book's categories also changes this
        // detail's list.
        book.categories = categories
        book.scoreNumber = scoreNumber
        book.majorCategory = majorCategory
        book.minorCategory = minorCategory
        book.chapterCount = chapterCount
        book.followNumber = followerCount
    }
}
