/*
 * Keeps a record of a book the user browsed as a Room row in the "history" table, keyed by bookId.
 * The categories list is stored through CategoriesConverter. transform() copies the book-related
 * fields into a new Book, so a history row can be passed to code that works with Book. The browse
 * time, browse type and browse group stay on the record only.
 */
package com.torbebex.basic.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.mitabex.basic.db.migration.CategoriesConverter
import com.mitabex.basic.db.migration.FieldMigration
import com.mitabex.basic.db.migration.StatusConverter
import java.io.Serializable

@Entity(tableName = "history")
@TypeConverters(CategoriesConverter::class)
class History : Serializable {

    @ColumnInfo(name = "bookId")
    @PrimaryKey
    var bookId: String = ""

    @ColumnInfo(name = "catalogId")
    var catalogId: String = ""

    @ColumnInfo(name = "name")
    var name: String = ""

    @ColumnInfo(name = "cover")
    var cover: String = ""

    @ColumnInfo(name = "description")
    var description: String = ""

    @ColumnInfo(name = "author")
    var author: String = ""

    @ColumnInfo(name = "avatar")
    var avatar: String = ""

    @ColumnInfo(name = "wordNumber")
    var wordNumber: Int = 0

    /**
     * Marks this column as formerly named "status", with StatusConverter named as the converter
     * for the old values.
     */
    @FieldMigration(oldName = "status", converter = StatusConverter::class)
    @ColumnInfo(name = "serial")
    var serial: Boolean = false

    @ColumnInfo(name = "score")
    var score: Float = 0.0f

    @ColumnInfo(name = "scoreNumber")
    var scoreNumber: Int = 0

    @ColumnInfo(name = "readNumber")
    var readNumber: Int = 0

    @ColumnInfo(name = "majorCategory")
    var majorCategory: String = ""

    @ColumnInfo(name = "minorCategory")
    var minorCategory: String = ""

    @ColumnInfo(name = "chapterCount")
    var chapterCount: Int = 0

    /**
     * Stored as one column through the CategoriesConverter declared on the class, since Room
     * cannot store a list directly.
     */
    @ColumnInfo(name = "categories")
    var categories: ArrayList<String> = ArrayList()

    @ColumnInfo(name = "followNumber")
    var followNumber: Int = 0

    /**
     * Defaults to -2, unlike the -1 that BasalBookDetail.toBook sets, so a row whose sequence was
     * never set can be told apart.
     */
    @ColumnInfo(name = "sequence")
    var sequence: Int = -2

    @ColumnInfo(name = "offset")
    var offset: Int = -1

    @ColumnInfo(name = "bookType")
    var bookType: String = "Network"

    /** 浏览时间 */
    @ColumnInfo(name = "browseTime")
    var browseTime: Long = 0

    /** 浏览类型 */
    @ColumnInfo(name = "browseType")
    var browseType: String = "read"

    /** 浏览分组 */
    @Ignore
    var browseGroup = ""

    /**
     * Builds a fresh Book from the persisted book fields, leaving out browseTime, browseType and
     * browseGroup, which Book is never given here.
     */
    fun transform(): Book {
        val book = Book()
        book.bookId = bookId
        book.catalogId = catalogId

        book.name = name
        book.cover = cover
        book.description = description

        book.author = author
        book.avatar = avatar

        book.wordNumber = wordNumber
        book.serial = serial

        book.score = score
        book.scoreNumber = scoreNumber
        book.readNumber = readNumber

        book.majorCategory = majorCategory
        book.minorCategory = minorCategory

        book.chapterCount = chapterCount
        book.categories = categories

        book.followNumber = followNumber

        book.sequence = sequence
        book.offset = offset
        book.bookType = bookType

        return book
    }
}
