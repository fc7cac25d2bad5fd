/*
 * Payload types that the DepEventUiModel diff callback puts in its change list, one per field that
 * differs, each holding the new value so a bound row can update only that part.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.diffutils.table

import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.score.LiveScoreUiModel
import com.pelrora.popular.impl.presentation.ui.data.OutcomesStatusUiModel

/**
 * Being sealed, a when over these payloads can cover every case without an else branch.
 */
sealed interface TableLiveDepEventUiModelPayload {

    data class StatNameChanged(
        val newStatName: String
    ): TableLiveDepEventUiModelPayload

    data class AllOutcomeGroupsCountChange(
        val newCount: Int
    ): TableLiveDepEventUiModelPayload

    /**
     * isNeedScrollToFirstItem is true when the old and new timeMark differ, and
     * allOutcomeGroupsCount copies the new item's count.
     */
    data class ChangeOutcomeItems(
        val outcomesStatusUiModel: OutcomesStatusUiModel,
        val isNeedScrollToFirstItem: Boolean,
        val allOutcomeGroupsCount: Int
    ): TableLiveDepEventUiModelPayload

    data class IsOdinarsOnlyChange(val newIsOdinarsOnly: Boolean):
        TableLiveDepEventUiModelPayload

    data class CommentChange(val newComment: LiveCommentUiModel):
        TableLiveDepEventUiModelPayload

    data class ScoreChange(val liveScoreUiModel: LiveScoreUiModel):
        TableLiveDepEventUiModelPayload

    data class IsHaveActiveFreeBetsChanged(val isHaveActiveFreeBets: Boolean):
        TableLiveDepEventUiModelPayload

}
