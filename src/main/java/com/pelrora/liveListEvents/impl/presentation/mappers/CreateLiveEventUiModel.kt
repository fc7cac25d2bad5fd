/*
 * Turns one live event into the flat list of rows the live list shows: a row for the event itself
 * and, when its dependent events are expanded, one row per dependent event right after it. The
 * app's event display setting picks table rows or list rows, and every row gets the same
 * coefficient-change maps, outcome predicates, template id and time mark. Free-bet marking comes
 * from the loaded aggregated free-bet tree, which is looked up by sport, then championship, then
 * event. The result is a List<Any>, so callers must tell row kinds apart by their type.
 */
package com.pelrora.liveListEvents.impl.presentation.mappers

import com.pelrora.clock.impl.store.ClockState
import com.pelrora.favorites.impl.FavoritesStore
import com.pelrora.freebets.impl.presentation.store.AggregatedFreeBetsStore.AggregatedFreeBetsState
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.outcome.OutcomeId
import com.pelrora.line.impl.presentation.store.states.CoefficientStateChange
import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.ui.depEvents.LiveDepEventStateUiModel
import com.pelrora.popular.live.impl.presentation.mappers.creators.createDepEventState
import com.pelrora.settings.api.domain.model.EventsDisplayingType
import com.pelrora.settings.impl.AppSettingsStore
import com.pelrora.templates.api.domain.models.TemplateId

