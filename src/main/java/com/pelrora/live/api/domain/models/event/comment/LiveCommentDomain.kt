/*
 * Models a live event comment in one of three forms: no comment, only a score text, or a full
 * comment whose three texts may each be null.
 */
package com.pelrora.live.api.domain.models.event.comment

sealed interface LiveCommentDomain {
    data object Empty : LiveCommentDomain
    data class ScoreComment(
        val scoreInterComment: String
    ) : LiveCommentDomain
    data class FullComment(
        val minutesAdd: String?,
        val infoComment: String?,
        val scoreInterComment: String?,
    ) : LiveCommentDomain
}
