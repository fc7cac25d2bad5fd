package com.norlenor.android.norlenor.db.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id tells Room to generate one on insert.
 */
@Entity
data class SummaryBetsDatesEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    @ColumnInfo(name = "dt")
    val dt: String?,

    @ColumnInfo(name = "cnt_bt")
    val cnt_bt: String?
)
