/*
 * Filters main and dependent groups by main filter id, dependent filter id, toolbar search text
 * and sport id. It dispatches the result with both ids and then publishes the group count.
 */
package com.pelrora.lineScoreboard.impl.domain.store

internal suspend fun filterOutcomeGroupsByDepFilter(
    executor: LineScoreboardOutcomesExecutor,
    state: LineScoreboardStore.State.Success,
    intent: LineScoreboardStore.Intent,
    depFilterId: Int
) {
    val mainGroups = state.mainGroups
    val depGroups = state.depGroups
    val groups = executor.filterGroups(
        mainGroups,
        depGroups,
        (intent as LineScoreboardStore.Intent.FilterGroupOutcomes).filterId,
        depFilterId,
        state.toolbarSearchText,
        state.scoreboard.mainEvent.eventId.championshipId.sportId.value
    )

    // Here depFilterId is stored as the checked dependent filter, unlike filterOutcomeGroups,
    // which passes null.
    executor.dispatch(
        LineScoreboardStoreFactory.Message.OutcomesFiltered(
            intent.filterId,
            depFilterId,
            groups,
        )
    )
    executor.publishOutcomeGroupsFilteredLabel(groups.size)
}
