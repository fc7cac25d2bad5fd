/*
 * Lists the partial updates an Arrow cell can receive. Each one carries only the new value of a
 * single field.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

sealed interface CellItemArrowPayload {
    data class TitleChanged(val newTitle: String) : CellItemArrowPayload
    /**
     * Null is a valid new value, so a subtitle that was cleared still produces a payload.
     */
    data class SubtitleTopChanged(val newSubtitleTop: String?) : CellItemArrowPayload
    data class SubtitleBottomChanged(val newSubtitleBottom: String?) : CellItemArrowPayload
    data class DelimiterVisibilityChanged(val isDelimiterVisible: Boolean) : CellItemArrowPayload
    data class BackgroundChanged(val newRadius: ServerItemUiModel.CellItem.Radius) : CellItemArrowPayload
}
