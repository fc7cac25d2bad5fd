/*
 * Holds a sport id and a list position, both nullable and null by default.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity

data class CheckedSportEntity(
    val sportId: Long? = null,
    val position: Int? = null
)
