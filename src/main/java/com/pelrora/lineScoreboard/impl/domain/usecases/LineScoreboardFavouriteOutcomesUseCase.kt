/*
 * Contract for narrowing outcome groups to one sport's favourites, then further by a search text.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

internal interface LineScoreboardFavouriteOutcomesUseCase {
    fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        sportId: Int,
        searchText: String
    ): List<LineScoreboardOutcomesGroup>
}
