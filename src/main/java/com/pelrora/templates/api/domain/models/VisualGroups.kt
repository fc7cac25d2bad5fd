package com.pelrora.templates.api.domain.models

/**
 * Holds the list of group items.
 */
internal data class VisualGroups(
    val groups: List<GroupItem>,
)
