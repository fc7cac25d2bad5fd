/*
 * Defines the payloads a DependEventUiModel diff emits, one type per changed field, each carrying
 * only the new value. Being sealed, they can be matched exhaustively with when.
 */
package com.norlenor.android.norlenor.ui.line2.diffutils.events.list

import com.pelrora.line.impl.presentation.ui.OutcomeUiModel

sealed interface ListDependEventUiModelPayload {
    data class StatNameChanged(val newStatName: String) : ListDependEventUiModelPayload
    data class CommentChange(val newComment: String) : ListDependEventUiModelPayload
    data class ExtCountChange(val newExtCount: Int) : ListDependEventUiModelPayload

    /**
     * isNeedScrollToFirstItem is true only when timeMark changed together with the outcome list.
     */
    data class ChangeOutcomeItems(
        val items: List<OutcomeUiModel>,
        val isNeedScrollToFirstItem: Boolean,
    ) :
        ListDependEventUiModelPayload

    data class IsShowOdinarsIconChange(val newIsShowOdinarsIcon: Boolean) : ListDependEventUiModelPayload
    data class IsShowDelimiterChange(val newIsShowDelimiter: Boolean) : ListDependEventUiModelPayload
}
