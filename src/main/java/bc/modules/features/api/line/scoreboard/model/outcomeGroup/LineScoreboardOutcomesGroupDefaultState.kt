/*
 * Marks whether an outcome group starts open or closed, as singleton objects.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup

sealed interface LineScoreboardOutcomesGroupDefaultState {
    data object Open: LineScoreboardOutcomesGroupDefaultState
    data object Closed: LineScoreboardOutcomesGroupDefaultState
}
