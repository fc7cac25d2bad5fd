/*
 * Describes the entries of the live events filter row, where each entry is a sport or a settings
 * entry.
 */
package com.pelrora.liveListEvents.impl.presentation.ui

import com.pelrora.line.api.domain.models.SportId

sealed interface LiveListEventsFilterItemUiModel {
    data class SportUiModel(
        val sportId: SportId,
        val name: String,
        val isChecked: Boolean,
        val isHaveActiveFreeBets: Boolean,
    ) : LiveListEventsFilterItemUiModel
    /**
     * Unlike a sport entry, the settings entry carries only its checked state.
     */
    data class SettingsUiModel(val isChecked: Boolean) : LiveListEventsFilterItemUiModel
}
