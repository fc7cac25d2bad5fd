/*
 * Room table row that maps a language key and a translation key to a translated value; a null id
 * lets Room generate the key on insert.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TranslateValueEntitiesTable")
data class TranslateValueEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?=null,
    var translateLanguageKey:String?=null,
    var translateKey:String? = null,
    var translateValue:String? = null)
