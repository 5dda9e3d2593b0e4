/*
 * Stores the bookshelf, the reading history and the signed-in user in one SQLite database. Each
 * row holds the object's Gson JSON in a data column beside its key and sort columns. Every call
 * goes through the db getter, which builds the open helper from the application context and
 * returns its writable database. Reads parse the data column back into objects.
 */
package com.mitabex.basic.db.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.torbebex.basic.BasicApplication
import com.torbebex.basic.bean.Book
import com.torbebex.basic.bean.History
import com.torbebex.basic.bean.User

/**
 * The data kept on the device, in SQLite: the bookshelf, the reading history and the signed-in
 * user. Each row keeps its object as JSON beside the columns it is found by.
 */
object LocalDataRepository {
    private val gson = Gson()

    /**
     * The schema is version 1 and onUpgrade is empty, so the tables come only from onCreate on a
     * new database.
     */
    private class Helper(context: Context) : SQLiteOpenHelper(context, "ninenine.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            // updated_at orders the shelf, and book_id as primary key makes a second insert of the
            // same book conflict.
            db.execSQL("CREATE TABLE bookshelf (book_id TEXT PRIMARY KEY, updated_at INTEGER NOT NULL, data TEXT NOT NULL)")
            // book_id is the key, so each book has at most one history row; browse_time orders the
            // list.
            db.execSQL("CREATE TABLE history (book_id TEXT PRIMARY KEY, browse_time INTEGER NOT NULL, browse_type TEXT NOT NULL, data TEXT NOT NULL)")
            db.execSQL("CREATE TABLE user (uid TEXT PRIMARY KEY, data TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private var helper: Helper? = null
    private var helperContext: Context? = null

    private val db: SQLiteDatabase
        /**
         * Synchronized so that concurrent first calls build one helper. A different context object
         * from BasicApplication replaces the helper.
         */
        @Synchronized get() {
            val context = BasicApplication.getContext()
            if (helper == null || helperContext !== context) {
                helper = Helper(context)
                helperContext = context
            }
            // SQLiteOpenHelper hands back the same open database while it stays open.
            return helper!!.writableDatabase
        }

    /**
     * Parses only the first column of the first row, so the SQL must select data first; no row
     * gives null.
     */
    private fun <T> queryOne(sql: String, args: Array<String>, type: Class<T>): T? =
        db.rawQuery(sql, args).use { cursor -> if (cursor.moveToFirst()) gson.fromJson(cursor.getString(0), type) else null }

    private fun <T> queryAll(sql: String, type: Class<T>): List<T> =
        db.rawQuery(sql, null).use { cursor ->
            val list = ArrayList<T>()
            while (cursor.moveToNext()) list.add(gson.fromJson(cursor.getString(0), type))
            list
        }

    // ===================== bookshelf =====================

    /** The book on the shelf, or null. */
    @JvmStatic
    fun queryBook(bookId: String): Book? = queryOne("SELECT data FROM bookshelf WHERE book_id = ?", arrayOf(bookId), Book::class.java)

    /**
     * getBook and findBook are the same lookup as queryBook under other names.
     */
    @JvmStatic
    fun getBook(bookId: String): Book? = queryBook(bookId)

    @JvmStatic
    fun findBook(bookId: String): Book? = queryBook(bookId)

    /**
     * Tests presence by parsing the stored JSON; isInBookshelf is the same test.
     */
    @JvmStatic
    fun containsBook(bookId: String): Boolean = queryBook(bookId) != null

    @JvmStatic
    fun isInBookshelf(bookId: String): Boolean = containsBook(bookId)

    /** Puts the book on the shelf: its row id, or Constants.INSERT_IGNORED when it is there already. */
    @JvmStatic
    fun insertBook(book: Book): Long = db.insertWithOnConflict("bookshelf", null, ContentValues().apply {
        put("book_id", book.bookId)
        // Stamped at insert so that a newly shelved book leads getBooks. A book already on the
        // shelf keeps its old row and time, because the conflict is ignored.
        put("updated_at", System.currentTimeMillis())
        put("data", gson.toJson(book))
    }, SQLiteDatabase.CONFLICT_IGNORE)

    /** Saves a shelved book's reading position; a book not on the shelf stays off it. */
    @JvmStatic
    fun updateBook(book: Book): Boolean = db.update("bookshelf", ContentValues().apply {
        // Refreshing updated_at moves the saved book to the top of getBooks. The result is true
        // only if a row with that id existed.
        put("updated_at", System.currentTimeMillis())
        put("data", gson.toJson(book))
    }, "book_id = ?", arrayOf(book.bookId)) > 0

    /** The shelf, most recently read first. */
    @JvmStatic
    fun getBooks(): List<Book> = queryAll("SELECT data FROM bookshelf ORDER BY updated_at DESC", Book::class.java)

    @JvmStatic
    fun deleteBook(bookId: String): Boolean = db.delete("bookshelf", "book_id = ?", arrayOf(bookId)) > 0

    // ===================== history =====================

    /** Records the book as read now, in place of its earlier record. */
    @JvmStatic
    fun saveHistory(history: History) {
        // Replacing on the book_id key drops the book's earlier row. Ordering uses the browseTime
        // the caller set, not the current time.
        db.insertWithOnConflict("history", null, ContentValues().apply {
            put("book_id", history.bookId)
            put("browse_time", history.browseTime)
            put("browse_type", history.browseType)
            put("data", gson.toJson(history))
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    @JvmStatic
    fun getHistory(bookId: String): History? = queryOne("SELECT data FROM history WHERE book_id = ?", arrayOf(bookId), History::class.java)

    /** The reading history, latest first. */
    @JvmStatic
    fun getHistories(): List<History> = queryAll("SELECT data FROM history ORDER BY browse_time DESC", History::class.java)

    @JvmStatic
    fun deleteHistory(bookId: String): Boolean = db.delete("history", "book_id = ?", arrayOf(bookId)) > 0

    // ===================== user =====================

    /** Keeps the signed-in user, the only one kept. */
    @JvmStatic
    fun saveLoginUser(user: User) {
        // Clearing first keeps a single row, so the LIMIT 1 in getLoginUser finds this user.
        db.delete("user", null, null)
        db.insert("user", null, ContentValues().apply {
            put("uid", user.uid)
            put("data", gson.toJson(user))
        })
    }

    @JvmStatic
    fun getLoginUser(): User? = queryOne("SELECT data FROM user LIMIT 1", emptyArray(), User::class.java)
}
