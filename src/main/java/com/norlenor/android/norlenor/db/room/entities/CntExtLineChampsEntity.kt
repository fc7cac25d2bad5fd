/*
 * Room table storing a cntKey to cntValue pair per idChKey; both lookup columns are indexed.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("idChKey"), Index("cntKey")]
)
data class CntExtLineChampsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    var idChKey: Long? = null,
    var cntKey: String? = null,
    var cntValue: Long? = null
)
