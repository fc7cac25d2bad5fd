/*
 * Room table storing a colKey to colValue pair per idSportKey; both lookup columns are indexed.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("idSportKey"), Index("colKey")]
)
data class ColsSportsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    var idSportKey: Long? = null,
    var colKey: String? = null,
    var colValue: Long? = null
)
