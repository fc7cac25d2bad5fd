/*
 * Wraps a row's integer order in its own dedicated type.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows

data class LineScoreboardOutcomesGroupDataRowOrder(
    val value: Int,
)
