/*
 * Filters the outcome groups again for the search text in the intent, keeping the checked and
 * depends filter ids from the captured state. It then updates the store and publishes the group
 * count.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStoreFactory.Message
import kotlinx.coroutines.CoroutineScope

internal class OnSearchOutcomesJob(
    private val executor: LineScoreboardOutcomesExecutor,
    private val state: LineScoreboardStore.State.Success,
    private val intent: LineScoreboardStore.Intent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws unless the intent is OnSearchOutcomes.
        val outcomesGroups = executor.filterGroups(
            state.mainGroups,
            state.depGroups,
            state.checkedFilterId,
            state.dependsCheckedFilterId,
            (intent as LineScoreboardStore.Intent.OnSearchOutcomes).searchText,
            state.scoreboard.mainEvent.eventId.championshipId.sportId.value
        )
        // The filtered groups are dispatched before the search text message, and both come before
        // the count label.
        executor.dispatch(
            Message.OutcomesFiltered(
                state.checkedFilterId,
                state.dependsCheckedFilterId,
                outcomesGroups
            )
        )
        executor.dispatch(
            Message.OnToolbarInputSearchText(
                intent.searchText
            )
        )
        executor.publishOutcomeGroupsFilteredLabel(outcomesGroups.size)
    }
}
