/*
 * Holds a match status reply whose fields are all nullable strings defaulting to null.
 */
package com.norlenor.android.norlenor.dataClasses.live

data class MatchStatusPResponse(
    val status: String? = null,
    val period: String? = null,
    val team: String? = null,
    val info: String? = null,
    val minutes: String? = null,
    val type: String? = null,
    val state: String? = null
)
