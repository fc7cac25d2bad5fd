/*
 * Room table storing a cntKey to cntValue pair per idSportKey; both lookup columns are indexed.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("idSportKey"), Index("cntKey")]
)
data class CntExtSportsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    var idSportKey: Long? = null,
    var cntKey: String? = null,
    var cntValue: Long? = null
)
