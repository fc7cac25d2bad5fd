/*
 * Pairs one response item with its list of left items, which may be null.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class TemplateItemResponseFullItem(
    var templateItemResponseEntity: TemplateItemResponseEntity,
    var leftItemResponseEntity: List<LeftItemResponseEntity>?
)
