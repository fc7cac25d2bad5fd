package com.norlenor.android.norlenor.db.room.entities

/**
 * Holds one translated value for a key in one language; all fields may be null.
 */
data class TranslateValueEntity(
    val id: Long?=null,
    var translateLanguageKey:String?=null,
    var translateKey:String? = null,
    var translateValue:String? = null)
