/*
 * Maps each domain comment variant to the UI variant of the same name, copying its fields
 * unchanged.
 */
package com.pelrora.live.api.ui.mappers.comment

import com.pelrora.live.api.domain.models.event.comment.LiveCommentDomain
import com.pelrora.live.api.ui.comment.LiveCommentUiModel

fun LiveCommentDomain.toLiveCommentUiModel(
): LiveCommentUiModel{
    // The when is a return expression with no else branch, so it must cover every case of the
    // receiver's type.
    return when(this){
        // Empty is matched by equality rather than an is check.
        LiveCommentDomain.Empty -> LiveCommentUiModel.Empty
        is LiveCommentDomain.FullComment ->
            LiveCommentUiModel.FullComment(
                minutesAdd = this.minutesAdd,
                infoComment = this.infoComment,
                scoreInterComment = this.scoreInterComment,
            )
        is LiveCommentDomain.ScoreComment ->
            LiveCommentUiModel.ScoreComment(
                scoreInterComment = this.scoreInterComment,
            )
    }
}
