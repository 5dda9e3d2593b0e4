/*
 * Stores records of title, value, type and a millisecond timestamp in one SQLite table,
 * Information, with lookups, counts, inserts, updates and deletes over it. The helper creates the
 * table on first open, and any upgrade drops and recreates it, so stored rows are lost. Each
 * method opens the database through readableDatabase or writableDatabase and catches and prints
 * exceptions instead of throwing them. All operations except countByType and findAllByType are
 * @Synchronized on the helper instance, so those calls run one at a time.
 */
package cn.almenex.vortex.basic.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.media.vortex.basic.database.bean.Information

class MediaInfoDatabase(context: Context) : SQLiteOpenHelper(context, "YouthMobMedia.db", null, 2) {
    /**
     * There is no primary key or unique constraint, so insert can add several rows with the same
     * title and type; the single-row lookups then return whichever matching row the cursor yields
     * first.
     */
    val createSql = "create table if not exists Information(title VARCHAR(200), value TXT, type VARCHAR(200), time LONG)"

    @Synchronized
    fun deleteByTitle(title: String): Boolean {
        var ret = 0
        try {
            ret = writableDatabase.delete(
                    "Information",
                    "title = ? ",
                    arrayOf(title))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // delete returns the number of rows removed, so true means at least one row matched; a
        // thrown exception leaves ret at 0 and gives false.
        return ret != 0
    }

    @Synchronized
    fun findByTitle(title: String): Information? {
        var cursor: Cursor? = null
        try {
            cursor = readableDatabase.query(
                    "Information",
                    null,
                    "title = ?",
                    arrayOf(title),
                    null,
                    null,
                    null)
            // Only the first matching row is read; null is returned when nothing matches or the
            // query throws.
            if (cursor != null && cursor.moveToFirst()) {
                val information = Information()
                // A null projection returns every column in table order, which the fixed indexes 0
                // to 3 rely on: title, value, type, time.
                information.title = cursor.getString(0)
                information.value = cursor.getString(1)
                information.type = cursor.getString(2)
                information.time = cursor.getLong(3)
                return information
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    fun countByType(type: String): Int {
        var count = 0
        var cursor: Cursor? = null
        try {
            cursor = readableDatabase.query(
                    "Information",
                    null,
                    "type = ?",
                    arrayOf(type),
                    null,
                    null,
                    null)
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    count++
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed query counts as no rows
            count = 0
        } finally {
            cursor?.close()
        }
        return count
    }

    @Synchronized
    fun deleteByTitleAndType(title: String, type: String): Boolean {
        var ret = 0
        try {
            ret = writableDatabase.delete(
                    "Information",
                    "title = ? and type = ?",
                    arrayOf(title, type))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret != 0
    }

    @Synchronized
    fun findByTitleAndType(title: String, type: String): Information? {
        var cursor: Cursor? = null
        try {
            cursor = readableDatabase.query(
                    "Information",
                    null,
                    "title = ? and type = ?",
                    arrayOf(title, type),
                    null,
                    null,
                    null)
            if (cursor != null && cursor.moveToFirst()) {
                val information = Information()
                information.title = cursor.getString(0)
                information.value = cursor.getString(1)
                information.type = cursor.getString(2)
                information.time = cursor.getLong(3)
                return information
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    @Synchronized
    fun updateValueByTitle(title: String, value: String): Boolean {
        var ret = 0
        try {
            val values = ContentValues()
            values.put("value", value)
            values.put("time", System.currentTimeMillis())
            // Updates every row with this title, not just the first, and stamps each with the
            // current time; true means at least one row changed.
            ret = writableDatabase.update(
                    "Information",
                    values,
                    "title = ?",
                    arrayOf(title))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret != 0
    }

    @Synchronized
    fun insert(title: String, value: String, type: String): Boolean {
        var id: Long = 0
        try {
            val values = ContentValues()
            values.put("title", title)
            values.put("value", value)
            values.put("type", type)
            values.put("time", System.currentTimeMillis())
            // SQLiteDatabase.insert returns -1 when the row could not be inserted and the new row
            // id otherwise, which the return compares against.
            id = writableDatabase.insert("Information", null, values)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1L != id
    }

    @Synchronized
    fun updateValueByTitleAndType(title: String, value: String, type: String): Boolean {
        var ret = 0
        try {
            val values = ContentValues()
            values.put("value", value)
            values.put("time", System.currentTimeMillis())
            // Matches on both title and type, so rows with the same title under another type keep
            // their old value and time.
            ret = writableDatabase.update(
                    "Information",
                    values,
                    "title = ? and type = ?",
                    arrayOf(title, type))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret != 0
    }

    fun findAllByType(type: String): ArrayList<Information>? {
        var cursor: Cursor? = null
        try {
            cursor = readableDatabase.query(
                    "Information",
                    null,
                    "type = ?",
                    arrayOf(type),
                    null,
                    null,
                    null)
            // Returns null rather than an empty list when no row has the type; like countByType,
            // this method is not @Synchronized.
            if (cursor != null && cursor.moveToFirst()) {
                val infos = ArrayList<Information>()
                do {
                    val information = Information()
                    information.title = cursor.getString(0)
                    information.value = cursor.getString(1)
                    information.type = cursor.getString(2)
                    information.time = cursor.getLong(3)
                    infos.add(information)
                } while (cursor.moveToNext())
                return infos
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return null
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // Runs only when the database file is first created; createSql uses if not exists, so it
        // does nothing if the table is already there.
        db?.execSQL(createSql)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // A version change drops the table with all its rows and recreates it empty, so stored
        // records do not survive an upgrade.
        db?.execSQL("drop table Information")
        db?.execSQL(createSql)
    }
}
