/*
 * Keeps only the groups for which the injected favourite check returns true, given each group's
 * template id and the sport id. It then passes that subset to the shared search use case with the
 * search text. The favourite check runs first, so the search only scans the groups that passed it.
 * Input order is kept, and an empty input yields an empty list.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup
import bc.modules.features.bl.line.scoreboard.providers.LineScoreboardIsOutcomeGroupInFavouriteUseCase

import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardFavouriteOutcomesUseCaseImpl(
    private val favouriteProvider: LineScoreboardIsOutcomeGroupInFavouriteUseCase,
    private val searchOutcomeUseCases: LineScoreboardSearchOutcomesUseCase
) : LineScoreboardFavouriteOutcomesUseCase {
    override fun filterOutcomes(inputData: List<LineScoreboardOutcomesGroup>, sportId: Int, searchText: String): List<LineScoreboardOutcomesGroup> {
        return searchOutcomeUseCases.filterOutcomes(
            inputData.filter {
                favouriteProvider(it.templateId.value, sportId)
            },
            searchText
        )
    }
}
