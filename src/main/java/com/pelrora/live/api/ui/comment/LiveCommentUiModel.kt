/*
 * Live comment UI states: Empty, a FullComment whose three texts may each be null, or a
 * ScoreComment holding only a non-null scoreInterComment.
 */
package com.pelrora.live.api.ui.comment

sealed interface LiveCommentUiModel {

    data object Empty : LiveCommentUiModel

    data class FullComment(
        val minutesAdd: String?,
        val infoComment: String?,
        val scoreInterComment: String?,
    ) : LiveCommentUiModel

    data class ScoreComment(
        val scoreInterComment: String,
    ) : LiveCommentUiModel
}
