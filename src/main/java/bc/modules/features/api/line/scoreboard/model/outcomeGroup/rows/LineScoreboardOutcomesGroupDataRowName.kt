package bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows

/**
 * Title of a row inside an outcome group.
 */
data class LineScoreboardOutcomesGroupDataRowName(
    val value: String,
)
