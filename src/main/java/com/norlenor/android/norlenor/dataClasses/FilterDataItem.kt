/*
 * Filter entry pairing a title with its stat link and optional event id.
 */
package com.norlenor.android.norlenor.dataClasses

data class FilterDataItem(
    val statEventID: Long?,
    val isMainFilter: Boolean,
    val title: String,
    val statLink: String
)
