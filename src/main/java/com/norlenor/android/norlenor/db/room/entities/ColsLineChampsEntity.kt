/*
 * Room table storing a colKey to colValue pair per idChKey; both lookup columns are indexed.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("idChKey"), Index("colKey")]
)
data class ColsLineChampsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    var idChKey: Long? = null,
    var colKey: String? = null,
    var colValue: Long? = null
)
