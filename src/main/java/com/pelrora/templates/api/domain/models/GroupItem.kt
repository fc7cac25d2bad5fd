/*
 * Bundles a wrapped id, name and order; data class equality compares all three.
 */
package com.pelrora.templates.api.domain.models

data class GroupItem(
    val groupId: GroupId,
    val groupName: GroupName,
    val groupOrder: GroupOrder
)
