/*
 * Maps the live-list store state to the UI label that announces a data update. Only a Loaded state
 * yields a label, built from its sports list, its depEvents list and the sport id checked in the
 * filter.
 */
package com.pelrora.liveListEvents.impl.presentation.ui.controller.mappers

import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.LiveListEventsStore
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsScreenView

/**
 * Callers get null for Initial, Error and SettingsAppliedInProgress, so no update label is sent
 * until data is loaded.
 */
internal fun liveEventsListStatesToUpdateLabel(state: LiveListEventsStore.LiveListEventsState) = when (state) {
    is LiveListEventsStore.LiveListEventsState.Loaded -> LiveListEventsScreenView.LiveListEventsScreenLabelUi.LiveDataWillBeUpdatedUi(
        sports = state.liveEventsListItemsListState.sports,
        dependEvents = state.liveEventsListItemsListState.depEvents,
        currentSportId = state.sportsFilterState.checkedSportId
    )
    is LiveListEventsStore.LiveListEventsState.SettingsAppliedInProgress,
    LiveListEventsStore.LiveListEventsState.Initial,
    is LiveListEventsStore.LiveListEventsState.Error -> null
}
