/*
 * Wraps a group's order value; any Int, negatives included, is accepted.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup

data class LineScoreboardOutcomesGroupOrder(
    val value: Int,
)
