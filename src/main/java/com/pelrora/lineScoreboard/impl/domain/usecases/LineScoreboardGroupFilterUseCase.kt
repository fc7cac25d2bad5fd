/*
 * Contract for narrowing outcome groups by an integer filter id and a search text; each
 * implementation decides what the id is matched against.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

interface LineScoreboardGroupFilterUseCase {
    fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        filterId: Int,
        searchText: String
    ): List<LineScoreboardOutcomesGroup>
}
