package bc.modules.features.api.line.scoreboard.model.outcomeGroup

/**
 * Title of an outcome group; empty when the server sends none.
 */
data class LineScoreboardOutcomesGroupName(
    val value: String,
)
