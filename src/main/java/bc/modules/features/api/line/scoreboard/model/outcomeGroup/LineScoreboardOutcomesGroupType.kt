/*
 * Distinguishes main outcome groups from extended ones using two singleton objects.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup

sealed interface LineScoreboardOutcomesGroupType {
    data object MainOutcome: LineScoreboardOutcomesGroupType
    data object ExtendedOutcome: LineScoreboardOutcomesGroupType
}
