/*
 * Change payloads for dependent-event rows, with one case for each field the diff callback tracks,
 * each carrying the new value. Because the interface is sealed, a binder can match the cases
 * exhaustively with when.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.table

import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

sealed interface TableDependEventUiModelPayload {

    data class StatNameChanged(
        val newStatName: String,
    ) : TableDependEventUiModelPayload

    data class AllOutcomeGroupsCountChange(
        val newCount: Int,
    ) : TableDependEventUiModelPayload

    /**
     * Sent only when the outcome list differs. isNeedScrollToFirstItem is true when timeMark
     * changed as well.
     */
    data class ChangeOutcomeItems(
        val items: List<OutcomeUiModel>,
        val isNeedScrollToFirstItem: Boolean,
        val allOutcomeGroupsCount: Int,
    ) : TableDependEventUiModelPayload

    data class CommentChange(
        val newComment: String,
    ) : TableDependEventUiModelPayload

    data class IsOdinarsOnlyChange(
        val newIsOdinarsOnly: Boolean,
    ) : TableDependEventUiModelPayload
}
