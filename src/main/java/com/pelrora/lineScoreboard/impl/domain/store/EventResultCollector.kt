/*
 * Maps each result emitted for one event into store messages or navigation labels sent through the
 * executor. The store state is read through getState as each result arrives, so filter choice and
 * search text follow the latest state rather than a snapshot. Both success kinds resolve the
 * dependent filter, then the main filter, filter the groups and dispatch EventLoaded. Only the
 * initial success then publishes a scroll label. Failures dispatch a failure message, navigate to
 * another screen or mark the event finished.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResultV2
import com.pelrora.line.api.domain.models.event.EventId
import com.pelrora.line.api.domain.models.event.Events
import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardDomain
import com.pelrora.lineScoreboard.api.exeptions.LineScoreboardNoMainEventException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * getState is a function rather than a value, so each branch sees the state as it is at that
 * emission.
 */
internal class EventResultCollector(
    private val eventId: EventId,
    private val executor: LineScoreboardOutcomesExecutor,
    private val getState: () -> LineScoreboardStore.State
) : FlowCollector<ItemsListDomainUseCaseResultV2<LineScoreboardDomain, Events>> {
    override suspend fun emit(
        value: ItemsListDomainUseCaseResultV2<LineScoreboardDomain, Events>
    ) {
        when (value) {
            is ItemsListDomainUseCaseResultV2.InitializeError.CommonError -> {
                // The failure message carries the event id, the dependent filter id from the
                // current state and the throwable's message, which may be null.
                executor.dispatch(
                    LineScoreboardStoreFactory.Message.EventLoadedFail(
                        eventId,
                        executor.getDepFilterId(getState),
                        value.throwable.message
                    )
                )
            }

            ItemsListDomainUseCaseResultV2.InitializeError.OldApplicationVersionError -> {
                // Both navigation errors wait 300 ms before publishing their label, and neither
                // dispatches any message.
                delay(300)
                executor.publish(LineScoreboardStore.Label.NavigateToUpdaterScreen)
            }

            ItemsListDomainUseCaseResultV2.InitializeError.TechnicalWorksOrBlockAppError -> {
                delay(300)
                executor.publish(LineScoreboardStore.Label.NavigateToBlockScreen)
            }

            is ItemsListDomainUseCaseResultV2.InitializeSuccess -> {
                // The dependent filter is resolved first because the main filter is derived from
                // it.
                val selectedDepFilterId = executor.checkStateDepFilterInDepFilters(
                    getState,
                    value.sports.statisticFilters
                )
                val selectedFilterId =
                    executor.getMainFilterByDepFilter(getState, selectedDepFilterId)
                // Search text only exists in the Success state, so any other state filters the
                // groups with an empty string.
                val filterSearchText = when (val state = getState.invoke()) {
                    LineScoreboardStore.State.Finished,
                    is LineScoreboardStore.State.Error,
                    is LineScoreboardStore.State.Initial -> ""

                    is LineScoreboardStore.State.Success -> state.toolbarSearchText
                }
                val group = executor.filterGroups(
                    value.sports.mainGroups,
                    value.sports.dependsGroups,
                    selectedFilterId,
                    selectedDepFilterId,
                    filterSearchText,
                    value.sports.mainEvent.eventId.championshipId.sportId.value
                )
                // An initial load passes an empty outcomes map, while an update passes
                // value.updatedOutcomes.
                executor.dispatch(
                    LineScoreboardStoreFactory.Message.EventLoaded(
                        value.sports,
                        value.sports.mainGroups,
                        value.sports.dependsGroups,
                        group,
                        value.sports.filters,
                        value.sports.statisticFilters,
                        emptyMap(),
                        selectedFilterId,
                        selectedDepFilterId
                    )
                )
                // The 100 ms pause separates the EventLoaded dispatch from the scroll label that
                // follows it.
                delay(100)

                // indexOfFirst gives -1 when nothing matches; for example, filters with ids 3 and
                // 5 and selectedFilterId 5 give index 1.
                val selectedFilter = value.sports.filters.indexOfFirst { filter ->
                    filter.id.value.toInt() == selectedFilterId
                }
                // When selectedDepFilterId is null the predicate is always false, so the dependent
                // index is -1.
                val selectedDepFilter = value.sports.statisticFilters.indexOfFirst { filter ->
                    selectedDepFilterId != null && filter.id.value.toInt() == selectedDepFilterId
                }
                executor.publish(LineScoreboardStore.Label.ScrollFilterToSelected(selectedFilter, selectedDepFilter))
            }

            is ItemsListDomainUseCaseResultV2.UpdatedError -> {
                // Only a missing main event ends the screen; any other update error produces no
                // message.
                if (value.throwable is LineScoreboardNoMainEventException) {
                    executor.dispatch(LineScoreboardStoreFactory.Message.EventFinished)
                }
            }

            is ItemsListDomainUseCaseResultV2.UpdatedSuccess -> {
                val selectedDepFilterId = executor.checkStateDepFilterInDepFilters(
                    getState,
                    value.sports.statisticFilters
                )
                val selectedFilterId =
                    executor.getMainFilterByDepFilter(getState, selectedDepFilterId)
                // Outside Success the main groups are passed unfiltered. In Success they are
                // filtered with the toolbar search text and the sport id of the current
                // scoreboard, not the new result.
                val filterSearchText = when (val state = getState.invoke()) {
                    LineScoreboardStore.State.Finished,
                    is LineScoreboardStore.State.Error,
                    is LineScoreboardStore.State.Initial -> value.sports.mainGroups

                    is LineScoreboardStore.State.Success -> {
                        executor.filterGroups(
                            value.sports.mainGroups,
                            value.sports.dependsGroups,
                            selectedFilterId,
                            selectedDepFilterId,
                            state.toolbarSearchText,
                            state.scoreboard.mainEvent.eventId.championshipId.sportId.value
                        )

                    }
                }
                executor.dispatch(
                    LineScoreboardStoreFactory.Message.EventLoaded(
                        value.sports, value.sports.mainGroups, value.sports.dependsGroups,
                        filterSearchText,
                        value.sports.filters,
                        value.sports.statisticFilters,
                        value.updatedOutcomes,
                        selectedFilterId,
                        selectedDepFilterId
                    )
                )
            }
        }
    }
}
