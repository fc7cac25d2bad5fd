/*
 * Wraps the integer position of an outcomes-group row.
 */
package com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.rows

data class LineScoreboardOutcomesGroupDataRowOrder(
    val value: Int
)
