package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

/**
 * Sealed interface, определяющий список параметров, которые мы можем обновлять в UI Компоненте [com.norlenor.android.norlenor.ui.serveritems.presentation.components.cells.CellItemDefaultComponent].
 * Каждый из наследников отвечает за обновление только одного поля.
 * Подзаголовки nullable - чтобы была возможность задавать пустые поля.
 * */
sealed interface CellItemDefaultPayload {
    /**
     * Carries the full new title so the component can rebind only this text without a full rebind.
     */
    data class TitleChanged(
        val newTitle: String
    ) : CellItemDefaultPayload
    data class SubtitleTopChanged(
        val newSubtitleTop: String?
    ) : CellItemDefaultPayload
    data class SubtitleBottomChanged(
        val newSubtitleBottom: String?
    ) : CellItemDefaultPayload
    /**
     * Only emitted when the visibility flag actually flips between old and new item.
     */
    data class DelimiterVisibilityChanged(
        val isDelimiterVisible: Boolean
    ) : CellItemDefaultPayload
    /**
     * Radius drives the cell background shape, so a radius change is reported as a background
     * change.
     */
    data class BackgroundChanged(
        val newRadius: ServerItemUiModel.CellItem.Radius
    ) : CellItemDefaultPayload
}
