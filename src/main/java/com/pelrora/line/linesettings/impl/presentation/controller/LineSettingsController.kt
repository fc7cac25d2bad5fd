package com.pelrora.line.linesettings.impl.presentation.controller

import com.pelrora.line.linesettings.impl.presentation.store.LineSettingsStore
import com.pelrora.line.linesettings.impl.presentation.ui.FilterUiModel
import com.pelrora.line.linesettings.impl.presentation.ui.LineSettingsView
import com.pelrora.line.linesettings.impl.presentation.ui.ScrollTypeUiModel

/**
 * Builds the view model from loaded store state; the time rows follow filterByTimeItems order and
 * mark only the one equal to currentSettings.byTime.
 */
internal val stateToModel:  (LineSettingsStore.State.Loaded.() -> LineSettingsView.Model) = {
    LineSettingsView.Model(
        byTimes = filterByTimeItems.map {
            // The row shows the hour count from value, so ALL shows Int.MAX_VALUE.
            FilterUiModel(
                time = it.value,
                isSelected = currentSettings.byTime == it
            )
        },
        byDuration = currentSettings.byDuration,
        sportsSortingType = currentSettings.sortingType,
        showSaveButton = isCanSaveSettings,
        showResetButton = isCanResetSettings,
        smoothScrollPosition = when(val scrollType = scrollType) {
            is LineSettingsStore.State.Loaded.ScrollType.Default -> ScrollTypeUiModel.Default(scrollType.position)
            // None is an object, so it is matched by equality, not by type.
            LineSettingsStore.State.Loaded.ScrollType.None -> ScrollTypeUiModel.None
            is LineSettingsStore.State.Loaded.ScrollType.Smooth -> ScrollTypeUiModel.Smooth(scrollType.position)
        }
    )
}

/**
 * View clicks pass their position on unchanged; the store turns positions into choices.
 */
internal val eventToIntent: (LineSettingsView.Event.() -> LineSettingsStore.Intent) = {
    when(this) {
        is LineSettingsView.Event.OnFilterByTimeItemClick -> LineSettingsStore.Intent.OnFilterByTimeItemChecked(position)
        is LineSettingsView.Event.OnFilterByDurationItemClick -> LineSettingsStore.Intent.OnFilterByDurationItemChecked(position)
        is LineSettingsView.Event.OnSortingTypeItemClick -> LineSettingsStore.Intent.OnSortingTypeItemChecked(position)
        // Objects are matched by equality; the when must list every event, so a new event fails to
        // compile here.
        LineSettingsView.Event.OnCloseClick -> LineSettingsStore.Intent.OnClose
        LineSettingsView.Event.OnResetClick -> LineSettingsStore.Intent.OnReset
        LineSettingsView.Event.OnSaveClick -> LineSettingsStore.Intent.OnSave
        LineSettingsView.Event.OnCloseOutOfScreenClick -> LineSettingsStore.Intent.OnCloseOutOfScreen
    }
}

/**
 * Close is the only label, so it maps straight to the close UI label.
 */
internal val labelToLabelUi: (LineSettingsStore.Label.() -> LineSettingsView.LabelUi) = {
    when(this) {
        LineSettingsStore.Label.Close -> LineSettingsView.LabelUi.Close
    }
}
