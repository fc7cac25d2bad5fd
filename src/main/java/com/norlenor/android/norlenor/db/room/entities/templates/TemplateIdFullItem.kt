/*
 * Bundles one template with its nested response items and its groups; either list may be null.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class TemplateIdFullItem(
    var templateIdEntity: TemplateIdEntity,
    var templateItemResponseEntity: List<TemplateItemResponseFullItem>?,
    var groupsEntity: List<GroupIdEntity>?
)
