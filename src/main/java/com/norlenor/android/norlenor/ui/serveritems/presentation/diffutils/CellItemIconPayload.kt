/*
 * Payloads for icon cells, one type per changed field, each holding the field's new value. Both
 * subtitles are nullable, so a subtitle cleared to null is still reported, as a payload holding
 * null.
 */
package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel.CellItem.Radius

sealed interface CellItemIconPayload {
    data class TitleChanged(val newTitle: String) : CellItemIconPayload
    data class SubtitleTopChanged(val newSubtitleTop: String?) : CellItemIconPayload
    data class SubtitleBottomChanged(val newSubtitleBottom: String?) : CellItemIconPayload
    data class IconUrlChanged(val newIconUrl: String) : CellItemIconPayload
    data class DelimiterVisibilityChanged(val isDelimiterVisible: Boolean) : CellItemIconPayload
    data class BackgroundChanged(val newRadius: Radius) : CellItemIconPayload
}
