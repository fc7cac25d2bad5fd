/*
 * Handles a tap on a sport tab by its position. An out-of-range position does nothing, and the
 * already checked sport scrolls the list to the top. Any other sport is opened if its
 * championships are present or loading, and loaded otherwise.
 */
package com.pelrora.line.impl.presentation.store

import com.pelrora.line.impl.presentation.store.LineStore.Label.ScrollToTopOfList
import com.pelrora.line.impl.presentation.store.LineStoreFactory.Message.OpenSport
import com.pelrora.line.impl.presentation.store.states.championships
import com.pelrora.line.impl.presentation.store.states.checkedSportId
import com.pelrora.line.impl.presentation.store.states.isChampionshipsLoading

internal class SportClickHandler(
    private val intent: LineStore.Intent.OnSportClick,
    private val executor: LineStoreExecutor,
    private val getState: () -> LineStore.State,
) : (LineStore.State.Loaded) -> Unit {
    override fun invoke(state: LineStore.State.Loaded) {
        // getOrNull turns an out-of-range position, for example 5 when there are three sports,
        // into null instead of throwing.
        val sportId = state.sportsFilterState.sports.getOrNull(intent.position)?.id
        val checkedSportId = state.checkedSportId()

        when {
            sportId == null -> {
                // no-op
            }

            sportId == checkedSportId -> {
                executor.publish(ScrollToTopOfList)
            }

            state.championships(sportId) == null -> {
                // While championships are loading, only OpenSport is dispatched, so another tap
                // does not start a second load.
                if (state.isChampionshipsLoading(sportId)) {
                    executor.dispatch(OpenSport(sportId))
                } else {
                    executor.loadSport(sportId = sportId, getState = getState)
                }
            }

            else -> {
                executor.dispatch(OpenSport(sportId))
            }
        }
    }
}
