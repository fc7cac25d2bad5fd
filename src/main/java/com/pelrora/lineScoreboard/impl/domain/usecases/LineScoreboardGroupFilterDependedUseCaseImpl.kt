/*
 * Narrows outcome groups to those belonging to one event, then applies the search text through the
 * injected search use case.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

class LineScoreboardGroupFilterDependedUseCaseImpl constructor(
    private val searchOutcomeUseCases: LineScoreboardSearchOutcomesUseCase
) : LineScoreboardGroupFilterUseCase {
    override fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        filterId: Int,
        searchText: String
    ): List<LineScoreboardOutcomesGroup> {
        // filterId is compared with the group's eventId value, so groups from other events are
        // dropped before searching; an id that matches nothing gives the search an empty list.
        return inputData
            .filter { lineScoreboardOutcomesGroup ->
                lineScoreboardOutcomesGroup.eventId.value == filterId
            }.let { newData ->
                searchOutcomeUseCases.filterOutcomes(
                    inputData = newData,
                    searchText = searchText
                )
            }
    }
}
