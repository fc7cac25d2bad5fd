/*
 * Declares the contract for narrowing outcome groups to those favoured for one sport, then
 * applying a text search.
 */
package bc.modules.features.bl.line.scoreboard.domain.usecases.filterusecases

import bc.modules.features.api.line.scoreboard.model.outcomeGroup.LineScoreboardOutcomesGroup

interface LineScoreboardFavouriteOutcomesUseCase {
    fun filterOutcomes(inputData: List<LineScoreboardOutcomesGroup>, sportId: Int,searchText: String) : List<LineScoreboardOutcomesGroup>
}