internal fun createLiveEventUiModel(
    event: LiveEventDomain,
    appSettingsState: AppSettingsStore.State,
    favoriteState: FavoritesStore.State,
    isLastEvent: Boolean,
    eventsCount: Int,
    clockState: ClockState,
    depEvents: Map<EventId, LiveEventsDomain>,
    openedDepEvents: Set<EventId>,
    outcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    latestOutcomesKfStateChange: Map<OutcomeId, CoefficientStateChange>,
    outcomeInProgress: (OutcomeId) -> Boolean,
    outcomeIsAdded: (OutcomeId) -> Boolean,
    aggregatedFreeBetsState: AggregatedFreeBetsState,
    checkedOutcomeGroupId: TemplateId?,
    timeMark: Long,
): List<Any> {
    // Rows are appended in display order, and the main event is always added first so that
    // dependent rows follow it.
    val listUi = mutableListOf<Any>()
    // Decides whether this event's dependent events are expanded. Dependent rows are added below
    // only in the LiveDepEventsIsOpen state.
    val depEventState = createDepEventState(event, depEvents, openedDepEvents)
    val isInChampionship = when (aggregatedFreeBetsState) {
        is AggregatedFreeBetsState.Loaded -> {
            // Walks from sport to championship to event set. Any missing level yields null, and ==
            // true turns that null into false, so an event absent from the free-bet data is not
            // marked.
            aggregatedFreeBetsState.aggFreeBetsDomain
                .live
                .sports[event.id.championshipId.sportId]
                ?.champs
                ?.get(event.id.championshipId)
                ?.events
                ?.contains(event.id) == true
        }
    }
    // Table and list rows take different inputs. List rows also need eventsCount and isLastEvent
    // to place the row within its group, while table rows do not.
    when (appSettingsState.eventsDisplayingType()) {
        EventsDisplayingType.TABLE -> {
            listUi.add(
                event.toTableTypeEventUiModel(
                    clockState = clockState,
                    depEvents = depEvents,
                    openedDepEvents = openedDepEvents,
                    outcomesKfStateChange = outcomesKfStateChange,
                    latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                    outcomeInProgress = outcomeInProgress,
                    outcomeIsAdded = outcomeIsAdded,
                    appSettingsState = appSettingsState,
                    isHaveActiveFreeBets = isInChampionship,
                    checkedOutcomeGroupId = checkedOutcomeGroupId,
                    timeMark = timeMark,
                    favoriteState = favoriteState,
                )
            )
            // If the dependent map has no entry for this event, the safe calls give null and no
            // rows beyond the main row are added, even though the state says open.
            if (depEventState is LiveDepEventStateUiModel.MainEventLive.LiveDepEventsIsOpen) {
                // The order of the values collection in the dependent map sets the order in which
                // the dependent rows appear.
                depEvents[event.id]?.value?.values
                    ?.map { de ->
                        val isDepEventInChampionship = when (aggregatedFreeBetsState) {
                            is AggregatedFreeBetsState.Loaded -> {
                                aggregatedFreeBetsState.aggFreeBetsDomain
                                    .live
                                    .sports[event.id.championshipId.sportId]
                                    ?.champs
                                    ?.get(event.id.championshipId)
                                    ?.events
                                    ?.contains(event.id) == true
                            }
                        }
                        de.toTableTypeDepEventUiModel(
                            outcomesKfStateChange = outcomesKfStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded,
                            appSettingsState = appSettingsState,
                            isHaveActiveFreeBets = isDepEventInChampionship,
                            checkedOutcomeGroupId = checkedOutcomeGroupId,
                            timeMark = timeMark,
                        )
                    }
                    ?.let { listUi.addAll(it) }
            }
        }
        EventsDisplayingType.LIST -> {
            listUi.add(
                event.toListTypeEventUiModel(
                    clockState = clockState,
                    depEvents = depEvents,
                    openedDepEvents = openedDepEvents,
                    outcomesKfStateChange = outcomesKfStateChange,
                    latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                    outcomeInProgress = outcomeInProgress,
                    outcomeIsAdded = outcomeIsAdded,
                    appSettingsState = appSettingsState,
                    favoriteState = favoriteState,
                    eventsCount = eventsCount,
                    isLastEvent = isLastEvent,
                    isHaveActiveFreeBets = isInChampionship,
                    checkedOutcomeGroupId = checkedOutcomeGroupId,
                    timeMark = timeMark,
                )
            )
            // The same expansion rule applies as in the table branch: collapsed or missing
            // dependents leave only the main row.
            if (depEventState is LiveDepEventStateUiModel.MainEventLive.LiveDepEventsIsOpen) {
                // This is counted once up front so that every dependent row sees the same group
                // size. For three dependents, indices 0, 1 and 2 give isLastEvent true only for
                // index 2. The ?: 0 applies only when the entry is missing, and in that case no
                // rows are built.
                val depEventsCount = depEvents[event.id]?.value?.values?.size ?: 0
                depEvents[event.id]?.value?.values
                    ?.mapIndexed { i, de ->
                        val isDepEventInChampionship = when (aggregatedFreeBetsState) {
                            is AggregatedFreeBetsState.Loaded -> {
                                aggregatedFreeBetsState.aggFreeBetsDomain
                                    .live
                                    .sports[event.id.championshipId.sportId]
                                    ?.champs
                                    ?.get(event.id.championshipId)
                                    ?.events
                                    ?.contains(event.id) == true
                            }
                        }
                        // Dependent rows are sized against their own group, not against the outer
                        // eventsCount and isLastEvent that were passed for the main event.
                        de.toListTypeDepEventUiModel(
                            outcomesKfStateChange = outcomesKfStateChange,
                            latestOutcomesKfStateChange = latestOutcomesKfStateChange,
                            outcomeInProgress = outcomeInProgress,
                            outcomeIsAdded = outcomeIsAdded,
                            appSettingsState = appSettingsState,
                            eventsCount = depEventsCount,
                            isLastEvent = depEventsCount - 1 == i,
                            isHaveActiveFreeBets = isDepEventInChampionship,
                            checkedOutcomeGroupId = checkedOutcomeGroupId,
                            timeMark = timeMark,
                        )
                    }?.let { listUi.addAll(it) }
            }
        }
    }
    // Always holds at least the main event's row, plus the dependent rows when they are expanded.
    return listUi
}
