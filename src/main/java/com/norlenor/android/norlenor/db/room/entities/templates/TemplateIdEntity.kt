/*
 * Stores a non-null string template id with a numeric templatesType; id defaults to null.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class TemplateIdEntity(
    val id: Long? = null,
    val templateId: String,
    val templatesType: Long
)
