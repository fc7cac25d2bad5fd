/*
 * Handles a click on a championship. An open championship is closed. If its events are unknown,
 * they are loaded, unless a load is already running. An empty event list is reported to analytics,
 * and a non-empty list opens the championship.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.api.domain.models.ChampionshipId
import com.pelrora.line.impl.presentation.store.LineStoreFactory.Message.CloseChampionship
import com.pelrora.line.impl.presentation.store.LineStoreFactory.Message.OpenChampionship
import com.pelrora.line.impl.presentation.store.states.checkedSportId
import com.pelrora.line.impl.presentation.store.states.events
import com.pelrora.line.impl.presentation.store.states.isChampionshipOpen
import com.pelrora.line.impl.presentation.store.states.isEventsLoading

internal class ChampionshipClickHandler(
    private val championshipId: ChampionshipId,
    private val executor: LineStoreExecutor,
    private val getState: () -> LineStore.State,
) : (LineStore.State.Loaded) -> Unit {
    override fun invoke(state: LineStore.State.Loaded) {
        val checkedSportId = state.checkedSportId()
        val events = state.events(
            sportId = checkedSportId,
            championshipId = championshipId,
        )
        // The branches are checked in order, so an open championship is closed without its events
        // being inspected.
        when {
            state.isChampionshipOpen(championshipId) -> {
                executor.dispatch(CloseChampionship(championshipId))
            }

            events == null -> {
                // While a load is already in flight, only the open message is dispatched, so a
                // repeated click does not start a second load.
                if (!state.isEventsLoading(championshipId)) {
                    executor.loadEvents(
                        championshipId = championshipId,
                        getState = getState,
                    )
                } else {
                    executor.dispatch(OpenChampionship(championshipId))
                }
            }

            // Here events is non-null. An empty list neither opens the championship nor reloads
            // it; the click only reports a non-fatal error.
            events.value.isEmpty() -> {
                executor.sendNonFatalExceptionToAnalytics(EmptyEventsUnavailableThrowable())
            }

            else -> {
                executor.dispatch(OpenChampionship(championshipId))
            }
        }
    }
}
