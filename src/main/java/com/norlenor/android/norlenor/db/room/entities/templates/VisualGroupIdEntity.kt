/*
 * Holds a group's id, name and order value, none of which may be null.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class VisualGroupIdEntity(
    val groupId: Long,
    val name: String,
    val order: Long
)
