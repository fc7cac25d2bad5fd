/*
 * Typed payloads emitted by ListLiveDepEventUiModelDiffUtilCallback, one per changed field, each
 * carrying the field's new value so a bound row can apply it without the full item. Being sealed,
 * they can be matched by an exhaustive when.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.diffutils.list

import com.pelrora.live.api.ui.comment.LiveCommentUiModel
import com.pelrora.live.api.ui.dopScore.LiveDopScoreUiModel
import com.pelrora.popular.impl.presentation.ui.data.OutcomesStatusUiModel

sealed interface ListLiveDepEventUiModelPayload {
    data class StatNameChanged(val newStatName: String): ListLiveDepEventUiModelPayload
    data class IsShowOdinarsIconChange(val newIsShowOdinarsIcon: Boolean): ListLiveDepEventUiModelPayload
    data class IsShowDelimiterChange(val newIsShowDelimiter: Boolean): ListLiveDepEventUiModelPayload
    data class ExtCountChange(val newExtCount: Int): ListLiveDepEventUiModelPayload
    /**
     * Carries the new outcomes plus whether timeMark changed, which the callback passes as
     * isNeedScrollToFirstItem.
     */
    data class ChangeOutcomeItems(
        val outcomesStatusUiModel: OutcomesStatusUiModel,
        val isNeedScrollToFirstItem: Boolean
    ): ListLiveDepEventUiModelPayload
    data class ChangeScore(val dopScore: LiveDopScoreUiModel): ListLiveDepEventUiModelPayload
    data class ChangeComment(val comment: LiveCommentUiModel): ListLiveDepEventUiModelPayload
    data class IsHaveActiveFreeBetsChanged(val isHaveActiveFreeBets: Boolean): ListLiveDepEventUiModelPayload
}
