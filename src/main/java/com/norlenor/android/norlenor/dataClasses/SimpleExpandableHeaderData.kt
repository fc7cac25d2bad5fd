/*
 * Holds a header's text and a numeric tag, defaulting to empty and zero.
 */
package com.norlenor.android.norlenor.dataClasses

data class SimpleExpandableHeaderData(
    val textValue: String = "",
    val tagValue: Long = 0
)
