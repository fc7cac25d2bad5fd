package bc.modules.features.api.line.scoreboard.model.outcomeGroup.rows

/**
 * Id of a row inside an outcome group.
 */
data class LineScoreboardOutcomesGroupDataRowId(
    val value: String,
)
