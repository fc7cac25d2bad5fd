/*
 * Declares the search contract that keeps only the outcome groups matching a text; the main filter
 * delegates to it.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

public interface LineScoreboardSearchOutcomesUseCase {
    public fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        searchText: String
    ): List<LineScoreboardOutcomesGroup>
}
