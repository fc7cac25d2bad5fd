/*
 * Two jobs refilter the scoreboard's outcome groups when a main filter is clicked. They differ
 * only in whether a dependent filter id goes along. Each job reads the main and dependent groups,
 * search text and sport id from the one Success snapshot it was built with. It then asks the
 * executor to filter, dispatches OutcomesFiltered and publishes the count label.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.lineScoreboard.impl.domain.store.LineScoreboardStoreFactory.Message
import kotlinx.coroutines.CoroutineScope

/**
 * Filters by the clicked main filter, with the given dependent filter checked as well.
 */
internal class DependsFilterGroupsJob(
    private val executor: LineScoreboardOutcomesExecutor,
    private val state: LineScoreboardStore.State.Success,
    private val intent: LineScoreboardStore.Intent.FilterGroupOutcomes,
    private val dependsFilterId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outcomesGroups = executor.filterGroups(
            state.mainGroups,
            state.depGroups,
            intent.filterId,
            dependsFilterId,
            state.toolbarSearchText,
            state.scoreboard.mainEvent.eventId.championshipId.sportId.value
        )
        // Dispatch comes first, so the stored result and the published count, which is this list's
        // size, come from the same list.
        executor.dispatch(Message.OutcomesFiltered(intent.filterId, dependsFilterId, outcomesGroups))
        executor.publishOutcomeGroupsFilteredLabel(outcomesGroups.size)
    }
}

/**
 * Filters by the clicked main filter; no dependent filter stays checked.
 */
internal class MainFilterGroupsJob(
    private val executor: LineScoreboardOutcomesExecutor,
    private val state: LineScoreboardStore.State.Success,
    private val intent: LineScoreboardStore.Intent.FilterGroupOutcomes
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val outcomesGroups = executor.filterGroups(
            state.mainGroups,
            state.depGroups,
            intent.filterId,
            null,
            state.toolbarSearchText,
            state.scoreboard.mainEvent.eventId.championshipId.sportId.value
        )
        // Null as the dependent id records that no dependent filter is checked after this click.
        executor.dispatch(Message.OutcomesFiltered(intent.filterId, null, outcomesGroups))
        executor.publishOutcomeGroupsFilteredLabel(outcomesGroups.size)
    }
}
