/*
 * Keeps the groups whose event id equals filterId, so here filterId is compared with an event id
 * rather than a visual group id. It then applies the shared text search to that subset. For
 * example, filterId 7 keeps only groups whose eventId.value is 7.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

import me.tatarka.inject.annotations.Inject

@Inject
class LineScoreboardGroupFilterDependedUseCaseImpl(
    private val searchOutcomeUseCases: LineScoreboardSearchOutcomesUseCase
) : LineScoreboardGroupFilterDependedUseCase {
    override fun filterOutcomes(inputData: List<LineScoreboardOutcomesGroup>, filterId: Int, searchText: String): List<LineScoreboardOutcomesGroup> {
        return searchOutcomeUseCases.filterOutcomes(
            inputData.filter { it.eventId.value == filterId },
            searchText
        )
    }


}
