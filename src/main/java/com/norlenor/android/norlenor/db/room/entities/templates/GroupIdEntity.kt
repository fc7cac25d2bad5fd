/*
 * Stores a non-null group id under a nullable, mutable parent template id; id defaults to null.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class GroupIdEntity(
    val id: Long? = null,
    var parentTemplateId: Long?,
    val groupId: Long
)
