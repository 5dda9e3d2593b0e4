/*
 * Room entity for the "user" table keyed by uid, with cookie held only in memory because of
 * @Ignore.
 */
package com.torbebex.basic.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "user")
open class User : Serializable {

    @ColumnInfo(name = "uid")
    @PrimaryKey
    var uid: String = ""

    @ColumnInfo(name = "nickname")
    var nickname: String = ""

    @ColumnInfo(name = "avatar")
    var avatar: String = ""

    @Ignore
    var cookie: String = ""

    /**
     * Only uid is checked, so a user with an empty nickname or avatar still counts as available.
     */
    fun checkParamsAvailable(): Boolean {
        return uid.isNotEmpty()
    }

    override fun toString(): String {
        return "User(uid='$uid', nickname=$nickname, avatar=$avatar)"
    }
}
