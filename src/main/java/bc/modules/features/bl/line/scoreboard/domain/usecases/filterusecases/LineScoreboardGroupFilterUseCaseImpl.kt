/*
 * Keeps the groups whose visibility lists filterId among its visual groups, then runs the shared
 * text search over them. A group listed under several visual groups is kept for each of those ids,
 * and input order is preserved.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardGroupFilterUseCaseImpl(
    private val searchOutcomeUseCases: LineScoreboardSearchOutcomesUseCase
) : LineScoreboardGroupFilterUseCase {
    override fun filterOutcomes(inputData: List<LineScoreboardOutcomesGroup>, filterId: Int, searchText: String): List<LineScoreboardOutcomesGroup> {
        return searchOutcomeUseCases.filterOutcomes(
            inputData.filter { it.outcomeGroupVisibility.visualGroups.contains(filterId) },

            searchText
        )
    }


}
