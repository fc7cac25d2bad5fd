/*
 * Declares the intents for identification selection: loading data with an icon theme, choosing
 * foreign status, level and type, opening the chosen type, extra documents, main screen or
 * support, and exiting.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.store

import com.tortavan.modules.features.kyc.ui.identification.selection.api.data.IconsTheme

sealed interface IdentSelectionIntent {
    data class LoadIdentSelectionData(val iconsTheme: IconsTheme) : IdentSelectionIntent
    data class SelectForeignStatus(val isForeign: Boolean) : IdentSelectionIntent
    data class SelectIdentLevel(val identLevelId: Int) : IdentSelectionIntent
    /**
     * The type id is nullable, so a null value can be sent, unlike the level id.
     */
    data class SelectIdentType(val identTypeId: Int?) : IdentSelectionIntent
    data object OpenSelectedIdentType : IdentSelectionIntent
    data object ShowAdditionalDocs : IdentSelectionIntent
    data object OpenMainScreen : IdentSelectionIntent //Переход на главный экран
    data object OpenSupport : IdentSelectionIntent //Переход в Поддержку
    /**
     * isCancelled defaults to false, so Exit() with no argument is a non-cancelled exit.
     */
    data class Exit(val isCancelled: Boolean = false) : IdentSelectionIntent
}
