package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows

/**
 * Title of a row inside an outcome group; search matches it.
 */
data class LineScoreboardOutcomesGroupDataRowName(val value: String)
