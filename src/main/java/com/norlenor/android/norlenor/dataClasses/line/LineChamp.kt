/*
 * Championship record; only sportId and eventsList are mutable, so they can be set after
 * construction.
 */
package com.norlenor.android.norlenor.dataClasses.line

class LineChamp(
    val champId: Long? = null,
    val champIdGl: Long? = null,
    val champName: String? = null,
    val orderType: List<String>?,
    val future: String?,
    val statLink: String?,
    val order: Long? = null,
    val champCn: Long? = null,
    var sportId: Long? = null,
    var eventsList: List<LineEvent>? = null
)
