/*
 * Holds one item's tag, pre, pst and fora strings under a mutable parent id; id defaults to null.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class LeftItemResponseEntity(
    val id: Long? = null,
    var parentId: Long?,
    val tag: String?,
    val pre: String?,
    val pst: String?,
    val fora: String?
)
