/*
 * Wraps a single non-null sport id with no other fields.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class MsIdEntity(
    val sportId: Long
)
