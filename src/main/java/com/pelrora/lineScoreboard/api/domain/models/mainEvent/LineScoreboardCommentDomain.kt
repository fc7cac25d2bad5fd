/*
 * Plain string holder for a scoreboard's bottom comments, with stat and TV variants.
 */
package com.pelrora.lineScoreboard.api.domain.models.mainEvent

data class LineScoreboardCommentDomain(
    val eventNumber: String,
    val eventNumberStat: String,
    val eventComment: String,
    val eventCommentStat: String,
    val eventCommentTv: String
)
