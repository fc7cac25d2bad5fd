/*
 * Describes one sport entry's name, order, tmpl and show values, tied to a mutable non-null parent
 * sport id.
 */
package com.norlenor.android.norlenor.db.room.entities.templates

data class MsSportEntity(
    val id: Long? = null,
    var parentSportId: Long,
    val name: String?,
    val order: Int?,
    val tmpl: String?,
    val show: String?
)
