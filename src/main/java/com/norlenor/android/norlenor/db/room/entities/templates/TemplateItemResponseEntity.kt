/*
 * Holds one response item, linked to its template through parentTemplateId; id defaults to null.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class TemplateItemResponseEntity(
    val id: Long? = null,
    var parentTemplateId: Long?,
    val width: String?,
    val rigth: String?
)
