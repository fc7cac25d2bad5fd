/*
 * Shared text search that every filter use case here delegates to after its own narrowing step.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

interface LineScoreboardSearchOutcomesUseCase {
    fun filterOutcomes(inputData: List<LineScoreboardOutcomesGroup>, searchText: String): List<LineScoreboardOutcomesGroup>
}
