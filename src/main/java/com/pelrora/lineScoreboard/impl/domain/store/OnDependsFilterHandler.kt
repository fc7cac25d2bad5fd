/*
 * Applies the depends filter named in the intent when it differs from the one in state. It cancels
 * any running filter job and launches a new one on the executor's scope. The new job filters
 * outcomes with the state's checked filter, the new depends id and the toolbar search text. The
 * result goes to the store as an OutcomesFiltered message, and a label with the group count
 * follows.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import kotlinx.coroutines.launch

internal class OnDependsFilterHandler(
    private val intent: LineScoreboardStore.Intent,
    private val executor: LineScoreboardOutcomesExecutor
) : (LineScoreboardStore.State.Success) -> Unit {

    override fun invoke(state: LineScoreboardStore.State.Success) {
        // Choosing the depends filter that is already checked does nothing.
        if (
            state.dependsCheckedFilterId == null ||
            state.dependsCheckedFilterId != (intent as LineScoreboardStore.Intent.OnDependsFilter).filterId
        ) {
            executor.filterGroupsJob?.cancel()
            val filterGroupsJob = executor.scope.launch {
                // Every input except the depends id comes from the state captured when the handler
                // ran.
                val filteredOutcomes = executor.filterGroups(
                    state.mainGroups,
                    state.depGroups,
                    state.checkedFilterId,
                    (intent as LineScoreboardStore.Intent.OnDependsFilter).filterId,
                    state.toolbarSearchText,
                    state.scoreboard.mainEvent.eventId.championshipId.sportId.value
                )

                executor.dispatch(
                    LineScoreboardStoreFactory.Message.OutcomesFiltered(
                        state.checkedFilterId,
                        intent.filterId,
                        filteredOutcomes
                    )
                )
                // The label is published only after the message has been dispatched.
                executor.publishOutcomeGroupsFilteredLabel(filteredOutcomes.size)
            }
            executor.filterGroupsJob = filterGroupsJob
            // This runs on completion, including cancellation. Cancelling the job held in the
            // field is harmless when it is the finished one, and a newer job stored there first
            // is left running.
            filterGroupsJob.invokeOnCompletion {
                if (executor.filterGroupsJob === filterGroupsJob) {
                    executor.filterGroupsJob?.cancel()
                }
            }
        }
    }
}
