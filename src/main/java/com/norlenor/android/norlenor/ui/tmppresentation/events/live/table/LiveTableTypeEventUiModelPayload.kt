/*
 * Describes a single changed value of a live table event as one of a closed set of variants, each
 * carrying only the new value for one field. Because the interface is sealed, a when over it can
 * cover every variant without an else branch, and data classes make two changes with equal fields
 * compare equal.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.events.live.table

import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.depEvents.LiveDepEventStateUiModel
import com.pelrora.live.api.ui.possession.LivePossessionUiModel
import com.pelrora.live.api.ui.redCards.LiveRedCardsUiModel
import com.pelrora.live.api.ui.score.LiveScoreUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel
import com.pelrora.live.api.ui.videoType.LiveVideoTypeUiModel
import com.pelrora.presentation.uimodels.listitems.events.live.table.RightBlock

sealed interface LiveTableTypeEventUiModelPayload {
    data class HomeTeamNameChanged(val newName: String) : LiveTableTypeEventUiModelPayload
    data class AwayTeamNameChanged(val newName: String) : LiveTableTypeEventUiModelPayload
    data class IsOdinarsOnlyChange(val newIsOdinarsOnly: Boolean) :
        LiveTableTypeEventUiModelPayload

    /**
     * The number is nullable, so this variant can also express a change to no number at all.
     */
    data class BetNumberChange(val newBetNumber: Int?) : LiveTableTypeEventUiModelPayload
    /**
     * Pairs the new block with a flag saying whether to scroll to its first item.
     */
    data class RightBlockChanged(val isNeedScrollToFirstItem: Boolean,
                                 val newRightBlock: RightBlock) :
        LiveTableTypeEventUiModelPayload

    /**
     * One of only two variants with two fields: the new time model plus a Long update value.
     */
    data class TimeChange(
        val newTime: LiveTimeTypesUiModel,
        val newUpdatedTime: Long
    ) : LiveTableTypeEventUiModelPayload

    data class ScoreChange(val liveScoreUiModel: LiveScoreUiModel) : LiveTableTypeEventUiModelPayload
    data class CommentChange(val newComment: LiveCommentUiModel) : LiveTableTypeEventUiModelPayload
    data class DepTableTypeEventStateChange(val liveDepEventStateUiModel: LiveDepEventStateUiModel) :
        LiveTableTypeEventUiModelPayload

    data class PossessionChange(val possession: LivePossessionUiModel) : LiveTableTypeEventUiModelPayload
    data class RedCardsChange(val liveRedCardsUiModel: LiveRedCardsUiModel) :
        LiveTableTypeEventUiModelPayload

    data class VideoChange(val liveVideoTypeUiModel: LiveVideoTypeUiModel) :
        LiveTableTypeEventUiModelPayload

    /**
     * These last two variants each carry just a Boolean new state.
     */
    data class IsFavouriteChanged(val isFavourite: Boolean) : LiveTableTypeEventUiModelPayload
    data class IsHaveActiveFreeBetsChanged(val isHaveActiveFreeBets: Boolean) :
        LiveTableTypeEventUiModelPayload
}
