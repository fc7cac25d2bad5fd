/*
 * Defines one Room row of line_champ_table, with nullable, mutable properties mapped to short
 * stored column names. LineChampsFullItem embeds this row and loads its child lists through the
 * id_ch column.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to null so Room generates the key on insert. chKey is the only column that
 * defaults to 0 rather than null, so a row built without it stores 0.
 */
@Entity(tableName = "line_champ_table")
data class LineChampsEntity(@PrimaryKey(autoGenerate = true) val id: Long? = null,
                            @ColumnInfo(name = "chkey") var chKey: Long? = 0,
                            @ColumnInfo(name = "id_ch") var id_ch: Long? = null,
                            @ColumnInfo(name = "idchgl") var id_ch_gl: String? = null,
                            @ColumnInfo(name = "namech") var name_ch: String? = null,
                            @ColumnInfo(name = "chorder") var chOrder: Long? = null,
                            @ColumnInfo(name = "cnch") var cn_ch: Long? = null,
                            @ColumnInfo(name = "isfuture") var is_future: Int? = null,
                            @ColumnInfo(name = "isstat") var is_stat: Long? = null,
                            @ColumnInfo(name = "colch") var col_ch: Long? = null,
                            @ColumnInfo(name = "idsp") var id_sp: Long? = null,
                            @ColumnInfo(name = "chdate") var chDate: Long? = null,
                            @ColumnInfo(name = "nextev") var next_ev: String? = null,
                            @ColumnInfo(name = "numsort") var num_sort: Long? = null) {
}
