/*
 * Applies no category filter of its own and hands the whole input to the shared search use case.
 * With an empty search text, the caller therefore gets its input list back.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardMainFilterUseCaseImpl(
    private val searchOutcomeUseCases: LineScoreboardSearchOutcomesUseCase
) : LineScoreboardMainFilterUseCase {
    override fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        searchText: String
    ): List<LineScoreboardOutcomesGroup> {
        return searchOutcomeUseCases.filterOutcomes(inputData, searchText)
    }
}
