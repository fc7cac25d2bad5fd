/*
 * Builds the filter bar items for the live list: a settings item first, then one item per sport in
 * the order the filter state lists them. Each sport item carries its checked flag and a free-bet
 * flag taken from the loaded aggregated free-bet data.
 */
package com.pelrora.liveListEvents.impl.presentation.mappers

import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore.AggregatedFreeBetsState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveEventsListSettingsState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveSportsFilterState
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel.SettingsUiModel
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsFilterItemUiModel.SportUiModel

internal fun createLiveFilterUiModel(
    sportsFilterState: LiveSportsFilterState,
    liveSettingsState: LiveEventsListSettingsState,
    aggregatedFreeBetsState: AggregatedFreeBetsState
): List<LiveListEventsFilterItemUiModel> {
    // The settings item shows as checked whenever the live list settings differ from the defaults.
    val settingsUiModel = SettingsUiModel(isChecked = !liveSettingsState.isDefaultSettings)
    // A sport is checked only when its id equals checkedSportId, so if no id matches, no sport is
    // checked.
    val sportsUiModel = sportsFilterState.sports.map { sport ->
        SportUiModel(
            sportId = sport.id,
            name = createFormattedSportName(sportName = sport.name),
            isChecked = sport.id == sportsFilterState.checkedSportId,
            isHaveActiveFreeBets = when (aggregatedFreeBetsState) {
                is AggregatedFreeBetsState.Loaded -> {
                    // A sport is marked for free bets if the loaded data has any entry under its
                    // id, whatever championships or events that entry holds.
                    aggregatedFreeBetsState.aggFreeBetsDomain
                        .live
                        .sports
                        .containsKey(sport.id)

                }
            }
        )
    }
    // The settings item must stay at index 0, and the sport items follow it in their original
    // order.
    return buildList<LiveListEventsFilterItemUiModel> {
        add(settingsUiModel)
        addAll(sportsUiModel)
    }
}

/**
 * Replaces only the first whitespace character with a line break, so "Ice hockey" becomes
 * "Ice\nhockey". Any further spaces remain, and a name with no whitespace is returned unchanged.
 */
private fun createFormattedSportName(sportName: String): String = "\\s".toRegex().replaceFirst(sportName, "\n")
