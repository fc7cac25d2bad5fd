/*
 * Keeps only the groups whose template id the injected predicate reports as favourite for the
 * given sport, then passes the remaining groups to the search use case with the search text.
 */
package com.pelrora.lineScoreboard.impl.domain.usecases

import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup

internal class LineScoreboardFavouriteOutcomesUseCaseImpl constructor(
    private val isOutcomeGroupInFavourite: (outcomeId: String, sportId: Int) -> Boolean,
    private val searchOutcomeUseCases: LineScoreboardSearchOutcomesUseCase
) : LineScoreboardFavouriteOutcomesUseCase {
    override fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        sportId: Int,
        searchText: String
    ): List<LineScoreboardOutcomesGroup> {
        // Favourite filtering runs first, so the search sees only favourites; the filter step
        // keeps the input order of the groups it retains.
        return inputData
            .filter { lineScoreboardOutcomesGroup ->
                isOutcomeGroupInFavourite.invoke(lineScoreboardOutcomesGroup.templateId.value, sportId)
            }.let { favouritesOutcomesData ->
                searchOutcomeUseCases.filterOutcomes(
                    inputData = favouritesOutcomesData,
                    searchText = searchText
                )
            }
    }
}
