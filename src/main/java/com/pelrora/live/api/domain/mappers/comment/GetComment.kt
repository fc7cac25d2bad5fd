/*
 * Merges a live event's minute, comment text, broadcast note and inner score into a
 * LiveCommentDomain variant that depends on which parts are present.
 */
package com.pelrora.live.api.domain.mappers.comment

import com.pelrora.live.api.domain.models.event.comment.LiveCommentDomain

fun getComment(
    minutesAdd:String?,
    tv_ev:String?,
    comment:String?,
    scoreInter:String?,
):LiveCommentDomain{
    // "0" minutes means no added time
    val minutes = minutesAdd.takeIf { !it.isNullOrEmpty() && it != "0" }
    val combinedComment = buildString {
        if (!comment.isNullOrEmpty()) {
            if (isNotEmpty()) append(", ")
            append(comment)
        }
        // The broadcast note follows the comment after two spaces, and the joined result becomes
        // null when both parts are empty.
        if (!tv_ev.isNullOrEmpty()) {
            if (isNotEmpty()) append("  ")
            append(tv_ev)
        }
    }.ifEmpty { null }
    val score = scoreInter?.ifEmpty { null }

    return when {
        combinedComment.isNullOrEmpty() && score.isNullOrEmpty() && minutes.isNullOrEmpty() -> LiveCommentDomain.Empty
        // The score is non-empty here because the branch above already caught the case where
        // everything is empty. For example, minutes "0", no texts and score "1:0" give
        // ScoreComment("1:0").
        combinedComment.isNullOrEmpty() && minutes.isNullOrEmpty() -> LiveCommentDomain.ScoreComment(score!!)
        else -> LiveCommentDomain.FullComment(minutes, combinedComment, score)
    }
}
