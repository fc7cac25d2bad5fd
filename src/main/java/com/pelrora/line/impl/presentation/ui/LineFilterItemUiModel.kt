/*
 * Items of the line filter: each sport item carries its id, name, checked flag and counter, and
 * the settings item carries only a checked flag.
 */
package com.pelrora.line.impl.presentation.ui

import com.pelrora.line.api.domain.models.SportId

sealed interface LineFilterItemUiModel {

    data class SportUiModel(
        val sportId: SportId,
        val name: String,
        val isChecked: Boolean,
        val counter: Int,
    ) : LineFilterItemUiModel

    data class SettingsUiModel(val isChecked: Boolean) : LineFilterItemUiModel
}
