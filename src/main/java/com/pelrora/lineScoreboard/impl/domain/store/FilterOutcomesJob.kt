/*
 * Chooses a filtering use case for the outcome groups by a fixed priority and returns its result.
 * A depends filter id, when set, wins over the checked filter and filters depGroups. Otherwise
 * mainGroups go to the All, Favourite or per-group use case, chosen by checkedFilterId. The search
 * text is passed to every branch.
 */
package com.pelrora.lineScoreboard.impl.domain.store

import com.pelrora.lineScoreboard.api.domain.models.LineScoreboardFilterDomain
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import kotlinx.coroutines.CoroutineScope

internal class FilterOutcomesJob(
    private val depCheckFilterId: Int?,
    private val executor: LineScoreboardOutcomesExecutor,
    private val depGroups: List<LineScoreboardOutcomesGroup>,
    private val searchText: String,
    private val checkedFilterId: Int,
    private val mainGroups: List<LineScoreboardOutcomesGroup>,
    private val sportId: Int
) : suspend (CoroutineScope) -> List<LineScoreboardOutcomesGroup> {

    override suspend fun invoke(scope: CoroutineScope): List<LineScoreboardOutcomesGroup> {
        // For example, depCheckFilterId = 3 uses the depends use case even when checkedFilterId is
        // the All filter's id.
        return if (depCheckFilterId != null)
            executor.depGroupFilterUseCase.filterOutcomes(
                depGroups,
                depCheckFilterId,
                searchText
            )
        else if (checkedFilterId == LineScoreboardFilterDomain.AllFilter.id.value.toInt())
            executor.mainFilterUseCase.filterOutcomes(
                mainGroups,
                searchText
            )
        else if (checkedFilterId == LineScoreboardFilterDomain.FavouriteFilter.id.value.toInt())
            // sportId is used only on this branch.
            executor.favouriteFilterUseCase.filterOutcomes(
                mainGroups,
                sportId,
                searchText
            )
        else
            executor.groupFilterUseCase.filterOutcomes(
                mainGroups,
                checkedFilterId,
                searchText
            )
    }
}
