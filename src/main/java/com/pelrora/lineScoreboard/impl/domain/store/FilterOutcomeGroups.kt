/*
 * Applies a main filter with no dependent filter. Main and dependent groups are filtered by filter
 * id, toolbar search text and sport id. The result is dispatched with its filter ids, and the
 * group count is then published.
 */
package com.pelrora.lineScoreboard.impl.domain.store

internal suspend fun filterOutcomeGroups(
    executor: LineScoreboardOutcomesExecutor,
    state: LineScoreboardStore.State.Success,
    intent: LineScoreboardStore.Intent
) {
    val mainGroups = state.mainGroups
    val depGroups = state.depGroups

    val groups = executor.filterGroups(
        mainGroups,
        depGroups,
        (intent as LineScoreboardStore.Intent.FilterGroupOutcomes).filterId,
        null,
        state.toolbarSearchText,
        state.scoreboard.mainEvent.eventId.championshipId.sportId.value
    )

    // Passing null as the dependent filter id clears any dependent filter that was checked before.
    executor.dispatch(
        LineScoreboardStoreFactory.Message.OutcomesFiltered(
            intent.filterId,
            null,
            groups,
        )
    )
    executor.publishOutcomeGroupsFilteredLabel(groups.size)
}
