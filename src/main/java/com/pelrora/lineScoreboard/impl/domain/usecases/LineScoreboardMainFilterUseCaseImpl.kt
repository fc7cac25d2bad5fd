/*
 * Implements the main filter by handing each call, with its arguments unchanged, to the injected
 * search use case. All matching rules therefore live in that collaborator, and this class keeps no
 * state beyond that reference.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

class LineScoreboardMainFilterUseCaseImpl(
    private val searchOutcomeUseCases: LineScoreboardSearchOutcomesUseCase
) : LineScoreboardMainFilterUseCase {
    override fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        searchText: String
    ): List<LineScoreboardOutcomesGroup> {
        return searchOutcomeUseCases.filterOutcomes(
            inputData = inputData,
            searchText = searchText
        )
    }

}
