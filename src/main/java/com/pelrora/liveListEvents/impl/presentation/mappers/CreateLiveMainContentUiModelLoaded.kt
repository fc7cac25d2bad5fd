/*
 * Builds the loaded main content of the live events list for the checked sport. The result is one
 * flat list of rows: each championship header is followed by its event rows unless the
 * championship is in closedChampionships, and optional trailing items come last. When the checked
 * sport has no championships, the function returns an empty-state model instead. Favorite and cart
 * status reach the row builders as lambdas, and the result also carries the outcome filter chips
 * and the championship to scroll to.
 */
package com.pelrora.liveListEvents.impl.presentation.mappers

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore
import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.liveListEvents.api.domain.models.sport
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveEventsListItemsListState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveEventsListSettingsState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveListEventsOutcomeFilterState
import com.pelrora.liveListEvents.impl.presentation.liveListEventsStore.states.LiveSportsFilterState
import com.pelrora.liveListEvents.impl.presentation.ui.LiveLastFilteredListItem
import com.pelrora.liveListEvents.impl.presentation.ui.LiveListEventsMainContentUiModel
import com.pelrora.presentation.uimodels.filteritems.createOutcomeFilterUiModel
import com.pelrora.presentation.uimodels.listitems.BetslipEmptySpaceUiModel
import com.pelrora.presentation.uimodels.listitems.championships.createChampionshipUiModel
import com.pelrora.settings.impl.AppSettingsStore

internal fun createLiveMainContentUiModelLoaded(
    sportsFilterState: LiveSportsFilterState,
    outcomeFilterState: LiveListEventsOutcomeFilterState,
    liveEventsListItemsListState: LiveEventsListItemsListState,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean,
    favoriteState: FavoritesStore.State,
    appSettingsState: AppSettingsStore.State,
    liveSettingsState: LiveEventsListSettingsState,
    clockState: ClockState,
    closedChampionships: Set<ChampionshipId>,
    betInCartCount: Int,
    aggregatedFreeBetsState: AggregatedFreeBetsStore.AggregatedFreeBetsState
): LiveListEventsMainContentUiModel {
    // A null sport, a null championships holder or an empty championship map all lead to the early
    // empty-state return below.
    val sportDomain =
        liveEventsListItemsListState.sports.sport(sportsFilterState.checkedSportId)
    val championshipItems =
        sportDomain?.championships?.value?.values

    if (championshipItems.isNullOrEmpty()) {
        // Picks Empty when the list settings are at their defaults and
        // EmptyContentWithAppliedFilter otherwise, so the two empty cases stay distinct.
        return if (liveSettingsState.isDefaultSettings)
            LiveListEventsMainContentUiModel.Empty
        else LiveListEventsMainContentUiModel.EmptyContentWithAppliedFilter
    }

    // Rows of different model types share this one list in display order: a header, its events,
    // the next header, and so on.
    val modelsList = mutableListOf<Any>()
    championshipItems.forEach { champ ->
        val hasFreeBets = when (aggregatedFreeBetsState) {
            is AggregatedFreeBetsStore.AggregatedFreeBetsState.Loaded -> {
                // The flag is true only when the loaded aggregate lists this championship under
                // its own sport in the live section; a missing sport or champs set yields false
                // through the == true comparison.
                aggregatedFreeBetsState.aggFreeBetsDomain.live.sports[champ.id.sportId]?.champs?.contains(
                    champ.id
                ) == true
            }
        }
        // Taken once so both favorite lambdas test the same keys. A championship without events
        // gives an empty set, on which all returns true and any returns false.
        val eventIds = champ.events?.value?.keys ?: emptySet()
        modelsList.add(
            createChampionshipUiModel(
                champ.id,
                champ.name,
                true,
                champ.events?.value?.size ?: 0,
                champ.typeCh,
                champ.id !in closedChampionships,
                {
                    eventIds.all { favoriteState.isEventContainsInLiveFavorites(it.value) }
                },
                {
                    eventIds.any { favoriteState.isEventContainsInLiveFavorites(it.value) }
                },
                appSettingsState.eventsDisplayingType(),
                appSettingsState.appTheme(),
                appSettingsState.appEventTheme(),
                false,
                hasFreeBets,
                false,
            )
        )
        // A closed championship keeps its header, which is passed above as not open, but adds no
        // event rows.
        if (champ.id !in closedChampionships) {
            val events = champ.events?.value?.values
            val outcomeFilterTemplateId =
                outcomeFilterState.checkedOutcomeFilterItem[sportsFilterState.checkedSportId]
            if (events != null) {
                // isLastEvent is true only for the final index; with 3 events, only index 2. Each
                // event may produce several rows, hence addAll.
                events.onEachIndexed { index, liveEventDomain ->
                    val event = createLiveEventUiModel(
                        event = liveEventDomain,
                        appSettingsState = appSettingsState,
                        favoriteState = favoriteState,
                        isLastEvent = events.size - 1 == index,
                        eventsCount = events.size,
                        clockState = clockState,
                        depEvents = liveEventsListItemsListState.depEvents,
                        openedDepEvents = liveEventsListItemsListState.openedDepEvents,
                        latestOutcomesKfStateChange = liveEventsListItemsListState.latestOutcomesKfStateChange,
                        outcomesKfStateChange = liveEventsListItemsListState.outcomesKfStateChange,
                        outcomeInProgress = outcomeInProgress,
                        outcomeIsAdded = outcomeIsAdded,
                        aggregatedFreeBetsState = aggregatedFreeBetsState,
                        checkedOutcomeGroupId = outcomeFilterTemplateId,
                        timeMark = outcomeFilterState.timeMark
                    )
                    modelsList.addAll(event)
                }
            }
        }
    }

    if (betInCartCount > 0) {
        // sportDomain cannot be null here, because a null sport already returned at the empty
        // check. The spacer follows every championship row.
        modelsList.add(BetslipEmptySpaceUiModel(sportDomain!!.id.toString()))
    }

    // Added after the betslip spacer when both apply, so it is always the final row.
    if (liveSettingsState.isBroadcastSettingOn) {
        modelsList.add(
            LiveLastFilteredListItem(sportDomain!!.id.toString()),
        )
    }

    // Copied to a read-only list so the returned model does not share the mutable builder.
    val championshipColumns: List<Any> = modelsList.toList()

    return LiveListEventsMainContentUiModel.Loaded(
        outcomeFilterItems = createOutcomeFilterUiModel(
            checkedOutcomeGroupId =
                outcomeFilterState.checkedOutcomeFilterItem[sportsFilterState.checkedSportId],
            setOfTemplateIds = outcomeFilterState.items,
        ),
        items = championshipColumns,
        scrollToChampionshipWithId = liveEventsListItemsListState.scrollToChampionshipWithId
    )
}
