/*
 * Handles a tap on a group filter: it skips a filter that is already checked, logs analytics, and
 * then starts a filtering coroutine on the executor's scope. Only one such job is kept, in
 * executor.filterGroupsJob. Each launch cancels the previous job, stores the new one, and
 * registers OnSearchOutcomesCancel to run when the new one completes.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import kotlinx.coroutines.launch

internal class FilterGroupOutcomesHandler(
    private val intent: LineScoreboardStore.Intent,
    private val executor: LineScoreboardOutcomesExecutor
) : (LineScoreboardStore.State.Success) -> Unit {

    override fun invoke(state: LineScoreboardStore.State.Success) {
        // Tapping the checked filter again returns here, so no analytics are sent and no job
        // starts.
        if (state.checkedFilterId == (intent as LineScoreboardStore.Intent.FilterGroupOutcomes).filterId) return

        executor.lineScoreboardAnalyticsManager.onGroupFilterClick(
            executor.getEventIdForAnalytics(state),
            executor.getSportIdForAnalytics(state),
            intent.filterId
        )

        // The statistics filter runs with the id of the first depends filter. When dependsFilters
        // is empty, nothing is launched and any running job keeps going.
        if (intent.filterId == LineScoreboardFilterDomain.StatisticsFilter.id.value.toInt()) {
            intent.let {
                state.dependsFilters.firstOrNull()?.id?.let {
                    executor.filterGroupsJob?.cancel()
                    val filterGroupsJob =
                        executor.scope.launch(
                            block = DependsFilterGroupsJob(
                                executor,
                                state,
                                intent,
                                it.value.toInt()
                            )
                        )
                    executor.filterGroupsJob = filterGroupsJob
                    // The completion handler is registered after the field is set, so it compares
                    // the field against this job.
                    filterGroupsJob.invokeOnCompletion(
                        OnSearchOutcomesCancel(
                            executor,
                            filterGroupsJob
                        )
                    )
                }
            }
        } else {
            executor.filterGroupsJob?.cancel()
            val filterGroupsJob =
                executor.scope.launch(block = MainFilterGroupsJob(executor, state, intent))
            executor.filterGroupsJob = filterGroupsJob
            filterGroupsJob.invokeOnCompletion(
                OnSearchOutcomesCancel(executor, filterGroupsJob)
            )
        }
    }
}
