package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows

/**
 * Identifies a row inside an outcome group; taken from the row key of the response.
 */
data class LineScoreboardOutcomesGroupDataRowId(val value: String)
