/*
 * Contract for picking outcome groups by an integer filter id and then by search text; each
 * implementation decides what the id is compared with.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

interface LineScoreboardGroupFilterUseCase {
    fun filterOutcomes(inputData: List<LineScoreboardOutcomesGroup>, filterId: Int,searchText: String): List<LineScoreboardOutcomesGroup>
}
