/*
 * Wraps the list of group items as a single value.
 */
package com.pelrora.templates.api.domain.models

data class VisualGroups(
    val groups: List<GroupItem>,
)
