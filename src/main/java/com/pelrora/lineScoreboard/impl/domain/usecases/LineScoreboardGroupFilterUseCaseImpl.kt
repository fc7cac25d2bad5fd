/*
 * Narrows outcome groups to those whose visibility lists the given visual group id, then applies
 * the search text through the injected search use case.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

internal class LineScoreboardGroupFilterUseCaseImpl constructor(
    private val searchOutcomeUseCases: LineScoreboardSearchOutcomesUseCase
) : LineScoreboardGroupFilterUseCase {
    override fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        filterId: Int,
        searchText: String
    ): List<LineScoreboardOutcomesGroup> {
        // A group listed under several visual groups passes for each of those ids; a group with an
        // empty visualGroups list never passes.
        return inputData
            .filter { lineScoreboardOutcomesGroup ->
                lineScoreboardOutcomesGroup.outcomeGroupVisibility.visualGroups.contains(filterId)
            }.let { newData ->
                searchOutcomeUseCases.filterOutcomes(
                    inputData = newData,
                    searchText = searchText
                )
            }
    }
}
