/*
 * Records whether the line settings are still the defaults.
 */
package com.pelrora.line.impl.presentation.store.states

data class LineSettingsState(
    val isDefaultSettings: Boolean,
)
