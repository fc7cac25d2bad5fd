/*
 * Wraps a Long block position as its own type, compared by value.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block

data class LineScoreboardOutcomesGroupBlockOrder(
    val value: Long,
)
