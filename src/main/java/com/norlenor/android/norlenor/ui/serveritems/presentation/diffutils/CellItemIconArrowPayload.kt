package com.norlenor.android.norlenor.ui.serveritems.presentation.diffutils

import com.pelrora.serveritems.api.presentation.uimodels.ServerItemUiModel

/**
 * Sealed interface, определяющий список параметров, которые мы можем обновлять в UI Компоненте [com.norlenor.android.norlenor.ui.serveritems.presentation.components.cells.CellItemIconArrowComponent].
 * Каждый из наследников отвечает за обновление только одного поля.
 * Подзаголовки nullable - чтобы была возможность задавать пустые поля.
 * */
sealed interface CellItemIconArrowPayload {
    data class TitleChanged(
        val newTitle: String
    ) : CellItemIconArrowPayload
    data class SubtitleTopChanged(
        val newSubtitleTop: String?
    ) : CellItemIconArrowPayload
    data class SubtitleBottomChanged(
        val newSubtitleBottom: String?
    ) : CellItemIconArrowPayload
    /**
     * Icon URL is non-null, unlike the subtitles, so an icon can be replaced but not cleared.
     */
    data class IconUrlChanged(
        val newIconUrl: String
    ) : CellItemIconArrowPayload
    /**
     * Holds the new value, not a toggle, so applying it twice gives the same result.
     */
    data class DelimiterVisibilityChanged(
        val isDelimiterVisible: Boolean
    ) : CellItemIconArrowPayload
    /**
     * Radius changes are applied as a background redraw.
     */
    data class BackgroundChanged(
        val newRadius: ServerItemUiModel.CellItem.Radius
    ) : CellItemIconArrowPayload
}
