/*
 * Contract for narrowing outcome groups by search text alone, with no id or sport criterion.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

interface LineScoreboardMainFilterUseCase {
    fun filterOutcomes(
        inputData: List<LineScoreboardOutcomesGroup>,
        searchText: String
    ): List<LineScoreboardOutcomesGroup>
}
