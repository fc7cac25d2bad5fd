/*
 * Room table of app log rows; the index on logTime speeds queries that filter or sort by time.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index("logTime")]
)
data class AppLogEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    val logType: String?,
    val logTag: String?,
    val logMessage: String?,
    val logTime: Long?
)
