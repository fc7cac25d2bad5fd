/*
 * Defines one Room row of line_sport_table, with nullable, mutable properties under short stored
 * column names. LineSportsFullItem embeds this row and finds its child rows through the idsp
 * column.
 */
package com.norlenor.android.norlenor.db.room.entities

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to null so Room assigns the key on insert. spOrder is stored as text, while
 * ordPop is an integer.
 */
@SuppressLint("BinaryOperationInTimber")
@Entity(tableName = "line_sport_table")
data class LineSportsEntity(@PrimaryKey(autoGenerate = true) val id: Long? = null,
                            @ColumnInfo(name = "namesp") var nameSport: String? = null,
                            @ColumnInfo(name = "idsp") var idSport: Long? = null,
                            @ColumnInfo(name = "colsp") var colSport: String? = null,
                            @ColumnInfo(name = "sporder") var spOrder: String? = null,
                            @ColumnInfo(name = "cntvid") var cntVid: String? = null,
                            @ColumnInfo(name = "cntvidurl") var cntVidUrl: String? = null,
                            @ColumnInfo(name = "nextevent") var nextEvent: String? = null,
                            @ColumnInfo(name = "ordpop") var ordPop: Int? = null) {
}
